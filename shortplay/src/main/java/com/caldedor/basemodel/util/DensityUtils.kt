/*
 * Converts dp to whole pixels, rounded to the nearest, and pixels back to fractional dp, using the
 * system display density.
 */
package com.caldedor.basemodel.util

import android.content.res.Resources

object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
