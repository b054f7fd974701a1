/*
 * Plays the video at the URL of the RedGroupBean passed under the redGroupBean key, with the
 * player's title hidden. An empty URL shows a toast and closes, and a missing bean leaves the
 * player idle. The current player is released in onDestroy.
 */
package com.caldedor.look.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BaseView, BasePresenter<BaseView>> {

    /**
     * Intent extra key for the RedGroupBean; it must match the key callers use.
     */
    String KEY_REDGROUPBEAN = "redGroupBean";

    @Override
    public void initView() {
        RedGroupBean redGroupBean = (RedGroupBean) getIntent().getSerializableExtra(KEY_REDGROUPBEAN);
        if (redGroupBean != null) {
            binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
            binding.detailPlayer.setReleaseWhenLossAudio(false);
            if (TextUtils.isEmpty(redGroupBean.getUrl())) {
                Toast.makeText(this, "地址加载失败请稍后重试", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                binding.detailPlayer.setUp(redGroupBean.getUrl(), true, "");
                // Starts playback right after setup, without waiting for a tap.
                binding.detailPlayer.startPlayLogic();
            }

        }
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only when the player reports a current instance, freeing playback resources on
        // exit.
        if (binding.detailPlayer.getCurrentPlayer() != null)
            binding.detailPlayer.getCurrentPlayer().release();

    }

    @Override
    public void initParams() {

    }
}
