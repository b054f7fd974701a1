/*
 * Shows a list of AI chat sessions loaded from the server and decides what a tap on each row does.
 * A row whose id is 1 opens the red-pack group screen. A row whose `getIs_unlock()` is 0 opens the
 * chat details screen with the bean attached. Any other row plays a reward video, and a rewarded
 * close sends an unlock request and then reloads the list. The delete button asks for
 * confirmation, calls the delete endpoint and removes the row only on success; the list is fetched
 * in `initView` and again on every `onResume`.
 */
package com.caldedor.look.ui.fragment.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.databinding.FragmentAichatBinding;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.AddressBookActivity;
import com.caldedor.look.ui.activity.AiChatDetailsActivity;
import com.caldedor.look.ui.activity.RedPackGroupActivity;
import com.caldedor.look.ui.adapter.AiChatAdapter;
import com.caldedor.look.ui.dialog.DeleteAiSessionPop;
import com.caldedor.look.ui.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIChatFragment extends BaseFragment<FragmentAichatBinding, BaseView, BasePresenter<BaseView>> implements BaseView {


    public static AIChatFragment getInstance() {
        AIChatFragment basicFragment = new AIChatFragment();
        return basicFragment;
    }

    /**
     * The adapter is filled from `list` inside `getAiList`; both fields live as long as the
     * fragment instance.
     */
    AiChatAdapter adapter = new AiChatAdapter();
    private List<AiChatBean> list = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initView() {
        binding.rvChat.setAdapter(adapter);

        adapter.addOnItemChildClickListener(R.id.layout_content, new BaseQuickAdapter.OnItemChildClickListener<AiChatBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<AiChatBean, ?> baseAdapter, @NonNull View view, int position) {
                // The item is read from the fragment's own `adapter` field, which is the same
                // adapter the listener was registered on.
                AiChatBean aiChatBean = adapter.getItem(position);
                // The id check comes before the unlock flag, so the row with id 1 always opens
                // `RedPackGroupActivity`, whatever its flag.
                if (aiChatBean.getId() == 1) {
                    startActivity(new Intent(getContext(), RedPackGroupActivity.class));
                } else {
                    if (aiChatBean.getIs_unlock() == 0) {
                        startActivity(new Intent(getContext(), AiChatDetailsActivity.class).putExtra("chatBean", aiChatBean));
                    } else {
                        // A new `RewardVideoManage` is built on every such tap and `showAd` runs
                        // at once; the result arrives later in `onAdClose`.
                        new RewardVideoManage(getContext(), new SimpleAdInterface() {
                            @Override
                            public void onAdClose(boolean isReward/*是否可以奖励*/, AdExperienceBean adExperienceBean) {
                                super.onAdClose(isReward, adExperienceBean);
                                // Only a rewarded close leads to an unlock request; any other
                                // close shows a toast saying the ad was not watched, so nothing is
                                // unlocked.
                                if (isReward) {
                                    unlockAi(aiChatBean);

                                } else {
                                    Toast.makeText(getContext(), "您没有观看广告，无法解锁", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, 1).showAd();
                    }
                }


            }
        });
        adapter.addOnItemChildClickListener(R.id.tv_delete, (baseAdapter, view, position) -> {
            AiChatBean aiChatBean = adapter.getItem(position);
            Context context = getContext();
            // The fragment may already be detached when the tap is handled; returning early avoids
            // building a popup without a context.
            if (context == null) return;
            new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new DeleteAiSessionPop(requireContext(), new PopupCallback() {
                        @Override
                        public void onSuccess() {
                            // The delete request is sent only after the user confirms in
                            // `DeleteAiSessionPop`.
                            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).del_ai(aiChatBean.getId()), new OnLoadDataListener<BaseBean<Object>>() {
                                @Override
                                public void onSuccess(BaseBean<Object> bean) {
                                    // Uses the `position` captured when the delete button was
                                    // tapped; on failure nothing is removed and no message is
                                    // shown.
                                    adapter.removeAt(position);
                                }

                                @Override
                                public void onFailure(String msg) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                        }
                    }))
                    .show();
        });
        binding.ivAddressBook.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AddressBookActivity.class));
        });
        // First load; `onResume` fetches again, so the list is refreshed every time the fragment
        // becomes visible.
        getAiList();
    }

    /**
     * Sends the unlock request by the session id. On success it reloads the whole list so the row
     * picks up its new state from the server; on failure it does nothing.
     */
    private void unlockAi(AiChatBean aiChatBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("ai_id", aiChatBean.getId());
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).user_ai_unlock(aiChatBean.getId()), new OnLoadDataListener<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                getAiList();
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_aichat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

    }

    /**
     * Replaces the list contents with the server's current session list and redraws the adapter; a
     * failure only logs the message and leaves the old rows in place.
     */
    private void getAiList() {
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).ai_list(), new OnLoadDataListener<BaseBean<List<AiChatBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AiChatBean>> bean) {
                LogUtils.e("" + "onSuccess" + bean.getData().size());
                // Clearing before `addAll` makes each refresh replace the rows instead of
                // appending, so repeated `onResume` loads do not duplicate sessions.
                list.clear();
                list.addAll(bean.getData());
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.e("" + "onFailure" + msg);

            }

            @Override
            public void onComplete() {
                LogUtils.e("" + "onComplete");
            }
        });
    }

    /**
     * Refetches on every resume, for example after coming back from an activity started here, so
     * unlock state and deletions show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAiList();
    }
}
