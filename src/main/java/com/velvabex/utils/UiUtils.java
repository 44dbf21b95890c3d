/*
 * Collects the app's UI helpers: screen metrics, Glide image loading, alert dialogs, static map
 * URLs, blocking bitmap fetches and a pulse animation. Most image loaders pass the URL through
 * buildResizedUrl, which uses getResizeSegment to move it from the source-images host onto the
 * img.media host with a size prefix; the target-based loaders all funnel into
 * loadImageWithFallback, which retries the caller's URL once if the resized one fails. Nearly
 * every method is static; only the account-deletion dialog flow needs an instance, whose
 * constructor injects the api and preferences fields that showRetryDialog's button callbacks later
 * use.
 */
package com.velvabex.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.PromoActivity;
import com.velvabex.ui.widget.InfoDialog;

import io.realm.Realm;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * UI functions helper
 */
public class UiUtils {

    /**
     * Set by the injection in the constructor; only fetchWithRetry and fetchAlternate use it.
     */
    NimApi api;
    /**
     * Set by the injection in the constructor; the post-response handlers use it to clear the
     * delete flag or the whole session.
     */
    PreferenceUtils preferences;

    public UiUtils() {
        // Injection must happen here, before showRetryDialog is called, because its button
        // callbacks read api and preferences.
        NimApp.getAppComponent().inject(this);
    }

    public static int getScreenHeight(Context context) {
        // Pixel height of the display for the context's current resources, not a dp value.
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * @param dp A value in dp
     * @return Equivalent to dp pixels for the current device
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Rounds to the nearest whole pixel: 10 dp at density 2.625 gives 26.25, which becomes 26.
        return Math.round(dp * displayMetrics.density);
    }

    public static void loadCircleImageFromContext(Context context, String url, ImageView imageView) {
        // The -16 flag maps to the "300resized-" prefix in getResizeSegment.
        loadCircleImage(Glide.with(context), url, imageView, -16);
    }

    public static void loadCircleImageDefault(RequestManager glide, String url, ImageView imageView) {
        loadCircleImage(glide, url, imageView, -16);
    }

