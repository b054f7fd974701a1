/*
 * Shows the text fetched for a red-group item. initParams reads the RedGroupBean passed under the
 * redGroupBean key and, when it is present, requests first_red_share with its id. The content of
 * that response fills the text view. Without that extra no request is made and the view stays
 * empty.
 */
package com.caldedor.look.ui.activity;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.NovelBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.databinding.ActivityNovelBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class NovelActivity extends BaseActivity<ActivityNovelBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Intent extra key under which callers must pass the RedGroupBean.
     */
    String KEY_REDGROUPBEAN = "redGroupBean";



    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {
        RedGroupBean redGroupBean = (RedGroupBean) getIntent().getSerializableExtra(KEY_REDGROUPBEAN);
        if (redGroupBean != null) {
            getData(redGroupBean.getId());
        }
    }

    private void getData(int id) {
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).first_red_share(id), new OnLoadDataListener<BaseBean<NovelBean>>() {
            @Override
            public void onSuccess(BaseBean<NovelBean> response) {
                // Expects the response to carry data. A failed request leaves the current text
                // unchanged.
                binding.tvContent.setText(response.getData().getContent());
            }

            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default handling, then onBackPressed, then finish; the last
                // two both close this screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                onBackPressed();
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_novel;
    }
}
