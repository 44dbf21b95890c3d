/*
 * Full-width dialog with no title that counts down from a given number of milliseconds. It shows
 * the time as hh:mm:ss and reschedules itself once per second on a Handler until the time runs
 * out, then closes. Tapping the toolbar or the content closes it early, and dismiss removes every
 * pending tick so no update runs after closing.
 */
package com.velvabex.goods.presentation.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.datetime.ScreenUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActivationTimerDialog extends Dialog {

    @BindView(R.id.timer)
    AppCompatTextView timer;

    private Handler handler = new Handler();

    public ActivationTimerDialog(Context context, long duration) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_activation_alert);
        ButterKnife.bind(this);
        adjustWindow();

        startCountdown(duration);
    }

    private void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundResource(R.color.full_width_alert_decor_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(getContext());
            getWindow().setAttributes(params);
        } else {
            dismiss();
        }
    }

    private void startCountdown(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Hours and whole minutes are subtracted out: 3,725,000 ms gives 1 hour, 62 - 60 = 2
        // minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        timer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
        // Each tick subtracts exactly 1000 ms, so the text goes down one second per step from the
        // starting value.
        if (millis > 1L) {
            handler.postDelayed(() -> startCountdown(millis - 1000L), 1000L);
        } else {
            dismiss();
        }
    }

    @Override
    @OnClick({R.id.toolbar, R.id.content})
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
