package com.velvabex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.h.t;
import androidx.core.h.v;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import com.velvabex.R$styleable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * A sheet behavior with int states: 4 is collapsedOffset, 3 is expandedOffset, 6 is
 * halfExpandedOffset, 5 is parentHeight (hideable only) and 7 is hiddenOffset (fitToContents
 * only). States 1 and 2 are never kept as lastStableState and are restored as 4.
 */
@Deprecated
public class AppSlideSheetBehavior<V extends View> extends CoordinatorLayout.b_2<V> {
    int state = 4;
    int expandedOffset;
    /**
     * Example: parentHeight 1000 gives halfExpandedOffset 720, unless expandedOffset is larger.
     */
    private float halfExpandedRatio = 0.72f;
    int halfExpandedOffset;
    int collapsedOffset;

    float dragSensitivity = 1f;
    boolean fitToContents = false;

    private VelocityTracker velocityTracker;
    androidx.customview.a.g_2 viewDragHelper;

    private float maxFlingVelocity;

    int activePointerId;

    private int initialY;
    private int initialX;
    private int deltaX;
    private int deltaY;

    boolean touchingScrollChild;
    private boolean interceptOutsideTouches = true;

    private boolean ignoreEvents;

    int parentHeight;

    private AnchorChangeListener anchorListener;
    private boolean touchEnabled = true;
    boolean skipHalfExpanded = false;

    StateChangeListener stateListener;

    WeakReference<V> viewRef;

    boolean hideable;

    private int peekHeight;

    private boolean peekHeightAuto;
    int hiddenOffset;

    private boolean skipCollapsed;

    WeakReference<View> scrollChildRef;

    private SlideCallback slideCallback;

    boolean settleExpanded = false;
    private ViewPager.f_2 pageChangeListener = new SheetPageChangeListener(this);

    private int lastNestedScrollDy;

    private boolean nestedScrolled;

    private WeakReference<View> lastScrollChildRef;

    public AppSlideSheetBehavior() {

    }

