/*
 * Shows an ImageSource in an ImageView by decoding it on a worker thread at the view's size and
 * drawable state, then applying the bitmap on the main thread. Each request, whether a bitmap, a
 * static resource or an async load, takes a new id from requestCounter. A result is applied only
 * if its id is still the latest, checked under lock, so a late decode never replaces a newer
 * image. Size changes, drawable state changes and attaching each call loadImage again with the
 * remembered imageSource.
 */
package ly.img.android.ui.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.sdk.decoder.ImageSource;
import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.utils.BitmapFactoryUtils;
import ly.img.android.sdk.utils.ThreadUtils;

public class ImageSourceView extends ImageView {
	private volatile ImageSource imageSource = null;
	private volatile ImageSource loadedSource = null;
	private volatile ImageSize loadedSize = ImageSize.EMPTY;
	private volatile long lastUpdateTime;
	private volatile boolean attached = false;
	private volatile int[] drawableState = null;
	private boolean stateful = false;
	/**
	 * Set to false by setImageSource and back to true once a decoded bitmap is applied; while it
	 * is false, a slow load fades in.
	 */
	private boolean bitmapShown = true;

	private Lock lock = new ReentrantLock();
	/**
	 * Incremented by each request; only the request holding the current value may change the
	 * displayed image.
	 */
	private AtomicInteger requestCounter = new AtomicInteger();

	public ImageSourceView(Context context) {
		this(context, null);
	}

	public ImageSourceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (attrs != null) {
			for (int i = 0; i < attrs.getAttributeCount(); i++) {
				String name = attrs.getAttributeName(i);
				if (name.equals("src") || name.equals("srcCompat")) {
					String value = attrs.getAttributeValue(i);
					// Only references such as "@123" are read here: the number after @ is parsed
					// as a resource id, and other values are left to ImageView.
					if (value.startsWith("@")) {
						int resId = Integer.parseInt(value.substring(1));
						setImageSource(ImageSource.create(resId));
					}
				}
			}
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
	}

	@Override
	public void setImageBitmap(final Bitmap bitmap) {
		// Taking a new id makes any pending decode stale, and clearing imageSource stops later
		// size or state changes from reloading it.
		final int id = requestCounter.incrementAndGet();
		lock.lock();

		if (id == requestCounter.get()) {
			imageSource = null;

			super.setImageBitmap(bitmap);
			setAlpha(1f);
		}

		lock.unlock();
	}

	public void setImageSource(ImageSource src) {
		bitmapShown = false;

		if (src != null) {
			// Static resource images are set at once on this thread, and everything else is
			// decoded asynchronously; setting the current source again does nothing.
			if (src.hasResourceId() && src.isStaticImage()) {
				final int id = requestCounter.incrementAndGet();
				final int requestId;
				lock.lock();
				requestId = id;

				if (requestId == requestCounter.get()) {
					imageSource = null;

					super.setImageResource(src.getResourceId());
					setAlpha(1f);
				}

				lock.unlock();
			} else if (!src.equals(imageSource)) {
				super.setImageBitmap(BitmapFactoryUtils.EMPTY_BITMAP);
				setAlpha(0f);
				// Reset so that loadImage does not skip the request as already loaded.
				loadedSource = null;

				loadImage(src, getWidth(), getHeight());
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		loadImage(imageSource, w, h);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		drawableState = getDrawableState();

		loadImage(imageSource, getWidth(), getHeight());
	}

	private void loadImage(final ImageSource newSource, final int width, final int height) {
		if (newSource != null) {
			final boolean useSourceSize = getScaleType() == ScaleType.CENTER;
			// Stored even when the load is postponed, so that onSizeChanged or onAttachedToWindow
			// can start it later.
			imageSource = newSource;
			// CENTER draws at the source's own size, so the view size is ignored; otherwise width
			// and height must both exceed 1.
			if ((useSourceSize || (width > 1 && height > 1)) && attached) {
				if (!newSource.equals(loadedSource) || loadedSize.width != width || loadedSize.height != height || stateful) {

					final int id = requestCounter.incrementAndGet();
					final int requestId;
					lock.lock();
					requestId = id;

					if (requestId == requestCounter.get()) {

						loadedSource = newSource;
						loadedSize = new ImageSize(width, height);
						lastUpdateTime = SystemClock.elapsedRealtime();

						ThreadUtils.runOnWorkerThread("ImageSourceView", 1, new ThreadUtils.WorkerThreadRunnable() {
							@Override
							public void run() {
								Bitmap result;

								// The worker reads imageSource again under the lock, so it decodes
								// whatever source is current at that moment.
								lock.lock();
								boolean current = requestId == requestCounter.get();
								ImageSource source = imageSource;
								lock.unlock();
								if (current) {
									int newWidth = width;
									int newHeight = height;
									if (useSourceSize) {
										ImageSize size = source.getSize();
										newWidth = size.width;
										newHeight = size.height;
									}
									if (newWidth >= 0 && newHeight >= 0 && source != null) {

										result = attached ?
												source.getBitmap(
														newWidth,
														newHeight,
														true,
														drawableState
												)
												:
												null;
										// Fades only if no bitmap was shown since setImageSource
										// and more than 80 ms passed: requested at 1000 and done
										// at 1050 shows at once, while done at 1200 fades in over
										// 200 ms.
										boolean animation = bitmapShown || SystemClock.elapsedRealtime() - lastUpdateTime <= 80 ? false : true;
										stateful = source.isStateful();

										final boolean animateNow = animation;
										final Bitmap resultBitmap = result;

										runOnUi(new ThreadUtils.MainThreadRunnable() {
											@Override
											public void run() {

												lock.lock();
												// Checked again on the main thread, because a newer
												// request or a detach may have happened while
												// decoding.
												if (requestId == requestCounter.get() && resultBitmap != null && attached) {
													ImageSourceView.super.setImageBitmap(resultBitmap);
													bitmapShown = true;
													if (animateNow) {
														setAlpha(0f);
														ObjectAnimator animator = ObjectAnimator.ofFloat(ImageSourceView.this, "alpha", 0f, 1f);
														animator.setDuration(2 * 100);
														animator.start();
													} else {
														setAlpha(1f);
													}
												}
												lock.unlock();
											}
										});

									}
								}
							}
						});
					}

					lock.unlock();
				}

			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;

		loadImage(imageSource, getWidth(), getHeight());
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cleared before super, so decodes still in flight produce null or are dropped on
		// delivery.
		attached = false;

		super.onDetachedFromWindow();
	}
}
