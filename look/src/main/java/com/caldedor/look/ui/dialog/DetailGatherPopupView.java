/*
 * Bottom sheet for picking an episode: it builds one tab per 30-episode range, and each tab swaps
 * a DramaSelFragment for that range into the sheet's frame. It closes on an episode-picked
 * EventBus message and, on dismiss, unregisters and removes the fragment. It must be shown from a
 * FragmentActivity context.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.ui.fragment.dramadsel.DramaSelFragment;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

//选集：每30集一页
public class DetailGatherPopupView extends BottomPopupView {
    private static final int PAGE = 30;
    private final DPDrama drama;
    private final int currentIndex;
    private final List<Integer> unlocked;
    private LinearLayout llTabs;
    private FrameLayout flGather;
    private DramaSelFragment fragment;

    public DetailGatherPopupView(@NonNull Context context, DPDrama drama, int currentIndex, List<Integer> unlocked) {
        super(context);
        this.drama = drama;
        this.currentIndex = currentIndex;
        this.unlocked = unlocked;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_detail_gather;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llTabs = findViewById(R.id.ll_gather_tabs);
        flGather = findViewById(R.id.fl_gather);
        findViewById(R.id.iv_gather_close).setOnClickListener(v -> dismiss());
        // With no drama, the sheet keeps only its close button: no tabs, no fragment and no
        // EventBus registration.
        if (drama == null) return;
        TextView tvTitle = findViewById(R.id.tv_gather_title);
        tvTitle.setText(getContext().getString(R.string.gather_title, drama.title, drama.total));
        // With total 65 this makes three tabs starting at 1, 31 and 61, and min makes the last one
        // end at 65.
        for (int start = 1; start <= drama.total; start += PAGE) {
            TextView tab = new TextView(getContext());
            tab.setText(getContext().getString(R.string.gather_range, start, Math.min(start + PAGE - 1, drama.total)));
            tab.setPadding(0, 0, 40, 0);
            final int from = start;
            tab.setOnClickListener(v -> showRange(from));
            llTabs.addView(tab);
        }
        EventBus.getDefault().register(this);
        // Opens the range holding the current episode: index 45 gives (44 / 30) * 30 + 1 = 31, and
        // an index of 0 or less is treated as 1.
        showRange((Math.max(currentIndex, 1) - 1) / PAGE * PAGE + 1);
    }

    private void showRange(int start) {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            ((TextView) llTabs.getChildAt(i)).setTextColor(getContext().getColor(i == (start - 1) / PAGE ? R.color.cFD4040 : R.color.common_text_normal));
        }
        removeFragment();
        fragment = new DramaSelFragment(start, currentIndex, unlocked, drama);
        // commitNow runs the add at once, so the fragment's view exists before requireView places
        // it in the frame.
        fragmentManager().beginTransaction().add(fragment, "gather").commitNow();
        flGather.addView(fragment.requireView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void removeFragment() {
        flGather.removeAllViews();
        // Removing after state is saved would throw, so in that case only the view is dropped and
        // the reference cleared.
        if (fragment != null && !fragmentManager().isStateSaved()) {
            fragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        fragment = null;
    }

    private FragmentManager fragmentManager() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    //14 选集后关闭
    @Subscribe
    public void onEpisodePicked(EventMessage<?> message) {
        if (message.getType() == 14) dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (flGather != null) removeFragment();
    }
}
