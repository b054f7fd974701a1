package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.caldedor.look.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

// Episode player of the drama detail pages; its own layout adds the like button (id_iv_sc).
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
