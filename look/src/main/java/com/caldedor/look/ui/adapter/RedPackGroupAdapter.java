/*
 * Renders a group chat feed in which each RedGroupBean row becomes one of six layouts, chosen by
 * its type field: plain text, red packet, picture, video, novel and user text. The constructor
 * registers one create/bind listener per type constant, then adds a resolver that reads getType
 * from the list, so every bean must carry one of the constants for its row to get a layout. Five
 * of the binders share setHead and setName to fill the avatar and nickname. The picture, video and
 * novel binders show an unlock overlay until the bean reports isUnlock. Each view holder only
 * keeps its generated binding for the binders to fill.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.databinding.GroupNovelBinding;
import com.caldedor.look.databinding.GroupPictureBinding;
import com.caldedor.look.databinding.GroupRedpackBinding;
import com.caldedor.look.databinding.GroupTextBinding;
import com.caldedor.look.databinding.GroupUserTextBinding;
import com.caldedor.look.databinding.GroupVideoBinding;

import java.util.List;

//群分组
public class RedPackGroupAdapter extends BaseMultiItemAdapter<RedGroupBean> {



    /**
     * View type codes, which must equal the values the beans return from getType, because
     * onItemViewType passes that value straight through.
     */
    public static final int text = 1;
    public static final int redPack = 2;
    public static final int picture = 3;
    public static final int video = 4;
    public static final int novel = 5;
    public static final int userText = 6;

    /**
     * Each addItemType call returns the adapter, so the calls chain and all six layouts plus the
     * type resolver are registered inside the constructor.
     */
    public RedPackGroupAdapter(List<RedGroupBean> list) {
        super(list);


        //type 1 文本形式     2 红包     3 图片       4 视频     5 小说     6 用户文本
        addItemType(text, new OnMultiItemAdapterListener<RedGroupBean, ItemText>() {
            @Override
            public ItemText onCreate(Context context, ViewGroup parent, int viewType) {
                // The layout is inflated without attaching it to parent, so RecyclerView can
                // attach the item view itself.
                GroupTextBinding binding = GroupTextBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemText(binding);
            }

            @Override
            public void onBind(@NonNull ItemText holder, int position, RedGroupBean item) {
                // This binder has no early null return: setHead and setName ignore a null item
                // themselves, and the ternary clears the content text, so a null row leaves the
                // avatar and name untouched.
                setHead(holder.viewBinding.ivHead, item);
                setName(holder.viewBinding.tvName, item);
                holder.viewBinding.tvContent.setText(item != null ? item.getTitle() : null);


            }
        }).addItemType(redPack, new OnMultiItemAdapterListener<RedGroupBean, ItemRedPack>() {
            @Override
            public ItemRedPack onCreate(Context context, ViewGroup parent, int viewType) {
                GroupRedpackBinding binding = GroupRedpackBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemRedPack(binding);
            }

            @Override
            public void onBind(@NonNull ItemRedPack holder, int position, RedGroupBean item) {
                if (item == null) {
                    return;
                }
                //头像
                setHead(holder.viewBinding.ivHead, item);
                setName(holder.viewBinding.tvName, item);
                //领取红包 是否领取 领取状态
                holder.viewBinding.clRed.setSelected(item.isUnlock());
                holder.viewBinding.ivRed.setSelected(item.isUnlock());
                holder.viewBinding.tvUnlockType.setText(item.isUnlock() ? "已领取" : "领取红包");

            }
        }).addItemType(picture, new OnMultiItemAdapterListener<RedGroupBean, ItemPicture>() {
            @Override
            public ItemPicture onCreate(Context context, ViewGroup parent, int viewType) {
                GroupPictureBinding binding = GroupPictureBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemPicture(binding);
            }

            @Override
            public void onBind(@NonNull ItemPicture holder, int position, RedGroupBean item) {
                if (item == null) {
                    return;
                }
                //头像
                setHead(holder.viewBinding.ivHead, item);
                setName(holder.viewBinding.tvName, item);
                // The picture comes from getUrl and goes through the same circular helper the
                // avatars use, while the video row loads getCover instead.
                GlideUtil.loadCircular(getContext(), item.getUrl(), holder.viewBinding.ivPicture, 4);

                //图片  是否解锁
                holder.viewBinding.llUnlock.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);


            }
        }).addItemType(video, new OnMultiItemAdapterListener<RedGroupBean, ItemVideo>() {
            @Override
            public ItemVideo onCreate(Context context, ViewGroup parent, int viewType) {
                GroupVideoBinding binding = GroupVideoBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemVideo(binding);
            }

            @Override
            public void onBind(@NonNull ItemVideo holder, int position, RedGroupBean item) {
                if (item == null) {
                    return;
                }
                //头像
                setHead(holder.viewBinding.ivHead, item);
                setName(holder.viewBinding.tvName, item);

                //视频
                if (item.getCover() != null) {
                    if (item.getCover().endsWith(".gif")) {
                        GlideUtil.loadGif(getContext(), item.getCover(), holder.viewBinding.ivPicture);
                    } else {
                        GlideUtil.load(getContext(), item.getCover(), holder.viewBinding.ivPicture);
                    }
                } else {
                    GlideUtil.load(getContext(), item.getCover(), holder.viewBinding.ivPicture);
                }

                //是否解锁
                holder.viewBinding.llUnlock.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);

            }
        }).addItemType(novel, new OnMultiItemAdapterListener<RedGroupBean, ItemNovel>() {
            @Override
            public ItemNovel onCreate(Context context, ViewGroup parent, int viewType) {
                GroupNovelBinding binding = GroupNovelBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemNovel(binding);
            }

            @Override
            public void onBind(@NonNull ItemNovel holder, int position, RedGroupBean item) {
                if (item == null) {
                    return;
                }
                //头像
                setHead(holder.viewBinding.ivHead, item);
                setName(holder.viewBinding.tvName, item);
                //是否解锁
                holder.viewBinding.llUnlock.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);

                // Novel rows show the title and the description field, while the user text row
                // shows getContent instead.
                holder.viewBinding.tvTitle.setText(item.getTitle());
                holder.viewBinding.tvContent.setText(item.getContentDesc());

            }
        }).addItemType(userText, new OnMultiItemAdapterListener<RedGroupBean, ItemUserText>() {
            @Override
            public ItemUserText onCreate(Context context, ViewGroup parent, int viewType) {
                GroupUserTextBinding binding = GroupUserTextBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemUserText(binding);
            }

            @Override
            public void onBind(@NonNull ItemUserText holder, int position, RedGroupBean item) {
                if (item == null) {
                    return;
                }
                GlideUtil.loadCircular(getContext(), "", holder.viewBinding.ivHead, 4);
                holder.viewBinding.tvContent.setText(item.getContent());

            }
        }).onItemViewType(new OnItemViewTypeListener<RedGroupBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends RedGroupBean> list) {
                // A position past the end of the list returns -1 instead of throwing, and -1
                // matches none of the six registered types.
                if (list.size() > position) {
                    return list.get(position).getType();
                }
                return -1;
            }
        });
    }

    /**
     * Each holder wraps one generated binding and hands its root view to RecyclerView; the binders
     * reach child views through viewBinding.
     */
    static class ItemText extends RecyclerView.ViewHolder {
        GroupTextBinding viewBinding;

        public ItemText(GroupTextBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;


        }
    }

    static class ItemRedPack extends RecyclerView.ViewHolder {
        GroupRedpackBinding viewBinding;

        public ItemRedPack(GroupRedpackBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;

        }
    }

    static class ItemVideo extends RecyclerView.ViewHolder {
        GroupVideoBinding viewBinding;

        public ItemVideo(GroupVideoBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;


        }
    }

    static class ItemPicture extends RecyclerView.ViewHolder {
        GroupPictureBinding viewBinding;

        public ItemPicture(GroupPictureBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;


        }
    }

    static class ItemNovel extends RecyclerView.ViewHolder {
        GroupNovelBinding viewBinding;

        public ItemNovel(GroupNovelBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;


        }
    }

    static class ItemUserText extends RecyclerView.ViewHolder {
        GroupUserTextBinding viewBinding;

        public ItemUserText(GroupUserTextBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;


        }
    }

    /**
     * Returns early on a null item, so the text binder can call it without a null check of its
     * own.
     */
    public void setHead(ImageView head, RedGroupBean item) {
        if (item == null) {
            return;
        }
        GlideUtil.loadCircular(getContext(), item.getAvatar(), head, 4);

    }

    /**
     * Same null rule as setHead: a null item leaves the name view unchanged.
     */
    public void setName(TextView tvName, RedGroupBean item) {
        if (item == null) {
            return;
        }
        tvName.setText(item.getNickname());
    }


}
