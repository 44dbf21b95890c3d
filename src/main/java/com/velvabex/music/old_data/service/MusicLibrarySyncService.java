/*
 * Runs as a queued background job that either syncs the local music library with the server or
 * records download outcomes for tracks, choosing the work by the integer action stored under
 * "music_intent_key" in each intent. A full sync first pushes locally flagged track and release
 * changes to the server and starts a remote state fetch. It then loads the server library into the
 * track, release and artist repositories and hands queued tracks to the dispatcher. Download
 * events write a track's status, roll that status up to its release and artists, and count toward
 * the batch total set by action 5. All remote subscriptions are collected in one shared
 * CompositeDisposable field.
 */
package com.velvabex.music.old_data.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.velvabex.base.common.error.ErrorHandler;
import com.velvabex.base.presentation.di.HasComponent;
import com.velvabex.music.common.util.MusicErrorHandler;
import com.velvabex.music.common.util.PlaylistSearchConfig;
import com.velvabex.music.database.TrackEntityMapper;
import com.velvabex.music.database.repository.ArtistRepository;
import com.velvabex.music.database.repository.ReleaseRepository;
import com.velvabex.music.database.repository.TrackRepository;
import com.velvabex.music.library.data.download.TrackDownloadManager;
import com.velvabex.music.library.data.remote.MusicLibraryApi;
import com.velvabex.music.library.domain.interactor.sync.FetchLibraryStateInteractor;
import com.velvabex.music.library.domain.interactor.sync.SaveLibraryInteractor;
import com.velvabex.music.old_data.entity.Artist;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_data.response.MusicLibraryResponse;
import com.velvabex.music.presentation.di.component.MusicLibraryComponent;
import com.velvabex.storage.download.DownloadState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Synchronizes the local music library with the server and stores the results of track downloads.
 */
