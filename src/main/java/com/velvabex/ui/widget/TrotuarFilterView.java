/*
 * A horizontal, vertically centred bar that shows an icon next to a text description.
 * playAnimation slides it into place at the top and, after a pause, slides it back out above the
 * top edge. The constructor inflates its child layout and binds the icon and text views. Callers
 * fill them through setIconAndDescription before playing the animation.
 */
package com.velvabex.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.misc.AnimationListenerImpl;
import com.velvabex.ui.view.NimTextView;

public class TrotuarFilterView extends LinearLayout {

    @BindView(R.id.filterDescription)
    NimTextView description;

    @BindView(R.id.filterImage)
    ImageView icon;

    public TrotuarFilterView(Context context) {
        this(context, null);
    }

    public TrotuarFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrotuarFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(2130968804);
        setOrientation(HORIZONTAL);
        setBackgroundResource(2131755132);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Inflation and binding happen together here, so the bound views always come from the layout
     * just added.
     */
    public void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);
    }

    public void setIconAndDescription(int iconResource, String descriptionProperty) {
        description.setText(descriptionProperty);
        icon.setImageResource(iconResource);
    }

    public void playAnimation() {
        // slide in, then slide back out above the top edge after a pause
        animate()
                .y(0)
                .setStartDelay(0)
                .setDuration(400)
                .setListener(new AnimationListenerImpl() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The listener is cleared first because it would otherwise stay on the
                        // shared animator and restart the slide-out when that animation ends.
                        animate().setListener(null);
                        // Moving to minus the height puts the bottom edge at the parent's top. For
                        // a 120 px bar, y ends at -120, 800 ms after the slide-in finishes.
                        animate().y(getHeight() * -1).setStartDelay(800).setDuration(300).start();
                    }
                })
                .start();
    }
}
