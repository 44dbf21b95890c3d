package com.velvabex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvabex.R;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The market's screens, each opened from the start through the navigator route the app has. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    private final MainActivity activity = AppStart.launch().get();

    /** Idles the main looper until the condition holds; the app's requests run on its own threads. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppStart.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        AppStart.idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        AppStart.idle();
        activity.findViewById(id).performClick();
        AppStart.idle();
    }

    @Test
    public void offerErrorShowsTheErrorAndGoesBack() {
        activity.navigator.goToScreenFromList("Bread", List.of("https://shop.example/1.png"));
        activity.navigator.goToScreen("Nothing found");
        AppStart.idle();
        assertEquals("Nothing found", text(R.id.view_offer_error));
        click(R.id.view_offer_error_toolbar_back_image);
        assertNull(activity.findViewById(R.id.view_offer_error));
        assertNotNull(activity.findViewById(R.id.googleSignInButton));
    }

    @Test
    public void offerPhotoScreenPagesThroughTheOffersPhotos() {
        // OfferFragment hands on the offer's photo urls as the ArrayList that mapping them gives.
        activity.navigator.goToScreenFromList("Bread", new ArrayList<>(List.of("https://shop.example/1.png", "https://shop.example/2.png")));
        AppStart.idle();
        assertEquals("Bread", text(R.id.nim_toolbar_title));
        ViewPager pager = activity.findViewById(R.id.offerViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }
}
