package com.velvabex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.lormevio.analytics.data.datasource.Clickstream;
import com.velvabex.R;
import com.velvabex.core.model.Track;
import com.velvabex.music.analytics.AnalyticsFlags;
import com.velvabex.music.old_presentation.view.dialog.MusicInfoDialog;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.musicplayer.model.PlayEvent;
import com.velvabex.musicplayer.playback.AnalyticsService;
import com.velvabex.start.AppStart;
import com.velvabex.storage.ComponentProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Music: the parts of the music player that are in the build, on top of the app as its launcher starts it.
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

    /** The play rows the analytics database holds now (none while the app is still creating its file or tables). */
    private static int storedPlays(Application app) {
        if (!app.getDatabasePath("music_analytics").exists()) return 0;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("music_analytics").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT COUNT(*) FROM play_event", null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        } catch (android.database.sqlite.SQLiteException tableNotYetCreated) {
            return 0;
        }
    }

    /** Starts the analytics service as the task scheduler does, through its manifest entry, and lets it run. */
    private static void runAnalyticsTask(Application app) {
        Intent task = new Intent("com.google.android.gms.gcm.ACTION_TASK_READY").setPackage(app.getPackageName())
                .putExtra("tag", "dump");
        assertEquals(AnalyticsService.class.getName(),
                app.getPackageManager().resolveService(task, 0).serviceInfo.name);
        task.setClassName(app, AnalyticsService.class.getName());
        Robolectric.buildService(AnalyticsService.class, task).create().startCommand(0, 1);
    }

    @Test
    public void analyticsServiceSendsTheStoredPlaysToTheClickstreamAndForgetsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int sent = AppStart.api().music().plays().size();
        EventLogger player = ((MusicComponent) ((ComponentProvider) app).getComponent()).eventLogger();
        Track track = new Track("417", "Song", "Album", "Artist", "pop", null, 180, Collections.emptyList(), "9");
        player.trackInitPlay(track, true, 1999, PlayEvent.StartReason.PLAY);
        player.trackInitPlay(track, true, 60000, PlayEvent.StartReason.SEEK);
        player.trackStopPlay(95500, PlayEvent.StopReason.PAUSE);
        player.trackStopPlay(97000, PlayEvent.StopReason.END);
        AppStart.waitFor(() -> storedPlays(app) == 1);

        // On a phone whose time zone isn't UTC, the package's send time is still given in UTC.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            AnalyticsFlags.dumpScheduled = true;
            runAnalyticsTask(app);
            AppStart.waitFor(() -> !AnalyticsFlags.dumpScheduled);
        } finally {
            TimeZone.setDefault(zone);
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> sendTimes = AppStart.api().music().sendTimes();
        long sentAt = utc.parse(sendTimes.get(sendTimes.size() - 1)).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - sentAt) < 60_000);
        List<Clickstream.Playevent> plays = AppStart.api().music().plays();
        assertEquals(sent + 1, plays.size());
        Clickstream.Playevent play = plays.get(sent);
        assertEquals(417, play.getTrackId());
        assertEquals(1, play.getStartPos());
        assertEquals(95, play.getStopPos());
        assertEquals(Clickstream.Playevent.StopReason.STOP_PAUSE, play.getStopReason());
        assertTrue(play.getIsStream());
        assertFalse(play.getAppInstance().isEmpty());
        assertEquals(0, storedPlays(app));

        // With nothing stored, a run sends no package and still counts as done.
        AnalyticsFlags.dumpScheduled = true;
        runAnalyticsTask(app);
        AppStart.waitFor(() -> !AnalyticsFlags.dumpScheduled);
        assertEquals(sent + 1, AppStart.api().music().plays().size());
    }
}