public class MusicLibrarySyncService extends JobIntentService
    implements HasComponent<MusicLibraryComponent> {

    /**
     * Built by setupComponent during onCreate and returned by getComponent; it is null before
     * onCreate runs.
     */
    private MusicLibraryComponent component;
    /**
     * Set only by action 5 to the size of its batch; keeps that value for later single events
     * until the next batch replaces it, and stays 0 before any batch.
     */
    private int tracksTotal;
    /**
     * Every remote and repository subscription the service starts is added here, so they share one
     * container for the whole service lifetime.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Action 5 resets processedCount when it overwrites tracksTotal, so each batch is compared
     * against a count that starts from zero.
     */
    private int processedCount = 0;

    /**
     * The injected fields below stay null until onCreate calls component.inject(this), so no work
     * method may run before onCreate has finished.
     */
    @Inject TrackRepository trackRepository;

    @Inject ReleaseRepository releaseRepository;

    @Inject ArtistRepository artistRepository;

    @Inject MusicLibraryApi remoteApi;

    @Inject MusicErrorHandler errorHandler;

    @Inject TrackEntityMapper trackMapper;
    /**
     * Used only to hand on tracks: dispatch for single tracks in checkTracksDone and dispatchAll
     * for the queued list.
     */
    @Inject PlaylistSearchConfig trackDispatcher;
    @Inject SaveLibraryInteractor libraryInteractor;
    /**
     * Runs the remote state fetch started from runPendingRequests, reporting to a
     * FetchLibraryStateObserver.
     */
    @Inject FetchLibraryStateInteractor interactorExecutor;
    @Inject TrackDownloadManager downloadManager;

    /**
     * JobIntentService delivers work enqueued this way to onHandleWork on a background thread, one
     * intent at a time, under the fixed id from getJobId.
     */
    public static void start(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, MusicLibrarySyncService.class, getJobId(), intent);
    }

    /**
     * Acts only when processedCount equals tracksTotal; for a batch of three states with statuses
     * 0, 2 and 1, cancel and finish raise the count to 2 while start adds nothing, so 2 never
     * equals 3 and nothing is dispatched.
     */
    private void checkTracksDone() {
        if (processedCount == tracksTotal) {
            // Reads the stored tracks with download status 1 at the moment the count matches and
            // passes each one to the dispatcher.
            final List<Track> trackList = trackRepository.getTracksByDownloadStatus(1);
            for (Track track :
                trackList) {
                trackDispatcher.dispatch(track);
            }
        }
    }

    private void dispatchQueuedTracks() {
        // The cast requires the repository to return an ArrayList; a null or empty result returns
        // early so dispatchAll never receives an empty list.
        final ArrayList<Track> trackList = (ArrayList<Track>) trackRepository.getQueuedTracks();
        if (trackList == null || trackList.isEmpty()) return;

        trackDispatcher.dispatchAll(trackList);
    }

    /**
     * Subscribes to the remote library and, in the success callback, handles each of the three
     * lists the same way: a non-empty list is saved item by item, an empty list clears that
     * repository, and a null list leaves it untouched. The call is asynchronous, so syncAll moves
     * on to dispatchQueuedTracks before this callback has run.
     */
    private void fetchLibrary() {
        disposables.c(
            remoteApi.getLibrary()
            .b(Schedulers.e())
            .a(Schedulers.e())
            .a(10L)
            .a(responseData -> {
                // Tracks
                final List<Track> trackList = responseData.getTracks().getItems();
                if (trackList != null && !trackList.isEmpty()) {
                    for (Track track : trackList) {
                        saveTrack(track);
                    }
                } else if (trackList != null && trackList.isEmpty()) {
                    // An empty track list from the server removes every local track, while a null
                    // list skips this branch and keeps them.
                    trackRepository.deleteAll();
                }

                // Releases
                final List<Release> releases = responseData.getReleases().getItems();
                if (releases != null && !releases.isEmpty()) {
                    for (Release release : releases) {
                        saveRelease(release);
                    }
                } else if (releases != null && releases.isEmpty()) {
                    releaseRepository.deleteAll();
                }

                // Artists
                final List<Artist> artists = responseData.getArtists().getItems();
                if (artists != null && !artists.isEmpty()) {
                    for (Artist artist : artists) {
                        saveArtist(artist);
                    }
                } else if (artists != null && artists.isEmpty()) {
                    artistRepository.deleteAll();
                }

                // Runs only after all three repositories have been updated, passing the whole
                // response on to SaveLibraryInteractor.
                saveLibraryResponse(responseData);

            }, errorHandler::handle));
    }

    /**
     * Starts pending pushes and the state fetch first, then the library fetch, then queued
     * dispatch; the remote steps are asynchronous subscriptions, so this order fixes when they
     * start, not when they finish.
     */
    private void syncAll() {
        runPendingRequests();
        fetchLibrary();
        dispatchQueuedTracks();
    }

    /**
     * Items with sync status 2 go to the add endpoints and items with status 3 to the remove
     * endpoints; each successful call writes sync status 1 for that id.
     */
    private void runPendingRequests() {
        syncTracksType2();
        syncTracksType3();
        syncReleasesType2();
        syncReleasesType3();
        fetchRemoteState();
    }

    private void fetchRemoteState() {
        // The observer receives this service so that the fetch result can be reported back to it.
        final FetchLibraryStateObserver fetchTask = new FetchLibraryStateObserver(this);
        interactorExecutor.execute(fetchTask, FetchLibraryStateInteractor.Params.Companion.create());
    }

    private void syncReleasesType2() {
        // Sends one request per release; on error the status stays 2 here, so the next sync sends
        // that release again.
        final List<Release> entities = releaseRepository.getReleasesBySyncStatus(2);
        if (!entities.isEmpty()) {
            for (final Release entity : entities) {
                disposables.c(remoteApi.addReleaseToLibrary(entity.getId())
                    .b(Schedulers.e())
                    .a(Schedulers.e())
                    .a(10L)
                    .a(response -> {
                            releaseRepository.updateSyncStatus(1, entity.getId());
                            return;
                        }
                        , errorHandler::handle));
            }
        }
    }

    private void syncTracksType2() {
        // Same flow for tracks: one add request per track with sync status 2, and status 1 written
        // on success.
        final List<Track> entities = trackRepository.getTracksBySyncStatus(2);
        if (!entities.isEmpty()) {
            for (final Track entity : entities) {
                disposables.c(remoteApi.addTrackToLibrary(entity.getId())
                    .b(Schedulers.e())
                    .a(Schedulers.e())
                    .a(10L)
                    .a(response -> {
                            trackRepository.updateSyncStatus(1, entity.getId());
                        }
                        , errorHandler::handle));
            }
        }
    }

    private void syncReleasesType3() {
        // Removal counterpart for releases: status 3 entries are removed remotely and marked 1 on
        // success.
        final List<Release> entities = releaseRepository.getReleasesBySyncStatus(3);
        if (!entities.isEmpty()) {
            for (final Release entity : entities) {
                disposables.c(remoteApi.removeReleaseFromLibrary(entity.getId())
                    .b(Schedulers.e())
                    .a(Schedulers.e())
                    .a(10L)
                    .a(response -> {
                        releaseRepository.updateSyncStatus(1, entity.getId());
                    }, errorHandler::handle));
            }
        }
    }

    private void syncTracksType3() {
        // Removal counterpart for tracks: status 3 entries are removed remotely and marked 1 on
        // success.
        final List<Track> entities = trackRepository.getTracksBySyncStatus(3);
        if (!entities.isEmpty()) {
            for (final Track entity : entities) {
                disposables.c(remoteApi.removeTrackFromLibrary(entity.getId())
                    .b(Schedulers.e())
                    .a(Schedulers.e())
                    .a(10L)
                    .a(response -> {
                        trackRepository.updateSyncStatus(1, entity.getId());
                    }, errorHandler::handle));
            }
        }
    }

    @Override
    public boolean c() {
        return super.c();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before inject is called; reversing these two lines leaves
        // component null at inject.
        setupComponent();
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.a();
    }

    @Override
    public void setupComponent() {
        component = MusicLibraryComponent.Companion.create();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Intents without extras are ignored; if extras exist but lack the key, getInt returns 0,
        // which selects the full sync.
        if (intent.getExtras() == null) return;
        final int action = intent
            .getExtras()
            .getInt("music_intent_key");

        // Action values outside 0 to 5 match no case and the intent is dropped without effect.
        switch (action) {
            case 0: // sync the whole library
                syncAll();
                break;
            case 1: // download started
                final com.velvabex.core.model.Track track1 = intent.getParcelableExtra("music_track_key");
                startTrackDownload(track1);
                break;
            case 2: // download cancelled
                final com.velvabex.core.model.Track track2 = intent.getParcelableExtra("music_track_key");
                cancelTrackDownload(track2);
                break;
            case 3: // download succeeded
                final com.velvabex.core.model.Track track3 = intent.getParcelableExtra("music_track_key");
                finishTrackDownload(track3, true);
                break;
            case 4: // download failed
                final com.velvabex.core.model.Track track4 = intent.getParcelableExtra("music_track_key");
                finishTrackDownload(track4, false);
                break;
            case 5: // restore a batch of download states
                // The list extra must be present, because its size is read directly below.
                final ArrayList<DownloadState> downloadStates
                    = intent.getParcelableArrayListExtra("music_tracks_key");
                // tracksTotal counts every state, including status 1 entries that never increment
                // processedCount; resetting the count here starts each batch from zero.
                tracksTotal = downloadStates.size();
                processedCount = 0;
                for (DownloadState state :
                    downloadStates) {
                    final com.velvabex.core.model.Track track = state.getTrack();
                    final int status = state.getStatus();
                    // Status 0 cancels, 2 finishes with success, 3 finishes with failure and 1
                    // starts the download; any other value is skipped and never counted.
                    if (status == 0) {
                        cancelTrackDownload(track);
                        continue;
                    }

                    if (status == 2) {
                        finishTrackDownload(track, true);
                        continue;
                    }

                    if (status == 3) {
                        finishTrackDownload(track, false);
                        continue;
                    }

                    if (status == 1) {
                        startTrackDownload(track);
                    }
                }
                break;
        }
    }

    @Override
    public MusicLibraryComponent getComponent() {
        return this.component;
    }

    private void saveLibraryResponse(MusicLibraryResponse library) {
        final SaveLibraryObserver task = new SaveLibraryObserver(this);
        libraryInteractor.execute(task, SaveLibraryInteractor.Params.Companion.create(library));
    }

    /**
     * Stores download status 5 for the track, rolls 5 up to its release and artists only where
     * every one of their tracks already has it, and removes the track from the download queue. The
     * count rises before checkTracksDone, so the last cancelled track of a batch can meet the
     * total.
     */
    private void cancelTrackDownload(com.velvabex.core.model.Track track) {
        processedCount++;
        trackRepository.updateDownloadStatus(5,
            trackMapper.toEntity(track));

        applyTrackStatus(5, track.getReleaseId());
        applyTrackStatuses(5, track.getArtistIds());

        final List<String> trackIds = new ArrayList<>();
        trackIds.add(track.getTrackId());
        downloadManager.removeFromQueue(trackIds);

        checkTracksDone();
        // The second argument joins the track id, count and total with spaces, for example "abc 2
        // 3".
        ErrorHandler.log("Download cancelled or deleted or was not downloaded at all, trackId - ",
            track.getTrackId() + String.valueOf(" " + processedCount + String.valueOf(" " + tracksTotal)));
    }

    /**
     * The server copy replaces the stored release but keeps the download status of the first local
     * match, and tracksCount is recomputed from the track list, which therefore must not be null.
     */
    private void saveRelease(Release release) {
        final List<Release> releaseList = releaseRepository.getReleasesById(release.getId());
        if (!releaseList.isEmpty()) release.setDownloadStatus(releaseList.get(0).getDownloadStatus());
        release.setTracksCount(release.getTracks().size());
        releaseRepository.insertRelease(release);
    }

    /**
     * Keeps the locally stored download status so that a server refresh does not reset download
     * progress.
     */
    private void saveTrack(Track track) {
        final List<Track> trackList = trackRepository.getTracksById(track.getId());
        if (!trackList.isEmpty()) track.setDownloadStatus(trackList.get(0).getDownloadStatus());
        trackRepository.insertTrack(track);
    }

    /**
     * Same rule for artists: the first local match supplies the download status before the insert.
     */
    private void saveArtist(Artist artist) {
        final List<Artist> artistList = artistRepository.getArtistsById(artist.getId());
        if (!artistList.isEmpty()) artist.setDownloadStatus(artistList.get(0).getDownloadStatus());
        artistRepository.insertArtist(artist);
    }

    /**
     * Only stores status 1; it touches neither processedCount nor checkTracksDone, so a start
     * event can never complete a batch.
     */
    private void startTrackDownload(com.velvabex.core.model.Track track) {
        trackRepository.updateDownloadStatus(1,
            trackMapper.toEntity(track));

        ErrorHandler.log("Download started, trackId - ", track.getTrackId());
    }

    /**
     * Success stores 2 on the track and sets 2 on its release and artists at once; failure stores
     * 5 and rolls it up only when all related tracks share it. Both paths dequeue the track and
     * count it before checking the batch.
     */
    private void finishTrackDownload(com.velvabex.core.model.Track track, boolean isSuccess) {
        processedCount++;
        if (isSuccess) {
            trackRepository.updateDownloadStatus(2,
                trackMapper.toEntity(track));
            applyTrackStatus(2, track.getReleaseId());
            applyTrackStatuses(2, track.getArtistIds());
        } else {
            trackRepository.updateDownloadStatus(5,
                trackMapper.toEntity(track));
            applyTrackStatus(5, track.getReleaseId());
            applyTrackStatuses(5, track.getArtistIds());
        }

        final List<String> trackIds = new ArrayList<>();
        trackIds.add(track.getTrackId());
        downloadManager.removeFromQueue(trackIds);

        checkTracksDone();
        // The flag follows the track id with no separator, for example "abctrue 2 3".
        ErrorHandler.log("Download finished, trackId - ",
            track.getTrackId() + String.valueOf(isSuccess) + String.valueOf(" " + processedCount + String.valueOf(" " + tracksTotal)));
    }

    /**
     * Status 2 is written to the release directly; status 5 is written only after an asynchronous
     * query shows every track of the release already has 5; any other status does nothing.
     */
    private void applyTrackStatus(int status, String id) {
        if (status == 2) {
            // Apply release status
            releaseRepository.updateDownloadStatus(status, id);
        } else if (status == 5) {
            // Null lists are filtered out, and an empty list leaves the release unchanged.
            disposables.c(trackRepository.getTracksByReleaseId(id)
                .b(Schedulers.e())
                .a(Schedulers.e())
                .a((Predicate<List<Track>>)
                    trackList -> trackList != null)
                .a(trackList -> {
                    if (!trackList.isEmpty()) {
                        // The flag turns true on the first mismatch; with track statuses 5, 5, 2
                        // the release is left alone, while with 5, 5 it is set to 5.
                        boolean hasNotSameStatus = false;
                        for (Track track : trackList) {
                            if (track.getDownloadStatus() != status) {
                                hasNotSameStatus = true;
                            }
                        }

                        if (!hasNotSameStatus) releaseRepository.updateDownloadStatus(status, id);
                    }
                }, throwable -> ErrorHandler.handle(throwable)));
        }
    }

    /**
     * Applies the release rule to each artist id separately, each with its own subscription; the
     * ids list must not be null.
     */
    private void applyTrackStatuses(int status, List<String> ids) {
        for (String artistid : ids) {
            if (status == 2) {
                // Apply artist status
                artistRepository.updateDownloadStatus(status, artistid);
            } else if (status == 5) {
                disposables.c(trackRepository.getTracksByArtistId(artistid)
                    .b(Schedulers.e())
                    .a(Schedulers.e())
                    .a((Predicate<List<Track>>)
                        trackList -> trackList != null)
                    .a(trackList -> {
                        if (!trackList.isEmpty()) {
                            boolean hasNotSameStatus = false;
                            for (Track track : trackList) {
                                if (track.getDownloadStatus() != status) {
                                    hasNotSameStatus = true;
                                }
                            }

                            if (!hasNotSameStatus) artistRepository.updateDownloadStatus(status, artistid);
                        }
                    }, throwable -> ErrorHandler.handle(throwable)));
            }
        }
    }

    /**
     * Every enqueue uses this one constant, so all work for this service shares a single job id.
     */
    public static int getJobId() {
        return 1001;
    }
}
