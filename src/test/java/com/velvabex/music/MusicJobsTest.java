package com.velvabex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velvabex.R;
import com.velvabex.music.old_presentation.view.dialog.MusicInfoDialog;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.start.AppStart;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Music (P13): the parts of the music player that are in the build, on top of the app as its launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicJobsTest {

    private Activity screen;

    @Before
    public void start() throws ReflectiveOperationException {
        // ButterKnife's click debouncing is a process-wide flag that a click re-enables on the next frame.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        screen = AppStart.launch().get();
    }

    private static void show(Dialog dialog) {
        dialog.show();
        AppStart.idle();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppStart.idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void musicInfoDialogShowsItsModeAndOnlyTheFirstTwoModesCloseOnTheButton() {
        for (int mode = 0; mode < 2; mode++) {
            MusicInfoDialog dialog = new MusicInfoDialog(screen);
            dialog.setMode(mode);
            show(dialog);
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.music_dialog_powered_by).getVisibility());
            assertEquals(screen.getString(R.string.music_info_dialog_button_ok), text(dialog, R.id.music_dialog_button));
            click(dialog, R.id.music_dialog_button);
            assertFalse(dialog.isShowing());
        }
        MusicInfoDialog subscription = new MusicInfoDialog(screen);
        subscription.setMode(2);
        show(subscription);
        assertEquals(screen.getString(R.string.music_info_dialog_title_mode2), text(subscription, R.id.music_dialog_title));
        assertEquals(View.VISIBLE, subscription.findViewById(R.id.music_dialog_powered_by).getVisibility());
        click(subscription, R.id.music_dialog_button);
        assertTrue(subscription.isShowing());
        click(subscription, R.id.music_dialog_close);
        assertFalse(subscription.isShowing());
    }

    @Test
    public void musicSimpleDialogFillsTheScreenAndClosesFromEitherControl() {
        for (int control : new int[] {R.id.music_simple_dialog_back, R.id.music_simple_dialog_ok}) {
            MusicSimpleDialog dialog = new MusicSimpleDialog(screen);
            show(dialog);
            assertEquals(screen.getResources().getDisplayMetrics().heightPixels,
                    dialog.getWindow().getAttributes().height);
            click(dialog, control);
            assertFalse(dialog.isShowing());
        }
    }
}
