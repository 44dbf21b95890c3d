package com.lormevio.analytics.di;

import com.google.gson.Gson;
import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.musicplayer.model.EventStore;
import com.lormevio.analytics.model.ClickstreamAnalytics;
import com.lormevio.analytics.model.MusicAnalyticsParameters;
import com.lormevio.analytics.model.PlayEventTracker;
import com.lormevio.analytics.net.LormevioTinyApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Contains instances needed for clickstream analytics.
 */
public class ClickstreamProvider {

  public static final String ZVUK_BASE_URL = "https://lormevio.com/";
  private final EventLogger analytics;
  private final PlayEventTracker playEventTracker;

  /**
   * Both the tracker and the analytics use one PlayEventTracker, so plays tracked through the
   * returned logger are saved to the given EventStore.
   */
  public ClickstreamProvider(EventStore eventStore, MusicAnalyticsParameters analyticsParameters, Gson gson) {

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    // Relative endpoint paths such as api/tiny/clickstream resolve under this base, so it must
    // keep its trailing slash. The api.baseUrl setting points it at another server (as the app's API).
    builder.baseUrl(System.getProperty("api.baseUrl", ZVUK_BASE_URL));

    LormevioTinyApi lormevioTinyApi = builder.build().create(LormevioTinyApi.class);

    this.playEventTracker = new PlayEventTracker(eventStore);
    this.analytics = new ClickstreamAnalytics(lormevioTinyApi, analyticsParameters, playEventTracker);
  }

  public EventLogger analytics() {
    return analytics;
  }
}
