// Stand-in for Google Play services' GcmTaskService (play-services-gcm), which is not served. Each start runs
// onRunTask once on a worker thread with the intent's "tag" and extras, then the service stops itself.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final TaskParams params = new TaskParams(intent == null ? null : intent.getStringExtra("tag"),
                intent == null ? null : intent.getExtras());
        new Thread(() -> {
            onRunTask(params);
            stopSelf(startId);
        }, "GcmTaskService").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
