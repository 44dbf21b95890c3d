/*
 * Scrolls a list of users through concentric rings of six, reusing four MyArcLayout rings. Drags
 * and flings change currentOffset. applyOffset clamps it, tells the circle and first-radius
 * listeners when the circle index changes, and passes it to every ring's scrollBy. When a ring
 * wraps it calls onPageChanged, which binds the matching page of six users to ring page % 4.
 * Lifting the finger or flinging animates the "cur" property, through getCur and setCur, to a
 * multiple of 3 * stepSize, which moves the rings by one step.
 */
package com.velvabex.ui.scroll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.core.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velvabex.misc.AnimationListenerImpl;
import com.velvabex.models.User;
import com.velvabex.models.Userable;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RadialScrollView extends FrameLayout implements GestureDetector.OnGestureListener, MyArcLayout.RequestData {


    public RadialScrollView(Context context) {
        this(context, null);
    }

    public RadialScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    GestureDetectorCompat gestureDetector;

    public interface OnFirstCircleRadiusChangedListener {
        void onFirstRadiusChanged(double radius);
    }


    public interface OnUserClickedListener {
        void onUserClicked(User user, float x, float y);
    }

    public interface OnCircleChangedListener {
        void onCircleChanged(int circleIndex);
    }

    private OnUserClickedListener userClickedListener;
    private OnCircleChangedListener circleChangedListener;
    private OnFirstCircleRadiusChangedListener firstRadiusListener;

    /**
     * Ring i always handles the pages whose index modulo 4 is i.
     */
    private ArrayList<MyArcLayout> layouts = new ArrayList<>(4);

    private int lastCircleIndex;
    /**
     * Upper bound for the offset while dragging; settle animations stop one stepSize below it.
     */
    private int maxOffset;
    /**
     * Scroll position in pixels; 3 * stepSize of offset is one circle.
     */
    private float currentOffset = 0;
    private int stepSize = 120;
    private ObjectAnimator curAnimator;
    private boolean balanceShowing;

    private List<User> users = new ArrayList<>();

    public RadialScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
        // Replaces the default before createLayouts runs, so ring spacing is a seventh of the
        // screen width.
        stepSize = UiUtils.getScreenWidth(context) / 7;
        createLayouts();
        setupGestureDetector();
        setupAnimator();
    }

    private void inflate() {
        ButterKnife.bind(this);
    }

    private void setupAnimator() {
        // The animator sets values through setCur by the property name, so every frame runs
        // applyOffset.
        curAnimator = ObjectAnimator.ofFloat(this, "cur", (float) 0);
        curAnimator.setDuration(300);
    }

    public void setOnUserClicked(OnUserClickedListener listener) {
        userClickedListener = listener;
    }

    private void createLayouts() {
        // The four rings at positions 0 to 3 span radii of 2 to 5 steps, and the outermost sits at
        // maxR. Odd rings use free angles with explicit 60 degree spacing.
        int maxR = stepSize * 5;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < 4; i++) {
            MyArcLayout newLayout = new MyArcLayout(getContext());
            layouts.add(i, newLayout);
            newLayout.setRequester(this);
            newLayout.setFreeAngle(i % 2 == 1);
            newLayout.setStepSize(stepSize);
            newLayout.setMaxR(maxR);
            newLayout.setPosition(i);
            newLayout.createItems(i % 2 == 1);
            addView(newLayout, lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the detector, both through onInterceptTouchEvent and here. An up or
        // cancel that the detector leaves unhandled snaps the view to a circle.
        boolean shouldBeIntercepted = gestureDetector.onTouchEvent(event);
        if (!shouldBeIntercepted) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                snapToCircle();
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A new touch stops any settle animation. Feeding the event to the detector here lets
        // scrolling work over the item views, and returning false leaves child taps working.
        curAnimator.cancel();
        onTouchEvent(ev);
        return false;
    }

    private void setupGestureDetector() {
        gestureDetector = new GestureDetectorCompat(getContext(), this);
    }

    public void setData(List<User> newUsers) {
        users.clear();
        users.addAll(newUsers);
        int itemCount = users.size();
        // Up to six users fill one circle, which leaves only one stepSize of drag room.
        if (itemCount <= 6) {
            setMaxCur(-1);
        } else {
            // A partial last page counts as a circle. With 18 users and stepSize 100:
            // (23/6 - 1) * 100 * 3 = 600, and setMaxCur then adds 100.
            setMaxCur(((itemCount + 5) / 6 - 1) * stepSize * 3);
        }

        // Rings go back to positions 0 to 3 and are bound to pages 0 to 3 before the offset resets
        // to 0.
        for (int i = 0; i < 4; i++) {
            layouts.get(i).setPosition(i);
        }
        for (int i = 0; i < 4; i++) {
            onPageChanged(i);
        }
        setCur(0);
    }

    public void appendData(List<User> newUsers) {
        // Keeps the current offset and rebinds each ring's current page, so new users fill partial
        // or empty pages.
        users.addAll(newUsers);
        int itemCount = users.size();
        if (itemCount <= 6) {
            setMaxCur(-1);
        } else {
            setMaxCur(((itemCount + 5) / 6 - 1) * stepSize * 3);
        }
        for (MyArcLayout lay : layouts) {
            onPageChanged(lay.getAdapterPosition());
        }
    }

    private void setMaxCur(int max) {
        // Adds one stepSize on top of the given range: a max of 600 with stepSize 100 gives 700,
        // and a negative max gives 100.
        int currentRadius = stepSize * 3;
        if (max < 0) {
            maxOffset = 0;
        } else {
            maxOffset = max;
        }
        maxOffset += (currentRadius / 3);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Once a gesture starts, no ancestor may intercept it; snapToCircle lifts this.
        requestParentsDisallowIntercept(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is positive when the finger moves up, which raises the offset.
        addOffset(distanceY);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float prev = 0;
        int radius = stepSize * 3;
        // The target is the current offset minus a tenth of the velocity, rounded to the nearest
        // circle and clamped to the range 0 to maxOffset minus one step. With stepSize 100, offset
        // 250 and velocityY -1000, 100 + 250 = 350; the remainder 50 is under 150, so the target
        // is 300.
        velocityY /= 10;
        velocityY *= -1;
        velocityY += currentOffset;

        velocityY = velocityY % (radius) < radius / 2
                ? velocityY - (velocityY % radius)
                : velocityY + radius - (velocityY % radius);
        if (velocityY < prev) {
            velocityY = prev;
        } else if (velocityY > maxOffset - (radius / 3)) {
            velocityY = maxOffset - (radius / 3);
        }
        curAnimator.setInterpolator(new AccelerateInterpolator());
        curAnimator.setFloatValues(velocityY);
        curAnimator.start();
        return true;
    }

    private void addOffset(double offset) {
        currentOffset += offset;
        applyOffset();
    }

    private void applyOffset() {
        // Dragging may go one circle below 0. The circle index truncates toward zero, so with
        // stepSize 100 an offset of 450 gives circle 1 and -250 gives 0.
        if (currentOffset < -stepSize * 3) {
            currentOffset = -stepSize * 3;
        } else if (currentOffset > maxOffset) {
            currentOffset = maxOffset;
        }
        int newCircle = (int) currentOffset / (stepSize * 3);
        if (firstRadiusListener != null) {
            // Listeners fire only when the circle index changes, not on every pixel.
            if (lastCircleIndex != newCircle) {
                double radius = averageDistance(newCircle);
                firstRadiusListener.onFirstRadiusChanged(radius);
            }
        }
        if (circleChangedListener != null) {
            if (lastCircleIndex != newCircle) {
                circleChangedListener.onCircleChanged(newCircle);
            }
        }
        lastCircleIndex = newCircle;
        for (MyArcLayout lay : layouts) {
            lay.scrollBy((int) currentOffset);
        }
    }

    public double getFirstCircleRadius() {
        return averageDistance(0);
    }

    public void setOnCircleChanged(OnCircleChangedListener l) {
        this.circleChangedListener = l;
    }

    /**
     * Averages getDistance over the page's users that have a non-empty avatar URL, and returns -1
     * when the page starts past the end of the list.
     */
    private double averageDistance(int circleIndex) {
        if (circleIndex < 0) {
            circleIndex = 0;
        }
        int firstIndex = circleIndex * 6;
        int lastIndex = firstIndex + 6;
        if (firstIndex >= users.size()) {
            return -1;
        }
        if (lastIndex >= users.size()) {
            lastIndex = users.size();
        }
        List<Userable> distance = new ArrayList<>();
        distance.addAll(users.subList(firstIndex, lastIndex));
        double sum = 0;
        int garbage = 0;
        for (Userable user : distance) {
            if (TextUtils.isEmpty(user.getAvatarUrl())) {
                garbage += 1;
            } else {
                sum += (user.getDistance());
            }
        }
        int validDataCnt = distance.size() - garbage;
        return sum / validDataCnt;
    }

    private void requestParentsDisallowIntercept(boolean disallow) {
        // Walks every ancestor, not only the direct parent.
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    private void snapToCircle() {
        requestParentsDisallowIntercept(false);
        // Skipped while an animation, such as a fling, is running. Snapping goes forward once a
        // quarter circle has passed: with stepSize 100, offset 360 settles at 300 and 390 at 600.
        // The result is then clamped to the range 0 to maxOffset minus one step.
        if (!curAnimator.isRunning()) {
            int currentRadius = stepSize * 3;
            float offset = (currentOffset % (currentRadius)) < (currentRadius) / 4
                    ? currentOffset - (currentOffset % currentRadius)
                    : currentOffset + currentRadius - (currentOffset % currentRadius);
            if (currentOffset < 0) {
                offset = 0;
            } else if (currentOffset > maxOffset - (currentRadius / 3)) {
                offset = maxOffset - (currentRadius / 3);
            }
            curAnimator.setInterpolator(new LinearInterpolator());
            curAnimator.setFloatValues(offset);
            curAnimator.start();
        }
    }


    /**
     * getCur and setCur are the property pair that the "cur" animator drives.
     */
    public float getCur() {
        return currentOffset;
    }

    public void setCur(float value) {
        this.currentOffset = value;
        applyOffset();
    }

    @Override
    public void onPageChanged(int page) {
        // Rings scrolled before the first page report negative pages, which bind nothing.
        if (page < 0) {
            return;
        }
        // Records the page on its ring so appendData can rebind it.
        layouts.get(page % 4).setAdapterPosition(page);
        int firstIndex = page * 6;
        int lastIndex = firstIndex + 6;
        // Past the last user the ring gets an empty list, which hides all six items.
        if (firstIndex >= users.size()) {
            layouts.get(page % 4).setData(new ArrayList<>());
        } else {
            if (lastIndex >= users.size()) {
                lastIndex = users.size();
            }
            // The slice is copied into a new list before the ring gets it.
            List<User> distance = new ArrayList<>();
            distance.addAll(users.subList(firstIndex, lastIndex));
            layouts.get(page % 4).setData(distance);
        }
    }

    @Override
    public void onItemSelected(User user, RadialUserItemView view, int rightPosition) {
        // 0 means the front ring, which reports the click at once. Otherwise the view scrolls that
        // many circles forward and reports on animation end unless the scroll was cancelled, and the
        // listener removes itself so it fires only once.
        if (rightPosition == 0) {
            if (userClickedListener != null) {
                userClickedListener.onUserClicked(user, view.getItemX(), view.getItemY());
            }
        } else {
            curAnimator.setFloatValues(getCur() + stepSize * 3 * rightPosition);
            curAnimator.addListener(new AnimationListenerImpl() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled && userClickedListener != null) {
                        userClickedListener.onUserClicked(user, view.getItemX(), view.getItemY());
                    }
                    animation.removeListener(this);
                }
            });
            curAnimator.start();
        }
    }

    public void setOnFirstRadiusChanged(OnFirstCircleRadiusChangedListener l) {
        this.firstRadiusListener = l;
    }

    public void toggleBalanceAnimated() {
        // Duration 0 applies the change at once to every ring's items.
        balanceShowing = !balanceShowing;
        for (MyArcLayout lay : layouts) {
            lay.animateItems(balanceShowing, 0);
        }
    }

    public void toggleBalance() {
        // Uses the items' default expand animation.
        balanceShowing = !balanceShowing;
        for (MyArcLayout lay : layouts) {
            lay.setItemsExpanded(balanceShowing);
        }
    }

    public void setBalanceShowing(boolean showing) {
        // Inverts the flag first so that the toggle lands on the requested state.
        balanceShowing = !showing;
        toggleBalanceAnimated();
    }
}
