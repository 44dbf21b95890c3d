package com.velvabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.utils.HttpUtils;

import butterknife.ButterKnife;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the legacy screens' views: inflates its layout into itself and binds it, and holds the
 * view's subscriptions and the transformers its requests go through.
 */
public class BaseView extends FrameLayout {

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    private final PublishSubject<Object> detached = PublishSubject.create();

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void inflateLayout(@LayoutRes int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);
    }

    /** Subscribes on io, delivers on main. */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return HttpUtils.ioToMainTransformer();
    }

    /** io to main, ended when the view leaves the window. */
    protected <T> Observable.Transformer<T, T> viewTransformer() {
        return observable -> observable.compose(this.<T>applySchedulers()).takeUntil(detached);
    }

    protected <T> Observable.Transformer<T, T> lifecycleTransformer() {
        return viewTransformer();
    }

    /** The API answers 0 for success. */
    protected boolean isSuccess(ApiAnswer<?> answer) {
        return answer.code() == 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        detached.onNext(null);
        super.onDetachedFromWindow();
    }
}
