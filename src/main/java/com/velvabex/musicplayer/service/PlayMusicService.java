/*
 * Runs audio playback as an Android service that clients bind to with an intent carrying an auth
 * token; once a non-empty token is known, initComponents builds the inbound messenger, notifier,
 * playback controller, noisy-audio receiver and media session helper from one factory. Client
 * commands arrive as Message codes that MessageHandler maps onto ServiceCallbacks methods.
 * Outbound updates (playback state, playlist, modes, errors) go out through sendMessage to every
 * Messenger registered under a client id. The component fields stay null until initComponents
 * succeeds, so without a token onBind hands out no binder and onDestroy skips playback cleanup.
 */
package com.velvabex.musicplayer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.velvabex.core.model.Track;
import com.velvabex.injection.AppComponent;
import com.velvabex.musicplayer.playback.PlaybackController;
import com.velvabex.musicplayer.playback.PlaybackMode;
import com.velvabex.musicplayer.playback.PlaybackState;
import com.velvabex.musicplayer.playback.RepeatMode;
import com.velvabex.musicplayer.service.injection.PlaybackComponentsFactory;
import com.velvabex.musicplayer.service.injection.PlaybackDependencies;
import com.velvabex.storage.AppProvider;
import com.velvabex.utils.LogTagFactory;
import logging.tree.Log2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Service for audio player.
 */

public class PlayMusicService extends Service {

    private static final String logTag = LogTagFactory.create("Music.", PlayMusicService.class);

    /**
     * Extra key shared by createIntent(Context, String) and readAuthToken, so the token a client
     * puts in is the one the service reads.
     */
    public static String authTokenKey = "key_auth_token";

    /**
     * updatePlaybackState posts its notification and media-session work here, so that work runs on
     * the main looper whatever thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlaybackController playbackController;

    private MediaNotifier mediaNotifier;

    private MediaSessionHelper mediaSessionHelper;

    private BecomingNoisyReceiver broadcastReceiver;

    private Messenger messenger;

    /**
     * Keyed by client id, so registering an id again replaces its earlier messenger; HashMap also
     * accepts a null id as a single key.
     */
    private HashMap<String, Messenger> clientMessengers = new HashMap<>();

    /**
     * Both onCreate and onBind call initComponents, so this flag keeps the components built and
     * the receiver registered at most once per service instance.
     */
    private boolean initialized;

    public String authToken;

    public static Intent createIntent(Context context, String authToken) {
        Intent intent = new Intent(context, PlayMusicService.class);
        intent.putExtra(authTokenKey, authToken);
        return intent;
    }

    /**
     * The token is only overwritten when the extra is present, so an intent without it keeps the
     * earlier token.
     */
    private void readAuthToken(Intent intent) {
        if (intent.hasExtra(authTokenKey)) {
            authToken = intent.getStringExtra(authTokenKey);
        }
    }

    /**
     * The command surface MessageHandler dispatches to; each method matches one inbound message
     * code.
     */
    public interface ServiceCallbacks {
        void selectTrack(int position);

        void loadPlaylist(List<Track> playlist);

        void loadPlaylist(List<Track> playlist, int startPos);

        void playPlaylist(List<Track> list, int playlistPos);

        void next();

        void previous();

        void resume();

        void pause();

        void onPlay();

        void onStop();

        void fastForward();

        void restart();

        void seekTo(long duration);

        void toggleShuffle();

        void toggleRepeat();

        void clearQueue();

        void clearPlaylist();

        void removeTrack(int trackPos);

        void moveTrack(int fromPos, int toPos);

        void onNetworkChanged(boolean isConnected, int networkType);

        void registerClient(String clientId, Messenger messenger);

        void unregisterClient(String clientId);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, so
     * callbacks run on that thread.
     */
    public static final class MessageHandler extends Handler {
        private final ServiceCallbacks callbacks;

        public MessageHandler(ServiceCallbacks callbacks) {
            super();
            this.callbacks = callbacks;
        }

