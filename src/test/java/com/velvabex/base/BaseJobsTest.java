package com.velvabex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.base.data.network.NetworkState;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.datetime.FontLoader;
import com.velvabex.base.presentation.view.widget.CircleWaveFrameLayout;
import com.velvabex.base.presentation.widget.NimTabLayout;
import com.velvabex.base.presentation.view.screens.ServiceMaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** base's screen and receiver, run through their own entry points. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceMaintenanceActivityStartsAsTheOnlyScreenOfItsTask() {
        ServiceMaintenanceActivity.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        ActivityController<ServiceMaintenanceActivity> controller =
                Robolectric.buildActivity(ServiceMaintenanceActivity.class, started).setup();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void connectivityReceiverPublishesTheNewNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        NetworkStateProvider provider = new NetworkStateProvider(app);
        List<NetworkState> states = new ArrayList<>();
        provider.getNetworkState().subscribe(states::add);

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("networkInfo", wifi));
        shadowOf(Looper.getMainLooper()).idle();

        NetworkState last = states.get(states.size() - 1);
        assertEquals(2, states.size());
        assertTrue(last.isConnected());
        assertEquals(1, last.getType());
    }

    @Test
    public void stoppingTheWavesKeepsTheLayoutsOwnContent() {
        CircleWaveFrameLayout layout = new CircleWaveFrameLayout(app);
        View content = new View(app);
        layout.addView(content);
        layout.configure(android.R.drawable.btn_default, android.R.anim.fade_in, 300L, 2);
        layout.startAnimation();
        assertEquals(3, layout.getChildCount());
        layout.stopAnimation();
        assertEquals(1, layout.getChildCount());
        assertSame(content, layout.getChildAt(0));
    }

    @Test
    public void theTabLayoutSetsTheSelectedTabBoldAndTheOthersMedium() {
        Activity activity = Robolectric.buildActivity(ServiceMaintenanceActivity.class).setup().get();
        NimTabLayout tabs = new NimTabLayout(activity, null, 0);
        tabs.addTab(tabs.newTab().setText("one"));
        tabs.addTab(tabs.newTab().setText("two"));
        tabs.addTab(tabs.newTab().setText("three"));
        tabs.selectTab(tabs.getTabAt(2));
        assertSame(FontLoader.loadFont(activity, "graphik_bold"), tabText(tabs, 2).getTypeface());
        assertSame(FontLoader.loadFont(activity, "graphik_medium"), tabText(tabs, 0).getTypeface());
        assertSame(FontLoader.loadFont(activity, "graphik_medium"), tabText(tabs, 1).getTypeface());
    }

    private static TextView tabText(NimTabLayout tabs, int position) {
        ViewGroup tab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof AppCompatTextView) return (TextView) tab.getChildAt(i);
        }
        throw new AssertionError("no text in tab " + position);
    }
}
