/*
 * Loads, resizes and composes images for views with Glide, and builds some bitmaps by hand with
 * Canvas. Network loaders first pass the URL through resizeImageUrl, which turns a negative size
 * code into a width prefix placed after the image host. Several of them fall back, through Glide's
 * error request, to the unmodified URL when the resized copy fails. Several helpers block on
 * submit().get(), so they belong off the main thread. combineBitmaps, loadRoleBitmap and
 * blurBitmapAsync run them on background schedulers and deliver on the main thread. View capture
 * uses PixelCopy on Oreo and later and the drawing cache before that.
 */
package com.velvabex.base.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.annotation.Px
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.velvabex.base.R
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.data.network.glide.NimRequestBuilder
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.base.datetime.FontLoader.loadFont
import com.velvabex.base.view.isAlive
import com.velvabex.base.util3.logException

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Public entry for the aspect-ratio scaling used by ImageLoadListener. A null receiver or null
 * info does nothing.
 */
fun ImageView?.setScaleForSize(imageInfo: ImageInfo?, emptyViewStatus: Int) {
    applyScaleType(this, imageInfo, emptyViewStatus)
}

private fun applyScaleType(imageView: ImageView?, imageInfo: ImageInfo?, emptyViewStatus: Int) {
    if (imageView == null || imageInfo == null) {
        return
    }
    // Height over width decides the scale type. A 1000x1500 image gives 1.5, which is at or above
    // 1.34, so it is cropped to fill. A 1000x500 image gives 0.5, so it is fitted instead.
    val imageRatio = imageInfo.height / imageInfo.width.toFloat()
    val screenRatio = 1.34f
    if (imageRatio >= screenRatio) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    } else {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Only statuses 0 and 1 resize the view. With a 500 px wide view and that 1000x500 image,
        // scale is 0.5 and the new height is 250. A view not yet laid out has width 0, which makes
        // the height 0.
        if (emptyViewStatus == 0 || emptyViewStatus == 1) {
            val scale = imageView.width.toFloat() / imageInfo.width
            imageView.layoutParams = buildScaledLayoutParams(imageView, imageInfo.height, scale)
        }
    }
}

/**
 * Copies the on-screen pixels of view from the activity window into a new bitmap of the view's
 * measured size. PixelCopy needs API 26, which getBitmapFromView checks before calling this.
 */
private fun captureViewBitmap(
    activity: Activity,
    view: View,
    bitmapConfig: Bitmap.Config,
    onSuccess: (Bitmap) -> Unit
) {
    val targetWidth = view.measuredWidth
    val targetHeight = view.measuredHeight
    // An unmeasured view has nothing to copy, and in this case onSuccess is never called.
    if (targetWidth == 0 || targetHeight == 0) {
        return
    }

    val window: Window? = activity.window
    if (window != null) {
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmapConfig)
        // These are window coordinates of the view's top-left corner, so the source rect matches
        // where the view is drawn.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        try {
            PixelCopy.request(
                window, Rect(
                    location[0],
                    location[1],
                    location[0] + targetWidth,
                    location[1] + targetHeight
                ), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        onSuccess(bitmap)
                    }
                }, Handler(Looper.getMainLooper())
            )
        } catch (e: IllegalArgumentException) {
            logException(e)
        }

    }
}

/**
 * Size code -16 becomes a 300 prefix in resizeImageUrl. An empty URL only sets the placeholder
 * resource.
 */
fun loadAvatarWithPlaceholder(picasso: RequestManager, avatarUrl: String, iv: ImageView, placeholder: Int) {
    loadUrlImage(picasso, avatarUrl, iv, -16, placeholder)
}

fun ImageView.loadTextPreview(text: String?) {
    if (text.isNullOrEmpty()) return
    // The subscription disposes itself from either handler after the first result. The Single
    // already observes on the main thread, so setImageBitmap runs on the UI thread.
    var disposable: Disposable? = null
    disposable =
        loadTextBitmapSingle(context, text, context.resources.getDimensionPixelSize(R.dimen.item_circle_size_small))
            .subscribe({
                setImageBitmap(it)
                disposable?.dispose()
            }, {
                logException(it)
                disposable?.dispose()
            })
}

/**
 * Blocks until Glide finishes a width-by-width decode, so it must run off the main thread. A blank
 * URL loads the bundled avatar placeholder instead. isMutable false adds a circle crop.
 */
@Throws(InterruptedException::class, ExecutionException::class)
private fun fetchBitmapSync(context: Context, url: String, width: Int, isMutable: Boolean): Bitmap {
    return Glide.with(context).asBitmap().run {
        if (url.isBlank()) load(R.drawable.avatar_placeholder) else load(url)
    }.run {
        if (!isMutable) apply(RequestOptions.circleCropTransform()) else this
    }.submit(width, width).get()
}

/**
 * Captures this view as a bitmap and hands it to callback. The work starts on Dispatchers.Default.
 */
