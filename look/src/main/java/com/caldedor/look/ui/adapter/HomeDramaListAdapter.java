/*
 * Binds home-screen drama entries and native ad slots in one list. An item whose id is -100 is an
 * ad slot: it hides the drama layout, takes a preloaded ad from the handler given through
 * setNativeAdHandler, asks the handler for a replacement ad, and renders the ad into a frame
 * container. Any other item shows title, description or episode count, and a rounded cover.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaListBinding;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {
    private String TAG = "HomeDramaListAdapter";
    /**
     * Source of native ads for ad slots; set through setNativeAdHandler before any ad slot is
     * bound.
     */
    private ATNative mATNativeHandler;

    public void setNativeAdHandler(ATNative nativeAd) {
        mATNativeHandler = nativeAd;
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflates the shared layout, which holds both the drama row and the ad frame, so one
        // holder type serves both kinds of item.
        return new DataBindingHolder<>(R.layout.item_home_drama_list, parent);

    }

    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaListBinding> holder, int position, @Nullable BannerBean item) {

        // The -100 id marks an ad slot; the two containers are toggled on every bind because
        // holders are recycled between both kinds.
        if (item.getId() == -100) {
            holder.getBinding().llContent.setVisibility(View.GONE);
            holder.getBinding().flContent.setVisibility(View.VISIBLE);

            boolean isChangeAd = false;
            //loadAd
            if (null == item.nativeAd && null != mATNativeHandler) {
                item.nativeAd = mATNativeHandler.getNativeAd();
                isChangeAd = true;
            }
            // A new request is made after each ad is taken and while the slot still has none, so
            // the handler has another ad ready for the next slot.
            if (isChangeAd || item.nativeAd == null) {
                Log.i(TAG, "start to request new ad object.");
                mATNativeHandler.makeAdRequest();
            }
            // Slots with no ad yet, or holding an object that is not a NativeAd, stay as an empty
            // frame until they are rebound.
            if (item.nativeAd == null || !(item.getNativeAd() instanceof NativeAd)) {
                return;
            }
            NativeAd nativeAd =(NativeAd) item.nativeAd;
            //listener
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdImpressed--------\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdClicked--------\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart--------");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd--------");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                   Log.i(TAG, "native ad onAdVideoProgress--------:" + i);
                }
            });

            //dislike
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                // Closing the ad through its dislike button removes the whole slot from the list.
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    HomeDramaListAdapter.this.remove(item);
                }
            });

            // The frame is emptied first so a recycled holder does not keep a previous ad's views.
            // Express ads render their own container before prepare, and prepare plus onResume run
            // for every ad. Any exception is only printed, leaving the frame as it is.
            try {
                Log.i(TAG, "native ad start to render ad------------- ");
                //Render nativeAd container

                holder.getBinding().flContent.removeAllViews();
                if (nativeAd.isNativeExpress()) {
                    nativeAd.renderAdContainer(holder.getBinding().flContent, null);
                }
                nativeAd.prepare(holder.getBinding().flContent,null);
                nativeAd.onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.getBinding().llContent.setVisibility(View.VISIBLE);
            holder.getBinding().flContent.setVisibility(View.GONE);
            holder.getBinding().idTvDramaTitle.setText(item.getTitle() + "");
            // With no description, the episode count is shown instead; a total of 12 yields
            // "共12集".
            if (item.getDesc() != null) {
                holder.getBinding().idTvDramaJj.setText(item.getDesc() + "");
            } else {
                holder.getBinding().idTvDramaJj.setText("共" + item.getTotal() + "集");
            }
            GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
        }
    }
}
