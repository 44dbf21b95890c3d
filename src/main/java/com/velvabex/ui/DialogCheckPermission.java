package com.velvabex.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velvabex.R;

/**
 * Full-screen notice shown while location can't be used; its button asks the listener to check the
 * permission and the location setting again.
 */
public class DialogCheckPermission extends Dialog {

    public interface PermissionListener {
        void onPermissionCheck();
    }

    private PermissionListener permissionListener;

    public DialogCheckPermission(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_permission);
        findViewById(R.id.check_permission_button).setOnClickListener(v -> {
            if (permissionListener != null) {
                permissionListener.onPermissionCheck();
            }
        });
    }
}
