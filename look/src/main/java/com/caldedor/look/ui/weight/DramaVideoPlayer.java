/*
 * The episode player for the detail page. It keeps all of StandardGSYVideoPlayer's behavior and
 * only swaps in the layout layout_drama_video_player.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.caldedor.look.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

//详情页剧集播放器，带点赞按钮
public class DramaVideoPlayer extends StandardGSYVideoPlayer {
    public DramaVideoPlayer(Context context) {
        super(context);
    }

    public DramaVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_drama_video_player;
    }
}
