package com.velvabex.locationprovider.cache;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences;
import com.velvabex.locationprovider.exception.NoLastLocationException;
import com.velvabex.locationprovider.model.LatLng;

import io.reactivex.observers.TestObserver;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastLocationCacheTest {

    private LastLocationCacheImpl newCache() {
        return new LastLocationCacheImpl(new LastLocationPreferences(RuntimeEnvironment.getApplication()));
    }

    /** Nothing stored: the last location fails with NoLastLocationException. */
    @Test
    public void emptyCacheFails() {
        newCache().getLastLocation().test().assertError(NoLastLocationException.class);
    }

    /** A GPS fix wins over a network one, and a later network fix is not published once a GPS fix is known. */
    @Test
    public void gpsFixIsPreferredOverNetwork() {
        LastLocationCacheImpl cache = newCache();
        TestObserver<Pair<LatLng, Boolean>> observer = cache.observeLastLocation().test();

        cache.cacheLocation(1.0, 2.0, 10f, 1L, false).blockingAwait();
        cache.cacheLocation(3.0, 4.0, 5f, 2L, true).blockingAwait();
        cache.cacheLocation(5.0, 6.0, 10f, 3L, false).blockingAwait();

        observer.assertValueCount(2);
        assertEquals(new Pair<>(new LatLng(3.0, 4.0), true), observer.values().get(1));
        assertEquals(new LatLng(3.0, 4.0), cache.getLastLocation().blockingGet());
    }
}
