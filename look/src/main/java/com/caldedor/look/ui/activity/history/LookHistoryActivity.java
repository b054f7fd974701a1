/*
 * Shows the user's watch history and reopens a drama from it. Each onResume asks
 * LookHistoryPresenter for the list, so the list refreshes every time the screen comes back into
 * view. getUserViewSuccess fills the adapter and toggles the empty text, and getFailure shows a
 * toast. Tapping a row passes that row's DramaBean to XgAppUtils.startActivity.
 */
package com.caldedor.look.ui.activity.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.databinding.ActivityLookHistoryBinding;
import com.caldedor.look.databinding.ItemLookHistoryBinding;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

/**
 * 观看历史
 */
public class LookHistoryActivity extends BaseActivity<ActivityLookHistoryBinding, ILookHistoryView, LookHistoryPresenter> implements ILookHistoryView {
    /**
     * An inline adapter binds each DramaBean to an item_look_history row through
     * DataBindingHolder.
     */
    private final BaseQuickAdapter<DramaBean, DataBindingHolder<ItemLookHistoryBinding>> adapter = new BaseQuickAdapter<DramaBean, DataBindingHolder<ItemLookHistoryBinding>>() {
        @Override
        protected DataBindingHolder<ItemLookHistoryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(R.layout.item_look_history, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull DataBindingHolder<ItemLookHistoryBinding> holder, int position, @Nullable DramaBean item) {
            if (item == null) {
                // A null item skips binding, so a recycled row keeps its previous text and image.
                return;
            }
            holder.getBinding().idTvDramaTitle.setText(item.title);
            // With index 3 and total 20, this reads 观看至第3集 · 共20集.
            holder.getBinding().idTvDramaIndex.setText("观看至第" + item.index + "集 · 共" + item.total + "集");
            GlideUtil.loadCircular(getContext(), item.coverImage, holder.getBinding().idIvDramaImg, 8);
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, LookHistoryActivity.class));
    }

    @Override
    protected LookHistoryPresenter createPresenter() {
        return new LookHistoryPresenter();
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("观看历史");
        binding.rvHistory.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in initData, repeats the request on every resume, including the first.
        mPresenter.getUserView();
    }

    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // This activity is passed as the context, together with the DramaBean at the tapped
        // position.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> XgAppUtils.startActivity(this, adapter.getItem(position)));
    }

    @Override
    public void getUserViewSuccess(List<DramaBean> list) {
        adapter.submitList(list);
        // The empty text shows only when the list has no items; list must not be null, since
        // isEmpty is called on it.
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getFailure(String msg) {
        // Keeps whatever list was already shown and only adds a toast.
        showToast(msg);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_look_history;
    }
}
