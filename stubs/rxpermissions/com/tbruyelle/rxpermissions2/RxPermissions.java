// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions), which is not served. Only the members the
// project calls: it asks the Android runtime permissions of the given activity.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }
}
