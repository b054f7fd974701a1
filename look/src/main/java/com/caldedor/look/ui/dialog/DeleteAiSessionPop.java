/*
 * Full-screen delete confirmation. The delete button calls the supplied callback's onSuccess and
 * then dismisses, while cancel dismisses without notifying. onFail is never called here.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caldedor.look.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class DeleteAiSessionPop extends FullScreenPopupView {
    PopupCallback simpleCallback;

    public DeleteAiSessionPop(@NonNull Context context, PopupCallback simpleCallback) {
        super(context);

        this.simpleCallback  = simpleCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            // A null callback is allowed; delete then just closes the popup.
            if(simpleCallback != null) {
                simpleCallback.onSuccess();
            }
            dismiss();

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_session;
    }
}
