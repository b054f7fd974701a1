/*
 * Shows a non-cancellable update dialog whose update button downloads AppConfig.UPDATE_DOWNURL
 * through DownloadManager. Each progress callback moves the bar, and when progress equals total
 * the APK in AppConfig.apkPath is opened for install, once per dialog. Any dismiss also writes
 * false to the SPF_ORDER_UPATA key.
 */
package com.caldedor.look.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.utils.DownLoadObserver;
import com.caldedor.look.utils.DownLoadUtils;
import com.caldedor.look.utils.DownloadInfo;
import com.caldedor.look.utils.DownloadManager;
import com.caldedor.look.utils.InstallCallback;

import java.io.File;

public class UpdataDialog extends Dialog {
    private ProgressBar pbUpdateProgress;
    private AppCompatTextView tvUpdateClose, tvUpdateUpdate;
    /**
     * Set true on the first callback that reaches the total, so later callbacks at 100% don't open
     * the installer again.
     */
    private Boolean installApk=false;
    public UpdataDialog(Context context, String msg, CanelConfirmListener confirmListener) {
        super(context, R.style.trade_dialog);
        setContentView(R.layout.dialog_updata);
        // With back also swallowed in onKeyDown, this class itself calls dismiss only from the
        // close button.
        setCanceledOnTouchOutside(false);
        pbUpdateProgress=findViewById(R.id.pb_update_progress);
        tvUpdateClose=findViewById(R.id.tv_update_close);
        tvUpdateUpdate=findViewById(R.id.tv_update_update);

        tvUpdateClose.setOnClickListener(v -> dismiss());
        tvUpdateUpdate.setOnClickListener(v -> download(AppConfig.UPDATE_DOWNURL));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 拦截返回键事件，不关闭 Dialog
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, whatever triggered it, after the window is removed.
        KVUtils.get().putBoolean("SPF_ORDER_UPATA",false);
    }

    private void  download(String url ){
        DownloadManager.getInstance().download(url, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo downloadInfo) {
                super.onNext(downloadInfo);
                // The zero check keeps the division from running on an unknown total; integer
                // division truncates, e.g. 3,145,728 of 10,485,760 bytes gives 30.
                if (downloadInfo.getTotal() != 0) {
                    long percent = downloadInfo.getProgress() * 100 / downloadInfo.getTotal();
                    pbUpdateProgress.setProgress((int)percent);
                }
                if(downloadInfo.getProgress()==downloadInfo.getTotal()){
                    if(!installApk) {
                        installApk=true;
                        //开启安装
                        Activity topActivity = ActivityUtils.getTopActivity();
                        // Only the presence of a top activity is checked; the install itself uses
                        // the dialog's context.
                        if (topActivity != null) {
                            // The path reaches the downloaded file only if the download saved it
                            // in AppConfig.apkPath under the reported file name.
                            DownLoadUtils.openApk(getContext(),new File(AppConfig.apkPath, downloadInfo.getFileName()).getAbsolutePath(), new InstallCallback() {
                                @Override
                                public void onInstall(boolean isInstall) {
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
