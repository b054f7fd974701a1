/*
 * Static helpers that start Glide loads from a URL into an ImageView, tied to the given context:
 * plain, with rounded corners, or as an animated GIF.
 */
package com.ck.basemodel.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** 圆角图片，居中裁剪 */
    public static void loadCircular(Context context, String url, ImageView imageView, int radius) {
        // The center crop runs before the rounding, so the corners are cut on the cropped image;
        // the radius is given in dp and converted through DensityUtils.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))).into(imageView);
    }

    /** 圆角图片 */
    public static void loadCircular1(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(DensityUtils.dp2px(radius))).into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
