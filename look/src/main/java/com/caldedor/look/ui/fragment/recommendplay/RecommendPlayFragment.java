/*
 * Shows one drama in the recommend feed using the short-drama SDK's detail player, starting at
 * episode 1. getInstance stores the drama as JSON in the fragment arguments. initView parses it
 * back and fills the header with the title and episode count. For non-VIP users, episodes past a
 * free limit read from KVUtils are blocked. When the SDK asks for an ad, the fragment opens the
 * drama's detail page at the reached episode instead. The SDK widget is built once in initView,
 * placed in fl_container through the child fragment manager, and destroyed in onDestroy.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendPalyBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.Map;

/**
 * 推荐页的一部短剧：短剧SDK播放器，免费集之后进入详情页解锁
 */
public class RecommendPlayFragment extends BaseFragment<FragmentRecommendPalyBinding, BaseView, BasePresenter<BaseView>> implements BaseView {
    /**
     * The argument key under which getInstance stores the drama's JSON and initView reads it back.
     */
    private static final String KEY_DRAMA = "key_drama";
    private DPDrama drama;
    private IDPWidget dpWidget;

    /**
     * Serializes the drama so it fits in a Bundle and can be rebuilt from the arguments after the
     * fragment is recreated.
     */
    public static Fragment getInstance(DPDrama drama) {
        RecommendPlayFragment fragment = new RecommendPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DRAMA, GsonUtils.toJson(drama));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_recommend_paly;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initView() {
        drama = GsonUtils.fromJson(requireArguments().getString(KEY_DRAMA), DPDrama.class);
        binding.tvTitle.setText(drama.title);
        binding.tvDramaMes.setText("共" + drama.total + "集");
        // The stored free-episode count defaults to 3, and a stored 0 is also treated as 3. For
        // example, a stored 0 gives unlockIndex 3 and a stored 5 gives 5.
        int freeNum = KVUtils.get().getInt("UnlockIndexMap", 3);
        int unlockIndex = freeNum == 0 ? 3 : freeNum;
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific")
                .hideMore(true)
                .hideLeftTopTips(true, null)
                .listener(new IDPDramaListener() {
                    @Override
                    public boolean isNeedBlock(DPDrama dpDrama, int index, Map<String, Object> extraInfo) {
                        // Blocks only non-VIP users, and only past the free limit. With
                        // unlockIndex 3, index 3 plays and index 4 is blocked.
                        return !UserBiz.getInstance().isVip() && index > unlockIndex;
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama dpDrama, Callback callback, Map<String, Object> extraInfo) {
                        //免费集看完后进入详情页解锁
                        if (extraInfo != null && extraInfo.get("index") instanceof Integer) {
                            drama.index = (int) extraInfo.get("index");
                        }
                        XgAppUtils.startActivity(mContext, drama);
                    }
                });
        // Always starts the player at episode 1, whatever drama.index holds.
        dpWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain().id(drama.id).index(1).detailConfig(config));
        // Using the child fragment manager ties the SDK fragment's lifecycle to this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, dpWidget.getFragment()).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClickListener() {
        // Tapping the title opens the same detail page used for unlocking.
        binding.tvTitle.setOnClickListener(v -> XgAppUtils.startActivity(mContext, drama));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dpWidget stays null if initView never ran, so it is checked before destroy.
        if (dpWidget != null) {
            dpWidget.destroy();
        }
    }
}