fun View.getBitmapFromView(
    bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    callback: (Bitmap?) -> Unit
) {
    CoroutineScope(Dispatchers.Default).launch {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PixelCopy needs the hosting activity window
            val activity = context as? Activity ?: return@launch
            // On this path callback runs on the main looper through PixelCopy. It is not called at
            // all when the context is not an Activity, the view is unmeasured, or the copy fails.
            captureViewBitmap(activity, this@getBitmapFromView, bitmapConfig, callback)
        } else {
            getBitmapFromViewLowerThenOreo(callback)
        }
    }
}

/**
 * Pre-Oreo path. It renders the whole root view, not just this view, through the drawing cache on
 * the main thread. It calls back with null when no usable cache was built.
 */
private suspend fun View.getBitmapFromViewLowerThenOreo(
    callback: (Bitmap?) -> Unit
) {
    withContext(Dispatchers.Main) {
        val v = rootView
        if (v != null) {
            v.isDrawingCacheEnabled = true
            v.buildDrawingCache(true)
            val drawingCache = v.drawingCache
            if (drawingCache == null || drawingCache.isRecycled) {
                callback(null)
                // The cache is torn down on both exits so drawing caching does not stay enabled on
                // the root view.
                v.destroyDrawingCache()
                v.isDrawingCacheEnabled = false
                return@withContext
            }
            val bitmap = Bitmap.createBitmap(drawingCache)
            callback(bitmap)
            v.destroyDrawingCache()
            v.isDrawingCacheEnabled = false
        }
    }
}

/**
 * Circle-cropped load at the view's current size; an empty URL leaves the view untouched.
 * clearOnDetach cancels the request when the view is detached.
 */
fun ImageView.loadRoleImage(url: String) {
    if (url.isEmpty()) return
    val requestOptions = RequestOptions.circleCropTransform()
        .error(R.drawable.avatar_placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(width, height)
        .dontAnimate()
    GlideApp.with(this)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
        .clearOnDetach()
}

/**
 * Goes through loadImageWithPlaceholder, which uses size code -4 (960 prefix). For an empty URL it
 * loads only the avatar placeholder into the target.
 */
fun loadAvatarIntoTarget(picasso: RequestManager, avatarUrl: String, iv: Target<Drawable>) {
    loadImageWithPlaceholder(
        picasso,
        avatarUrl,
        iv,
        placeholder = R.drawable.avatar_placeholder,
        h = -1,
        w = -1
    )
}

/**
 * Passes through loadAvatarWithSize and loadAvatarWithTransform to loadAvatarFull with a no-op
 * transformation. The placeholder used there is no_post_placeholder, not an avatar placeholder.
 */
fun loadAvatarPlaceholder(picasso: RequestManager, avatarUrl: String, iv: Target<Drawable>, size: Int) {
    loadAvatarWithSize(
        picasso,
        avatarUrl = avatarUrl,
        iv = iv,
        h = -1,
        w = -1,
        size = size
    )
}

/**
 * Builds, without starting it, a request for the unresized avatar URL. It has an optional bitmap
 * transform, a 0.1 thumbnail drawn first, and the same resource as placeholder and error.
 * loadUrlImage uses it as its error fallback.
 */
fun buildAvatarRequest(
    glide: RequestManager,
    avatarUrl: String,
    bitmapTransformation: Transformation<Bitmap>?,
    placeholder: Int
): RequestBuilder<Drawable> {
    val options = if (bitmapTransformation != null) RequestOptions()
        .apply(
            RequestOptions.bitmapTransform(bitmapTransformation)
        ) else RequestOptions()
    val requestOptions = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
    return glide.load(avatarUrl)
        .thumbnail(0.1f)
        .apply(options)
        .apply(requestOptions)
}

/**
 * Two-stage load. The resized URL goes first, with a transparent placeholder and a translucent
 * white error. If it fails, Glide runs the buildAvatarRequest fallback on the raw URL with the
 * caller's placeholder.
 */
private fun loadUrlImage(glide: RequestManager, url: String, iv: ImageView, size: Int, placeholder: Int) {
    if (url.isEmpty()) {
        setPlaceholderResource(iv, placeholder)
        return
    } else {
        val downloadUrl = resizeImageUrl(url, size)
        val override = RequestOptions()
        // Only a laid-out view has a size to override with; otherwise Glide works out the size
        // from the target.
        if (iv.width != 0 && iv.height != 0) {
            override.override(iv.width, iv.height)
        }
        val fallback = RequestOptions.placeholderOf(R.color.transparent)
            .error(R.color.white_alpha_10)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
        val requestBuilder = buildAvatarRequest(glide, url, null, placeholder)
        glide.load(downloadUrl)
            .apply(override)
            .apply(fallback)
            .error(requestBuilder)
            .into(iv)
    }
}

/**
 * Loads just the placeholder resource into the target; used when there is no URL.
 */
private fun loadAvatarPlaceholderTarget(
    picasso: RequestManager,
    iv: Target<Drawable>,
    placeholderResId: Int
) {
    val requestBuilder = picasso.load(placeholderResId)
    requestBuilder.into(iv)
}

private fun setPlaceholderResource(view: ImageView, emptyStatus: Int) {
    view.setImageResource(emptyStatus)
}

/**
 * Tries the URL resized by size first, then the original URL on error. Both share the big avatar
 * placeholder, a 0.1 thumbnail and a cross-fade.
 */
fun loadImageWithTransform(view: ImageView, url: String, size: Int) {
    val resultUrl = resizeImageUrl(url, size)
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.drawable.avatar_placeholder_big)
        .error(R.drawable.avatar_placeholder_big)
    val builder: NimRequestBuilder<Drawable> =
        GlideApp.with(view).load(resultUrl).thumbnail(0.1f).apply(requestOptions)
            .setTransition(DrawableTransitionOptions.withCrossFade())
    val errorRequestBuilder: NimRequestBuilder<Drawable> =
        GlideApp.with(view).load(url).thumbnail(0.1f).apply(requestOptions)
            .setTransition(DrawableTransitionOptions.withCrossFade())
    builder.error(errorRequestBuilder).into(view)
}

