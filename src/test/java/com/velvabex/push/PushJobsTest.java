package com.velvabex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.push.component.PushComponent2;
import com.velvabex.push.component.PushComponentProviderKt;
import com.velvabex.push.data.schedule.BecomeUserNotificationWorker;
import com.velvabex.push.data.schedule.NotifyWorker;
import com.velvabex.push.data.schedule.PeriodicNotificationsWorker;
import com.velvabex.push.data.schedule.StartWithDelayWorker;
import com.velvabex.push.service.PushService;
import com.velvabex.start.AppStart;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** push's workers, run by the app's WorkManager after the start. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Held for the test, as the app's graph holds it: the WeakLazy holder alone would let it be collected. */
    private PushComponent2 push;

    /** Hands this test's push component the default intent that NimApp's start gives it. */
    @Before
    public void freshComponent() {
        push = PushComponentProviderKt.getPushComponent();
        push.getPushApi().setDefaultIntent(MainActivity.Companion.createIntent(app)).blockingAwait();
    }

    @Test
    public void notifyWorkerShowsTheMessageAndSkipsAMissingOne() throws Exception {
        AppStart.launch();
        run(new OneTimeWorkRequest.Builder(NotifyWorker.class).setInputData(new Data.Builder()
                .putString(NotifyWorker.NOTIFY_WORKER_PUSH_TITLE, "Hello").build()).build());
        assertEquals(0, notifications().size());
        run(new OneTimeWorkRequest.Builder(NotifyWorker.class).setInputData(new Data.Builder()
                .putString(NotifyWorker.NOTIFY_WORKER_PUSH_TITLE, "Hello")
                .putString(NotifyWorker.NOTIFY_WORKER_PUSH_MESSAGE, "World").build()).build());
        Notification shown = single();
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void startWithDelayWorkerSchedulesThePeriodicNotificationsOnce() throws Exception {
        AppStart.launch();
        run(OneTimeWorkRequest.from(StartWithDelayWorker.class));
        run(OneTimeWorkRequest.from(StartWithDelayWorker.class));
        List<WorkInfo> periodic = null;
        for (int i = 0; i < 100 && (periodic == null || periodic.isEmpty()); i++, Thread.sleep(50)) {
            periodic = WorkManager.getInstance(app)
                    .getWorkInfosForUniqueWork("send_periodic_phone_book_notifications_work").get();
        }
        assertEquals(1, periodic.size());
        assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
    }

    @Test
    public void periodicNotificationsWorkerShowsOneOfTheInviteMessages() throws Exception {
        AppStart.launch();
        run(OneTimeWorkRequest.from(PeriodicNotificationsWorker.class));
        Notification shown = single();
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.ff_notification_array))
                .contains(shown.extras.getString(Notification.EXTRA_TEXT)));
    }

    @Test
    public void dominimCashoutNotificationIsScheduledAndShown() throws Exception {
        AppStart.launch();
        push.getPushApi().scheduleNotification("Cashout", "Ready", 0)
                .blockingAwait();
        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosByTag("DominimCashoutNotificationWorker_tag").get();
        await(work.get(0).getId());
        Notification shown = single();
        assertEquals("Cashout", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ready", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void becomeUserNotificationWorkerShowsTheReminder() throws Exception {
        AppStart.launch();
        run(OneTimeWorkRequest.from(BecomeUserNotificationWorker.class));
        assertEquals(app.getString(R.string.notification_become_user_title),
                single().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void pushServiceDropsAMessageWhileNobodyIsSignedIn() throws Exception {
        AppStart.launch();
        PushService service = Robolectric.buildService(PushService.class).create().get();
        service.onMessageReceived(friendRegistered());
        for (int i = 0; i < 20; i++, Thread.sleep(25)) AppStart.idle();
        assertEquals(0, notifications().size());
    }

    @Test
    public void pushServiceShowsAFriendsArrivalToTheSignedInUser() throws Exception {
        AppStart.signIn("alice");
        PushService service = Robolectric.buildService(PushService.class).create().get();
        service.onMessageReceived(friendRegistered());
        AppStart.waitFor(() -> !notifications().isEmpty());
        Notification shown = single();
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Anna joined", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /** A comment on the user's photo (type 9): the message's text is the title, the payload's "text" the body. */
    @Test
    public void pushServiceShowsACommentOnAPhotoWithItsText() throws Exception {
        AppStart.signIn("alice");
        PushService service = Robolectric.buildService(PushService.class).create().get();
        RemoteMessage comment = new RemoteMessage.Builder("app@fcm").addData("type", "9").addData("text", "Bob commented")
                .addData("data", "{\"userId\":\"bob-1\",\"photoId\":\"photo-1\",\"text\":\"Nice shot\"}").build();
        // Off the main thread, as Firebase delivers it: the commenter's avatar is loaded there, waiting for Glide.
        new Thread(() -> service.onMessageReceived(comment)).start();
        AppStart.waitFor(() -> !notifications().isEmpty());
        Notification shown = single();
        assertEquals("Bob commented", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nice shot", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /** A type 55 push: a friend from the phone book joined. */
    private static RemoteMessage friendRegistered() {
        return new RemoteMessage.Builder("app@fcm").addData("type", "55").addData("text", "Anna joined")
                .addData("data", "{\"userId\":\"friend-1\"}").build();
    }

    private Notification single() {
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void run(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(app).enqueue(request);
        await(request.getId());
    }

    private void await(UUID id) throws Exception {
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("work did not finish");
    }
}
