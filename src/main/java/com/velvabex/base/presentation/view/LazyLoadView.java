/*
 * Abstract BaseLifecycleView for a BasePresenter type that adds nothing beyond passing the
 * three-argument view constructor to its parent.
 */
package com.velvabex.base.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvabex.base.common.presenter.BasePresenter;

public abstract class LazyLoadView<T extends BasePresenter> extends BaseLifecycleView<T> {

    public LazyLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
