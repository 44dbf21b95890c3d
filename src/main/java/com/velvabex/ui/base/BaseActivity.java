package com.velvabex.ui.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velvabex.base.NimApp;
import com.velvabex.http.NimApi;
import com.velvabex.modules.ActivityComponent;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the legacy screens: holds the injected preferences and API, the screen's subscriptions
 * (dropped in onDestroy), the Rx transformers the screens compose their requests with, and a
 * blocking progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    @Inject
    public PreferenceUtils preferenceUtils;

    @Inject
    public NimApi nimApi;

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    private ProgressDialog progressDialog;

    /** The process's graph, the one the legacy views inject from too. */
    public ActivityComponent getComponent() {
        return NimApp.getAppComponent();
    }

    /** Subscribes on io, delivers on main. Static, as PostActivity calls BaseActivity.applySchedulers(). */
    protected static <T> Observable.Transformer<T, T> applySchedulers() {
        return HttpUtils.ioToMainTransformer();
    }

    /** Delivers on the main thread. */
    protected <T> Observable.Transformer<T, T> mainScheduler() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Ends the stream when the activity is destroyed. */
    protected <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(destroyed);
    }

    /** io to main, ended when the activity is destroyed. */
    protected <T> Observable.Transformer<T, T> activityTransformer() {
        return observable -> observable.compose(BaseActivity.<T>applySchedulers()).compose(this.<T>bindToLifecycle());
    }

    protected <T> Observable.Transformer<T, T> getTransformer() {
        return activityTransformer();
    }

    protected void handleError(Throwable throwable) {
        hideProgress();
        Log.e(TAG, "request failed", throwable);
        if (throwable.getLocalizedMessage() != null) {
            ErrorMsgUtils.showToast(this, throwable.getLocalizedMessage());
        }
    }

    /** Binds the screen's @BindView fields and @OnClick handlers once its layout is set. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /** True when every one of the permissions is granted. */
    protected boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Hides the soft keyboard from the focused view, if any. */
    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /** The screen's answer hook (the body of a successful server answer, where the screen hands one on). */
    protected <T> void onResult(T result) {
    }

    protected void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        destroyed.onNext(this);
        subscriptions.clear();
        super.onDestroy();
    }
}