        @Override
        public void handleMessage(Message msg) {

            Bundle bundle = msg.getData();

            switch (msg.what) {
                // Stores msg.replyTo as the client's reply channel; a null replyTo is stored as is
                // and later skipped by sendMessage.
                case 101:
                    if (callbacks != null) {
                        String clientId = bundle != null ? bundle.getString("com.velvabex.musicplayer.storage.extra.client_id") : null;
                        this.callbacks.registerClient(clientId, msg.replyTo);
                    }
                    break;
                case 102:
                    if (callbacks != null) {
                        String clientId = bundle != null ? bundle.getString("com.velvabex.musicplayer.storage.extra.client_id") : null;
                        this.callbacks.unregisterClient(clientId);
                    }
                    break;
                case 220:
                    if (callbacks != null) {
                        // A missing bundle or key reads as disconnected with network type 0.
                        boolean isConnected = bundle != null && bundle.getBoolean("com.velvabex.musicplayer.player.extra.is_connected", false);
                        int networkType = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.network_state", 0) : 0;
                        this.callbacks.onNetworkChanged(isConnected, networkType);
                    }
                    break;
                case 205:
                    if (callbacks != null) {
                        this.callbacks.onPlay();
                    }
                    break;
                case 218:
                    if (callbacks != null) {
                        this.callbacks.onStop();
                    }
                    break;
                case 201:
                    if (callbacks != null) {
                        this.callbacks.pause();
                    }
                    break;
                case 202:
                    if (callbacks != null) {
                        this.callbacks.resume();
                    }
                    break;
                case 209:
                    if (callbacks != null) {
                        this.callbacks.next();
                    }
                    break;
                case 212:
                    if (callbacks != null) {
                        this.callbacks.fastForward();
                    }
                    break;
                case 203:
                    if (callbacks != null) {
                        this.callbacks.restart();
                    }
                    break;
                case 210:
                    if (callbacks != null) {
                        // -1 marks a missing position, so a seek request without one is dropped; a
                        // request carrying 30000 calls seekTo(30000).
                        long position = bundle != null ? bundle.getLong("com.velvabex.musicplayer.player.extra.position", -1) : -1;
                        if (position != -1) {
                            this.callbacks.seekTo(position);
                        }
                    }
                    break;
                case 211:
                    if (callbacks != null) {
                        this.callbacks.previous();
                    }
                    break;
                case 213:
                    if (callbacks != null) {
                        this.callbacks.toggleShuffle();
                    }
                    break;
                case 214:
                    if (callbacks != null) {
                        this.callbacks.toggleRepeat();
                    }
                    break;
                case 206:
                    if (callbacks != null) {
                        // The playlist is null when absent and is passed on unchecked.
                        ArrayList<Track> playlist = bundle != null ? bundle.getParcelableArrayList("com.velvabex.musicplayer.player.extra.playlist") : null;
                        this.callbacks.loadPlaylist(playlist);
                    }
                    break;
                case 207:
                    if (callbacks != null) {
                        ArrayList<Track> playlist = bundle != null ? bundle.getParcelableArrayList("com.velvabex.musicplayer.player.extra.playlist") : null;
                        // Unlike seek, a missing start position is not filtered: playPlaylist
                        // receives -1.
                        int startPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value", -1) : -1;
                        this.callbacks.playPlaylist(playlist, startPos);
                    }
                    break;
                case 208:
                    if (callbacks != null) {
                        ArrayList<Track> playlist = bundle != null ? bundle.getParcelableArrayList("com.velvabex.musicplayer.player.extra.playlist") : null;
                        int startPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value", -1) : -1;
                        this.callbacks.loadPlaylist(playlist, startPos);
                    }
                    break;
                case 216:
                    if (callbacks != null) {
                        int fromPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value.from", -1) : -1;
                        int toPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value.to", -1) : -1;
                        // Both ends are required; a move from 2 to 5 is forwarded only when both
                        // keys are present.
                        if (fromPos != -1 && toPos != -1) {
                            this.callbacks.moveTrack(fromPos, toPos);
                        }
                    }
                    break;
                case 217:
                    if (callbacks != null) {
                        // removeTrack receives -1 when the position is missing; no check is made
                        // here.
                        int trackPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value", -1) : -1;
                        this.callbacks.removeTrack(trackPos);
                    }
                    break;
                case 215:
                    if (callbacks != null) {
                        this.callbacks.clearQueue();
                    }
                    break;
                case 219:
                    if (callbacks != null) {
                        this.callbacks.clearPlaylist();
                    }
                    break;
                case 204:
                    if (callbacks != null) {
                        // Codes not listed in the switch fall through it and are ignored.
                        int trackPos = bundle != null ? bundle.getInt("com.velvabex.musicplayer.player.extra.value", -1) : -1;
                        this.callbacks.selectTrack(trackPos);
                    }
                    break;
            }
        }
    }

