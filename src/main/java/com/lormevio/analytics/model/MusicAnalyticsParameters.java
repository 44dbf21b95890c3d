/*
 * Supplies the app-instance id and a settable user id for clickstream events.
 */
package com.lormevio.analytics.model;

public interface MusicAnalyticsParameters {
  String getAppInstance();

  String getUserId();

  void setUserId(String userId);
}
