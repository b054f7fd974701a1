/*
 * Loads an image URL into an ImageView through Glide, tied to the given context or, when that is
 * null, to the view itself.
 */
package com.caldedor.basemodel.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {

    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView) {
        val requestManager = if (context != null) Glide.with(context) else Glide.with(imageView)
        requestManager.load(url).into(imageView)
    }
}
