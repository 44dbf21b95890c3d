/*
 * Pairs a start call with the next stop call into one PlayEvent through PlayEventHelper, then
 * saves it to the EventStore on an IO thread without blocking the caller.
 */
package com.lormevio.analytics.model;

import com.velvabex.core.model.Track;
import com.velvabex.musicplayer.model.EventStore;
import com.velvabex.musicplayer.model.PlayEvent;
import com.velvabex.musicplayer.model.PlayEventHelper;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class PlayEventTracker {

  private static final int MILLISECONDS_IN_SECOND = 1000;

  private final PlayEventHelper playEventHelper = new PlayEventHelper();
  private final EventStore eventPersistence;

  public PlayEventTracker(EventStore eventPersistence) {
    this.eventPersistence = eventPersistence;
  }

  /**
   * A save failure is only logged through Timber; nothing here retries it.
   */
  private void trackEvent(PlayEvent playEvent) {
    Completable.fromAction(() -> eventPersistence.save(playEvent))
      .subscribeOn(Schedulers.io())
      .subscribe(() -> {
      }, Timber::e);
  }

  /**
   * While a play is open a second start is ignored; positions become whole seconds, so 61999 ms
   * gives 61.
   */
  public void trackInitPlay(Track track, boolean isStreaming, long startPositionMillis, PlayEvent.StartReason startReason) {
    if (playEventHelper.getCurrent() == null) {
      playEventHelper.start(track, isStreaming, (int) (startPositionMillis / MILLISECONDS_IN_SECOND), startReason);
    }
  }

  /**
   * A stop without a prior start does nothing; after the save is queued the helper is reset so the
   * next start opens a new event.
   */
  public void trackStopPlay(long stopPositionMillis, PlayEvent.StopReason stopReason) {
    PlayEvent currentPlayEvent = playEventHelper.getCurrent();
    if (currentPlayEvent != null) {
      playEventHelper.stop((int) (stopPositionMillis / MILLISECONDS_IN_SECOND), stopReason);
      trackEvent(currentPlayEvent);
      playEventHelper.reset();
    }
  }
}
