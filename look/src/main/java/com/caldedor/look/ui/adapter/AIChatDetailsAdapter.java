/*
 * Renders a chat conversation as a multi-type list: the constructor registers one create/bind pair
 * per view-type constant, and a type selector picks the pair for each RedGroupBean. Rows sent by
 * the user go to a plain text bubble. Every other row uses the bean's own type field to get a time
 * stamp, loading animation, text, red packet, picture, video or novel card. Most AI-side binders
 * share setHead and setName for the avatar and sender name, and setHead also records the last
 * avatar in tempAvatar.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.databinding.GroupLoadingBinding;
import com.caldedor.look.databinding.GroupNovelBinding;
import com.caldedor.look.databinding.GroupPictureBinding;
import com.caldedor.look.databinding.GroupRedpackBinding;
import com.caldedor.look.databinding.GroupTextBinding;
import com.caldedor.look.databinding.GroupUserTextBinding;
import com.caldedor.look.databinding.GroupVideoBinding;
import com.caldedor.look.databinding.ItemChatTimeBinding;
import com.caldedor.look.ui.activity.AiChatInformationActivity;

import org.libpag.PAGFile;

public class AIChatDetailsAdapter extends BaseMultiItemAdapter<RedGroupBean> {


    /**
     * View-type keys; the positive values are compared against RedGroupBean.getType(), so they
     * must match the type numbers carried by the data.
     */
    public  static final int loading=-100;
    public  static final int messageTime=-101;
    public static final int text=1;
    public  static final int redPack=2;
    public static final int picture=3;
    public static final int video=4;
    public  static final int novel=5;
    public  static final int userText=6;

    /**
     * Holds the avatar URL of the most recently bound item that passed through setHead with a
     * non-null item.
     */
    private String tempAvatar;
    /**
     * Each addItemType call ties one key to a listener whose onCreate inflates the binding and
     * wraps it in the matching holder, and whose onBind fills it from the bean; the calls chain
     * because addItemType returns the adapter.
     */
    public AIChatDetailsAdapter() {
        addItemType(messageTime, new OnMultiItemAdapterListener<RedGroupBean, ItemMessageTime>() {
            @Override
            public void onBind(@NonNull ItemMessageTime holder, int position, @Nullable RedGroupBean item) {
            // Time rows show only the bean's creation date string.
            holder.viewBinding.tvTime.setText(item.getCreateDate());
            }

            @NonNull
            @Override
            public ItemMessageTime onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemChatTimeBinding viewBinding = ItemChatTimeBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemMessageTime(viewBinding);
            }
        }).addItemType(loading, new OnMultiItemAdapterListener<RedGroupBean, ItemLoading>() {
            @Override
            public void onBind(@NonNull ItemLoading holder, int position, @Nullable RedGroupBean item) {
                setHead(holder.viewBinding.ivHead,item);

                // The PAG asset is loaded and replayed on every bind, so a recycled loading row
                // restarts its animation from the start.
                PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/chat_load.pag");
                holder.viewBinding.pagView.setComposition(pagFile);
                holder.viewBinding.pagView.setRepeatCount(-1);
                holder.viewBinding.pagView.play();


            }
            @NonNull
            @Override
            public ItemLoading onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {

                GroupLoadingBinding viewBinding = GroupLoadingBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemLoading(viewBinding);
            }
        }).addItemType(text, new OnMultiItemAdapterListener<RedGroupBean, ItemText>() {
            @Override
            public void onBind(@NonNull ItemText holder, int position, @Nullable RedGroupBean item) {
                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                // Plain AI text rows show the bean content under the shared avatar and name.
                holder.viewBinding.tvContent.setText(item.getContent());
            }

            @NonNull
            @Override
            public ItemText onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                GroupTextBinding viewBinding = GroupTextBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemText(viewBinding);
            }
        })
                .addItemType(redPack, new OnMultiItemAdapterListener<RedGroupBean, ItemRedPack>() {
                    @Override
                    public void onBind(@NonNull ItemRedPack holder, int position, @Nullable RedGroupBean item) {
                        setHead(holder.viewBinding.ivHead,item);
                        setName(holder.viewBinding.tvName,item);
                        // The unlock flag drives three things together: the selected state of the
                        // card and icon (so their selectors can swap look) and the label text.
                        holder.viewBinding.clRed.setSelected(item.isUnlock());
                        holder.viewBinding.ivRed.setSelected(item.isUnlock());
                        holder.viewBinding.tvUnlockType.setText(item.isUnlock()?"已领取":"领取红包");

                    }

                    @NonNull
                    @Override
                    public ItemRedPack onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        GroupRedpackBinding viewBinding = GroupRedpackBinding.inflate(LayoutInflater.from(context), parent, false);
                        return new ItemRedPack(viewBinding);
                    }
                })
                .addItemType(picture, new OnMultiItemAdapterListener<RedGroupBean, ItemPicture>() {
                    @Override
                    public void onBind(@NonNull ItemPicture holder, int position, @Nullable RedGroupBean item) {
                        setHead(holder.viewBinding.ivHead,item);
                        setName(holder.viewBinding.tvName,item);
                        // URLs ending in ".gif" use the GIF loader; any other URL, including null,
                        // goes through the rounded loader, e.g. "a.gif" animates while "a.jpg"
                        // loads as a still.
                        if (item.getUrl()!=null&&item.getUrl().endsWith(".gif")) {
                            GlideUtil.loadGif(getContext(),item.getUrl(),holder.viewBinding.ivPicture);
                        }else {
                            GlideUtil.loadCircular(getContext(),item.getUrl(),holder.viewBinding.ivPicture,4);
                        }
                        // The unlock overlay shows only while the item is still locked.
                        holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE:View.VISIBLE);
                    }

                    @NonNull
                    @Override
                    public ItemPicture onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        GroupPictureBinding viewBinding = GroupPictureBinding.inflate(LayoutInflater.from(context), parent, false);
                        return new ItemPicture(viewBinding);
                    }
                })
                .addItemType(video, new OnMultiItemAdapterListener<RedGroupBean, ItemVideo>() {
                    @Override
                    public void onBind(@NonNull ItemVideo holder, int position, @Nullable RedGroupBean item) {
                        setHead(holder.viewBinding.ivHead,item);
                        setName(holder.viewBinding.tvName,item);
                         // Same GIF-or-still choice as pictures, but keyed on the cover URL, and
                         // non-GIF covers use the plain loader rather than the rounded one.
                         if (item.getCover()!=null&&item.getCover().endsWith(".gif")) {
                            GlideUtil.loadGif(getContext(),item.getCover(),holder.viewBinding.ivPicture);
                        }else {
                            GlideUtil.load(getContext(),item.getCover(),holder.viewBinding.ivPicture);
                        }
                        // Locked videos keep the unlock overlay visible over the cover.
                        holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE:View.VISIBLE);
                    }

                    @NonNull
                    @Override
                    public ItemVideo onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        GroupVideoBinding viewBinding = GroupVideoBinding.inflate(LayoutInflater.from(context), parent, false);
                        return new ItemVideo(viewBinding);
                    }
                })
                .addItemType(novel, new OnMultiItemAdapterListener<RedGroupBean, ItemNovel>() {
                    @Override
                    public void onBind(@NonNull ItemNovel holder, int position, @Nullable RedGroupBean item) {
                        setHead(holder.viewBinding.ivHead,item);
                        setName(holder.viewBinding.tvName,item);
                        holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE:View.VISIBLE);
                        // Novel cards show a title plus a short description rather than the full
                        // content.
                        holder.viewBinding.tvTitle.setText(item.getTitle());
                        holder.viewBinding.tvContent.setText(item.getContentDesc());
                    }

                    @NonNull
                    @Override
                    public ItemNovel onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        GroupNovelBinding viewBinding = GroupNovelBinding.inflate(LayoutInflater.from(context), parent, false);
                        return new ItemNovel(viewBinding);
                    }
                })
                .addItemType(userText, new OnMultiItemAdapterListener<RedGroupBean, ItemUserText>() {
                    @Override
                    public void onBind(@NonNull ItemUserText holder, int position, @Nullable RedGroupBean item) {
                        // User bubbles always show the bundled default avatar, with the same
                        // drawable as the error fallback; no avatar URL is read from the bean.
                        Glide.with(getContext()).asBitmap().load(R.drawable.ic_chat_default_user).error(R.drawable.ic_chat_default_user).into(holder.viewBinding.ivHead);
                        holder.viewBinding.tvContent.setText(item.getContent());
                    }

                    @NonNull
                    @Override
                    public ItemUserText onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        GroupUserTextBinding viewBinding = GroupUserTextBinding.inflate(LayoutInflater.from(context), parent, false);
                        return new ItemUserText(viewBinding);
                    }
                }).onItemViewType((position, list) -> {
                    // A row whose ai_id equals its receive value becomes a user bubble whatever
                    // its type field says; for example ai_id 7 with receive 7 and type 3 still
                    // gets the userText layout, while ai_id 7 with receive 9 and type 3 gets the
                    // picture layout.
                    if(list.get(position).getAi_id()==list.get(position).getReceive()){
                        return userText;
                    }else if(list.size()>position){
                        return list.get(position).getType();
                    }else {
                        return -1;
                    }
                });
    }

    /**
     * Loads the item's avatar with rounding and remembers it in tempAvatar; the click listener
     * opens the info screen for the item's ai_id.
     */
    public void setHead(ImageView imageView, RedGroupBean item){
        if (item!=null) {

            GlideUtil.loadCircular(getContext(), item.getAvatar(), imageView,4);
            tempAvatar = item.getAvatar();
        }
        // The listener is reset on every bind, so a recycled view always opens the profile of the
        // item it currently shows.
        imageView.setOnClickListener(v -> {
            AiChatInformationActivity.start(String.valueOf(item.getAi_id()));
        });
    }

    /**
     * Hides the name view on every bind and still writes the nickname into it, so the text is
     * ready if the view is made visible.
     */
    public void setName(TextView textView,RedGroupBean item){
        textView.setVisibility(View.GONE);
        if (item!=null) {
            textView.setText(item.getNickname());
        }
    }
}