    /**
     * Needs a non-empty authToken and runs at most once; dependencies come from the application's
     * AppComponent, so the Application must implement AppProvider or the cast throws
     * ClassCastException.
     */
    private final void initComponents() {
        if (!initialized && !TextUtils.isEmpty(authToken)) {
            initialized = true;
            AppComponent appComponent = (AppComponent) ((AppProvider) getApplication()).getAppComponent();
            PlaybackDependencies playbackDependencies =
                    new PlaybackDependencies(appComponent.getApiService(),
                            this, appComponent.getTrackRepository(), appComponent.getPlaybackParameters(), appComponent.getSchedulers(), appComponent.getNetworkStateProvider(), appComponent.getPreferences());
            PlaybackComponentsFactory playbackComponentsFactory = new PlaybackComponentsFactory(this, playbackDependencies.build());
            this.messenger = playbackComponentsFactory.provideMessenger();
            this.mediaNotifier = playbackComponentsFactory.provideMediaNotifier();
            this.playbackController = playbackComponentsFactory.providePlaybackController();
            this.broadcastReceiver = playbackComponentsFactory.provideBecomingNoisyReceiver();
            this.mediaSessionHelper = playbackComponentsFactory.provideMediaSessionHelper();
            // The receiver registered here is the one onDestroy unregisters.
            registerReceiver(this.broadcastReceiver, BecomingNoisyReceiver.INTENT_FILTER);
        }

    }

    PlaybackController getPlaybackController() {
        return playbackController;
    }

    /**
     * Stops the controller, then removes the notification, then releases the session; all three
     * fields must be set, which only initComponents does.
     */
    public void stopPlayback() {
        playbackController.stop();
        mediaNotifier.removeNotification(true);
        mediaSessionHelper.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The token is read before initComponents, so the first bind that carries a token
        // completes initialization.
        readAuthToken(intent);
        initComponents();
        return this.messenger != null ? this.messenger.getBinder() : null;
    }

    @Override
    public void onCreate() {
        Log2.tag(logTag).debug("onCreate() called");
        super.onCreate();
        // On a fresh instance no intent has supplied authToken yet, so initialization is left to
        // onBind.
        initComponents();
    }