/**
 * Loads a bitmap with center crop, sized to the view once it is laid out; no blur is applied here.
 * With useResizedUrl, code -8 gives a 600 prefix, and ImageLoadListener retries a failure once
 * with the raw URL. That retry passes useResizedUrl false, so it does not retry again.
 */
fun loadImageOptionalBlur(
    picasso: RequestManager,
    url: String?,
    view: ImageView,
    emptyViewStatus: Int,
    useResizedUrl: Boolean
) {
    val uri = if (useResizedUrl) Uri.parse(resizeImageUrl(url, -8)) else Uri.parse(url)
    picasso.asBitmap().load(uri)
        .apply(
            if (view.width != 0 && view.height != 0) {
                RequestOptions().override(view.width, view.height)
            } else {
                RequestOptions()
            }
        )
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate()
        )
        .listener(ImageLoadListener(useResizedUrl, url, view, emptyViewStatus))
        .into(view)
}

/**
 * Blocking decode at width by width of the URL with its 100 prefix (code -64) removed, drawn
 * through circleCropBitmap. On any exception it returns a blank transparent bitmap of that size
 * instead of throwing.
 */
private fun createRoundBitmap(
    ctx: Context,
    url: String,
    width: Int,
    isMutable: Boolean
): Bitmap {
    var bitmap = Bitmap.createBitmap(
        width,
        width,
        Bitmap.Config.ARGB_8888
    )
    try {
        val result = Glide.with(ctx).asBitmap()
            .load(replaceSizeSegment(url, -64))
            .submit(width, width).get()
        bitmap = circleCropBitmap(result, width, isMutable)
    } catch (e: Exception) {
        logException(e)
    }

    return bitmap
}

/**
 * A null result from loadBitmapSafely becomes a NullPointerException thrown inside the action.
 */
fun loadBitmapSingle(context: Context, url: String): Single<Bitmap> = SingleFactory.fromAction {
    loadBitmapSafely(context, url)!!
}

/**
 * Blocking 200x200 decode that must run off the main thread. Any exception is logged and yields
 * null.
 */
fun loadBitmapSafely(ctx: Context, url: String): Bitmap? {
    var resource: Bitmap? = null
    try {
        resource = Glide.with(ctx).asBitmap().load(url)
            .error(R.mipmap.ic_launcher)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .submit(200, 200).get()
    } catch (e: Exception) {
        logException(e)
    }

    return resource
}

/**
 * Code -8 adds a 600 prefix. The placeholder value 0 is turned into no_post_placeholder by
 * loadImageIfNetworkAvailable.
 */
fun loadImageDefault(picasso: RequestManager, url: String, view: ImageView) {
    if (url.isEmpty()) return
    loadImageIfNetworkAvailable(picasso, url, view, -8, 0)
}

fun loadImageDefault(picasso: RequestManager, url: String, view: ImageView, placeholder: Int) {
    if (url.isEmpty()) return
    loadImageIfNetworkAvailable(picasso, url, view, -8, placeholder)
}

/**
 * Same path with the default no_post_placeholder.
 */
fun loadImageWithSize(picasso: RequestManager, url: String, view: ImageView, size: Int) {
    if (url.isEmpty()) return
    loadImageIfNetworkAvailable(picasso, url, view, size)
}

/**
 * Loads nothing for an empty URL or when context.isAlive() is false; no network check is made
 * here. The resized URL loads first with no placeholder. If it fails, the error request loads the
 * original URL and shows the placeholder.
 */
fun loadImageIfNetworkAvailable(
    picasso: RequestManager,
    url: String,
    view: ImageView,
    size: Int,
    placeholderResource: Int = R.drawable.no_post_placeholder
) {
    if (url.isEmpty() || !view.context.isAlive()) return
    val imageUrl = resizeImageUrl(url, size)
    val callback = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .dontAnimate()
    val originalRequest =
        buildImageRequest(picasso, url, null)
            .apply(
                if (placeholderResource == 0) {
                    RequestOptions.placeholderOf(
                        R.drawable.no_post_placeholder
                    ).error(
                        R.drawable.no_post_placeholder
                    )
                } else {
                    RequestOptions.placeholderOf(
                        placeholderResource
                    ).error(
                        placeholderResource
                    )
                }
            )
    picasso.load(imageUrl)
        .apply(callback)
        .error(originalRequest)
        .into(view)
}

