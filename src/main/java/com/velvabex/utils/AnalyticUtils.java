/*
 * Sends analytics events to Google Analytics, Firebase and AppsFlyer, with Google hits queued and
 * sent one at a time through an Observable. The constructor sets up all three clients. When a
 * stored user exists, it also tags Firebase with that user's id and profile properties. Google
 * events are built into hit maps and pushed onto a shared deque. Each send then starts a new
 * subscription that drains the deque.
 */
package com.velvabex.utils;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvabex.models.User;

import java.util.Deque;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AnalyticUtils {

  private AppsFlyerLib appsFlyer;
  private Tracker tracker;
  private FirebaseAnalytics firebaseAnalytics;
  /**
   * push adds at the head and sendPendingEvents polls the head, so when several hits are waiting
   * the newest is sent first.
   */
  private Deque<Map<String, String>> pendingEvents = new LinkedBlockingDeque<>();

  private CompositeSubscription subscriptions = new CompositeSubscription();

  public AnalyticUtils(Context context, PreferenceUtils preferenceUtils) {
    GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
    appsFlyer = AppsFlyerLib.getInstance();
    tracker = analytics.newTracker(2131165185);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    User user = preferenceUtils.getUser();
    if (user != null) {
      firebaseAnalytics.setUserId(user.getUid());
      firebaseAnalytics.setUserProperty("sex",user.getGender().name());
      firebaseAnalytics.setUserProperty("avatar","yes");
      firebaseAnalytics.setUserProperty("fullName",user.getName());
    }
  }

  public void trackEvent(Context context, String eventName, Provider... providers) {
    // A null or empty provider list means every provider receives the event.
    if (providers == null || providers.length == 0) {
      providers = Provider.values();
    }
    for (Provider provider : providers) {
      switch (provider) {
        case GOOGLE:
          // Only the category is set; a value of -1 means no value is attached.
          sendGoogleEvent(eventName, null, null, -1, null, null);
          break;
        case FIREBASE:
          logFirebaseEvent(eventName, null);
          break;
        case APPSFLYER:
          trackAppsFlyer(context, eventName, (Map) null);
          break;
      }
    }
  }

  public void trackAppsFlyer(Context context, String s, Map<String, Object> map) {
    appsFlyer.trackEvent(context, s, map);
  }

  public void logFirebaseEvent(String eventName, Bundle bundle) {
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  public void sendGoogleEvent(String category, String action, String label, long value, String customJsonKey, String customDataJson) {
    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
    builder.setCategory(category);
    if (action != null) builder.setAction(action);
    if (label != null) builder.setLabel(label);
    // -1 marks an absent value; each optional field is set only when it is given.
    if (value != -1) builder.setValue(value);
    if (customJsonKey != null) builder.set(customJsonKey, customDataJson);
    pendingEvents.push(builder.build());
    flushEvents();
  }

  private void flushEvents() {
    // The one-element array lets the termination lambda reach the subscription that subscribe is
    // still returning. Holding the lock until the subscription is stored and added keeps a
    // callback on another thread from reading it early. If the stream ends during subscribe on
    // this thread, the reentrant lock lets the callback see null, and isUnsubscribed then keeps
    // the finished subscription out of the set.
    final Subscription[] holder = new Subscription[1];
    synchronized (holder) {
      holder[0] = createEventObservable()
          .compose(HttpUtils.ioToMainTransformer())
          .doAfterTerminate(() -> {
            synchronized (holder) {
              if (holder[0] != null) subscriptions.remove(holder[0]);
            }
          })
          .subscribe(AnalyticUtils::consume, AnalyticUtils::logError);
      if (!holder[0].isUnsubscribed()) subscriptions.add(holder[0]);
    }
  }

  private static void consume(Object o) {
  }

  private static void logError(Throwable e) {
    e.printStackTrace();
  }

  private Observable<Object> createEventObservable() {
    return Observable.create(this::sendPendingEvents, Emitter.BackpressureMode.NONE);
  }

  // Sends queued hits one by one, pausing 300 ms between them
  private synchronized void sendPendingEvents(Emitter<Object> emitter) {
    // Synchronized, so overlapping flushes drain the shared deque one at a time; a later flush may
    // find it empty and complete at once.
    Map<String, String> event;
    while ((event = pendingEvents.pollFirst()) != null) {
      tracker.send(event);
      emitter.onNext(null);
      // Interruption during the pause is ignored, and the loop goes on to the next hit.
      try {
        Thread.sleep(300);
      } catch (InterruptedException ignored) {
      }
    }
    emitter.onCompleted();
  }

  public enum Provider {
    GOOGLE,
    FIREBASE,
    APPSFLYER
  }

}