    @Override
    public void onDestroy() {
        Log2.tag(logTag).debug("onDestroy() called");

        // All three are non-null only after initComponents has run, so a service that never got a
        // token skips stopPlayback.
        if (this.playbackController != null && this.mediaNotifier != null && this.mediaSessionHelper != null) {
            stopPlayback();
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is logged instead of crashing teardown.
        try {
            if (this.broadcastReceiver != null) {
                unregisterReceiver(this.broadcastReceiver);
            }
        } catch (IllegalArgumentException e) {
            Log2.tag(logTag).error(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // The delete action stops the service, but the token is still read below.
                if (action.equals("com.velvabex.musicplayer.delete")) {
                    stopSelf();
                }
            }
            readAuthToken(intent);
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public void sendErrorMessage(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvabex.musicplayer.player.extra.message", message);
        // Code 603 carries the error text under the message extra to every client.
        sendMessage(603, bundle);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PlayMusicService.class);
    }

    /**
     * Each client is sent to separately, so a RemoteException from one client does not stop the
     * others; a client whose process has died is removed.
     */
    void sendMessage(int what, Bundle bundle) {
        // An explicit iterator lets a dead client be removed mid-loop without a
        // ConcurrentModificationException.
        Iterator<Messenger> iterator = this.clientMessengers.values().iterator();
        while (iterator.hasNext()) {
            Messenger messenger = iterator.next();
            try {
                if (messenger != null) {

                    // A new Message is made for each client, and all of them carry the same
                    // Bundle.
                    Message message = Message.obtain(null, what, 0, 0);

                    if (bundle != null) {
                        message.setData(bundle);
                    }

                    messenger.send(message);
                }
            } catch (DeadObjectException e) {
                // DeadObjectException means the client process is gone, so its entry is dropped;
                // other RemoteExceptions only log and keep the client.
                iterator.remove();
                Log2.tag(logTag).errorWithMessage(e, "sendMessage: ");
            } catch (RemoteException e) {
                Log2.tag(logTag).errorWithMessage(e, "sendMessage: ");
            }
        }
    }

    /**
     * The two posted tasks run later on the main looper in posting order, while the client
     * broadcast below runs at once on the calling thread, so clients may hear of a state before
     * the notification or session reflects it.
     */
    void updatePlaybackState(PlaybackState playbackState, Context context) {
        this.mainHandler.post(() -> {
            // Update media notification
            boolean created = this.mediaNotifier.isNotificationCreated();
            // A notification is only created for a non-idle state; an idle state before any
            // notification does nothing, while once one exists every state, idle included, updates
            // it.
            if (created || !playbackState.isIdle()) {
                if (!created) {
                    this.mediaNotifier.createNotification(playbackState);
                } else {
                    this.mediaNotifier.updateNotification(playbackState);
                }
            }
        });


        this.mainHandler.post(() -> {
            // Update media session
            if (this.mediaSessionHelper.getMediaSession() == null) { // No media session yet: initialise it on first playback
                this.mediaSessionHelper.initMediaSession(context);
            } else {
                // A STOPPED state releases the session before the update call below, which runs in
                // both branches.
                if (playbackState.getState() == PlaybackStateCompat.STATE_STOPPED) {
                    this.mediaSessionHelper.release();
                }
            }
            this.mediaSessionHelper.updatePlaybackState(playbackState);
        });

        // Send playback state to clients
        Bundle bundle = new Bundle();
        // Code 601 sends the state parceled, so PlaybackState must be Parcelable.
        bundle.putParcelable("com.velvabex.musicplayer.player.extra.playback_state", playbackState);
        sendMessage(601, bundle);
    }

    void registerClient(String clientId, Messenger messenger) {
        this.clientMessengers.put(clientId, messenger);
    }

    void unregisterClient(String clientId) {
        this.clientMessengers.remove(clientId);
    }

    public MediaSessionCompat.Token getMediaSessionToken() {
        // Requires initComponents to have run; before that mediaSessionHelper is null.
        return this.mediaSessionHelper.getSessionToken();
    }

    public void setPlaybackMode(PlaybackMode playbackMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.velvabex.musicplayer.player.extra.playback_mode", playbackMode);
        // Code 604; the mode is sent as a Serializable.
        sendMessage(604, bundle);
    }

    public void setPlaylist(List<Track> playlist) {
        Bundle bundle = new Bundle();
        // Copies into an ArrayList because putParcelableArrayList takes one; sent as code 602.
        bundle.putParcelableArrayList("com.velvabex.musicplayer.player.extra.playlist", new ArrayList<>(playlist));
        sendMessage(602, bundle);
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.velvabex.musicplayer.player.extra.repeat_mode", repeatMode);
        // Code 605; the repeat mode is sent as a Serializable.
        sendMessage(605, bundle);
    }

}
