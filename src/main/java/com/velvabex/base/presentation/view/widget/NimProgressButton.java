/*
 * Turns a text button into a spinner and then into a result image, and can turn it back.
 * startProgress saves the current width, height and text, clears the label, and animates the width
 * down to the height while rounding the corners; the spinner is drawn only once the morph is no
 * longer marked as animating. showResult switches to DONE and starts a DoneProgressDrawable, or
 * stores the result in the pending fields while a morph is still running. stopWithCallback
 * animates back to the saved size and hands a listener to StopAnimatorListener. ProgressConfig
 * holds the XML styling plus the sizes captured at start, and handler carries the optional
 * timeout.
 */
package com.velvabex.base.presentation.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velvabex.base.R;
import com.velvabex.base.presentation.view.widget.progress.DoneProgressDrawable;
import com.velvabex.base.presentation.view.widget.progress.SpinningProgressDrawable;
import com.velvabex.base.presentation.view.widget.progress.contract.ProgressFinishListener;
import com.velvabex.base.presentation.view.widget.progress.contract.ProgressTarget;

import java.util.concurrent.TimeUnit;

/**
 * Button showing progress.
 */
public class NimProgressButton extends AppCompatTextView implements ProgressTarget {

    /**
     * The timeout is 20 seconds, which is 20000 ms, and is used by scheduleTimeout.
     */
    private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);

    private enum ButtonState {
        PROGRESS,
        IDLE,
        DONE,
        STOPED
    }

    /**
     * The state starts as IDLE in readAttributes. startProgress moves it to PROGRESS, showResult
     * to DONE, and stopProgress to STOPED; stopWithCallback returns it to IDLE.
     */
    private ButtonState state;

    private GradientDrawable background;
    private SpinningProgressDrawable spinner;
    private DoneProgressDrawable doneDrawable;


    /**
     * These fields hold a result that arrived while a morph animation was still running.
     */
    boolean hasPendingResult;
    int pendingColor;
    Bitmap pendingBitmap;

    ProgressConfig config;

    /**
     * animating now
     */
    boolean animating;

    /**
     * Runs the progress timeout.
     */
    final Handler handler = new Handler();

    /**
     * The set is kept so that a later start or stop can cancel a morph that is still running.
     */
    private AnimatorSet animatorSet;

    public NimProgressButton(Context context) {
        this(context, null);
    }

    public NimProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs, defStyleAttr, 0);
    }

    public NimProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reset the view to its initial state.
     */
    public void reset() {
        stopWithCallback(null);
    }

    /**
     * Start progress animation. If button is not in idle state, the call does nothing.
     */
    public void startProgress() {
        // Calls made in PROGRESS, DONE or STOPED are ignored.
        if (state != ButtonState.IDLE) {
            return;
        }

        /*
         * This is needed in case startProgress() is called before previous animation
         * is finished
         */
        if (animating) {
            // When a morph is cancelled, the size captured by the earlier start is kept, because
            // getWidth() would now return a mid-animation value.
            animatorSet.cancel();
        } else {
            config.width = getWidth();
            config.initialHeight = getHeight();
        }

        state = ButtonState.PROGRESS;
        config.text = getText().toString();
        // The label and drawables are cleared so that the spinner is drawn on an empty button; the
        // text was already saved in config.text.
        setCompoundDrawables(null, null, null, null);
        setText(null);
        setClickable(false);

        // The target is a square the size of the original height. For example, a 300x48 button
        // animates its width from 300 to 48 while its height stays 48.
        int finalHeight = config.initialHeight;

        // The ObjectAnimator drives the background's cornerRadius property, which calls
        // setCornerRadius on the GradientDrawable each frame.
        ObjectAnimator cornerAnimation =
                ObjectAnimator.ofFloat(background, "cornerRadius", config.initialCornerRadius, config.finalCornerRadius);

        ValueAnimator widthAnimation = ValueAnimator.ofInt(config.width, finalHeight);
        widthAnimation.addUpdateListener((ValueAnimator valueAnimator1) -> {
            int val = (Integer) valueAnimator1.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Each frame writes the new width into the layout params and reapplies them to trigger
            // a relayout. This needs the view to be attached so that getLayoutParams is non-null.
            layoutParams.width = val;
            setLayoutParams(layoutParams);
        });

        ValueAnimator heightAnimation = ValueAnimator.ofInt(config.initialHeight, finalHeight);
        heightAnimation.addUpdateListener((ValueAnimator valueAnimator) -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = val;
            setLayoutParams(layoutParams);
        });

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation);
        animatorSet.addListener(new StartAnimatorListener(this));
        animating = true;
        animatorSet.setTarget(this);
        animatorSet.start();
    }

    /**
     * Stop the spinner if progress is shown and cancel the pending timeout.
     */
    public void stopProgress() {
        // The spinner is stopped only when it is actually being drawn. During a morph the state is
        // left as PROGRESS.
        if (state == ButtonState.PROGRESS && !animating) {
            if (spinner != null) {
                this.state = ButtonState.STOPED;
                spinner.stop();
            }
        }
        // Passing null removes every pending callback on this handler, including the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets the button if it is still in progress after the timeout.
     */
    final void scheduleTimeout() {
        // If showResult or a reset has already moved the state away from PROGRESS, the timeout
        // does nothing.
        handler.postDelayed(() -> {
            if (isInProgress()) {
                reset();
            }
        }, TIMEOUT_MS);
    }

    private void drawSpinner(Canvas canvas) {
        // The first call creates and starts the spinner without drawing it in that frame. Later
        // frames draw it while it runs, and the callback on this view lets it request redraws.
        if (spinner != null && spinner.isRunning()) {
            spinner.draw(canvas);
        } else {
            spinner = new SpinningProgressDrawable(this, config.spinningBarWidth, config.spinningBarColor);
            // The offset centres a square whose side is the height. For example, width 60 and
            // height 48 give an offset of 6 and horizontal bounds of 6+p to 54-p. After a full
            // morph the width equals the height, so the offset is 0.
            int offset = (getWidth() - getHeight()) / 2;
            spinner.setBounds(offset + config.paddingProgress.intValue(),
                    config.paddingProgress.intValue(),
                    getWidth() - offset - config.paddingProgress.intValue(),
                    getHeight() - config.paddingProgress.intValue());
            spinner.setCallback(this);
            spinner.start();
        }
    }

    /**
     * Check if current widget draws progress animation.
     */
    public Boolean isInProgress() {
        return state == ButtonState.PROGRESS;
    }

    private Drawable loadDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    private void applyBackground(Drawable background) {
        try {
            // A GradientDrawable, or null, is used directly. A ColorDrawable is copied into a new
            // GradientDrawable with the same colour, and a StateListDrawable contributes its
            // current state drawable. For any other type the field keeps its previous value.
            this.background = (GradientDrawable) background;
        } catch (ClassCastException e) {
            if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                this.background = new GradientDrawable();
                this.background.setColor(colorDrawable.getColor());
            } else if (background instanceof StateListDrawable) {
                StateListDrawable stateDrawable = (StateListDrawable) background;
                try {
                    this.background = (GradientDrawable) stateDrawable.getCurrent();
                } catch (ClassCastException ex) {
                    // The exception is rethrown with the cause of the failed cast.
                    throw new RuntimeException("Error reading background... Use a shape or a color in xml!", ex.getCause());
                }
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Touches are ignored while another window covers the button.
        setFilterTouchesWhenObscured(true);

        this.config = new ProgressConfig();
        // paddingProgress is a boxed Float, so it is set to 0 so that unboxing in drawSpinner
        // works when no XML attributes were supplied.
        config.paddingProgress = 0f;

        if (attrs == null) {
            // A view created in code gets the bundled rounded border background.
            applyBackground(loadDrawable(context, R.drawable.rounded_black_border_btn));
        } else {
            int[] androidAttrs = new int[]{
                    android.R.attr.background
            };

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NimProgressButton, defStyleAttr, defStyleRes);
            // android:background is not part of the custom styleable, so it is read through its
            // own TypedArray.
            TypedArray backgroundArray = context.obtainStyledAttributes(attrs, androidAttrs, defStyleAttr, defStyleRes);

            applyBackground(backgroundArray.getDrawable(0));
            config.initialCornerRadius = typedArray.getDimension(R.styleable.NimProgressButton_initialCornerAngle, 0);
            // When the attributes are absent, the defaults are a final radius of 100 px, a bar
            // width of 10 px and black.
            config.finalCornerRadius = typedArray.getDimension(R.styleable.NimProgressButton_finalCornerAngle, 100);
            config.spinningBarWidth = typedArray.getDimension(R.styleable.NimProgressButton_spinning_bar_width, 10);
            config.spinningBarColor = typedArray.getColor(R.styleable.NimProgressButton_spinning_bar_color, ContextCompat.getColor(context, android.R.color.black));
            config.paddingProgress = typedArray.getDimension(R.styleable.NimProgressButton_spinning_bar_padding, 0);
            typedArray.recycle();
            backgroundArray.recycle();
        }

        this.state = ButtonState.IDLE;

        // The label and drawables are captured at construction. startProgress later overwrites
        // config.text with the label at that moment.
        this.config.text = getText().toString();
        this.config.compoundDrawables = getCompoundDrawablesRelative();

        if (background != null) {
            // The converted GradientDrawable is installed as the background, so the corner
            // animations and setBackgroundColor change what is actually drawn.
            setBackground(background);
        }
    }

    /**
     * Set button's background color.
     */
    @Override
    public void setBackgroundColor(int color) {
        // This recolours the shape in place when one exists.
        if (background == null) {
            super.setBackgroundColor(color);
            return;
        }
        // The shape is recoloured without being replaced, which keeps any corner radius it has.
        background.setColor(color);
    }

    /**
     * Set button's background resource.
     *
     * @param resId resource's id;
     */
    @Override
    public void setBackgroundResource(int resId) {
        // resId is resolved as a colour resource, and a background shape must exist.
        background.setColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * Set spinner's bar color.
     */
    public void setSpinningBarColor(int color) {
        config.spinningBarColor = color;
        if (spinner != null) {
            // A spinner that already exists is recoloured immediately; a new spinner picks the
            // colour up from config.
            spinner.setColor(color);
        }
    }

    public void setDoneColor(int doneColor) {
        config.doneColor = doneColor;
    }

    /**
     * These setters only change config. They take effect the next time a spinner is built or a
     * morph starts. initialHeight is overwritten by the next startProgress that is not cancelling
     * a running morph.
     */
    public void setSpinningBarWidth(float width) {
        config.spinningBarWidth = width;
    }

    public void setPaddingProgress(float padding) {
        config.paddingProgress = padding;
    }

    public void setFinalCornerRadius(float radius) {
        config.finalCornerRadius = radius;
    }

    public void setInitialCornerRadius(float radius) {
        config.initialCornerRadius = radius;
    }

    public void setInitialHeight(int height) {
        config.initialHeight = height;
    }

    /**
     * @param bitmap  Bitmap of final result
     * @param bgColor Background Color of Done State
     */
    public void showResult(int bgColor, Bitmap bitmap) {
        // A result is accepted while in PROGRESS, or at any time after a spinner was created.
        // Because the spinner field is kept after stop, a STOPED button also qualifies.
        if (state == ButtonState.PROGRESS || spinner != null) {
            if (animating) {
                // While a morph runs, the result is only stored and nothing is drawn yet.
                hasPendingResult = true;
                pendingColor = bgColor;
                pendingBitmap = bitmap;
                return;
            }

            this.state = ButtonState.DONE;
            if (spinner != null) {
                spinner.stop();
            }

            doneDrawable = new DoneProgressDrawable(this, bgColor, bitmap);
            int width = getWidth();
            int height = getHeight();

            // The done drawable covers the whole view as it is sized at this moment.
            doneDrawable.setBounds(0, 0, width, height);
            doneDrawable.setCallback(this);
            doneDrawable.start();
        }
    }

    private void drawDone(Canvas canvas) {
        doneDrawable.draw(canvas);
    }

    public void stopWithCallback(ProgressFinishListener listener) {
        // From IDLE there is nothing to undo, so the listener is notified at once.
        if (state == ButtonState.IDLE) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        if (spinner != null && spinner.isRunning()) {
            // stopProgress also clears the pending timeout, but it is called only while the
            // spinner runs.
            stopProgress();
        }

        this.state = ButtonState.IDLE;

        if (animating) {
            animatorSet.cancel();
        }

        setClickable(false);

        // The local named height holds the current width, and the local named width holds the
        // current height. The animators therefore go from the current width back to config.width
        // and from the current height back to config.initialHeight. For example, a 48x48 button
        // returns to 300x48.
        int height = getWidth();
        int width = getHeight();

        int finalWidth = config.initialHeight;
        int finalHeight = config.width;

        ObjectAnimator cornerAnimation = null;

        // The corner animation runs only when there is a background to animate.
        if (background != null) {
            cornerAnimation =
                    ObjectAnimator.ofFloat(background, "cornerRadius", config.finalCornerRadius, config.initialCornerRadius);
        }

        ValueAnimator widthAnimation = ValueAnimator.ofInt(height, finalHeight);
        widthAnimation.addUpdateListener((ValueAnimator valueAnimator1) -> {
            int val = (Integer) valueAnimator1.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = val;
            setLayoutParams(layoutParams);
        });

        ValueAnimator heightAnimation = ValueAnimator.ofInt(width, finalWidth);
        heightAnimation.addUpdateListener((ValueAnimator valueAnimator) -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = val;
            setLayoutParams(layoutParams);
        });

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        if (background != null) {
            animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation);
        } else {
            animatorSet.playTogether(widthAnimation, heightAnimation);
        }
        animatorSet.addListener(new StopAnimatorListener(this, listener));
        animating = true;
        animatorSet.start();
    }

    public void releaseResources() {
        // The drawables are disposed, but the fields still reference them.
        if (spinner != null) {
            spinner.dispose();
        }
        if (doneDrawable != null) {
            doneDrawable.dispose();
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The spinner appears only after the morph has stopped animating. The done drawable is
        // drawn for as long as the state is DONE.
        if (state == ButtonState.PROGRESS && !animating) {
            drawSpinner(canvas);
        } else if (state == ButtonState.DONE) {
            drawDone(canvas);
        }
    }

    class ProgressConfig {
        int doneColor;
        int spinningBarColor;
        String text;
        float spinningBarWidth;
        /**
         * This is boxed, so it must be assigned before drawSpinner unboxes it.
         */
        Float paddingProgress;
        int width;
        /**
         * This stays null until startProgress or setInitialHeight assigns it. The unboxing during
         * start and stop relies on that having happened.
         */
        Integer initialHeight;
        float initialCornerRadius;
        float finalCornerRadius;
        Drawable[] compoundDrawables;
    }
}
