/*
 * Animates one dimension of a view from its current size to a size taken from ImageParameters. The
 * parameters decide whether height or width changes. Each frame writes the interpolated size into
 * the layout params and requests a new layout.
 */
package com.velvabex.ui.trotuar.constructor.photo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation{
    final int startSize;
    int endSize;
    final View view;
    final boolean resizeHeight;

    public ResizeAnimation(View v, ImageParameters p) {
        this(v, p, false);
    }

    public ResizeAnimation(View v, ImageParameters p, boolean reverse) {
        resizeHeight = p.resizesHeight();

        view = v;
        // The start size is read when the animation is built, so the view must already be laid
        // out, as it is after the global-layout callback that creates it.
        startSize = resizeHeight ? view.getHeight() : view.getWidth();
        endSize = p.getAnimationSize();
    }


    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: start 100, end 300 at time 0.5 gives 100 + 200 * 0.5 = 200.
        int newSize = (int) (startSize + (endSize - startSize) * interpolatedTime);
        if(resizeHeight)
            view.getLayoutParams().height = newSize;
        else
            view.getLayoutParams().width = newSize;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
