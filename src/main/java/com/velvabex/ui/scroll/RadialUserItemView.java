/*
 * Shows one user as a round avatar, a balance label and a tinted oval behind the avatar. Taps on
 * the avatar pass through a gesture detector to the one listener stored by setOnClickListener.
 * setUser loads the picture, the balance text and the oval colors, and computes zhirokScale.
 * animateExpandFor then either scales the oval by that factor and fades the balance in, or returns
 * the oval to normal size and fades the balance out. The expanded flag is kept, so a rebind
 * through setUser restores it.
 */
package com.velvabex.ui.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.core.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.velvabex.R;
import com.velvabex.models.Gender;
import com.velvabex.models.User;
import com.velvabex.modules.CalendarSerializer;
import com.velvabex.base.data.serializer.DateSerializer;
import com.velvabex.modules.GenderSerializer;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.util.Calendar;
import java.util.Date;

public class RadialUserItemView extends FrameLayout implements GestureDetector.OnGestureListener {

    @BindView(R.id.iv_future_nim)
    ImageView avatarView;
    @BindView(R.id.tv_nimcell_balance)
    NimTextView balanceView;
    @BindView(R.id.iv_zhirok_circle)
    ImageView zhirokView;

    GestureDetectorCompat gestureDetector;

    PreferenceUtils preferences;

    private OnClickListener clickListener;

    private float zhirokScale;
    private boolean balanceShown;

    public RadialUserItemView(Context context) {
        this(context, null);
    }

    public RadialUserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.full_circle_item, this, true);
        ButterKnife.bind(this);
        // Starts hidden; the owning ring shows it once a user is bound.
        setVisibility(GONE);
        gestureDetector = new GestureDetectorCompat(getContext(), this);

        // PreferenceUtils gets a Gson instance with adapters for Gender, Date and Calendar and
        // lenient parsing.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Gender.class, new GenderSerializer());
        builder.registerTypeAdapter(Date.class, new DateSerializer());
        builder.registerTypeAdapter(Calendar.class, new CalendarSerializer());
        builder.setLenient();
        preferences = new PreferenceUtils(context, builder.create());

        // Only touches on the avatar reach the detector, so only the avatar responds to taps.
        avatarView.setOnTouchListener(this::handleTouch);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true lets the detector follow the gesture through to the tap.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (clickListener != null) {
            clickListener.onClick(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setUser(User user) {
        Context ctx = getContext();
        UiUtils.loadCircleImageFromContext(ctx, user.getAvatarUrl(), avatarView);

        balanceView.setVisibility(View.VISIBLE);
        zhirokView.setVisibility(View.VISIBLE);
        if (balanceShown)
            animateExpand(true);
        String balanceText = Utils.formatBalance(user.getBalance() - user.getNimCells() * 43830);
        balanceView.setText(balanceText);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        // Golden users get a four-color sweep and blue users a three-color one, each starting and
        // ending on the same color; all other users get plain white. Alpha 230 of 255 leaves the
        // oval slightly see-through.
        if (user.isGolden()) {
            gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            gd.setColors(new int[]{
                Color.rgb(255, 69, 69), Color.rgb(226, 3, 111),
                Color.rgb(250, 241, 193), Color.rgb(255, 69, 69)});
        } else if (user.isBlue()) {
            gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            gd.setColors(new int[]{Color.rgb(18, 255, 247), Color.rgb(171, 255, 194), Color.rgb(18, 255, 247)});
        } else {
            gd.setColor(Color.WHITE);
        }
        gd.setAlpha(230);
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_size_circle);
        if (user.isGolden()) {
            // Golden avatars are 10 percent larger, truncated to whole pixels.
            avatarSize *= 1.1;
        }
        int zhirokWidth = UiUtils.dpToPx(getContext(), (float) user.getZhirok());
        int width = (zhirokWidth * 2) + avatarSize;
        // When expanded, the oval is as wide as the avatar plus the zhirok width on each side:
        // avatarSize 100 and zhirokWidth 20 give 140 / 100 = 1.4.
        zhirokScale = width * 1f / avatarSize;
        // At scale 1 the oval is 4 pixels smaller than the avatar.
        gd.setSize(avatarSize - 4, avatarSize - 4);
        zhirokView.setImageDrawable(gd);
        // Reapplies the expanded state at once with the new user's scale, because the earlier call
        // ran before zhirokScale was updated.
        if (balanceShown)
            animateExpandFor(true, 0);
    }

    public void animateExpand(boolean expanded) {
        animateExpandFor(expanded, 100);
    }

    public void animateExpandFor(boolean expanded, long duration) {
        // The flag is stored before animating so that setUser can restore the state.
        balanceShown = expanded;
        float scale = expanded ? zhirokScale : 1;
        zhirokView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .start();
        // The balance fade lasts 20 ms longer than the oval scaling.
        balanceView.animate()
                .alpha(expanded ? 1 : 0)
                .setDuration(20 + duration)
                .start();
    }

    public float getItemX() {
        // Gives the avatar's position in the parent's coordinates: this view's x, including
        // translation, plus the avatar's x inside it.
        return getX() + avatarView.getX();
    }

    public float getItemY() {
        return getY() + avatarView.getY();
    }
}
