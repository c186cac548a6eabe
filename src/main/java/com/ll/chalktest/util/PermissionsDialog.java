/*
 * Builds a dialog with no title from dialog_permissions and wires its four views to the matching
 * Callback methods. The caller decides what consent, refusal and each document link lead to.
 */
package com.ll.chalktest.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.ll.chalktest.R;

/**
 * Consent dialog on first launch. 同意 and 不同意 close it before calling back; the two document
 * links call back and leave it open. Back and outside touches do not close it.
 */
public class PermissionsDialog extends Dialog {

    /**
     * Two actions and two document links. onYinsi and onXieyi can fire any number of times while
     * the dialog stays shown.
     */
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        // Together with the next line, this leaves the two buttons as the only way to close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the callback runs with the dialog already gone, so it can
                // finish the host or open another screen.
                dismiss();
                PermissionsDialog.this.callback.onYes();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                PermissionsDialog.this.callback.onNo();
            }
        });
        findViewById(R.id.tv_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsDialog.this.callback.onYinsi();
            }
        });
        findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsDialog.this.callback.onXieyi();
            }
        });
    }
}