/**
 * UnitTransformation leaves the bitmap unchanged, so only the circle crop in loadAvatarFull shapes
 * it.
 */
fun loadAvatarWithSize(
    picasso: RequestManager,
    avatarUrl: String,
    iv: Target<Drawable>,
    h: Int,
    w: Int,
    size: Int
) {
    loadAvatarWithTransform(
        picasso,
        avatarUrl = avatarUrl,
        iv = iv,
        h = h,
        w = w,
        size = size,
        bitmapTransformations = UnitTransformation.get()
    )
}

/**
 * Fixes the placeholder to no_post_placeholder before delegating to loadAvatarFull.
 */
fun loadAvatarWithTransform(
    picasso: RequestManager,
    avatarUrl: String,
    iv: Target<Drawable>,
    h: Int,
    w: Int,
    size: Int,
    bitmapTransformations: Transformation<Bitmap>
) {
    loadAvatarFull(
        picasso,
        avatarUrl = avatarUrl,
        iv = iv,
        placeholder = R.drawable.no_post_placeholder,
        h = h,
        w = w,
        size = size,
        transformation = bitmapTransformations
    )
}

/**
 * Only local paths and http or https URLs are loaded; anything else calls onFailure at once
 * without a request. isCacheable picks center crop when true and circle crop when false. Disk
 * caching is ALL either way. onlyCached only changes which thumbnail is chosen.
 */
fun ImageView.loadImage(
    url: String,
    size: Int,
    placeholder: Boolean = true,
    isCacheable: Boolean = true,
    isLocal: Boolean = false,
    onlyCached: Boolean = false,
    playVideo: Boolean = false,
    startPreloading: Boolean = true,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    if (isLocal || URLUtil.isNetworkUrl(url)) {
        // Local paths are used as given; remote URLs get the size prefix.
        val resultUrl = if (isLocal) url else resizeImageUrl(url, size)
        val placeholderDrawable: Drawable? = if (placeholder) {
            context.getDrawable(R.drawable.no_post_placeholder)
        } else {
            null
        }
        val options = RequestOptions.errorOf(placeholderDrawable).placeholder(placeholderDrawable)
        if (isCacheable) {
            options.centerCrop()
        } else {
            options.circleCrop()
        }
        val imageOptions = options.dontAnimate()
        val biuilder = GlideApp.with(this)
            .load(resultUrl)
            .apply(imageOptions)
            .error(buildPlaceholderRequest(this, url, placeholder))
            .useAnimationPool(playVideo)
        // A local load with onlyCached false gets a plain 0.1 thumbnail. Every other call uses a
        // blurred copy of the 100-prefixed image as its thumbnail, fitted rather than cropped
        // because withFade is false.
        if (!onlyCached && isLocal) {
            biuilder.thumbnail(0.1f)
        } else {
            biuilder
                .thumbnail(
                    loadBlurredImageRequest(
                        url,
                        radius = 20,
                        sampling = 2,
                        withFade = false
                    )
                )
        }
        biuilder.listener(
            GlideCallbackListener(
                onSuccess,
                onFailure
            )
        ).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this).let {
                // With startPreloading true the request is cancelled when the view detaches. With
                // false it keeps running.
                if (startPreloading) {
                    it.clearOnDetach()
                }
            }
    } else {
        onFailure?.invoke()
    }
}

/**
 * Always takes the blurred-thumbnail branch of loadImage because onlyCached is true. An empty URL
 * returns without calling either callback. The default size -2 gives a 1440 prefix.
 */
fun ImageView.loadImageWithPreload(
    url: String,
    size: Int = -2,
    placeholder: Boolean = true,
    isCacheable: Boolean = true,
    isLocal: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    if (url.isEmpty()) return
    loadImage(
        url,
        size,
        placeholder,
        isCacheable,
        isLocal,
        onlyCached = true,
        onSuccess = onSuccess,
        onFailure = onFailure
    )
}

/**
 * Fallback request on the unresized URL, with a 0.1 thumbnail and an error drawable only when
 * placeholder is true.
 */
private fun buildPlaceholderRequest(image: ImageView, url: String, placeholder: Boolean): NimRequestBuilder<Drawable> {
    return GlideApp.with(image).load(url).thumbnail(0.1f).error(
        if (placeholder) {
            image.context.getDrawable(R.drawable.no_post_placeholder)
        } else {
            null
        }
    )
}

/**
 * Blanks the view first, then cancels and releases its Glide request. Nothing happens when
 * context.isAlive() is false.
 */
fun ImageView.clear() {
    if (!context.isAlive()) return
    this.setImageBitmap(null)
    GlideApp.with(this).clear(this)
}

/**
 * Unlike clear, keeps the current bitmap and goes through the context-scoped request manager.
 */
fun ImageView.clearGlide() {
    if (!context.isAlive()) return
    GlideApp.with(context).clear(this)
}

/**
 * Uses the view's current width and height as the target size.
 */
fun ImageView.loadBitmapImage(file: Bitmap) {
    GlideApp.with(this).load(file)
        .override(width, height)
        .into(this)
        .clearOnDetach()
}

