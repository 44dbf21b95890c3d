/*
 * Shows one selectable list entry with a label, a thumbnail and an intensity text. Binding takes
 * the thumbnail from a resource or a supplied bitmap, and hides it when neither is available.
 * hideImage and fadeInImage share hideTime, so a bitmap that arrives within 20 ms of the hide
 * appears at once and a later one fades in. Selection shows the value text only for entries bound
 * to an ImageFilter.FilterConfigIntensity, and showIntensity fills that text from OverlaySettings.
 */
package ly.img.android.ui.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.sdk.filter.ImageFilter;
import ly.img.android.sdk.models.config.AbstractConfig;
import ly.img.android.sdk.models.state.OverlaySettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.ThreadUtils;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class BackdropViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractConfig.BindData> implements View.OnClickListener {

    public final View contentHolder;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView valueView;
    private boolean isIntensityFilter = false;
    /**
     * Uptime in milliseconds of the last hideImage call; 0 means there is nothing to fade from.
     */
    private long hideTime = 0;

    public BackdropViewHolder(View itemView) {
        super(itemView);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        imageView = (ImageView) itemView.findViewById(R.id.image);
        labelView = (TextView) itemView.findViewById(R.id.label);
        valueView = (TextView) itemView.findViewById(R.id.value);

        contentHolder.setOnClickListener(this);
        try {
            final Context context = itemView.getContext();
            // If the context has no state handler, the exception is printed and construction still
            // completes, without this holder being passed to stateHandler.b.
            final StateHandler stateHandler = StateHandler.a(context);
            stateHandler.b(this);

        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(boolean selected) {
        if (valueView != null) {
            // INVISIBLE rather than GONE keeps the value's layout space; the flag reflects the
            // most recent bind.
            valueView.setVisibility(selected && isIntensityFilter ? View.VISIBLE : View.INVISIBLE);
        }
        contentHolder.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        b();
        a();
    }

    public void showIntensity(final OverlaySettings settings) {
        ThreadUtils.b(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                if (valueView != null) {
                    // The setting is scaled by 100 and rounded to form the format argument, e.g.
                    // 0.75 gives 75.
                    String text = PESDK.getAppResource().getString(R.string.imgly_color_filter_value, Math.round(settings.f() * 100));
                    valueView.setText(text);
                }
            }
        });
    }

    @Override
    protected void a(AbstractConfig.BindData bindData) {
        labelView.setText(bindData.a.m());

        isIntensityFilter = bindData.a instanceof ImageFilter.FilterConfigIntensity;

        if (bindData.a.f()) {
            // Clearing hideTime makes fadeInImage show the resource image at once, without a fade.
            hideTime = 0;
            imageView.setImageResource(bindData.a.s());
            fadeInImage();
        } else {
            if (bindData.b != null) {
                imageView.setImageBitmap(bindData.b);
                fadeInImage();
            } else {
                hideImage();
            }
        }
    }

    /**
     * Hide the image to make sure that the last one bitmap is not visible if a new one is not ready.
     */
    private void hideImage() {
        hideTime = SystemClock.elapsedRealtime();
        imageView.setAlpha(0);
    }

    /**
     * Let the image fade in, but don't fade after a short time.
     * Short time means: The view will be given to adapter and than the bitmap will be set.
     * The fade it useless after short time in this case.
     */
    private void fadeInImage() {
        // Example: if the image was hidden at 1000 ms, a bind at 1015 ms gives 15 ≤ 20 and shows
        // it at once, while a bind at 1050 ms fades it in over 100 ms. hideTime is not cleared on
        // the bitmap path.
        if (hideTime == 0 || SystemClock.elapsedRealtime() - hideTime <= 20) {
            imageView.setAlpha(1);
        } else {
            imageView.setAlpha(0);
            Animator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0, 1);
            animator.setDuration(100);
            animator.start();
        }
    }
}
