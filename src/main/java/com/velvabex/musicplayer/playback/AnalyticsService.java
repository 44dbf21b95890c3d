/*
 * Scheduled task that flushes stored analytics events to the event logger. Both collaborators come
 * from the app's component in onCreate, before any task runs. onRunTask dumps the events and
 * reports success or a reschedule request to the task scheduler.
 */
package com.velvabex.musicplayer.playback;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.velvabex.music.MusicComponent;
import com.velvabex.music.analytics.AnalyticsFlags;
import com.velvabex.musicplayer.model.EventStore;
import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.storage.ComponentProvider;

import timber.log.Timber;

public class AnalyticsService extends GcmTaskService {

    private EventLogger eventLogger;
    private EventStore eventStore;

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            eventStore.dumpEvents(eventLogger);
            // The flag is cleared only after a successful dump, so a failed run leaves it set
            // while the task is rescheduled.
            AnalyticsFlags.dumpScheduled = false;
            return GcmNetworkManager.RESULT_SUCCESS;
        } catch (Exception e) {
            Timber.e(e, "Error dumping events");
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The casts assume the application implements ComponentProvider and returns a
        // MusicComponent; otherwise creating the service fails with ClassCastException.
        MusicComponent appComponent = (MusicComponent) ((ComponentProvider) getApplication()).getComponent();
        eventStore = appComponent.eventStore();
        eventLogger = appComponent.eventLogger();
    }

}
