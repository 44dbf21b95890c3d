/*
 * Shows an image file named in the intent in a GPU filter view, offers a horizontal list of filter
 * previews, and passes the filtered capture to the confirm screen. onCreate reads the location
 * info and the path and starts a dedicated filter thread. It then fills the list with filter
 * models and builds one preview bitmap per filter on a computation thread, handing each preview to
 * the adapter on the main thread. A filter click is queued to the filter thread, which applies
 * that filter to the view. If the location info has no costs, they are fetched and stored on it.
 */
package com.velvabex.ui.trotuar.constructor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostCosts;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.trotuar.constructor.photo.ImageUtility;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.Utils;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TrotuarEditActivity extends BaseActivity implements
        Handler.Callback, FilterAdapter.OnFilterClickListener {

    @BindView(2131821030)
    GPUImageView mGPUImageView;
    @BindView(2131821031)
    RecyclerView filterList;
    @BindView(2131820959)
    NimTextView subtitle;
    /**
     * Package-visible because the injector in this package assigns it directly.
     */
    NimApi nimApi;
    private FilterAdapter filterAdapter;
    /**
     * Index of the last requested filter, written on the filter thread in handleMessage.
     */
    private int filterIndex;
    private PostLocationInfo locationInfo;

    private Handler filterHandler;
    HandlerThread filterThread;
    private String bitmapPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968636);
        getComponent().inject(this);
        // The next line dereferences this value, so the intent must always carry this extra. If it
        // is missing, getParcelableExtra returns null.
        locationInfo = getIntent().getParcelableExtra("TEA_INFO_KEY");
        Utils.setCostText(subtitle, getResources().getString(2131296609), locationInfo.getPostCost());
        filterThread = new HandlerThread("filter");
        filterThread.start();
        // Messages sent to this handler run handleMessage on the filter thread, not on the main
        // thread.
        filterHandler = new Handler(filterThread.getLooper(), this);
        bitmapPath = getIntent().getStringExtra("bitmap");
        // The "bitmap" extra is required, because new File(null) throws.
        mGPUImageView.setImage(new File(bitmapPath));
        setupFilterList();

        // subscribeOn moves decoding and filtering onto a computation thread. observeOn delivers
        // each preview to the main thread, where the adapter is updated.
        subscriptions.add(createFilteredBitmaps().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        applyPreviewBitmap(bitmap);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logFilterError(throwable);
                    }
                }));
        requestPostCosts();
    }

    /**
     * Called once per filter, in the order that FilterModel.createFilters lists the filters.
     */
    private void applyPreviewBitmap(Bitmap filterBitmap) {
        filterAdapter.addBitmap(filterBitmap);
    }

    private static void logFilterError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void requestPostCosts() {
        // If the location info already has costs, no request is made. Otherwise the response
        // writes them into locationInfo, and onNext later passes that object on.
        if (locationInfo.getNimCosts() == null) {
            subscriptions.add(nimApi.getPostCosts(ScaleFactor.scale61())
                    .compose(applySchedulers())
                    .subscribe(new Action1<ApiAnswer<PostCosts>>() {
                        @Override
                        public void call(ApiAnswer<PostCosts> postCostsApiAnswer) {
                            handleCostsResponse(postCostsApiAnswer);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            logCostError(throwable);
                        }
                    }));
        }
    }

    private void handleCostsResponse(ApiAnswer<PostCosts> postCostsApiAnswer) {
        // The body is used only when the error helper accepts the answer, that is, when it returns
        // true.
        if (ErrorMsgUtils.handleApiAnswerWithContext(postCostsApiAnswer, this)) {
            PostCosts data = postCostsApiAnswer.getBody();
            locationInfo.setNimCosts(data.nimCost);
        }
    }

    private static void logCostError(Throwable error) {
        error.printStackTrace();
    }

    private Observable<Bitmap> createFilteredBitmaps() {

        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> sub) {
                emitFilteredBitmaps(sub);
            }

            // Emits one preview bitmap per available filter, then completes
            public void emitFilteredBitmaps(Subscriber<? super Bitmap> sub) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outHeight = 180;
                options.outWidth = 180;
                // Every filter pass reuses this single decoded thumbnail, while each pass builds a
                // new GPUImage.
                Bitmap thumb = BitmapFactory.decodeFile(bitmapPath, options);
                for (FilterModel model : FilterModel.createFilters(TrotuarEditActivity.this)) {
                    GPUImage image = new GPUImage(TrotuarEditActivity.this);
                    image.setFilter(model.getFilter());
                    sub.onNext(image.getBitmapWithFilterApplied(thumb));
                }
                // onCompleted is reached only after the whole loop finishes. An exception thrown
                // inside call is routed by RxJava to the error action, logFilterError.
                sub.onCompleted();
            }
        });

    }

    @OnClick(2131820630)
    public void onBack() {
        finish();
    }

    @OnClick(2131821026)
    public void onNext() {
        try {
            // capture() waits for the GPU view to render its current frame and can be interrupted.
            // If it is, the catch prints the trace, nothing is saved, and the activity stays open.
            TrotuarConfirmActivity.startPhotoConfirm(this, ImageUtility.saveCroppedImage(this, mGPUImageView.capture(), 0), null, locationInfo);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quit() stops the looper and drops any filter messages still waiting in its queue.
        if (filterThread != null) {
            filterThread.quit();
        }

    }

    private void setupFilterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(layoutManager);
        // The adapter starts with no data. Models are set only after the listener is attached and
        // the adapter is installed on the list.
        filterAdapter = new FilterAdapter(this, null);
        filterAdapter.setListener(this);
        filterList.setAdapter(filterAdapter);
        filterAdapter.setModels(FilterModel.createFilters(this));
    }

    @Override
    public void onFilterClick(FilterModel filterModel, int i) {
        // Pending requests are dropped first, so rapid taps apply only the latest choice. For
        // example, tapping filters 2 and then 5 before the first request runs leaves only index 5
        // queued.
        filterHandler.removeMessages(1);
        Message msg = filterHandler.obtainMessage(1);
        msg.arg1 = i;
        filterHandler.sendMessage(msg);
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                filterIndex = msg.arg1;
                try {
                    // Any throwable from creating or applying the filter is printed and swallowed,
                    // so the filter thread's looper keeps running.
                    FilterModel model = FilterModel.createFilter(this, filterIndex);
                    if (model != null) {

                        mGPUImageView.setFilter(model.getFilter());
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
        }
        // Returning true marks every message as handled, including those whose what value is not
        // 1.
        return true;
    }

    @Override
    protected <T> void onResult(T data) {

    }
}
