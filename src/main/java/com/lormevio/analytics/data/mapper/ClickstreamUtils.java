/*
 * Converts player-side play data into clickstream protocol values: the current time as a
 * millisecond timestamp string, the default zone's offset, and start and stop reasons mapped
 * one-to-one onto clickstream enum constants. All members are static and share one formatter.
 */
package com.lormevio.analytics.data.mapper;

import com.velvabex.musicplayer.model.PlayEvent;
import com.lormevio.analytics.data.datasource.Clickstream;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ClickstreamUtils {

  private static final String API_FORMAT_DATE = "yyyy-MM-dd HH:mm:ss.SSS";
  /**
   * One formatter instance is shared by every call of nowToClickstreamTimeString; it uses the
   * default time zone and locale.
   */
  private static final SimpleDateFormat apiDateFormat = new SimpleDateFormat(API_FORMAT_DATE);

  /**
   * Returns the default zone's raw offset in milliseconds, which leaves out daylight saving; UTC+3
   * gives 10800000.
   */
  public static int getTimeZoneOffset() {
    TimeZone tz = TimeZone.getDefault();
    return tz.getRawOffset();
  }

  public static String nowToClickstreamTimeString() {
    return apiDateFormat.format(new Date());
  }

  /**
   * A null reason throws NullPointerException from the switch; a constant not listed reaches the
   * default and throws IllegalArgumentException.
   */
  public static Clickstream.Playevent.StartReason toStartReason(PlayEvent.StartReason startReason) {
    switch (startReason) {
      case PREV:
        return Clickstream.Playevent.StartReason.START_PREV;
      case NEXT:
        return Clickstream.Playevent.StartReason.START_NEXT;
      case PLAY:
        return Clickstream.Playevent.StartReason.START_PLAY;
      case RESUME:
        return Clickstream.Playevent.StartReason.START_RESUME;
      case ERROR:
        return Clickstream.Playevent.StartReason.START_ERROR;
      case SEEK:
        return Clickstream.Playevent.StartReason.START_SEEK;
      default:
        throw new IllegalArgumentException("unknown reason");
    }
  }

  public static Clickstream.Playevent.StopReason toStopReason(PlayEvent.StopReason stopReason) {
    switch (stopReason) {
      case END:
        return Clickstream.Playevent.StopReason.STOP_END;
      case ERROR:
        return Clickstream.Playevent.StopReason.STOP_ERROR;
      case SEEK:
        return Clickstream.Playevent.StopReason.STOP_SEEK;
      case STOP:
        return Clickstream.Playevent.StopReason.STOP_STOP;
      case PREV:
        return Clickstream.Playevent.StopReason.STOP_PREV;
      case NEXT:
        return Clickstream.Playevent.StopReason.STOP_NEXT;
      case PAUSE:
        return Clickstream.Playevent.StopReason.STOP_PAUSE;
      default:
        throw new IllegalArgumentException("unknown reason");
    }
  }

}
