/*
 * Slides a comment input bar out of view while the user scrolls backward through a comment list,
 * and slides it back on forward scrolling, by animating the bar's negative bottom margin.
 * onScrolled picks a case from the scroll direction and the list state, then starts one of two
 * Animation fields whose applyTransformation sets the margin on each frame. The isBarVisible and
 * isBottomPinned flags are shared by the scroll callback and both animations.
 */
package com.velvabex.misc;

import android.content.Context;
import android.graphics.Color;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OnCommentScrollListener extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;
    private LinearLayout inputContainer;
    private EditText commentInput;
    private LinearLayoutManager layoutManager;
    private InputMethodManager inputMethodManager;
    /**
     * Flipped before an animation starts, so further scrolls in the same direction do not restart
     * it.
     */
    private boolean isBarVisible = true;
    private boolean isBottomPinned = true;

    /**
     * The RecyclerView must already have a LinearLayoutManager and CoordinatorLayout params, and
     * the bar must sit in a LinearLayout; any other type makes the casts throw ClassCastException.
     */
    public OnCommentScrollListener(RecyclerView recyclerView, LinearLayout inputContainer, EditText commentInput) {
        this.recyclerView = recyclerView;
        this.inputContainer = inputContainer;
        this.commentInput = commentInput;

        inputMethodManager = (InputMethodManager) inputContainer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Instance field initializers run before the constructor body, so both animations exist
        // here even though they are declared further down.
        showAnimation.setDuration(300);
        hideAnimation.setDuration(300);

        resetRecyclerMargin();
    }

    /**
     * Restores the list's 20-pixel bottom margin and its fixed background resource; the margin
     * only takes effect through setLayoutParams.
     */
    private void resetRecyclerMargin() {
        CoordinatorLayout.LayoutParams recyclerParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerParams.bottomMargin = 20;

        recyclerView.setBackgroundResource(2130837587);
        recyclerView.setLayoutParams(recyclerParams);
    }

    /**
     * Lets callers restore the list layout from outside and clear the pinned flag.
     */
    public void resetState() {
        resetRecyclerMargin();
        isBottomPinned = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // A call with zero deltas at the top of the list, such as RecyclerView's call after a
        // layout pass, resets the margin and jumps to the first item.
        if (firstVisibleItemPosition == 0 && dy == 0 && dx == 0) {
            resetRecyclerMargin();
            isBottomPinned = false;

            recyclerView.scrollToPosition(0);
        } else if (dy > 0) {
            if (!isBarVisible) {
                isBarVisible = true;
                recyclerView.startAnimation(showAnimation);
            } else {
                if (firstVisibleItemPosition == 0 && !isBottomPinned) {
                    resetRecyclerMargin();
                    isBottomPinned = false;
                }
            }
        } else if (dy < -10 && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(inputContainer.getWindowToken(), 0);
                commentInput.clearFocus();
            } else if (isBarVisible) {
                isBarVisible = false;
                recyclerView.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * Started on the RecyclerView, but each frame moves the bar. With a bar height of 100,
     * interpolatedTime 0, 0.5 and 1 give margins -100, -50 and 0.
     */
    private Animation showAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
            CoordinatorLayout.LayoutParams recyclerParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();

            layoutParams.bottomMargin = -(int) (inputContainer.getHeight() - inputContainer.getHeight() * interpolatedTime);

            // Because of the int cast, the margin reaches 0 once less than one pixel is left to
            // reveal. At that point, with the first item visible, the list margin and background
            // are restored and the bar counts as pinned.
            if (layoutParams.bottomMargin == 0) {
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    recyclerParams.bottomMargin = 20;
                    recyclerView.setBackgroundResource(2130837587);
                    recyclerView.setLayoutParams(recyclerParams);
                    isBottomPinned = true;
                }
            }

            inputContainer.setLayoutParams(layoutParams);
        }
    };

    /**
     * Moves the bar down out of view: with a height of 100, interpolatedTime 0, 0.5 and 1 give
     * margins 0, -50 and -100.
     */
    private Animation hideAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
            CoordinatorLayout.LayoutParams recyclerParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();

            layoutParams.bottomMargin = -(int) (inputContainer.getHeight() * interpolatedTime);

            // True on the first frames, while under one pixel has moved, so the list switches to a
            // white background and zero margin as hiding starts.
            if (layoutParams.bottomMargin == 0) {
                recyclerView.setBackgroundColor(Color.WHITE);
                recyclerParams.bottomMargin = 0;
                recyclerView.setLayoutParams(recyclerParams);
                isBottomPinned = false;
            }

            inputContainer.setLayoutParams(layoutParams);
        }
    };
}
