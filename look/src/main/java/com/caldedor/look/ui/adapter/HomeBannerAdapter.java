/*
 * Feeds the home carousel: each page is a full-size ImageView created in code and filled with the
 * banner's image, falling back to the drama cover.
 */
package com.caldedor.look.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions with center crop makes the image fill the page, cropping
        // overflow instead of leaving bars.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // A blank banner_img counts as absent: null or "" gives the cover image, while "a.jpg" is
        // used as is.
        String img = data.getBanner_img() != null && !data.getBanner_img().isEmpty() ? data.getBanner_img() : data.getCoverImage();
        GlideUtil.loadCircular(holder.imageView.getContext(), img, holder.imageView, 8);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding reaches the image without a cast.
         */
        final ImageView imageView;

        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
