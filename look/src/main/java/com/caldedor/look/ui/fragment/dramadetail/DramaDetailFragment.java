/*
 * Shows one drama episode in a video player and gates it behind an unlock flow for users who are
 * not VIP. initView reads the episode arguments and the free-episode threshold, and initData
 * fetches price text and, for non-VIP users, the indexes of episodes already unlocked, which go
 * into a shared list. Each time the fragment becomes visible, needShowUnlockPop checks that list
 * and the threshold. Locked episodes get a pay popup and then an ad popup. Open ones ask
 * DramaDetailPresenter for the video, which getDramaInfo then plays.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaDetailBinding;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.dialog.ADUnlockGatherPayPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPayPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaDetailFragment extends BaseFragment<FragmentDramaDetailBinding, IDramaDetailView, DramaDetailPresenter> implements IDramaDetailView {
    /**
     * Packs the episode identity and display data into arguments that initView reads back; an
     * is_like of "1" marks the episode as already favourited.
     */
    public static DramaDetailFragment newInstance(long id, int index, String is_like,String title,String coverImage) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("index", index);
        args.putInt("index", index);
        args.putString("title", title);
        args.putString("coverImage", coverImage);
        args.putString("is_like", is_like);
        fragment.setArguments(args);
        return fragment;
    }

    private int index;
    private long id;
    private String coverImage="";
    /**
     * Highest episode index that plays without unlocking: needShowUnlockPop locks only indexes
     * above it, so with the default 3, indexes up to 3 are free and 4 is locked.
     */
    private int mUnlockIndexMap=3;
    /**
     * Holds the same list object as AppConfig.mHasUnlockIndexMap, so indexes added through this
     * field are also seen by needShowUnlockPop.
     */
    private List<Integer> mHasUnlockIndexMap=AppConfig.mHasUnlockIndexMap;
    /**
     * Local favourite state, flipped on each successful like request rather than read from the
     * response.
     */
    private boolean notFavorited=true;
    private String is_like="0";
    /**
     * Defaults kept until getPriceTxt receives a non-empty list from the server.
     */
    private String price="0.01元";
    private String priceName="1小时SVIP试用";
    private String title="";

    @Override
    public void initData() {
        // Price text is always requested, but the unlocked episode list is only fetched when the
        // user is not VIP.
        mPresenter.getPriceTxt();
        if (!UserBiz.getInstance().isVip()){
            getUnlock();
        }
    }

    private void getUnlock(){
        UserMesBean mesBean = UserBiz.getInstance().getUserMes();
        // Without stored user data no request is sent, so the shared unlocked list gets no entries
        // from the server.
        if (mesBean!=null){
            Map<String, Object> params = new HashMap<>();
            params.put("user_id",mesBean.getId());
            params.put("drama_id",id);
            mPresenter.getUnlock(params);
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getLong("id");
            index = arguments.getInt("index");
            is_like = arguments.getString("is_like");
            title = arguments.getString("title");
            coverImage = arguments.getString("coverImage");
        }
        // A stored value of 0 is treated as unset, which leaves the default threshold in place.
        if (KVUtils.get().getInt("UnlockIndexMap", 0)!=0){
            mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
        }

        //隐藏title
        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
        binding.detailPlayer.setPlayPosition(index);
        binding.detailPlayer.setReleaseWhenLossAudio(false);



        ImageView imageView = binding.detailPlayer.findViewById(R.id.id_iv_sc);


        // Each tap sends the like request with the drama id and episode index; the icon toggles
        // only on success, and a failure leaves both the icon and notFavorited unchanged.
        imageView.setOnClickListener(v -> {
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getlikeView(id,index), new OnLoadDataListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (notFavorited){
                        notFavorited=false;
                        imageView.setImageResource(R.drawable.ic_sc_act);
                    }else {
                        notFavorited=true;
                        imageView.setImageResource(R.drawable.ic_sc_no);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {

                }

                @Override
                public void onComplete() {

                }
            });
        });

        // Sets the starting icon from the argument: "1" shows the active icon and clears
        // notFavorited, any other value shows the inactive icon, and null leaves the layout's icon
        // with notFavorited still true.
        if (is_like!=null){
            if (is_like.equals("1")){
                notFavorited=false;
                imageView.setImageResource(R.drawable.ic_sc_act);
            }else {
                imageView.setImageResource(R.drawable.ic_sc_no);
            }
        }

    }

    @Override
    public void initClickListener() {

    }

    @Override
    protected void onFragmentResume(Boolean resume) {
        super.onFragmentResume(resume);
        // The gate runs on every return to visibility, so a locked episode shows the popups again
        // until it is unlocked, while an open one fetches and restarts its video.
        if (resume){
            if (needShowUnlockPop()){
                showUnlockPop();
            }else {
                mPresenter.getDramaInfo(id, index);
            }
        }
    }

    private void showUnlockPop() {

        Map<String,Object> map=new HashMap<>();
        map.put("title",title);
        map.put("cover_image",coverImage);
        // The ad popup is built here but shown only after the pay popup closes.
        BasePopupView unlockPopup = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(new ADUnlockGatherPayPopupView(mContext,new SimpleAdInterface() {
                            @Override
                            public void onAdClose(boolean isComplete, AdExperienceBean adExperienceBean) {
                                super.onAdClose(isComplete, adExperienceBean);
                                // Only a fully watched ad unlocks anything. Index and index+1 go
                                // into the shared list before the video request, so a later
                                // needShowUnlockPop returns false for both; for index 5 that adds
                                // 5 and 6.
                                if (isComplete) {
                                    AppConfig.mHasUnlockIndexMap.add(index);
                                    AppConfig.mHasUnlockIndexMap.add(index+1);
                                    mPresenter.getDramaInfo(id, index);


                                    handleUnlock(index);

                                }

                            }
                        }
                ));
        // The pay popup is shown first; when it closes, the ad popup follows only if the user has
        // not become VIP in the meantime.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                if (!UserBiz.getInstance().isVip()){
                    unlockPopup.show();

                }
            }
        }).asCustom(new UnlockGatherPayPopupView(mContext
        )).show();


    }

    /**
     * Records AppConfig.AD_UNLOCK_NUM consecutive episodes starting at index, both in the host's
     * list and in the list sent to the server; with a count of 2 and index 5, episodes 5 and 6 are
     * recorded and sent.
     */
    private void handleUnlock(int index) {
        List<Integer> list = new ArrayList<>();
        for (int i = index;i<index+AppConfig.AD_UNLOCK_NUM;i++) {
            getList().add(i);
            list.add(i);
        }
        UserMesBean mesBean = UserBiz.getInstance().getUserMes();
        if (mesBean!=null){
            Map<String, Object> params = new HashMap<>();
            params.put("user_id",mesBean.getId());
            params.put("drama_id",id);
            params.put("episodes",list);
            //通知服务端解锁
            mPresenter.unlock(params);
        }
    }

    /**
     * Inside DramaDetailSelfActivity this returns that class's static unlocked list; under any
     * other host it returns a new empty list, so additions to it are not kept.
     */
    public List<Integer> getList() {
        if (getActivity() instanceof DramaDetailSelfActivity){
            DramaDetailSelfActivity activity = (DramaDetailSelfActivity) getActivity();
            return DramaDetailSelfActivity.mHasUnlockIndexMap;
        }else {
            return new ArrayList<>();
        }

    }
    private boolean needShowUnlockPop(){
        if (UserBiz.getInstance().isVip()){
            return false;
        }
        // With threshold 3, an index of 4 that is not in the shared list returns true, while index
        // 2 or an already unlocked 4 returns false.
        return index > mUnlockIndexMap && !AppConfig.mHasUnlockIndexMap.contains(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the current player, then starts playback if it is not already in a playing
        // state.
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.onVideoResume(false);
        }
        if (!binding.detailPlayer.isInPlayingState()) {
            binding.detailPlayer.startPlayLogic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            // Releases the player when the fragment is destroyed.
            currentPlayer.release();
        }
    }



    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_detail;
    }

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }


    @Override
    public void getFailure(String errmsg) {
        showToast(errmsg);
    }

    @Override
    public void getDramaInfo(DramaInfo data) {
        // Loads the returned video URL into the player and starts it at once; this is the only
        // place in the fragment where the player gets a source.
        binding.detailPlayer.setUp(data.getVideo_url(), false, "");
        binding.detailPlayer.startPlayLogic();
    }

    @Override
    public void getPriceTxt(List<PriceTxtBean> list) {
        // Only the first entry is used, and an empty list leaves the defaults in place.
        if (list.size()>0){
            PriceTxtBean priceTxtBean = list.get(0);
            price=priceTxtBean.getPrice();
            priceName=priceTxtBean.getName();
        }
    }

    @Override
    public void getUnlockList(List<Integer> list) {
        // A null list is skipped. Entries are appended without a duplicate check, which contains()
        // still handles correctly.
        if (list!=null){
            mHasUnlockIndexMap.addAll(list);
        }
    }

    @Override
    public void addUserView(BaseBean baseBean) {

    }
}
