/*
 * Shows one page of episode numbers for a drama in a six-column grid, starting at index and
 * holding at most 30 entries. The four-argument constructor sets the fields and also saves the
 * same values into the arguments Bundle. When the no-argument constructor is used instead,
 * initView reads the state back from that Bundle. Each cell highlights the current episode and
 * shows a VIP badge on locked episodes. Tapping a cell writes that episode into the drama and
 * opens playback.
 */
package com.caldedor.look.ui.fragment.dramadsel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaSelBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DramaSelFragment extends BaseFragment<FragmentDramaSelBinding, BaseView, BasePresenter<BaseView>> {

    /**
     * First episode number on this page; cell labels count up from it.
     */
    private int index;

    /**
     * Episode to highlight; it is compared as text with each cell's label.
     */
    private int currentIndex;
    /**
     * Episode numbers already unlocked; a match hides the VIP badge on that cell.
     */
    private List<Integer> mHasUnlockIndexMap;

    private BaseQuickAdapter<String,RecyclerView.ViewHolder> baseQuickAdapter;
    private DPDrama dpDrama;

    /**
     * Highest episode playable for free: 3 unless a non-zero value is stored under UnlockIndexMap.
     * Episodes above it get the badge.
     */
    private int mUnlockIndexMap=3;

    public DramaSelFragment() {
    }

    public DramaSelFragment(int index,int currentIndex ,List<Integer> mHasUnlockIndexMap , DPDrama dpDrama) {
        this.index = index;
        this.currentIndex = currentIndex;
        this.mHasUnlockIndexMap = mHasUnlockIndexMap;
        this.dpDrama = dpDrama;
        //系统重建时从参数恢复
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("ginde", currentIndex);
        // Copied into an ArrayList because the Bundle stores that type, so mHasUnlockIndexMap must
        // not be null here.
        args.putIntegerArrayList("unlock", new ArrayList<>(mHasUnlockIndexMap));
        args.putSerializable("drama", dpDrama);
        setArguments(args);
    }

    @Override
    public void initView() {
        // A null dpDrama means the fragment came from the no-argument constructor, so every field
        // is read back from the arguments saved by the other constructor.
        if (dpDrama == null) {
            Bundle args = requireArguments();
            index = args.getInt("index");
            currentIndex = args.getInt("ginde");
            mHasUnlockIndexMap = args.getIntegerArrayList("unlock");
            dpDrama = (DPDrama) args.getSerializable("drama");
        }
        List<String> strings = new ArrayList<>();

        // Lists episodes index through total when fewer than 30 remain past index, and otherwise
        // exactly 30. For example, index 21 and total 40 gives 40 - 21 = 19, so the loop runs 20
        // times and produces labels 21 to 40.
        if(dpDrama.total-index<30){
            for (int i = 0; i < dpDrama.total-index+1; i++) {
                strings.add(""+(i+index));
            }
        }else {
            for (int i = 0; i < 30; i++) {
                strings.add(""+(i+index));
            }
        }

        binding.idRv.setLayoutManager(new GridLayoutManager(getContext(),6));
        (baseQuickAdapter=new BaseQuickAdapter<String,RecyclerView.ViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_drama_sel, parent, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
                TextView textView = holder.itemView.findViewById(R.id.id_tv_num);
                ImageView vip = holder.itemView.findViewById(R.id.id_iv_vip);
                textView.setText(item);


                // Labels are strings, so the current episode is matched by text rather than by
                // number.
                if(item.equals(""+currentIndex)){
                    textView.setTextColor( getActivity().getColor(R.color.cFD4040));
                }else{
                    textView.setTextColor( getActivity().getColor(R.color.common_text_normal));
                }

                int ii = Integer.parseInt(item);
                /**
                 * 免费解锁 集数，之后就需要vip才能播放
                 */

                if(KVUtils.get().getInt("UnlockIndexMap",0)!=0){
                    // Re-read on every bind, so a non-zero stored value replaces the default 3 for
                    // this cell and later ones.
                    mUnlockIndexMap=KVUtils.get().getInt("UnlockIndexMap",0);
                }
                // Order matters: the threshold sets the badge first, then an unlocked episode or a
                // VIP user hides it. With threshold 3, episode 5 shows the badge unless it is in
                // mHasUnlockIndexMap or the user is VIP.
                if(ii>mUnlockIndexMap){
                    vip.setVisibility(View.VISIBLE);
                }else{
                    vip.setVisibility(View.GONE);
                }
                if(mHasUnlockIndexMap.contains(ii))vip.setVisibility(View.GONE);
                if(UserBiz.getInstance().isVip())vip.setVisibility(View.GONE);
            }
        }).setItems(strings) ;
        binding.idRv.setAdapter(baseQuickAdapter);
    }

    @Override
    public void initClickListener() {
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView textView = view.findViewById(R.id.id_tv_num);
            // The episode number is parsed from the tapped cell's text and written into the shared
            // dpDrama before playback is started with it.
            dpDrama.index= Integer.parseInt(textView.getText().toString());
            XgAppUtils.startActivity(getContext(),dpDrama);
            // Posts an EventMessage with code 14 and true on the default EventBus after starting
            // playback.
            EventBus.getDefault().post(new EventMessage<>(14, true));
        });
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_sel;
    }

    @Override
    public void initData() {

    }


}
