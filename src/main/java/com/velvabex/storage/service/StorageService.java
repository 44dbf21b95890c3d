/*
 * Runs a bound service that links storage clients to the download machinery. onBind builds the
 * Messenger, the wiring and the DownloadManager from the application's StorageComponent, then
 * returns the Messenger's binder. MessageHandler turns incoming request codes into
 * ServiceCallbacks calls. Every outgoing event is broadcast to each Messenger in the clients map.
 * Download state changes move the activeDownloads counter, which decides whether the service runs
 * in the foreground, and are then forwarded to all clients.
 */
package com.velvabex.storage.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.velvabex.core.model.Track;
import com.velvabex.logging.LogTagFactory;
import com.velvabex.storage.StorageComponent;
import com.velvabex.storage.StorageComponentProvider;
import com.velvabex.storage.download.DownloadManager;
import com.velvabex.storage.download.DownloadState;
import com.velvabex.storage.notification.StorageNotifications;
import com.velvabex.storage.service.di.ServiceComponentFactory;
import com.velvabex.storage.service.di.ServiceDependencies;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class StorageService extends Service {

    private static final String TAG = LogTagFactory.create("Music.", StorageService.class);

    /**
     * Stays null until the first onBind runs initComponents, and the same holds for components and
     * downloadManager.
     */
    private Messenger messenger;
    private ServiceWiring components;
    private DownloadManager downloadManager;
    private Notification foregroundNotification;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by client id, so registering an id twice keeps only the later Messenger. HashMap also
     * takes a null key, so clients registered without an id share one slot.
     */
    private HashMap<String, Messenger> clients = new HashMap<>();

    /**
     * Number of downloads currently reported as running: raised on status 1, lowered on 0, 2 or 3,
     * and never below zero.
     */
    private int activeDownloads = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, StorageService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests do nothing here, and START_NOT_STICKY means the system does not recreate
        // the service after killing it.
        return START_NOT_STICKY;
    }

    private void updateNotification() {
        // Rebuilt from the application context on each call, so the next startForeground shows a
        // fresh notification.
        foregroundNotification = StorageNotifications.createNotification(getApplicationContext());
    }

    private void initComponents() {
        // The cast requires the Application to implement StorageComponentProvider; any other
        // Application throws ClassCastException here.
        StorageComponent componentProvider = ((StorageComponentProvider) getApplication()).getStorageComponent();
        ServiceDependencies dependencies = new ServiceDependencies(this, componentProvider.getTrackRepository(),
                componentProvider.getHttpClient(), componentProvider.getStoragePreferences(),
                componentProvider.getFileManager(), componentProvider.getSchedulers(), componentProvider.getTrackMapper());
        ServiceComponentFactory factory = new ServiceComponentFactory(this, dependencies);
        messenger = factory.getMessenger();
        components = factory.getServiceWiring();
        downloadManager = factory.getDownloadManager();
        updateNotification();
    }

    public void requestDownload(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvabex.musicplayer.storage.extra.path", path);
        // Sends code 504 with the path to every registered client. Nothing is downloaded here, and
        // with no clients the request goes nowhere; requestCancel follows the same pattern with
        // 506.
        broadcastMessageWithData(504, bundle);
    }

    public void requestCancel(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvabex.musicplayer.storage.extra.path", path);
        broadcastMessageWithData(506, bundle);
    }

    /**
     * Dispatches the requests of bound clients to the callbacks by message code.
     */
    public static final class MessageHandler extends Handler {
        /**
         * May be null; every case checks it before reading the bundle, so a null callbacks object
         * drops all requests.
         */
        private final ServiceCallbacks callbacks;

        public MessageHandler(ServiceCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void handleMessage(Message msg) {
            // Message.getData creates an empty Bundle when none was attached, so a request without
            // data falls back to the defaults below.
            final Bundle data = msg.getData();
            switch (msg.what) {

                case 107: {
                    if (callbacks != null) {
                        // The callback gets -1 when the size extra is absent.
                        long size = -1;
                        if (data != null) {
                            size = data.getLong("com.velvabex.musicplayer.storage.extra.size", -1);
                        }
                        callbacks.setMaxSize(size);
                    }
                    break;
                }

                case 101: {
                    if (callbacks != null) {
                        String clientId = null;
                        if (data != null) {
                            clientId = data.getString("com.velvabex.musicplayer.storage.extra.client_id");
                        }
                        // A client that omits the flag is treated as asking for the foreground;
                        // for example, a bundle holding only a client id gives true.
                        boolean startForeground = true;
                        if (data.containsKey("com.velvabex.musicplayer.storage.start.foreground")) {
                            startForeground = data.getBoolean("com.velvabex.musicplayer.storage.start.foreground", true);
                        }
                        // msg.replyTo is the client's own Messenger for broadcasts. If the client
                        // set none it is null, and broadcastMessageWithData would skip such an
                        // entry.
                        callbacks.addClient(clientId, msg.replyTo, startForeground);
                    }
                    break;
                }

                case 102: {
                    if (callbacks != null) {
                        String clientId = null;
                        if (data != null) {
                            clientId = data.getString("com.velvabex.musicplayer.storage.extra.client_id");
                        }
                        callbacks.removeClient(clientId);
                    }
                    break;
                }

                case 103: {
                    if (callbacks != null) {
                        Track track = null;
                        if (data != null) {
                            track = data.getParcelable("com.velvabex.musicplayer.storage.extra.track");
                        }
                        // A missing extra reaches downloadTrack as null.
                        callbacks.downloadTrack(track);
                    }
                    break;
                }

                case 104: {
                    if (callbacks != null) {
                        ArrayList<Track> tracks = null;
                        if (data != null) {
                            tracks = data.getParcelableArrayList("com.velvabex.musicplayer.storage.extra.tracks");
                        }
                        callbacks.downloadTracks(tracks);
                    }
                    break;
                }

                case 106: {
                    if (callbacks != null) {
                        Track track = null;
                        if (data != null) {
                            track = data.getParcelable("com.velvabex.musicplayer.storage.extra.track");
                        }
                        callbacks.removeTrack(track);
                    }
                    break;
                }

                case 108: {
                    if (callbacks != null) {
                        String path = null;
                        if (data != null) {
                            path = data.getString("com.velvabex.musicplayer.storage.extra.path");
                        }
                        callbacks.downloadPath(path);
                    }
                    break;
                }

                case 110: {
                    if (callbacks != null) {
                        String path = null;
                        if (data != null) {
                            path = data.getString("com.velvabex.musicplayer.storage.extra.path");
                        }
                        callbacks.removePath(path);
                    }
                    break;
                }

                case 105: {
                    if (callbacks != null) {
                        // Codes 105, 109 and 111 carry no data; the code alone selects the action.
                        callbacks.pauseAll();
                    }
                    break;
                }

                case 109: {
                    if (callbacks != null) {
                        callbacks.resumeAll();
                    }
                    break;
                }

                case 111: {
                    if (callbacks != null) {
                        callbacks.clearAll();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Components are created on bind rather than in onCreate, so the fields stay null until a
        // client has bound.
        initComponents();
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        Timber.tag(TAG).a("onDestroy() called");
        // Both guards matter because onDestroy can run when no client ever bound and
        // initComponents never ran.
        if (downloadManager != null) {
            // The (String) cast picks the String overload of cancel for the null argument.
            downloadManager.cancel((String) null);
        }
        if (components != null) {
            components.setActive(false);
        }
    }

    void broadcastMessage(final int msgId) {
        broadcastMessageWithData(msgId, null);
    }

    void broadcastMessageWithData(final int msgId, final Bundle data) {
        for (Messenger messenger : clients.values()) {
            if (messenger != null) {
                Message msg;
                try {
                    // A fresh Message is obtained per client because a sent Message cannot be
                    // reused; all of them share the same Bundle instance.
                    msg = Message.obtain(null, msgId, 0, 0);
                    if (data != null) {
                        msg.setData(data);
                    }
                    messenger.send(msg);
                } catch (RemoteException e) {
                    // A RemoteException, for example from a client whose process died, is logged,
                    // and the loop goes on with the remaining clients.
                    Timber.tag(TAG).a(e, "sendMessage: ");
                }
            }
        }
    }

    public void requestPauseAll() {
        // Code 505 with no data goes to every client; requestResumeAll does the same with 507.
        broadcastMessage(505);
    }

    public void requestResumeAll() {
        broadcastMessage(507);
    }

    /**
     * Has one method per request code handled by MessageHandler; for example, 103 calls
     * downloadTrack and 107 calls setMaxSize.
     */
    public interface ServiceCallbacks {
        void addClient(String clientId, Messenger messenger, boolean startForeground);

        void removeClient(String clientId);

        void downloadTrack(Track track);

        void downloadTracks(ArrayList<Track> tracks);

        void removeTrack(Track track);

        void downloadPath(String path);

        void removePath(String path);

        void pauseAll();

        void resumeAll();

        void clearAll();

        void setMaxSize(long maxSize);
    }

    void registerClient(String clientId, Messenger replyTo) {
        clients.put(clientId, replyTo);
    }

    void unregisterClient(String clientId) {
        clients.remove(clientId);
    }

    DownloadManager getDownloadManager() {
        return downloadManager;
    }

    void onDownloadStateChanged(DownloadState state) {
        // Example: two downloads report status 1 (count 2), then one reports 2 (count 1, still
        // foreground), then the other reports 3 (count 0, foreground stops). A repeated terminal
        // status at 0 stays 0 because of the clamp. Any status other than 0 to 3 leaves the count
        // unchanged.
        if (state.isDownloading()) {
            activeDownloads++;
        } else if (state.getStatus() == 2 || state.getStatus() == 3 || state.getStatus() == 0) {
            activeDownloads--;
            activeDownloads = Math.max(activeDownloads, 0);
        }

        // Stay in the foreground while any download is running
        if (activeDownloads != 0) {
            updateNotification();
            // Called again on every change while the count is above zero; reusing id 771 replaces
            // the shown notification instead of adding one.
            startForeground(771, foregroundNotification);
        } else {
            // Passing true also removes the notification.
            stopForeground(true);
        }

        // Clients get the state under code 501 whatever the counter did, so they see every change,
        // including ones that leave the count unchanged.
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.velvabex.musicplayer.storage.extra.download_state", state);
        broadcastMessageWithData(501, bundle);
    }

    public void broadcastSize(long size) {
        Bundle bundle = new Bundle();
        bundle.putLong("com.velvabex.musicplayer.storage.extra.size", size);
        broadcastMessageWithData(503, bundle);
    }
}
