package com.lormevio.analytics.model;

import android.util.Log;

import com.velvabex.core.model.Track;
import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.musicplayer.model.PlayEvent;
import com.lormevio.analytics.data.datasource.Clickstream;
import com.lormevio.analytics.data.mapper.ClickstreamUtils;
import com.lormevio.analytics.net.LormevioTinyApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Packs a list of play events into one protobuf EventPackage and posts it. Starting and stopping
 * plays is delegated to PlayEventTracker.
 */
public class ClickstreamAnalytics implements EventLogger {
  /**
   * In SimpleDateFormat, S counts milliseconds, so the six digits are a zero-padded millisecond
   * count: 42 ms prints as 000042.
   */
  private static final SimpleDateFormat PLAYEVENT_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault());
  private final LormevioTinyApi lormevioTinyApi;
  private final MusicAnalyticsParameters analyticsParameters;
  private final PlayEventTracker playEventTracker;

  public ClickstreamAnalytics(LormevioTinyApi lormevioTinyApi,
                              MusicAnalyticsParameters analyticsParameters,
                              PlayEventTracker playEventTracker) {

    this.lormevioTinyApi = lormevioTinyApi;
    this.analyticsParameters = analyticsParameters;
    this.playEventTracker = playEventTracker;
  }

  /**
   * App, OS and source type are fixed values. User and app instance are read from
   * analyticsParameters when the event is built, not when it was tracked.
   */
  private Clickstream.Event createClickstreamEvent(PlayEvent playEvent) {
    Clickstream.Event.Builder builder = Clickstream.Event.newBuilder();
    builder.setPlayevent(
      Clickstream.Playevent.newBuilder()
        .setStartDate(ClickstreamUtils.nowToClickstreamTimeString())
        .setAppInstance(analyticsParameters.getAppInstance())
        .setUserId(analyticsParameters.getUserId())
        .setApp(Clickstream.App.VELVABEX)
        .setPhoneType(Clickstream.OperatingSystem.ANDROID)
        .setSrcType(Clickstream.SrcType.TRACK)
        .setSrcId(playEvent.getSrcId())
        .setTrackId(playEvent.getTrackId())
        .setTimezone((int) TimeUnit.HOURS.convert(ClickstreamUtils.getTimeZoneOffset(), TimeUnit.MILLISECONDS))
        .setTrackDuration(playEvent.getTrackDuration())
        .setIsStream(playEvent.isStream())
        .setStartPos(playEvent.getStartPos())
        .setStartDate(PLAYEVENT_TIME_FORMAT.format(playEvent.getStartTime()))
        .setStartReason(ClickstreamUtils.toStartReason(playEvent.getStartReason()))
        .setDelay(playEvent.getDelay())
        .setDelayPos(playEvent.getDelayPos())
        .setStopPos(playEvent.getStopPos())
        .setStopDate(PLAYEVENT_TIME_FORMAT.format(playEvent.getStopTime()))
        .setStopReason(ClickstreamUtils.toStopReason(playEvent.getStopReason()))
        .build()
    );
    return builder.build();
  }

  @Override
  public void send(List<PlayEvent> requests) {
    // The send time is taken once per package, in UTC, before any event is built.
    SimpleDateFormat sendTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    sendTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    Clickstream.EventPackage.Builder builder = Clickstream.EventPackage.newBuilder().setSendTimeUtc(sendTimeFormat.format(new Date()));
    // An empty list still builds and posts a package with no events.
    for (PlayEvent playEvent : requests) {
      builder.addEvents(createClickstreamEvent(playEvent));
    }

    Clickstream.EventPackage eventPackage = builder.build();
    Log.i("MusicAnalytics", "eventPackage = " + eventPackage.toString());
    // The body is raw protobuf bytes, so the Gson converter plays no part in this request.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), eventPackage.toByteArray());

    // Waits for the request on the caller's thread (AnalyticsService's task thread); a failure is
    // thrown, so the plays are kept and the task is rescheduled.
    lormevioTinyApi.sendEvents(requestBody).blockingAwait();
  }

  @Override
  public void trackInitPlay(Track track, boolean isStreaming, long startPositionMillis, PlayEvent.StartReason startReason) {
    playEventTracker.trackInitPlay(track, isStreaming, startPositionMillis, startReason);
  }

  @Override
  public void trackStopPlay(long stopPositionMillis, PlayEvent.StopReason stopReason) {
    playEventTracker.trackStopPlay(stopPositionMillis, stopReason);
  }
}
