/*
 * Shows a chat-style feed of red-pack, video and novel items loaded from the server. On the first
 * visit of a calendar day the items appear one per second, and the day is recorded in
 * SharedPreferences under a date key; on later visits that day all items appear at once. A tap
 * stores the row index in `current`. A locked video or novel item plays a reward video, and a
 * rewarded close calls `openBox`, which unlocks `list.get(current)` on the server and redraws that
 * row. A locked red-pack item opens a popup whose callback marks it unlocked, and `isClick` stops
 * the reveal's auto-scroll once the user scrolls or taps.
 */
package com.caldedor.look.ui.fragment.chat;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.DramaRedBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.databinding.FragmentRedpackGroupBinding;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.NovelActivity;
import com.caldedor.look.ui.activity.VideoPlayActivity;
import com.caldedor.look.ui.adapter.RedPackGroupAdapter;
import com.caldedor.look.ui.dialog.OpenGroupRedPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 红包群
 */
public class RedPackGroupFragment extends BaseFragment<FragmentRedpackGroupBinding, BaseView, BasePresenter<BaseView>> {
    public static RedPackGroupFragment getInstance() {
        RedPackGroupFragment basicFragment = new RedPackGroupFragment();
        return basicFragment;
    }

    /**
     * Intent extra key used to pass the tapped bean to `VideoPlayActivity` and `NovelActivity`.
     */
    public static String KEY_REDGROUPBEAN = "redGroupBean";
    /**
     * Index of the row that `openBox` and the red-pack popup callback act on. It is set on every
     * tap and reset to 0 when a non-empty list loads, so it stays -1 only before either happens.
     */
    private int current = -1;
    /**
     * This same instance is handed to the adapter constructor, so adding to it and calling a
     * notify method updates the feed.
     */
    private List<RedGroupBean> list = new ArrayList<>();
    private RedPackGroupAdapter adapter;
    /**
     * Becomes true on any tap or scroll state change, after which the timed reveal stops jumping
     * to the bottom; nothing in this class sets it back to false.
     */
    private boolean isClick = false;
    private RewardVideoManage rewardVideoManage;
    /**
     * Subscription of the one-per-second reveal; it is kept so `onDestroy` can stop the timer from
     * touching the adapter and binding after the fragment is gone.
     */
    private Disposable reveal;
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initView() {
        // A single ad manager is reused for every locked video or novel tap. Its close callback
        // does not receive the item, so it relies on `current` to know which row to unlock.
        rewardVideoManage = new RewardVideoManage(getContext(), new SimpleAdInterface() {
            @Override
            public void onAdClose(boolean isReward/*是否可以奖励*/, AdExperienceBean adExperienceBean) {
                super.onAdClose(isReward, adExperienceBean);
                LogUtils.d("TAG", "onAdClose: "+ current);
                if (isReward) openBox();
            }
        }, 1);
         adapter = new RedPackGroupAdapter(list);
        binding.rvChat.setAdapter(adapter);
        // Adds a 16dp gap below every item.
        binding.rvChat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, DensityUtils.dp2px(16));
            }
        });
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isClick = true;
            }
        });
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            RedGroupBean bean = baseAdapter.getItem(position);
            // `current` is set before `clickItem` so the later ad or popup callback targets the
            // row that was tapped.
            current = position;
            clickItem(bean);
        });
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
    /**
     * Reads the row at `current` when the ad closes. Only a success with non-null data marks it
     * unlocked and redraws that one row; a failure or null data leaves it locked and only logs.
     */
    private void openBox() {
        RedGroupBean  item =  list.get(current);
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).unlock_red_share(item.getId()), new OnLoadDataListener<BaseBean<DramaRedBean>>() {
            @Override
            public void onSuccess(BaseBean<DramaRedBean> bean) {
                if (bean.getData() != null) {
                    LogUtils.e("" + bean.getData().getNum());
                    item.setUnlock(true);
                    adapter.notifyItemChanged(current);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.e("" + msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }



    @Override
    public int bindInflaterId() {
        return R.layout.fragment_redpack_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

    }


    /**
     * Branches on the item type; a null bean or a type outside the three cases does nothing beyond
     * setting `isClick`.
     */
    private void clickItem(RedGroupBean bean) {
        isClick = true;
        if (bean != null) {
            switch (bean.getType()) {
                case RedPackGroupAdapter.redPack:
                    // An already unlocked red pack only shows a toast saying the coupon was
                    // already claimed.
                    if(bean.isUnlock()){
                       if(getContext()!=null){
                           ToastUtils.showShort("优惠卷已领取");
                       }
                    }else{
                        // The popup receives the bean and a callback; the callback only flips the
                        // local unlock flag and redraws row `current`.
                        new XPopup.Builder(getContext())
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(new OpenGroupRedPop(requireContext(),bean, ()->{
                                    bean.setUnlock(true);
                                    adapter.notifyItemChanged(current);
                                }))
                                .show();
                    }

                    break;
                case RedPackGroupAdapter.video:

                    // An unlocked video opens the player with the bean as an extra; a locked one
                    // goes through the reward ad and `openBox`.
                    if (bean.isUnlock()) {
                        if (getContext() != null) {
                            getContext().startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra(KEY_REDGROUPBEAN,bean));
                        }

                    } else {

                        rewardVideoManage.showAd();
                    }
                    break;
                // Novels follow the same unlock rule as videos but open `NovelActivity`.
                case RedPackGroupAdapter.novel:
                    if (bean.isUnlock()) {
                        if (getContext() != null) {
                            getContext().startActivity(new Intent(getContext(), NovelActivity.class).putExtra(KEY_REDGROUPBEAN,bean));
                        }
                    } else {
                        rewardVideoManage.showAd();
                    }
                    break;
            }
        }
    }

    /**
     * `SimpleDateFormat` is not thread-safe, so each thread gets its own copy. The year-month-day
     * pattern makes the preference key change once per calendar day.
     */
    private final ThreadLocal<SimpleDateFormat> simpleDateFormat =   new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };
    @Override
    protected void onFragmentResume(Boolean isFirstResume) {
        super.onFragmentResume(isFirstResume);
        // Loading only on the first resume matters because `redShare` appends to `list`; a reload
        // on every resume would duplicate the items.
        if (isFirstResume) {
            redShare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reveal != null) reveal.dispose();
    }

    private void redShare() {


        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).list_red_share(), new OnLoadDataListener<BaseBean<List<RedGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RedGroupBean>> bean) {
                final List<RedGroupBean> data = bean.getData();
                if (data != null && !data.isEmpty()) {
                    current = 0;
                    adapter.notifyDataSetChanged();
                    // The preference file is named after this class's simple name and the key is
                    // today's formatted date; true means the reveal already ran today.
                    boolean value = SPUtils.getInstance(getClass().getSimpleName()).getBoolean(simpleDateFormat.get().format(System.currentTimeMillis()), false);
                    if (value) {
                        // On a repeat visit the items are appended in one go and the feed jumps to
                        // the last one.
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        // The flag is written before the reveal starts, so leaving partway through
                        // still counts as seen, and the next visit that day shows everything at
                        // once.
                        SPUtils.getInstance(getClass().getSimpleName()).put(simpleDateFormat.get().format(System.currentTimeMillis()), true);
                        // `interval` emits 0, 1, 2 and so on, the first after one second, and
                        // `take` stops after data.size() values. For example, 3 items appear at
                        // 1s, 2s and 3s. Results are moved to the main thread because they change
                        // the adapter and RecyclerView.
                        Observable.interval(1000, TimeUnit.MILLISECONDS) // 每秒发射一次
                                .take(data.size()) // 只取与数据条数相同的个数
                                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable disposable) {
                                        reveal = disposable;
                                    }

                                    @Override
                                    public void onNext(@NonNull Long aLong) {
                                        int i = aLong.intValue();
                                        // Guards the index so an emission past the end of `data`
                                        // adds nothing.
                                        if (i < data.size()) {
                                            list.add(data.get(i));
                                            adapter.notifyDataSetChanged();
                                            // Auto-scroll to the newest item happens only while
                                            // the user has not scrolled or tapped.
                                            if (!isClick)
                                                binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable throwable) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }


                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
