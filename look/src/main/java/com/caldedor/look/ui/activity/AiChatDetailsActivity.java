/*
 * Shows one conversation with an AI contact and sends new messages to it. The contact comes from
 * the chatBean intent extra; without it, the title stays unset, nothing loads and sends are
 * ignored. History is fetched page by page into one list, decorated with time rows, and submitted
 * to the adapter. Sending shows the user's text and a loading row at once. It then reloads the
 * whole conversation whatever the result.
 */
package com.caldedor.look.ui.activity;

import android.text.TextUtils;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.bean.AiUserSendBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.databinding.ActivityAichatDetailsBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.adapter.AIChatDetailsAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

//与AI联系人的聊天
public class AiChatDetailsActivity extends BaseActivity<ActivityAichatDetailsBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Set only in initParams. item() uses it without a null check, so every path that reaches
     * item() checks it first.
     */
    private AiChatBean chatBean;
    private final AIChatDetailsAdapter adapter = new AIChatDetailsAdapter();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {
        chatBean = (AiChatBean) getIntent().getSerializableExtra("chatBean");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        if (chatBean != null) {
            binding.titleBar.setTitle(chatBean.getName());
        }
        binding.rvChat.setAdapter(adapter);
        binding.tvSend.setOnClickListener(v -> send());
    }

    @Override
    public void initData() {
        getMessages();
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
        return R.layout.activity_aichat_details;
    }

    private void getMessages() {
        if (chatBean != null) {
            // Each reload starts at page 1 with a fresh list, so local rows such as the loading
            // row are replaced, not merged.
            getMessages(1, new ArrayList<>());
        }
    }

    //逐页取完整段对话(从最早的消息开始)，取到空页为止
    private void getMessages(int page, List<RedGroupBean> messages) {
        // Pages are requested one at a time, each only after the previous one arrives, and all of
        // them append to the same messages list.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).get_ai_first(page, chatBean.getId()), new OnLoadDataListener<BaseBean<List<RedGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RedGroupBean>> bean) {
                // An empty or null page ends the walk: with pages 1 and 2 holding messages and
                // page 3 empty, three requests are made and both pages are shown in order.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    showMessages(messages);
                } else {
                    messages.addAll(bean.getData());
                    getMessages(page + 1, messages);
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
                // The pages fetched before the failure are still shown, so a break midway gives a
                // partial conversation rather than none.
                showMessages(messages);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //同一分钟内的消息只显示一次时间
    private void showMessages(List<RedGroupBean> data) {
        List<RedGroupBean> items = new ArrayList<>();
        String lastMinute = null;
        for (RedGroupBean message : data) {
            String date = message.getCreateDate();
            if (date != null) {
                // Only the first 16 characters are compared, so messages whose createDate shares
                // that prefix get one time row; shorter strings are compared whole.
                String minute = date.length() > 16 ? date.substring(0, 16) : date;
                if (!minute.equals(lastMinute)) {
                    // The time row carries the full createDate of the first message in its group,
                    // with receive 0 and no content.
                    items.add(item(AIChatDetailsAdapter.messageTime, 0, date, null));
                }
                // A message with a null date neither adds a time row nor resets the group, so the
                // next dated message is compared with the last dated one.
                lastMinute = minute;
            }
            items.add(message);
        }
        showItems(items);
    }

    private void showItems(List<RedGroupBean> items) {
        adapter.submitList(items);
        if (!items.isEmpty()) {
            // Scrolls to the newest row; this is skipped on an empty list, where size - 1 would be
            // -1.
            binding.rvChat.scrollToPosition(items.size() - 1);
        }
    }

    private void send() {
        String content = binding.etContent.getText().toString().trim();
        if (chatBean == null || TextUtils.isEmpty(content)) {
            return;
        }
        binding.etContent.setText("");
        List<RedGroupBean> items = new ArrayList<>(adapter.getItems());
        items.add(item(AIChatDetailsAdapter.text, chatBean.getId(), null, content));
        // The loading row stays until the reload after the send replaces the list.
        items.add(item(AIChatDetailsAdapter.loading, 0, null, null));
        showItems(items);
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).ai_user_send(chatBean.getId(), content), new OnLoadDataListener<BaseBean<AiUserSendBean>>() {
            @Override
            public void onSuccess(BaseBean<AiUserSendBean> bean) {
                // Either outcome reloads from page 1, which drops the local user and loading rows
                // and shows what the server returns.
                getMessages();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
                getMessages();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //本地条目：时间、加载中、用户刚发出的消息(receive==ai_id 为用户文本)
    private RedGroupBean item(int type, int receive, String createDate, String content) {
        // Going through JSON and Gson fills RedGroupBean by its serialized names, so these
        // property names must match them or the fields keep their defaults.
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("ai_id", chatBean.getId());
        item.addProperty("receive", receive);
        item.addProperty("avatar", chatBean.getAvatar());
        item.addProperty("createDate", createDate);
        item.addProperty("content", content);
        return new Gson().fromJson(item, RedGroupBean.class);
    }
}