/**
 * Crops the x, y, w, h region on a background dispatcher and delivers it on the main thread. A
 * region past the right or bottom edge gets null at once on the caller's thread. For example, on a
 * 100x100 bitmap, x 50 with w 60 ends at 110, so it is rejected.
 */
fun Bitmap.createBitmapAsync(
    x: Int,
    y: Int,
    w: Int,
    h: Int,
    callback: (Bitmap?) -> Unit
) {
    if (x + w > width || y + h > height) {
        callback(null)
        return
    }

    CoroutineScope(Dispatchers.Default).launch {
        val bitmap = Bitmap.createBitmap(this@createBitmapAsync, x, y, w, h)
        withContext(Dispatchers.Main) {
            callback(bitmap)
        }
    }
}

/**
 * Blurs on Dispatchers.Default, where the blocking getBlurredBitmap may run, and calls back on the
 * main thread.
 */
fun Context.blurBitmapAsync(
    image: Bitmap,
    radius: Int = 5,
    sampling: Int = 1,
    callback: (Bitmap) -> Unit
) {
    CoroutineScope(Dispatchers.Default).launch {
        val bitmap = this@blurBitmapAsync.getBlurredBitmap(image, radius = radius, sampling = sampling)
        withContext(Dispatchers.Main) {
            callback(bitmap)
        }
    }
}

/**
 * Starts the blurred request into this view. With isCacheable false, the small 100-prefixed copy
 * is the one blurred.
 */
fun ImageView.loadBlurredImage(
    url: String,
    height: Int = -1,
    width: Int = -1,
    radius: Int = 25,
    sampling: Int = 10,
    isCacheable: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    loadBlurredImageRequest(
        url,
        height,
        width,
        radius,
        sampling,
        isCache = isCacheable,
        onSuccess = onSuccess,
        onFailure = onFailure
    ).into(this).clearOnDetach()
}

/**
 * Returns a request that has not been started. Callers must call into on it or use it as a
 * thumbnail, as loadImage does.
 */
fun ImageView.loadBlurredImageRequest(
    url: String,
    height: Int = -1,
    width: Int = -1,
    radius: Int = 25,
    sampling: Int = 10,
    withFade: Boolean = true,
    isCache: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
): NimRequestBuilder<Drawable> {
    // isCache false loads the -64 (100 prefix) copy; true uses the URL as given.
    val loadUrl = if (!isCache) resizeImageUrl(url, -64) else url
    // withFade only chooses center crop or fit center; no fade transition is set here.
    val bitmapTransformation = if (withFade) CenterCrop() else FitCenter()
    val requestBuilder = GlideApp.with(this).asDrawable().load(loadUrl)
    // -1 in either dimension leaves sizing to Glide.
    if (height != -1 && width != -1) {
        requestBuilder.override(width, height)
    }
    // MultiTransformation applies the crop or fit first and the blur second.
    return requestBuilder
        .transform(MultiTransformation(bitmapTransformation, BlurTransformation(radius, sampling)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .listener(
            GlideCallbackListener(
                onSuccess = onSuccess,
                onFailure = onFailure
            )
        )
}

/**
 * Blocking: runs the bitmap through center crop and blur and waits for the result, so call it off
 * the main thread. Without width and height the result keeps the source size.
 */
fun Context.getBlurredBitmap(
    bitmap: Bitmap?,
    height: Int = -1,
    width: Int = -1,
    radius: Int = 25,
    sampling: Int = 10
): Bitmap {
    val requestOptions = RequestOptions
        .bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(radius, sampling)))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
        .apply {
            if (height != -1 && width != -1) {
                override(width, height)
            }
        }
    return GlideApp.with(this).asBitmap().load(bitmap)
        .apply(requestOptions)
        .submit()
        .get()
}

/**
 * Replaces every {size} placeholder; "a/{size}/b" with "300" gives "a/300/b".
 */
fun formatUrlWithSize(rawUrl: String, size: String) = rawUrl.replace("{size}", size)

/**
 * Always produces a 200 px result. isHeightWrap is passed as isMutable, so true gives a square
 * image and false a circle.
 */
fun loadRoundBitmap(ctx: Context, url: String, isHeightWrap: Boolean = false): Bitmap = createRoundBitmap(
    ctx,
    url,
    200,
    isHeightWrap
)

/**
 * Overlaps two 150 px circle icons on a 225 px square. The vertical margin is (225 - 150) / 2 =
 * 37.5. The first icon sits at x 0 and the second at x 75, so they share 75 px and the second
 * covers the first there. Runs on the io scheduler and emits on the main thread; a failed fetch
 * makes the Single fail.
 */
