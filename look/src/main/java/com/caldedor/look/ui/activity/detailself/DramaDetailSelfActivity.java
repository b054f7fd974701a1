/*
 * Shows one drama as a full-width vertical pager with one DramaDetailFragment per episode, opened
 * through start with the drama as JSON plus its episode number. Episode numbers are 1-based while
 * pager positions are 0-based; after any page change currentIndex holds the 1-based episode, which
 * the episode picker popup and the viewing report in onPause both read. The unlocked-episode list
 * is cleared on entry, requested through the presenter, and filled by getUnlockList into the list
 * shared with AppConfig. Touches are inspected before normal dispatch to decide whether parent
 * views may take over a drag.
 */
package com.caldedor.look.ui.activity.detailself;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.fragment.dramadetail.DramaDetailFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaDetailSelfActivity extends BaseActivity<ActivityDramaDetailBinding, IDramaDetailSelfView, DramaDetailSelfPresenter> implements IDramaDetailSelfView {

    private DramaBean drama;
    /**
     * 1-based episode number once a page has been selected; pager position 2 stores 3.
     */
    private int currentIndex;
    private ViewPager2 viewPager;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    public static void start(Context mContext, DPDrama data) {
        Intent intent = new Intent(mContext, DramaDetailSelfActivity.class);
        // The drama travels as a JSON string and is parsed back as a DramaBean in initView.
        intent.putExtra("key_drama_bean", GsonUtils.toJson(data));
        //当前集数
        intent.putExtra("key_switch_index", data.index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
    @Override
    protected DramaDetailSelfPresenter createPresenter() {
        return new DramaDetailSelfPresenter();
    }
    /**
     * Same list object as AppConfig.mHasUnlockIndexMap at class load, so clearing it in initParams
     * and filling it in getUnlockList both change that shared list, and the picker popup receives
     * this same reference.
     */
    public static final List<Integer> mHasUnlockIndexMap = AppConfig.mHasUnlockIndexMap;

    @Override
    public void initParams() {
        AppConfig.mHasUnlockIndexMap.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Reads the requested 1-based episode, defaulting to 1, and moves the existing pager
            // instead of building a new screen.
            int switchIndex = intent.getIntExtra("key_switch_index", 1);
            if (switchIndex == currentIndex) {
                return;
            }
            currentIndex = switchIndex - 1;
            if (null != viewPager) {
                viewPager.setCurrentItem(currentIndex);
            }
        }
    }
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            drama = GsonUtils.fromJson(getIntent().getStringExtra("key_drama_bean"), DramaBean.class);
        }
        if (drama != null) {
            currentIndex = drama.index;

        }
        getUnlock(drama.id);

        setDetailContent();

        viewPager = new ViewPager2(this);
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(viewPager);


        // Screen height minus 56 dp; a 2400 px screen at density 3 gives 2400 - 168 = 2232 px.
        int newHeight = DensityUtils.getScreenHeight() - DensityUtils.dp2px(56);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = newHeight;
        layoutParams.width = DensityUtils.getScreenWidth();
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        //维护Fragment数据
        List<Fragment> fragmentList = new ArrayList<>();
        if (drama != null) {
            // Episodes run from 1 through total inclusive, so position p holds episode p + 1 and a
            // total of 0 leaves the pager empty.
            for(int i = 1; i < drama.total + 1; i++) {
                fragmentList.add(DramaDetailFragment.newInstance(drama.id, i, drama.getIs_like(),drama.title,drama.coverImage));
            }
        }
        //适配器
        DramaDetailsAdapter mAdapter = new DramaDetailsAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(mAdapter);
        // Converts the 1-based episode to a pager position without animation; episode 3 opens
        // position 2.
        viewPager.setCurrentItem(currentIndex - 1, false);

    }


    /**
     * Serves the prebuilt fragments by position; createFragment hands back the instance already in
     * the list instead of constructing one.
     */
    class DramaDetailsAdapter extends FragmentStateAdapter{
        private final List<Fragment> fragments;
        public DramaDetailsAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> list) {
            super(fm, lifecycle);
            fragments = list;
        }
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /***
     * 获取已解锁的集数
     */
    private void getUnlock(long dramaId){
        // Sent only for a logged-in user; otherwise the shared unlock list stays empty as cleared
        // in initParams.
        UserMesBean userMes = UserBiz.getInstance().getUserMes();
        if(userMes != null){
            Map<String,Object> map = new HashMap<>();
            map.put("user_id",userMes.getId());
            map.put("drama_id",dramaId);
            mPresenter.getUnlock(map);
        }
    }
    private void setDetailContent() {
        if (drama != null) {
            // Status 0 picks the completed label and any other value the ongoing label.
            String statusStr = drama.status == 0 ? "已完结" : "连载中";
            String statusText = "《" + drama.title + "》" + statusStr + "共" + drama.total + "集";
            binding.tvDramaMes.setText(statusText);
            binding.tvIndex.setText("第" + drama.index + "集");

        }
    }
    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llSelectNum.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false).asCustom(
                            new DetailGatherPopupView(this,drama,currentIndex,mHasUnlockIndexMap)).show();
        });
        // viewPager is created in initView, so this registration needs initView to have run first.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tvIndex.setText("第" + (position+1) + "集");
                // Keeps the header, the picker popup and the onPause report on the same episode;
                // position 4 means episode 5.
                currentIndex = position + 1;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only inspects the event; the result always comes from normal dispatch, so nothing is
        // consumed here.
        handleDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void handleDispatchTouchEvent(MotionEvent ev) {
        if (viewPager == null) {
            return;
        }
        // 处理滑动事件
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            viewPager.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float xDiff = ev.getX() - initialX;
            float yDiff = ev.getY() - initialY;
            boolean isVp2Vertical = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
            // 这里使用一个简单的系数来区分那种滑动效果更好一些
            float scaledDx = Math.abs(xDiff) * (isVp2Vertical ? 0.5f : 1f);
            float scaledDy = Math.abs(yDiff) * (isVp2Vertical ? 1f : 0.5f);
            // 这里是否拦截事件的判断条件可自己扩展
            viewPager.requestDisallowInterceptTouchEvent(scaledDy > scaledDx != isVp2Vertical);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the drama and current 1-based episode on every pause, only for a logged-in user.
        UserMesBean userMes = UserBiz.getInstance().getUserMes();
        if (userMes != null) {
            mPresenter.addUserView(userMes.getId(),drama.id,currentIndex);
        }
    }

    @Override
    public void addUserView(BaseBean bean) {

    }

    @Override
    public void getFailure(String message) {

    }

    @Override
    public void getUnlockList(List<Integer> beans) {
        if (beans != null) {
            mHasUnlockIndexMap.addAll(beans);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_drama_detail;
    }

}
