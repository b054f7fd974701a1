/*
 * Event type codes; 1 marks the drama page's shown state.
 */
package com.caldedor.basemodel.constant

object EventConstant {
    /** 短剧推荐页的显示状态（data：onResume / onPause） */
    const val dramaPageType = 1
}
