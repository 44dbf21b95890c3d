/*
 * Stacks four images in a frame and spins each one about its own centre without end, each at a
 * different speed. The constructor inflates and binds the layout; startRotation then builds one
 * linear, endlessly repeating rotation per image. All four sweep from 0 to the same angle, over
 * 16, 4, 12 and 8 seconds. Calling it again replaces each image's animation with a new one.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;

public class ViewNatureNim extends FrameLayout {

    @BindView(R.id.image_nature_nim_large)
    ImageView large;

    @BindView(R.id.image_nature_nim_small)
    ImageView small;

    @BindView(R.id.image_nature_nim_mini)
    ImageView mini;

    @BindView(R.id.image_nature_nim_micro)
    ImageView micro;

    public ViewNatureNim(Context context) {
        this(context, null);
    }

    public ViewNatureNim(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewNatureNim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_nim_nature, this, true);
        ButterKnife.bind(this);
    }

    /**
     * angle is in degrees per cycle, and a negative value turns the other way. With 360, the large
     * image makes one turn every 16 s and the small one every 4 s, four times as fast.
     */
    public void startRotation(float angle) {
        // Pivots at half the image's own width and height, which is its centre.
        RotateAnimation largeRotateAnim = new RotateAnimation(
                0f, angle,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        // A linear interpolator keeps the speed constant, so one cycle flows into the next without
        // easing at each restart.
        largeRotateAnim.setInterpolator(new LinearInterpolator());
        largeRotateAnim.setDuration(16000);
        // Each repeat restarts from 0, so with a full turn such as 360 the restart is not visible.
        largeRotateAnim.setRepeatCount(RotateAnimation.INFINITE);
        large.setAnimation(largeRotateAnim);

        RotateAnimation smallRotateAnim = new RotateAnimation(
                0f, angle,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        smallRotateAnim.setInterpolator(new LinearInterpolator());
        smallRotateAnim.setDuration(4000);
        smallRotateAnim.setRepeatCount(RotateAnimation.INFINITE);
        small.setAnimation(smallRotateAnim);

        RotateAnimation miniRotateAnim = new RotateAnimation(
                0f, angle,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        miniRotateAnim.setInterpolator(new LinearInterpolator());
        miniRotateAnim.setDuration(12000);
        miniRotateAnim.setRepeatCount(RotateAnimation.INFINITE);
        mini.setAnimation(miniRotateAnim);

        RotateAnimation microNimRotateAnim = new RotateAnimation(
                0f, angle,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        microNimRotateAnim.setInterpolator(new LinearInterpolator());
        microNimRotateAnim.setDuration(8000);
        microNimRotateAnim.setRepeatCount(RotateAnimation.INFINITE);
        micro.setAnimation(microNimRotateAnim);

        // setAnimation only attaches each animation, and these calls start them.
        microNimRotateAnim.start();
        smallRotateAnim.start();
        miniRotateAnim.start();
        largeRotateAnim.start();
    }
}