    public static void loadCircleImage(RequestManager glide, String url, ImageView imageView, int resizeParameter) {
        // An empty URL becomes null and falls through to the final branch, where buildResizedUrl
        // returns null, so Glide gets a null model and nothing is fetched.
        if (TextUtils.isEmpty(url))
            url = null;
        else if (url.startsWith("android_asset"))
        {
            glide.load(Uri.parse("file:///" + url))
                    .transform(new GlideCircleTransform(imageView.getContext()))
                    .placeholder(R.drawable.background_placeholder)
                    .into(imageView);
            return;
        }
        // "User.Family.Add" is a key, not a URL: it selects the bundled family placeholder
        // drawable, cropped to a circle.
        if (TextUtils.equals(url, "User.Family.Add")) {
            RequestBuilder<Drawable> request = glide.load(R.drawable.zzz_ic_family_placeholder);
            // Before layout the view reports 0 by 0, so the override is applied only once the view
            // has a real size; otherwise Glide sizes from the view itself.
            if(imageView.getHeight() != 0 && imageView.getWidth() != 0){
                request = request.override(imageView.getWidth(), imageView.getHeight());
            }
            request.transform(new GlideCircleTransform(imageView.getContext()))
                    .placeholder(R.drawable.background_placeholder)
                    .error(R.drawable.background_placeholder)
                    .into(imageView);
        } else {
            RequestBuilder<Drawable> request = glide.load(UiUtils.buildResizedUrl(url, resizeParameter));
            if(imageView.getHeight() != 0 && imageView.getWidth() != 0){
                request = request.override(imageView.getWidth(), imageView.getHeight());
            }
            // A copy at 10% of the final size is shown first, and dontAnimate drops the crossfade
            // when the full image replaces it.
            request.thumbnail(0.1f)
                    .transform(new GlideCircleTransform(imageView.getContext()))
                    .placeholder(R.drawable.background_placeholder)
                    .error(R.drawable.background_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /** A circle image into a view that is its own Glide target (NimImageView shows its progress while loading). */
    public static <T extends View & Target<Drawable>> void loadCircleImage(RequestManager glide, String url, T view,
                                                                            int resizeParameter) {
        // Passing -1 by -1 skips the size override, and this path uses the header default image as
        // placeholder and error drawable instead of background_placeholder.
        loadImageIntoTargetTransformed(glide, url, view, -1, -1, resizeParameter, new GlideCircleTransform(view.getContext()));
    }

    public static <T extends View & Target<Drawable>> void loadCircleImageDefault(RequestManager glide, String url, T view) {
        loadCircleImage(glide, url, view, -16);
    }

    public static void loadImageIntoView(RequestManager glide, String url, View view) {
        loadImageIntoViewSized(glide, url, view, -1, -1);
    }

    public static void loadImageIntoViewSized(RequestManager glide, String url, View view, int width, int height) {
        // ImageViews go through loadResizedImage with shouldResize false, so the URL is used
        // unchanged and width and height are ignored; a view that is neither an ImageView nor a
        // Target gets nothing loaded.
        if (view instanceof ImageView) {
            loadResizedImage(glide, url, (ImageView) view, false);
        } else if (view instanceof Target) {
            loadImageIntoTargetSized(glide, url, (Target) view, width, height);
        }
    }

    private static void loadImageIntoTargetSized(RequestManager glide, String url, Target<Drawable> target, int width, int height) {
        // No host rewrite happens on this path; an empty URL is turned into null so Glide receives
        // a null model.
        url = TextUtils.isEmpty(url) ? null : url;
        RequestBuilder<Drawable> request = glide.load(url);
        if(height > 0 && width > 0){
            // Both sizes must be positive; the -1 values from loadImageIntoView leave sizing to
            // the target.
            request = request.override(width, height);
        }
        request.thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.background_placeholder)
                .error(R.drawable.background_placeholder)
                .dontAnimate()
                .into(target);
    }

    public static void loadResizedImage(RequestManager glide, String url, ImageView imageView, boolean shouldResize) {
        url = TextUtils.isEmpty(url) ? null : url;
        // The same family placeholder key as in loadCircleImage; here it is also cropped to a
        // circle even though the other images on this path are not.
        if (TextUtils.equals(url, "User.Family.Add"))
            glide.load(R.drawable.zzz_ic_family_placeholder)
                    .transform(new GlideCircleTransform(imageView.getContext()))
                    .placeholder(R.drawable.background_placeholder)
                    .error(R.drawable.background_placeholder)
                    .into(imageView);
        else {
            // With shouldResize, a source-host URL always gets the fixed 200 prefix, whatever the
            // view size. A URL on any other host is loaded unchanged.
            // A failed load keeps the placeholder: the error drawable is not shown.
            glide.load(shouldResize && url != null ?
                    (url.replace("source-images.storage.example/", "img.media.example/200resized-")) :
                    url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true marks the failure as handled, so Glide leaves the
                            // target as it is.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            return false;
                        }
                    })
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.background_placeholder)
                    .error(R.drawable.background_placeholder)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    public static void loadImageIntoTarget(RequestManager glide, String url, Target<Drawable> target, int resizeParameter) {
        // The -1 sizes mean no override; resizeParameter alone picks the size prefix.
        loadImageIntoTargetSizedDefault(glide, url, target, -1, -1, resizeParameter);
    }

    public static void loadImageIntoTargetSizedDefault(RequestManager glide, String url, Target<Drawable> target, int width, int height, int resizeParameter) {
        // UnitTransformation leaves the bitmap as it is, so only the URL resizing and the fallback
        // apply.
        loadImageIntoTargetTransformed(glide, url, target, width, height, resizeParameter, UnitTransformation.get());
    }

    public static void loadImageIntoTargetTransformed(RequestManager glide, String url, Target<Drawable> target,
                                                      int width, int height, int resizeParameter, Transformation<Bitmap>... transformations) {
        // Uses the header default image as both placeholder and error drawable for every
        // target-based load.
        loadImageWithFallback(glide, url, target, R.drawable.ic_header_default_image, width, height, resizeParameter, transformations);
    }

    public static void loadImageWithFallback(RequestManager glide,
                                             String url,
                                             Target<Drawable> target,
                                             int placeholderId,
                                             int width,
                                             int height,
                                             int resizeParameter,
                                             Transformation<Bitmap>... transformations) {
        String resizedUrl = buildResizedUrl(url, resizeParameter);
        RequestBuilder<Drawable> builder = glide.load(resizedUrl)
                .transform(transformations)
                .placeholder(placeholderId)
                .error(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The retry uses the URL exactly as the caller passed it. For a URL that buildResizedUrl
        // left unchanged, this repeats the same request once; a failed retry ends the chain.
        RequestBuilder<Drawable> retry = glide.load(url)
                .transform(transformations)
                .placeholder(placeholderId)
                .error(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Both requests get the same override so the fallback image is decoded at the same size as
        // the first attempt.
        if(width > 0 && height > 0){
            builder = builder.override(width, height);
            retry = retry.override(width, height);
        }
        // Resized image failed, fall back to the url as given
        if (!TextUtils.isEmpty(resizedUrl)) {
            // A null or empty URL stays null or empty after buildResizedUrl, so no retry is
            // chained and only the placeholderId error drawable appears.
            builder = builder.error(retry.dontAnimate());
        }
        builder.dontAnimate().into(target);
    }

    public static void loadImageRetryOriginalFromContext(Context context, String url, ImageView imageView) {
        loadImageRetryOriginal(Glide.with(context), url, imageView);
    }

    public static void loadImageRetryOriginal(RequestManager glide, String url, ImageView imageView) {
        // Only the "1440resized-" prefix is mapped back to the source host. Any other URL is
        // retried as-is. The retry has no fallback of its own, so a second failure ends the chain.
        String originalImgUrl = url.replace("img.media.example/1440resized-",
                "source-images.storage.example/");
        // Both the first request and the error request center-crop and show a 10% thumbnail first,
        // so the fallback looks like the original attempt.
        glide.load(url)
                .placeholder(R.drawable.ic_header_default_image)
                .error(glide.load(originalImgUrl)
                        .placeholder(R.drawable.ic_header_default_image)
                        .error(R.drawable.ic_header_default_image)
                        .centerCrop()
                        .thumbnail(0.1f))
                .centerCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    public static void showMessageDialog(Context context, String message) {
        showAlertDialog(context, -1, message);
    }

    public static void showMessageDialogById(Context context, int messageId) {
        showAlertDialog(context, messageId, null);
    }

    public static void showAlertDialog(Context context, int messageId, String message) {
        // A non-null message wins; only when it is null is messageId used as a string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (message != null)
            builder.setMessage(message);
        else
            builder.setMessage(messageId);
        // Tapping the positive button only closes the dialog.
        builder.setPositiveButton(2131296525, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        // The button is recolored in the show listener because AlertDialog creates its buttons
        // only while the dialog is being shown, so getButton cannot be used earlier.
        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
        });
        dialog.show();
    }

    public static void showInfoDialog(Context context, String title, String description, InfoDialog.OnIsBlockListener listener){
        new InfoDialog(context, title, description, listener).show();
    }

    public static String getDarkStaticMapUrl(double longitude, double latitude) {
        // The center is written as longitude then latitude, each in Double.toString form; %7C is
        // the URL-encoded "|" separator within each style rule. Zoom 15 gives a 600 by 600 image
        // with a black base and grey features.
        return "https://maps.googleapis.com/maps/api/staticmap" +
                "?center=" + longitude + "," + latitude +
                "&zoom=15" +
                "&format=png" +
                "&maptype=roadmap" +
                "&style=feature:all%7Ccolor:0x000000" +
                "&style=feature:road%7Celement:labels.text.fill%7Ccolor:0x808080" +
                "&style=feature:administrative.land_parcel%7Celement:labels.text.fill%7Ccolor:0x808080" +
                "&style=feature:poi%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:poi%7Celement:labels.text.fill%7Ccolor:0x808080" +
                "&style=feature:poi.park%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:poi.park%7Celement:labels.text.fill%7Ccolor:0x808080" +
                "&style=feature:road%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:transit.line%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:transit.station%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:water%7Celement:geometry%7Ccolor:0x808080" +
                "&style=feature:water%7Celement:labels.text.fill%7Ccolor:0x808080" +
                "&size=600x600";
    }

    public static String getLightStaticMapUrl(double longitude, double latitude) {
        // Same layout as the dark map, but at zoom 17 with light grey and white feature colors and
        // a 600 by 300 image.
        return "https://maps.googleapis.com/maps/api/staticmap" +
                "?center=" + longitude + "," + latitude +
                "&zoom=17" +
                "&format=png" +
                "&maptype=roadmap" +
                "&style=feature:administrative.land_parcel%7Celement:labels.text.fill%7Ccolor:0xbdbdbd" +
                "&style=feature:poi%7Celement:geometry%7Ccolor:0xeeeeee" +
                "&style=feature:poi%7Celement:labels.text.fill%7Ccolor:0x757575" +
                "&style=feature:poi.park%7Celement:geometry%7Ccolor:0xe5e5e5" +
                "&style=feature:poi.park%7Celement:labels.text.fill%7Ccolor:0x9e9e9e" +
                "&style=feature:road%7Celement:geometry%7Ccolor:0xffffff" +
                "&style=feature:transit.line%7Celement:geometry%7Ccolor:0xe5e5e5" +
                "&style=feature:transit.station%7Celement:geometry%7Ccolor:0xeeeeee" +
                "&style=feature:water%7Celement:geometry%7Ccolor:0xc9c9c9" +
                "&style=feature:water%7Celement:labels.text.fill%7Ccolor:0x9e9e9e" +
                "&size=600x300";
    }

    public static Bitmap createCircleBitmap(Context context, String url) {
        // The output bitmap is created before the load, so any failure returns this blank,
        // transparent 200 by 200 bitmap instead of null.
        Bitmap mCircleBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        try {
            // get() blocks until the image arrives, and Glide refuses to run it on the main
            // thread, so callers must use a background thread.
            Bitmap bitmap = Glide.with(context).asBitmap().load(url)
                    .submit(200, 200)
                    .get();
            Canvas canvas = new Canvas(mCircleBitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // Center (100, 100) with radius 100 fills the circle inscribed in the 200 by 200
            // square; CLAMP extends the edge pixels if the fetched bitmap is smaller.
            canvas.drawCircle(100, 100, 100, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCircleBitmap;
    }

    /**
     * Blocking like createCircleBitmap, so it must be called off the main thread; it returns null
     * when the load fails or is interrupted.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context).asBitmap().load(url)
                    .submit(600, 600)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void showConfirmDialog(Context context, final Action0 action){
        // The positive button runs the caller's action on the main thread, and the dialog then
        // closes by the builder's default button behavior.
        new AlertDialog.Builder(context)
                .setTitle(2131296526)
                .setMessage(2131296524)
                .setPositiveButton(2131296525, (dialog, which) -> action.call())
                .setNegativeButton(R.string.b_no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showNoticeDialog(Context context){
        new AlertDialog.Builder(context)
                .setTitle(R.string.notice)
                .setMessage(R.string.email_permissions)
                .setPositiveButton(2131296525, (dialog, which) -> {})
                .show();
    }

    public void showRetryDialog(Context context){
        // One subscription container per dialog, shared by both button callbacks so each request
        // is tracked in the same place.
        final CompositeSubscription subscriptions = new CompositeSubscription();
        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        new AlertDialog.Builder(context)
                .setTitle(R.string.notice)
                .setMessage(2131296509)
                .setPositiveButton(2131296525, (dialog, which) -> fetchWithRetry(subscriptions, context, dialog, which))
                .setNegativeButton(R.string.b_no, (dialog, which) -> fetchAlternate(subscriptions, context, dialog, which))
                .setCancelable(false)
                .show();
    }

    final void fetchWithRetry(CompositeSubscription subscriptions, Context context, DialogInterface dialog, int which){
        // Calls cancelAccountDeletion with the ScaleFactor.scale81() value; ioToMainTransformer
        // delivers the answer on the main thread, where restartAppOnError handles it, and errors
        // are only printed.
        subscriptions.add(api.cancelAccountDeletion(ScaleFactor.scale81())
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(response -> restartAppOnError(context, response), error -> error.printStackTrace()));
    }

    private void restartAppOnError(Context context, ApiAnswer answer){
        // Only an answer that handleApiAnswerWithContext accepts clears the delete request and
        // restarts the app; any other answer leaves everything as it was.
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, context)) {
            preferences.setRequestForDelete(false);
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            // Relaunches the package's launcher activity as a fresh task, then System.exit ends
            // the current process so no old in-memory state survives.
            context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
            System.exit(0);
        }
    }

    private void fetchAlternate(CompositeSubscription subscriptions, Context context, DialogInterface dialog, int which){
        // Calls deleteAccount with the ScaleFactor.scale11() value; success and error both lead to
        // the same local cleanup and the promo screen.
        subscriptions.add(api.deleteAccount(ScaleFactor.scale11())
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(response1 -> openPromoAfterSuccess(context, response1), error -> openPromoAfterError(context, error)));
    }

    private void openPromoAfterSuccess(Context context, ApiAnswer answer){
        // The session is cleared before the Realm wipe and before PromoActivity starts, so the new
        // screen never sees the old session.
        preferences.clearSession();
        Intent intent = new Intent(context, PromoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // deleteAll must run inside a transaction; closing afterwards releases this method's
        // reference to the default Realm.
        Realm r = Realm.getDefaultInstance();
        r.beginTransaction();
        r.deleteAll();
        r.commitTransaction();
        r.close();
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so PromoActivity
        // becomes the only screen.
        context.startActivity(intent);
    }

    private void openPromoAfterError(Context context, Throwable throwable){
        // Repeats the success cleanup step for step, then prints the error after the promo screen
        // has been started.
        preferences.clearSession();
        Intent intent = new Intent(context, PromoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Realm r = Realm.getDefaultInstance();
        r.beginTransaction();
        r.deleteAll();
        r.commitTransaction();
        r.close();
        context.startActivity(intent);
        throwable.printStackTrace();
    }

    public static void showLoginRequiredDialog(Context context){
        // Not cancelable, so the user can only leave through the positive button, which opens the
        // profile screen.
        new AlertDialog.Builder(context)
                .setTitle(R.string.notice)
                .setMessage(2131296876)
                .setPositiveButton(2131296525, (dialog, which) -> openProfile(context, dialog, which))
                .setCancelable(false)
                .show();
    }

    private static void openProfile(Context context, DialogInterface dialog, int which){
        Intent intent = new Intent(context, MyProfileActivity.class);
        // If MyProfileActivity is already in the back stack, the activities above it are finished
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // Animations
    public static AnimatorSet animatePulse(View markerPoint){
        // Scale goes 0.4 to 0.8 and back over 1000 ms, while alpha fades from 0.7 to nearly 0 over
        // 1600 ms; the set runs once and ends after 1600 ms, the longest child.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(markerPoint, "scaleX", 0.4f, 0.8f, 0.4f);
        scaleXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleXAnim.setDuration(1000);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(markerPoint, "scaleY", 0.4f, 0.8f, 0.4f);
        scaleYAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnim.setDuration(1000);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(markerPoint, "alpha", 0.7f, 0.001f);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(1600);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        // Hides the marker until the caller starts the returned set, which this method never
        // starts itself; the first frame then jumps alpha to 0.7.
        markerPoint.setAlpha(0.001f);

        return set;
    }

    /**
     * URLs on neither host contain either marker, so they come back unchanged, as does a null or
     * empty URL.
     */
    private static String buildResizedUrl(String url, int sizeFlag) {
        if (!TextUtils.isEmpty(url)) {
            String resizePrefix = getResizeSegment(sizeFlag);
            // A source-host URL gets the prefix in place of its host, for example
            // "source-images.storage.example/a.jpg" with -32 becomes
            // "img.media.example/200resized-a.jpg".
            if (url.contains("source-images.storage.example/")) {
                url = url.replace("source-images.storage.example/", "img.media.example/" + resizePrefix);
            } else if (!url.contains("img.media.example/" + resizePrefix)) { //url on the resize host without this size prefix
                url = url.replace("img.media.example/", "img.media.example/" + resizePrefix);
            }
        }
        return url;
    }

    //--- building resizePrefix for url logic ---
    private static String getResizeSegment(int sizeFlag) {
        // The capacity of 12 fits the longest result, "1440resized-", exactly.
        StringBuilder resizeBuilder = new StringBuilder(12);
        // Only the five listed flags pick a size; any other value, including 0 and the -1 used
        // elsewhere as a size, falls to "600".
        switch (sizeFlag) {
            case -64:
                resizeBuilder.append("100");
                break;
            case -32:
                resizeBuilder.append("200");
                break;
            case -16:
                resizeBuilder.append("300");
                break;
            case -4:
                resizeBuilder.append("960");
                break;
            case -2:
                resizeBuilder.append("1440");
                break;
            default:
                resizeBuilder.append("600");
                break;

        }
        resizeBuilder.append("resized-");
        return resizeBuilder.toString();
    }

}
