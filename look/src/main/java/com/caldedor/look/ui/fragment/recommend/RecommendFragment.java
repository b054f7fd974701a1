/*
 * Shows a vertically paged feed of dramas, with one child play fragment per page. The presenter
 * fills the backing list page by page. The start page comes from the key-value store. Pull-down
 * resets to page 1, pull-up advances the page, and the presenter answers through requestAllSuccess
 * or requestAllError, which add to the list and notify the adapter. The fragment and
 * DramaListAdapter hold the same list instance, so the adapter sees every change without copying.
 */
package com.caldedor.look.ui.fragment.recommend;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendBinding;
import com.caldedor.look.ui.fragment.recommendplay.RecommendPlayFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, IRecommendView, RecommendPresenter> implements IRecommendView {

    private DramaListAdapter adapter;
    /**
     * Page last requested; a success that arrives while this is 1 replaces the list instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * Shared by reference with the adapter, so each change must be followed by
     * notifyDataSetChanged to keep the pager consistent.
     */
    private final List<DPDrama> dramaBeans = new ArrayList<>();
    private long joinTime = 0L;

    public static RecommendFragment getInstance() {
        return new RecommendFragment();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_recommend;
    }


    @Override
    public void initView() {
        // Resumes from the page stored under DramaNum, or 1 when nothing is stored.
        mPage = KVUtils.get().getInt("DramaNum", 1);
        binding.mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one page on each side alive, so the next play fragment is already built before a
        // swipe.
        binding.mViewPager.setOffscreenPageLimit(1);
        // Uses the child fragment manager and this fragment's lifecycle so the page fragments
        // belong to this tab, not to the activity.
        adapter = new DramaListAdapter(getChildFragmentManager(), getLifecycle(), dramaBeans);
        binding.mViewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClickListener() {
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getRequestAllDrama(mPage);
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "推荐页面下拉刷新",
                    "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));

        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request, so the logged page is the one being fetched;
            // e.g. page 3 leads to a request for page 4.
            mPage=mPage + 1;
            mPresenter.getRequestAllDrama(mPage);
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "推荐页面上拉加载",
                    "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));
        });


    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void requestAllSuccess(List<DPDrama> drama) {
        // Both indicators are closed whichever gesture started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // Only a page-1 reply clears the list; later pages append, e.g. 10 items plus another 10
        // give 20 pages.
        if (mPage == 1) dramaBeans.clear();
        dramaBeans.addAll(drama);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestAllError(List<DPDrama> drama) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        dramaBeans.addAll(drama);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mPresenter.getRequestAllDrama(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the list is empty, so coming back to a filled feed does not reload
        // it.
        if (dramaBeans.isEmpty()) mPresenter.getRequestAllDrama(mPage);
    }
    class DramaListAdapter extends FragmentStateAdapter {
        private final List<DPDrama> dramaBeans;

        public DramaListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<DPDrama> dramaBeans) {
            super(fragmentManager, lifecycle);
            this.dramaBeans = dramaBeans;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page gets a new play fragment for the drama at that position.
            return RecommendPlayFragment.getInstance(dramaBeans.get(position));

        }

        @Override
        public int getItemCount() {
            return dramaBeans.size();
        }

        //以短剧id为页面id，刷新后换了短剧的页面会重建
        @Override
        public long getItemId(int position) {
            return dramaBeans.get(position).id;
        }

        /**
         * Works with getItemId: FragmentStateAdapter uses this to decide whether a saved page
         * fragment still matches an item, and ids missing from the list let that fragment be
         * dropped. Each lookup is a linear scan of the list.
         */
        @Override
        public boolean containsItem(long itemId) {
            for (DPDrama drama : dramaBeans) {
                if (drama.id == itemId) return true;
            }
            return false;
        }
    }



}