    public AppSlideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.AnchorSheetBehavior_Params);
        setPeekHeight(a.getDimensionPixelSize(1, 0));
        setHideable(a.getBoolean(0, false));
        a.recycle();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    final void updateScrollChild(View parent) {
        if (parent != null) {
            View scrollChild = findScrollChild(parent);
            scrollChildRef = new WeakReference<>(scrollChild);
        }
    }

    private void resetVelocityTracker() {
        activePointerId = -1;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Consumes every event while the child is shown. In state 1 a new down returns at once,
     * skipping the drag helper and the velocity tracker.
     */
    @Override
    public boolean b(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown())
            return false;
        int action = androidx.core.h.i_2.a(event);

        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (viewDragHelper == null)
            viewDragHelper = androidx.customview.a.g_2.a(parent, dragCallback);

        viewDragHelper.a(event);

        if (action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker();
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // Measured from the down point recorded by the intercepting method, not from the previous
        // event.
        float diff_y = Math.abs(event.getY() - initialY);
        float diff_x = Math.abs(event.getX() - initialX);

        // draggable is recomputed only with fitToContents. It is true only for a mostly vertical
        // move beyond the threshold.
        if (fitToContents) {
            draggable = (action == MotionEvent.ACTION_MOVE &&
                    (diff_y > viewDragHelper.f() / dragSensitivity && diff_y > diff_x));

        }

        // The threshold is viewDragHelper.f() divided by dragSensitivity. With f() at 16 and
        // sensitivity 2, 8 px of vertical travel is enough, if it exceeds the horizontal travel.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents &&
                (diff_y > viewDragHelper.f() / dragSensitivity && diff_y > diff_x)) {
            viewDragHelper.a(child, event.getPointerId(event.getActionIndex()));
        }

        return true;
    }


    /**
     * Reposts itself while viewDragHelper.a(true) returns true. It commits targetState only once
     * that call returns false.
     */
    class SettleRunnable implements Runnable {

        private final View targetView;
        private final int targetState;

        SettleRunnable(View targetView, int targetState) {
            this.targetView = targetView;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.a(true)) {
                v.a(targetView, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }

    /**
     * State 7 places the sheet above the expanded offset and is only accepted with fitToContents.
     */
    public final void setState(int state) {
        if (state == this.state) {
            return;
        }
        // Before the first layout, valid states are only stored and unknown ones are ignored
        // rather than thrown. Layout later applies 7 only with fitToContents.
        if (viewRef == null) {
            // The view is not laid out yet; store the state and let the layout apply it later
            if (state == 4 || state == 3 || state == 6 || (hideable && state == 5) || state == 7) {
                this.state = (skipHalfExpanded && state == 6) ? 4 : state;
            }
            return;
        }

        V child = viewRef.get();
        if (child == null) {
            return;
        }
        if (skipHalfExpanded && state == 6) {
            state = 4;
        }

        // Start the settle animation towards the target offset.
        int top;
        if (state == 4) {
            top = collapsedOffset;
            // scrollChildRef is assigned in the same layout pass as viewRef, so it is non-null
            // here.
            View scrollChild = scrollChildRef.get();
            if (scrollChild != null && v.a(scrollChild, -1)) {
                scrollChild.scrollTo(0, 0);
            }
        } else if (state == 3) {
            top = expandedOffset;
        } else if (state == 6) {
            top = halfExpandedOffset;
        } else if (hideable && state == 5) {
            top = parentHeight;
        } else if (fitToContents && state == 7) {
            top = hiddenOffset;
        } else {
            // After layout, unknown states, 5 without hideable, and 7 without fitToContents all
            // throw.
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        // Half expansion is set directly. Other targets pass through 2 and are committed by
        // SettleRunnable, which is posted only when viewDragHelper.b returns true.
        setStateInternal(state == 6 ? 6 : 2);
        if (viewDragHelper.b(child, child.getLeft(), top)) {
            v.a(child, new SettleRunnable(child, state));
        }
    }

    @Override
    public Parcelable d(
            CoordinatorLayout parent, V child) {
        return new SavedState(super.d(parent, child), this.state);
    }


    /**
     * Removing the listener first keeps repeated layouts from registering it twice.
     */
    private void attachPagerListener(View child) {
        ViewPager viewPager = (ViewPager) findPager(child);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private boolean isCollapsedOrHalfExpanded() {
        return state == 4 || state == 6;
    }

    public void setInterceptOutsideTouches(boolean interceptOutsideTouches) {
        this.interceptOutsideTouches = interceptOutsideTouches;
    }

    @Override
    public void a(
            CoordinatorLayout parent, V child, Parcelable state) {
        final AbsSavedState ss = (AbsSavedState) state;
        super.a(parent, child, ss.getSuperState());
        if (ss instanceof SavedState) {
            int savedState = ((SavedState) ss).state;
            // A state saved in motion (1 or 2) comes back as 4, so layout puts the sheet at
            // collapsedOffset.
            if (savedState == 1 || savedState == 2) {
                this.state = 4;
            } else {
                this.state = savedState;
            }
        }
    }

    @Override
    public boolean b(CoordinatorLayout parent, V child, View directTargetChild, View target, int nestedScrollAxes) {
        if (fitToContents) {
            return super.b(parent, child, directTargetChild, target, nestedScrollAxes);
        } else {
            // Resets per-gesture bookkeeping, so the settle step acts only after a nested
            // pre-scroll in this gesture.
            lastNestedScrollDy = 0;
            nestedScrolled = false;
            // vertical scroll axis
            return (nestedScrollAxes & 2) != 0;
        }
    }

    final View getLastScrollChild() {
        if (lastScrollChildRef != null) {
            return findScrollChild(lastScrollChildRef.get());
        }
        return null;
    }

    /**
     * A child already at expandedOffset just records state 3. Otherwise the sheet settles only
     * when the target is one of the scroll children and a nested pre-scroll moved it.
     */
    @Override
    public void d(
            CoordinatorLayout coordinatorLayout, V child, View target) {
        if (fitToContents) {
            super.d(coordinatorLayout, child, target);
        }
        if (child.getTop() == expandedOffset) {
            setStateInternal(3);
            return;
        }
        View targetScrollChild = getLastScrollChild();
        if (target != scrollChildRef.get() && target != targetScrollChild || !nestedScrolled) {
            return;
        }

        int top;
        int targetState;
        int topNow = child.getTop();
        if (hideable && shouldSettleExpanded(child, getYVelocity())) {
            top = parentHeight;
            targetState = 5;
        } else {
            // After an upward last step, the nearest anchor wins. With expanded 200, half 720,
            // collapsed 900 and peek 100: top 500 goes half (220 vs 300), and top 300 goes
            // expanded (100 vs 500, measured to collapsedOffset - peekHeight).
            if (lastNestedScrollDy >= 0) {
                if (Math.abs(topNow - halfExpandedOffset) < Math.abs(topNow - expandedOffset)) {
                    if (skipHalfExpanded) {
                        top = collapsedOffset;
                        targetState = 4;
                        settleExpanded = false;
                    } else {
                        top = halfExpandedOffset;
                        targetState = 6;
                    }
                } else if (Math.abs(topNow - expandedOffset) < Math.abs(topNow - (collapsedOffset - peekHeight)) || expandOnly) {
                    top = expandedOffset;
                    targetState = 3;
                    settleExpanded = true;
                } else {
                    top = collapsedOffset;
                    targetState = 4;
                    settleExpanded = false;
                }
            } else {
                // After a downward last step, half expansion is chosen only when leaving a stable
                // expanded state. Anything else collapses.
                if (lastStableState == 3 && !skipHalfExpanded && (Math.abs(topNow - halfExpandedOffset) < topNow || topNow < halfExpandedOffset)) {
                    top = halfExpandedOffset;
                    targetState = 6;
                    settleExpanded = false;
                } else {
                    top = collapsedOffset;
                    targetState = 4;
                    settleExpanded = false;
                }
            }
        }
        // With fitToContents, any result not marked settleExpanded becomes expanded.
        if (fitToContents && !settleExpanded) {
            top = expandedOffset;
            targetState = 3;
        }
        if (viewDragHelper.b(child, child.getLeft(), top)) {
            setStateInternal(2);
            v.a(child, new SettleRunnable(child, targetState));
        } else {
            // When no settle starts, the target state is committed at once.
            setStateInternal(targetState);
        }
        nestedScrolled = false;
    }

    /**
     * Pixels per second, capped at maxFlingVelocity. At least one touch event must have been
     * handled first, since that creates velocityTracker.
     */
    public float getYVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return t.a(velocityTracker, activePointerId);
    }

    @Override
    public boolean a(
            CoordinatorLayout parent, V child, int layoutDirection) {
        if (state != 1 && state != 2) {
            if (v.h(parent) && !v.h(child)) {
                v.a(child, true);
            }
            parent.c(child, layoutDirection);
        }
        parentHeight = parent.getHeight();
        // Example: parentHeight 1000, child height 800 and peek 100 give expanded 200, collapsed
        // 900, hidden -600 and half 720. A child taller than the parent gives expanded 0.
        // Collapsed is never above expanded.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        hiddenOffset = expandedOffset - child.getHeight();
        halfExpandedOffset = (int) Math.max(parentHeight * halfExpandedRatio, expandedOffset);

        if (anchorListener != null) {
            anchorListener.onAnchorsChanged(peekHeight, halfExpandedOffset);
        }

        // State 5 without hideable, or 7 without fitToContents, matches no branch, and this method
        // leaves the child's offset unchanged.
        if (state == 3) {
            v.c(child, expandedOffset);
        } else if (state == 6) {
            if (skipHalfExpanded) {
                v.c(child, collapsedOffset);
            } else {
                v.c(child, halfExpandedOffset);
            }
        } else if (hideable && state == 5) {
            v.c(child, parentHeight);
        } else if (state == 4) {
            v.c(child, collapsedOffset);
        } else if (fitToContents && state == 7) {
            v.c(child, hiddenOffset);
        }
        if (viewDragHelper == null) {
            viewDragHelper = androidx.customview.a.g_2.a(parent, dragCallback);
        }
        // re-attach the page change listener to a nested ViewPager
        attachPagerListener(child);
        // Set after the offsets exist. setState treats a non-null viewRef as laid out.
        viewRef = new WeakReference<>(child);

        updateScrollChild(child);
        return true;
    }

    /**
     * Records the down point and whether it hit a scroll child. Returns true when viewDragHelper.b
     * accepts the event, or on a vertical move past the threshold that shouldBlockDrag allows.
     */
    @Override
    public boolean a(
            CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !touchEnabled)
            return false;
        int action = androidx.core.h.i_2.a(event);
        if (action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollChild = false;
                activePointerId = -1;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                initialX = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = scrollChildRef.get();
                if (scroll != null && parent.a(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollChild = true;
                }
                View lastScroll = getLastScrollChild();
                if (lastScroll != null && parent.a(lastScroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollChild = true;
                }

                if (!interceptOutsideTouches) {
                    // activePointerId was reset to -1 on this down, so it is still -1 only when no
                    // scroll child was hit. Such downs outside the sheet are ignored until up or
                    // cancel.
                    ignoreEvents = activePointerId == -1 && !parent.a(child, initialX, initialY);
                }
                break;
        }
        if (!ignoreEvents && viewDragHelper.b(event)) {
            return true;
        }
        View scroll = scrollChildRef.get();
        View lastScroll = getLastScrollChild();
        // Positive when the finger moved down. The sign chooses the scroll direction that
        // shouldBlockDrag checks.
        deltaY = (int) (event.getY() - initialY);
        deltaX = (int) (event.getX() - initialX);
        float diff_y = Math.abs(deltaY);
        float diff_x = Math.abs(deltaX);
        return action == MotionEvent.ACTION_MOVE && !ignoreEvents
                && state != 1
                && shouldBlockDrag(parent, scroll, lastScroll, (int) event.getX(), (int) event.getY(), deltaY)
                && (diff_y > viewDragHelper.f() / dragSensitivity && diff_y > diff_x);
    }

    /**
     * Does nothing for the current state. viewRef must already be set, so this is for use only
     * after the first layout.
     */
    void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        if (getState() != 1 && getState() != 2) {
            lastStableState = getState();
        }

        this.state = state;
        View bottomSheet = viewRef.get();
        if (bottomSheet != null && slideCallback != null) {
            slideCallback.onStateChanged(bottomSheet, state);
        }
    }

    /**
     * Returns false while a touched scrolling child can still scroll in the drag direction
     * and the sheet is neither collapsed nor half expanded.
     */
    private boolean shouldBlockDrag(CoordinatorLayout parent, View scroll, View lastScroll, int x, int y, int dy) {
        // For a downward finger move (dy > 0), this checks whether the child can still scroll
        // toward its top.
        boolean blockDragByScroll = scroll != null && parent.a(scroll, x, y) && scroll.canScrollVertically(-dy);
        boolean blockDragByLastScroll = fitToContents
                && lastScroll != null
                && parent.a(lastScroll, x, y)
                && lastScroll.canScrollVertically(-dy);
        // In state 7 with fitToContents, an upward move (dy < 0) also blocks, unless the last
        // scroll child already did.
        boolean activePointerInBounds = state == 7
                && !blockDragByLastScroll
                && fitToContents
                && dy < 0;
        return !((blockDragByLastScroll || blockDragByScroll || activePointerInBounds)
                && !isCollapsedOrHalfExpanded());
    }

    @Override
    public void a(
            CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {
        View scrollingChild = scrollChildRef.get();
        View lastChild = getLastScrollChild();
        if (target != scrollingChild && target != lastChild)
            return;
        int newY = child.getTop() - dy;
        if (dy > 0) { // Upward
            // Clamped at expandedOffset. Example: top 250, expanded 200 and dy 80 give consumed
            // 50, leaving 30 for the scrolling child.
            if (newY < expandedOffset) {
                consumed[1] = child.getTop() - expandedOffset;
                v.c(child, -consumed[1]);
                int targetState = fitToContents && target == lastChild
                        ? 7
                        : 3;
                setStateInternal(targetState);
            } else {
                consumed[1] = dy;
                v.c(child, -dy);
                int targetState = fitToContents && lastChild != null
                        ? 2
                        : 1;
                setStateInternal(targetState);
            }
        } else if (dy < 0) { // Downward
            if (!v.a(target, -1)) {
                // Past collapsedOffset, a sheet that is not hideable stops there. In state 7 with
                // fitToContents it returns to expandedOffset instead.
                if (newY > collapsedOffset && !hideable) {
                    if (fitToContents && state == 7) {
                        consumed[1] = child.getTop() - expandedOffset;
                        v.c(child, -consumed[1]);
                        setStateInternal(3);
                    } else {
                        consumed[1] = child.getTop() - collapsedOffset;
                        v.c(child, -consumed[1]);
                        setStateInternal(4);
                    }


                } else {
                    consumed[1] = dy;
                    v.c(child, -dy);
                    int targetState = fitToContents && lastChild != null
                            ? 2
                            : 1;
                    setStateInternal(targetState);
                }
            }
        }
        // Runs for every call from a matching target, even when nothing was consumed.
        dispatchSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public boolean a(
            CoordinatorLayout coordinatorLayout, V child, View directTargetChild, float velocityX, float velocityY) {
        return (directTargetChild == scrollChildRef.get() || directTargetChild == getLastScrollChild())
                && (getState() != 3
                || super.a(coordinatorLayout, child, directTargetChild, velocityX, velocityY));
    }

    public void setExpandOnly(boolean enable) {
        expandOnly = enable;
    }

    private View findPager(View view) {
        if (view instanceof ViewPager) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first. Inside a ViewPager, only the page at position getCurrentItem() is searched, and a
     * missing page yields null.
     */
    private View findScrollChild(View parent) {
        if (parent instanceof androidx.core.h.k_2 || parent instanceof ScrollView) {
            return parent;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (parent instanceof ViewPager) {
                ViewPager pager = (ViewPager) parent;
                // Children are kept in the order pages were added, so the current page is found by
                // its layout position, not by child index.
                View current = null;
                try {
                    Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
                    position.setAccessible(true);
                    for (int i = 0; i < group.getChildCount(); i++) {
                        ViewPager.LayoutParams params = (ViewPager.LayoutParams) group.getChildAt(i).getLayoutParams();
                        if (!params.isDecor && position.getInt(params) == pager.getCurrentItem()) {
                            current = group.getChildAt(i);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return findScrollChild(current);
            } else {
                int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    View scrollChild = findScrollChild(group.getChildAt(i));
                    if (scrollChild != null) {
                        return scrollChild;
                    }
                }
            }

        }
        return null;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public final int getState() {
        return state;
    }

    public void setSkipHalfExpanded(boolean skipHalfExpanded) {
        this.skipHalfExpanded = skipHalfExpanded;
    }

    boolean shouldSettleExpanded(View child, float yVelocity) {
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        // Projects the top half a second ahead. Example: top 900 at collapsed 900, peek 100 and
        // velocity 400 give (900 + 200 - 900) / 100 = 2, which is over 0.1, so the result is true.
        // With peekHeight 0 the float division gives Infinity or NaN instead of throwing.
        return Math.abs(child.getTop() + yVelocity * 0.5f - collapsedOffset) / peekHeight > 0.1f;
    }

    /**
     * Example with expanded 200, collapsed 900 and parent 1000: top 200 gives 1, top 900 gives 0,
     * and top 1000 gives -1.
     */
    void dispatchSlide(int top) {
        View sheet = viewRef.get();
        if (sheet != null && slideCallback != null) {
            int k = collapsedOffset;
            if (top > k) {
                slideCallback.onSlide(sheet, (float) (k - top) / (parentHeight - k));
            } else {
                slideCallback.onSlide(sheet, (float) (k - top) / (k - expandedOffset));
            }
        }
    }

    /**
     * slideOffset is 1 when the sheet is expanded, 0 when it is collapsed
     * and goes down to -1 below the collapsed offset.
     */
    public void setSlideCallback(SlideCallback slideCallback) {
        this.slideCallback = slideCallback;
    }

    public abstract static class SlideCallback {
        public abstract void onStateChanged(View view, int newState);

        public abstract void onSlide(View view, float slideOffset);
    }

    private final androidx.customview.a.g_2.a_2 dragCallback = new SheetDragCallback(this);

    boolean draggable = true;

    /**
     * Sets the height of the sheet when it is collapsed; -1 marks the peek height as automatic.
     */
    public final void setPeekHeight(int peekHeight) {
        // -1 only sets the automatic flag. Other negative values are stored as 0. A relayout is
        // requested only when the sheet is collapsed and already laid out.
        boolean layout = false;
        if (peekHeight == -1) {
            if (!peekHeightAuto) {
                peekHeightAuto = true;
                layout = true;
            }
        } else if (peekHeightAuto || this.peekHeight != peekHeight) {
            peekHeightAuto = false;
            this.peekHeight = Math.max(0, peekHeight);
            collapsedOffset = parentHeight - peekHeight;
            layout = true;
        }
        if (layout && state == 4 && viewRef != null) {
            V view = viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    int lastStableState = 4;

    public static <V extends View> AppSlideSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.e_2)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.b_2 behavior = ((CoordinatorLayout.e_2) params).d();
        if (!(behavior instanceof AppSlideSheetBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (AppSlideSheetBehavior) behavior;
    }

    public void setHalfExpandedRatio(float halfExpandedRatio) {
        this.halfExpandedRatio = halfExpandedRatio;
        halfExpandedOffset = (int) Math.max(parentHeight * halfExpandedRatio, expandedOffset);
    }

    static class Bounds {
        /**
         * min is checked first, so clamp(5, 10, 0) returns 10.
         */
        static int clamp(int value, int min, int max) {
            if (value < min) {
                value = min;
            } else if (value > max) {
                value = max;
            }
            return value;
        }
    }

    /**
     * The Parcel constructor reads the super state and then the int, in the same order that
     * writeToParcel writes them.
     */
    protected static class SavedState extends androidx.customview.view.AbsSavedState {
        final int state;

        public static final Parcelable.Creator<SavedState> CREATOR =
                androidx.core.os.g_2.a(
                        new SavedStateCreator());

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(state);
        }
    }

    boolean expandOnly = false;

    public interface AnchorChangeListener {
        void onAnchorsChanged(int peekHeight, int halfExpandedAnchor);
    }

    public interface StateChangeListener {
        void onPositionChanged(int state, int anchor);
    }
}
