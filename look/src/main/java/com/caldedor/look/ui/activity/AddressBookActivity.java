/*
 * Lists AI contacts. initData fetches the list once through RetrofitClient and DataManager, and
 * the adapter shows it. Tapping a row opens AiChatInformationActivity with that contact's id. A
 * failed request only shows a toast.
 */
package com.caldedor.look.ui.activity;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.databinding.ActivityAddressBookBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.adapter.AddressBookAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

//通讯录：全部AI联系人
public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Created with the activity, so initView and the network callback share one instance.
     */
    private final AddressBookAdapter adapter = new AddressBookAdapter();

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own; network calls go straight through
        // RetrofitClient.
        return new BasePresenter();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        binding.titleBar.setTitle(getString(R.string.address_book));
        binding.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            AiChatBean bean = adapter.getItem(position);
            // A null item ends the click without navigating.
            if (bean != null) {
                // String.valueOf turns the numeric id into the String that start takes, passed
                // with the fixed argument 1.
                AiChatInformationActivity.start(String.valueOf(bean.getId()), 1);
            }
        });
    }

    @Override
    public void initData() {
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).get_ai_list(), new OnLoadDataListener<BaseBean<List<AiChatBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AiChatBean>> bean) {
                // Replaces the adapter contents with the returned list; RetrofitClient.request has
                // already routed any code other than 200 to onFailure.
                adapter.submitList(bean.getData());
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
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
        return R.layout.activity_address_book;
    }
}
