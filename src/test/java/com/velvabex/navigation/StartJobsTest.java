package com.velvabex.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's jobs (P3), each run from the launcher through the route the program has. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    static void dump(View v, String in) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try { if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println(in + v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }

    @Test
    public void probeAds() {
        MainActivity activity = AppStart.launch().get();
        ScreenRouter navigator = activity.getNavigator();
        navigator.goToDetailedScreen("tok", "http://127.0.0.1:1/x.png", "Head", "Desc", "Go", "http://example.org", 5, 0, 100, "TEMPLE");
        AppStart.idle();
        dump(activity.findViewById(com.velvabex.R.id.flMainContainer), "");
    }

    @Test
    public void probeAppodeal() {
        MainActivity activity = AppStart.launch().get();
        activity.getNavigator().goToDetailedScreen("tok", null, "Head", "Desc", "Go", "http://example.org", 5, 0, 100, "TEMPLE");
        AppStart.idle();
        dump(activity.findViewById(com.velvabex.R.id.flMainContainer), "");
    }

    @Test
    public void probeEvent() {
        MainActivity activity = AppStart.launch().get();
        activity.getNavigator().goToShareContentScreen("http://example.org", "Event", "Order", "12", "34", true);
        AppStart.idle();
        dump(activity.findViewById(com.velvabex.R.id.flMainContainer), "");
    }

    @Test
    public void probeCC() {
        MainActivity activity = AppStart.launch().get();
        activity.getNavigator().goToControlCenterScreen(0);
        AppStart.idle();
        dump(activity.findViewById(com.velvabex.R.id.flMainContainer), "");
    }
}
