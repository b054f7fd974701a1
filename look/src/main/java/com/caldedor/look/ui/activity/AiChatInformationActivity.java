/*
 * Shows the profile of one AI chat character fetched from the server by id. It lets the user
 * either add that character and go on to its chat screen, or just close. Callers open it through a
 * start method, which puts the id and an optional origin flag in the launching intent. initView
 * reads the id, requests the profile and wires the send button. The profile response fills the
 * views and stores the bean in a field that both the button and the add request read, so adding
 * can only happen once the profile has arrived.
 */
package com.caldedor.look.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.databinding.ActivityAichatInformationBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class AiChatInformationActivity extends BaseActivity<ActivityAichatInformationBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Profile returned by get_ai_desc. It stays null until that request succeeds with data, and it
     * is the object handed to the chat screen after adding.
     */
    private AiChatBean aichatbean;

    /**
     * Launches from the top activity so it can be called without a Context; if there is none,
     * nothing is launched. Without a from extra the send button only closes.
     */
    public static void start(String aiid) {
        Context currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, AiChatInformationActivity.class);
            intent.putExtra("aiid", aiid);
            currentActivity.startActivity(intent);
        }
    }
    /**
     * A from value of 1 is the only one that makes the send button add the character instead of
     * closing.
     */
    public static void start(String aiid,int from) {
        Context currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, AiChatInformationActivity.class);
            intent.putExtra("aiid", aiid);
            intent.putExtra("from", from);
            currentActivity.startActivity(intent);
        }
    }
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        Intent intent = getIntent();
        // Falls back to an empty id when there is no intent, so the profile request still runs.
        final String aiid;
        if (intent!=null){
            aiid = intent.getStringExtra("aiid");
        } else {
            aiid = "";
        }
        getAiDesc(aiid);
        findViewById(R.id.ll_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding needs an intent, from == 1 and a loaded profile. For example, if the
                // screen was opened with from 0, or the button is tapped before the profile
                // arrives, the button only finishes. aiid must be a decimal integer here, because
                // parseInt throws NumberFormatException otherwise.
                if (intent!=null && intent.getIntExtra("from",0)==1 && aichatbean != null){
                    add_ai(Integer.parseInt(aiid));
                }else{
                    finish();
                }
            }
        });
    }

    private void add_ai(int aiid) {
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).add_ai(aiid), new OnLoadDataListener<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> response) {
                Intent intent = new Intent(AiChatInformationActivity.this, AiChatDetailsActivity.class);
                intent.putExtra("chatBean", aichatbean);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String e) {
                showToast(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getAiDesc(String aiid) {
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).get_ai_desc(aiid), new OnLoadDataListener<BaseBean<AiChatBean>>() {
            @Override
            public void onSuccess(BaseBean<AiChatBean> response) {
                AiChatBean data = response.getData();
                // Assigned before the null check, so a response without data leaves the field null
                // and the send button keeps closing.
                aichatbean = data;
                if (data != null) {
                    GlideUtil.loadCircular(AiChatInformationActivity.this, data.getAvatar(), binding.ivHead, 6);
                    binding.tvName.setText(data.getName());
                    // Age and area get their Chinese labels; e.g. age 25 displays as 年龄：25岁.
                    binding.tvAge.setText("年龄：" + data.getAge() + "岁");
                    binding.tvAddress.setText("地区：" + data.getArea());
                    binding.tvCareer.setText(data.getCareer());
                    binding.tvCharacter.setText(data.getCharacter());
                    binding.ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new XPopup.Builder(AiChatInformationActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asImageViewer(binding.ivHead, data.getAvatar(), true, Color.parseColor("#f1f1f1"), Color.WHITE, 0, false, Color.BLACK, new SmartGlideImageLoader(), (popupView, position) -> {
                                    }).show();
                        }
                    });
                }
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
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_aichat_information;
    }
}