fun combineBitmaps(ctx: Context, bottomUrl: String, topUrl: String): Single<Bitmap> =
    Single.fromCallable(Callable {
        val iconWidth = 150
        val firstBitmap = fetchBitmapSync(ctx, bottomUrl, iconWidth, false)
        val secondBitmap = fetchBitmapSync(ctx, topUrl, iconWidth, false)
        val mergedBitmapWidth = 225
        val topMargin = (mergedBitmapWidth - iconWidth) / 2.0f
        val mergedBitmap = Bitmap.createBitmap(
            mergedBitmapWidth,
            mergedBitmapWidth,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(firstBitmap, 0f, topMargin, null)
        canvas.drawBitmap(secondBitmap, iconWidth / 2.0f, topMargin, null)
        mergedBitmap
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Draws the drawable at its intrinsic size. Returns null when the resource resolves to no
 * drawable.
 */
fun drawableToBitmapSafe(context: Context, drawableRes: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        val bitmap = Bitmap.createBitmap(
            it.intrinsicWidth,
            it.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        return bitmap
    }
    return null
}

/**
 * Scales the source by width / source width, so a 400 px wide source on a 200 px target draws at
 * 0.5. The shader clamps at the edges. isMutable true fills the whole square; false fills a circle
 * of radius width / 2. An exception leaves the bitmap transparent.
 */
private fun circleCropBitmap(
    bitmap: Bitmap,
    width: Int,
    isMutable: Boolean
): Bitmap {
    val circleBitmap = Bitmap.createBitmap(
        width,
        width,
        Bitmap.Config.ARGB_8888
    )
    try {
        val canvas = Canvas(circleBitmap)
        val matrix = Matrix()
        val s = width.toFloat() / bitmap.width
        matrix.postScale(s, s)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        if (isMutable) {
            canvas.drawRect(0f, 0f, width.toFloat(), width.toFloat(), paint)
        } else {
            val circleRadius = (width / 2).toFloat()
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint)
        }
    } catch (e: Exception) {
        logException(e)
    }

    return circleBitmap
}

/**
 * Inserts the prefix from buildResizedSuffix after the image host; code -8 adds 600resized-. A URL
 * on the original-storage host is moved onto the image host with the prefix. A URL that already
 * carries this exact prefix is left as it is. Null or empty input gives an empty string, size 0
 * returns the URL unchanged, and a URL on neither host passes through.
 */
fun resizeImageUrl(url: String?, size: Int): String {
    if (url.isNullOrEmpty()) return ""
    if (size == 0) return url

    val resizedSuffix = buildResizedSuffix(size)
    var resizedUrl: String = url
    if (resizedUrl.contains("pb-original.storage.example/")) {
        resizedUrl = resizedUrl.replace("pb-original.storage.example/", "img.example/$resizedSuffix")
    } else if (!resizedUrl.contains("img.example/$resizedSuffix")) {
        resizedUrl = resizedUrl.replace("img.example/", "img.example/$resizedSuffix")
    }
    resizedUrl.stripResizedSuffix()
    return resizedUrl
}

/**
 * Same as drawableToBitmapSafe, with the bitmap size and bounds taken from the intrinsic width and
 * height.
 */
fun drawableToBitmap(context: Context, drawableRes: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        it.draw(canvas)
        return bitmap
    }
    return null
}

/**
 * Loads flags/<fileName>.png from the app assets. A missing file falls back to flags/_unknown.png
 * at its original size.
 */
fun ImageView.loadImageFromAssets(fileName: String) {
    val pathToFlag = String.format("flags/%s.png", fileName)
    val defaultPath = String.format("flags/%s.png", "_unknown")
    val requests = GlideApp.with(this)
    requests
        .load(Uri.parse(String.format("file:///android_asset/%s", pathToFlag)))
        .error(
            requests
                .load(Uri.parse(String.format("file:///android_asset/%s", defaultPath)))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        ).into(this)
}

/**
 * Maps a size code to a width prefix; -16 gives 300resized-. Any other code, positive ones
 * included, gives 600.
 */
private fun buildResizedSuffix(size: Int) = buildString(12) {
    append(
        when (size) {
            -64 -> "100"
            -32 -> "200"
            -16 -> "300"
            -8 -> "600"
            -4 -> "960"
            -2 -> "1440"
            else -> "600"
        }
    )
    append("resized-")
}

/**
 * Undoes resizeImageUrl for one code by removing that prefix after the host; with -64 the
 * 100resized- segment is dropped. Null or empty input comes back unchanged.
 */
private fun replaceSizeSegment(url: String?, size: Int): String? {
    if (url.isNullOrEmpty()) return url

    val resizedSuffix = buildResizedSuffix(size)
    val prefix = "img.example/$resizedSuffix"
    if (url.contains(prefix)) {
        return url.replace(prefix, "img.example/")
    }

    return url
}

/**
 * Returns null when the marker is absent.
 */
private fun String.stripResizedSuffix(): String? {
    if (contains("resized-")) {
        // Cuts from a fixed offset up to the end of the "resized-" marker
        val index = indexOf("resized-") + 8
        return replaceRange(23, index, "")
    }
    return null
}

/**
 * Loads the resized URL into a custom target with circle crop, no animation, and the same resource
 * for placeholder and error. Width or height 0 skips the size override, and a null transformation
 * adds none.
 */
fun loadAvatarFull(
    picasso: RequestManager,
    avatarUrl: String,
    iv: Target<Drawable>,
    placeholder: Int,
    h: Int,
    w: Int,
    size: Int,
    transformation: Transformation<Bitmap>?
) {
    val options =
        if (w == 0 || h == 0) RequestOptions() else RequestOptions().override(w, h)
    val transformationOptions =
        if (transformation == null) RequestOptions() else RequestOptions()
            .apply(
                RequestOptions.bitmapTransform(transformation)
            )
    val placeholderOptions = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .circleCrop()
    picasso.load(resizeImageUrl(avatarUrl, size))
        .apply(options)
        .apply(transformationOptions)
        .apply(placeholderOptions.dontAnimate())
        .into(iv)
}

/**
 * Loads the resized URL first, with the optional size and transformation. On error it loads the
 * raw URL through buildImageRequest with the placeholder and a circle crop. Skipped when
 * context.isAlive() is false.
 */
private fun loadImageWithOptions(
    picasso: RequestManager,
    url: String,
    view: ImageView,
    placeholder: Int,
    height: Int,
    width: Int,
    size: Int,
    transformation: Transformation<Bitmap>?
) {
    if (!view.context.isAlive()) return
    val resultUrl = resizeImageUrl(url, size)
    val toOverride =
        if (width == 0 || height == 0) RequestOptions() else RequestOptions().override(width, height)
    val toTransform =
        if (transformation == null) RequestOptions() else RequestOptions()
            .apply(
                RequestOptions.bitmapTransform(transformation)
            )
    val errorRequest = buildImageRequest(picasso, url, null).apply(
        RequestOptions.placeholderOf(placeholder)
            .error(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().dontAnimate()
    )
    picasso.load(resultUrl)
        .apply(toOverride)
        .apply(toTransform)
        .error(errorRequest)
        .into(view)
}

/**
 * Request for url, not yet started, with placeholderRes as both placeholder and error. The default
 * width and height of 0 mean no override.
 */
private fun buildImageRequest(
    requestManager: RequestManager,
    url: String,
    transformation: Transformation<Bitmap>?,
    width: Int = 0,
    height: Int = 0,
    placeholderRes: Int = R.drawable.no_post_placeholder
): RequestBuilder<Drawable> {
    val toOverride =
        if (width == 0 || height == 0) RequestOptions() else RequestOptions().override(width, height)
    val toTransform =
        if (transformation == null) RequestOptions() else RequestOptions().apply(
            RequestOptions.bitmapTransform(transformation)
        )
    val options = RequestOptions.placeholderOf(placeholderRes)
        .error(placeholderRes)
        .centerCrop()
    return requestManager.load(url).apply(toOverride).apply(toTransform)
        .apply(
            options
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
        )
}

/**
 * Circle-cropped avatar at code -64 (100 prefix) with automatic disk caching and a 0.1 thumbnail.
 */
@SuppressLint("CheckResult")
fun ImageView.loadAvatarDeprecated(url: String?) {
    if (!context.isAlive()) return
    val newUrl = resizeImageUrl(url, -64)
    val requestOptions = RequestOptions.circleCropTransform()
        .placeholder(R.drawable.avatar_placeholder)
        .error(R.drawable.avatar_placeholder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
    GlideApp.with(this)
        .load(newUrl)
        .thumbnail(0.1f)
        .apply(requestOptions)
        .into(this).clearOnDetach()
}

@SuppressLint("CheckResult")
@JvmOverloads
fun ImageView.loadAvatar(
    avatarUrl: String,
    size: Int = -64,
    placeholder: Int = R.drawable.avatar_placeholder
) {
    if (!context.isAlive()) return

    val newUrl = resizeImageUrl(avatarUrl, size)
    val requestOptions = RequestOptions.circleCropTransform()
        .placeholder(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
    GlideApp.with(this)
        .load(newUrl)
        .thumbnail(0.1f)
        .apply(requestOptions)
        .into(this).clearOnDetach()
}

/**
 * Draws up to four space-separated words of text, one per line, centered on a square filled with
 * the given color. RGB_565 has no alpha, so the square is fully opaque.
 */
private fun drawTextAvatar(
    ctx: Context,
    text: String,
    @Px width: Int,
    backgroundColorRes: Int
): Bitmap {
    val bitmap = Bitmap.createBitmap(
        width,
        width,
        Bitmap.Config.RGB_565
    )
    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    bgPaint.color = ContextCompat.getColor(
        ctx,
        backgroundColorRes
    )
    bgPaint.style = Paint.Style.FILL
    val textPaint = Paint(
        Paint.ANTI_ALIAS_FLAG or
                Paint.LINEAR_TEXT_FLAG
    )
    textPaint.strokeWidth = 3f
    textPaint.style = Paint.Style.FILL
    textPaint.typeface = loadFont(ctx, "graphik_medium")
    textPaint.color = Color.BLACK

    textPaint.textAlign = Paint.Align.LEFT
    textPaint.textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, ctx.resources.displayMetrics).toInt().toFloat()
    val textYCoordinate = -textPaint.ascent()
    // Empty pieces from trailing spaces are dropped, and only the first four words are drawn.
    val lines = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
    val texts = if (lines.size > 4) lines.subList(0, 4) else lines

    val canvas = Canvas(bitmap)
    canvas.drawPaint(bgPaint)
    val bounds = Rect()
    // Lines sit 2.4 ascents apart. With width 100, ascent 10 and two lines, the margin is (100 - 2
    // * 10 * 1.2) / 2 = 38, so the baselines fall at 38 and 62.
    val topMargin = (width - texts.size * textYCoordinate * 2.4f * 0.5f) * 0.5f

    texts.forEachIndexed { index, smallText ->
        textPaint.getTextBounds(smallText, 0, smallText.length, bounds)
        // Horizontal centering uses the measured ink bounds of each word.
        val textWidth = bounds.right - bounds.left
        canvas.drawText(
            smallText,
            (width - textWidth) * 0.5f,
            index * textYCoordinate * 2.4f + topMargin,
            textPaint
        )
    }

    canvas.save()
    canvas.translate(0f, 0f)
    canvas.restore()

    return bitmap
}

/**
 * Returns a new bitmap padded by padding on each side, with a gradient ring drawn in that padding
 * band. It recycles the input, so callers must not use it afterwards. The size follows the input
 * width, so a square input is expected; 200 px with padding 10 gives 220.
 */
private fun drawGradientCircle(
    colors: IntArray,
    bitmap: Bitmap,
    padding: Int
): Bitmap {
    val size = (bitmap.width + padding * 2)
    val composed = Bitmap.createBitmap(
        size,
        size,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(composed)
    canvas.drawBitmap(bitmap, padding.toFloat(), padding.toFloat(), null)

    //draw the gradient circle
    val shader = LinearGradient(
        0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), colors, null,
        Shader.TileMode.MIRROR
    )
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = padding.toFloat()
    paint.shader = shader
    // With that example, radius 220 / 2 - 5 = 105 and stroke 10 cover 100 to 110 from the center,
    // which is exactly the padding band.
    canvas.drawCircle(
        (canvas.width / 2).toFloat(),
        (canvas.width / 2).toFloat(), (canvas.width / 2 - padding / 2).toFloat(), paint
    )
    bitmap.recycle()
    return composed
}

/**
 * An empty URL loads only the placeholder into the target. Otherwise it calls loadAvatarFull with
 * code -4 (960 prefix) and no transformation.
 */
fun loadImageWithPlaceholder(
    picasso: RequestManager,
    url: String,
    iv: Target<Drawable>,
    placeholder: Int,
    h: Int,
    w: Int
) {
    if (url.isEmpty()) {
        loadAvatarPlaceholderTarget(picasso, iv, placeholder)
        return
    } else {
        loadAvatarFull(picasso, url, iv, placeholder, h, w, -4, null)
    }
}

/**
 * Loads the path at the given size with center crop and high priority. The request is cancelled
 * when the view detaches.
 */
@SuppressLint("CheckResult")
fun ImageView.loadLocalImage(imageUrl: String, width: Int, height: Int) {
    GlideApp.with(this)
        .load(imageUrl)
        .override(width, height)
        .thumbnail(0.1f)
        .centerCrop()
        .priority(Priority.HIGH)
        .into(this)
        .clearOnDetach()
}

/**
 * Renders the text avatar on the computation scheduler and emits on the main thread.
 */
fun loadTextBitmapSingle(context: Context, text: String, width: Int): Single<Bitmap> {
    return Single.fromCallable(Callable {
        drawTextAvatar(
            context,
            text,
            width,
            R.color.tweet_event_color
        )
    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Fetches the 200 px round bitmap, blocking on the computation scheduler, and wraps it in a
 * gradient ring borderWidthPx wide. Emits on the main thread; the result is 200 + 2 *
 * borderWidthPx wide.
 */
fun loadRoleBitmap(context: Context, roleColors: IntArray, url: String, borderWidthPx: Int): Single<Bitmap> {
    return Single.fromCallable(Callable {
        drawGradientCircle(
            roleColors,
            loadRoundBitmap(
                context,
                url
            ),
            borderWidthPx
        )
    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Load any image to view or set placeholder
 */
fun loadImageOrPlaceholder(picasso: RequestManager, url: String?, iv: ImageView, placeholder: Int) {
    // A missing URL shows the placeholder resource at once without any request.
    if (url.isNullOrEmpty()) {
        setPlaceholderResource(
            iv,
            placeholder
        )
        return
    } else {
        // Code -2 asks for the 1440-prefixed copy first.
        loadImageWithOptions(
            picasso,
            url,
            iv,
            placeholder,
            -1,
            -1,
            -2,
            null
        )
    }
}

/**
 * Edits and returns the view's existing layout params rather than new ones. Height becomes
 * round(scaledHeight * scale) and width the view's current width. The view must already have
 * layout params.
 */
private fun buildScaledLayoutParams(
    imageView: ImageView,
    scaledHeight: Int,
    layoutParamsScale: Float
): ViewGroup.LayoutParams {
    val layoutParams = imageView.layoutParams
    layoutParams.height = Math.round(scaledHeight * layoutParamsScale)
    layoutParams.width = imageView.width
    return layoutParams
}
