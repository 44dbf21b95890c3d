/*
 * Black panel showing a verification count as six star icons plus a caption, and two tappable
 * images that report yes or no to a registered listener. The constructor inflates and binds the
 * layout, so setVerifiedCount can be called once construction is done. It can be called again and
 * again, because it clears the row before rebuilding it. Taps while no listener is set do nothing.
 */
package com.velvabex.ui.view;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.utils.UiUtils;

public class VerifiedUserView extends LinearLayout {


    @BindView(R.id.verified_count_container)
    LinearLayout verifiedCountContainer;

    /**
     * Optional; while null, ClickNo and ClickYes return without effect.
     */
    private onVerificationClickListener listener;

    public VerifiedUserView(Context context) {
        this(context, null);
    }

    public VerifiedUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifiedUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.view_verified_user_info);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.black);
    }

    /**
     * ButterKnife.bind after inflation fills verifiedCountContainer from the children just
     * attached.
     */
    public void inflateLayout(final @LayoutRes int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        ButterKnife.bind(this);
    }


    /**
     * Rebuilds the row as six stars, lit for indices below count, followed by a caption with count
     * and 6. For count 2, stars 0 and 1 are lit; zero or a negative count leaves all six unlit.
     */
    public void setVerifiedCount(int count) {
        verifiedCountContainer.removeAllViews();
        for (int i = 0; i < 6; i++) {
            ImageView verifyIcon = createCountIcon(i < count);
            verifiedCountContainer.addView(verifyIcon);
        }
        NimTextView timer = new NimTextView(getContext());
        timer.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.profile_verifications_counter_text_size));
        timer.setTextColor(ContextCompat.getColor(getContext(), 2131755182));
        timer.setAllCaps(true);
        // The 8dp left padding separates the caption from the last star.
        timer.setPadding(UiUtils.dpToPx(getContext(), 8f), 0, 0, 0);
        timer.setText(getContext().getString(R.string.verification_counter, count, 6));
        timer.setFont(NimTextView.Font.GRAPHIC_MEDIUM);
        timer.setIncludeFontPadding(false);
        verifiedCountContainer.addView(timer);
    }

    private ImageView createCountIcon(final boolean isActive) {
        ImageView clams = new ImageView(getContext());
        clams.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        clams.setPadding(UiUtils.dpToPx(getContext(), 2f), 0, UiUtils.dpToPx(getContext(), 2f), 0);
        // Active and inactive star drawables differ only by the flag passed in from
        // setVerifiedCount.
        clams.setImageResource(isActive ? R.drawable.star_rating : R.drawable.star_rating_non_active);
        return clams;
    }

    public void setListener(onVerificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cancel image maps to onNo and the done image to onYes; each tap calls exactly one of
     * them.
     */
    @OnClick(R.id.image_bet_sale_cancel)
    void ClickNo() {
        if (listener != null)
            listener.onNo();
    }

    @OnClick(R.id.image_bet_sale_done)
    void ClickYes() {
        if (listener != null)
            listener.onYes();
    }

    /**
     * Receives the two answers from the panel's images.
     */
    public interface onVerificationClickListener {
        void onYes();

        void onNo();
    }
}
