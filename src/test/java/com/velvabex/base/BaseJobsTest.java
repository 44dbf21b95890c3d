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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.velvabex.R;

import com.velvabex.base.data.network.NetworkState;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.datetime.FontLoader;
import com.velvabex.base.presentation.view.widget.AppSliderView;
import com.velvabex.base.presentation.view.widget.CircleWaveFrameLayout;
import com.velvabex.base.presentation.widget.NimTabLayout;
import com.velvabex.base.presentation.view.screens.ServiceMaintenanceActivity;
import com.velvabex.base.view.ViewLazyKtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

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
    public void theTabLayoutSetsTheSelectedTabBoldAndTheOthersMedium() throws Exception {
        Activity activity = Robolectric.buildActivity(ServiceMaintenanceActivity.class).setup().get();
        // As a layout names it: inflation takes the (Context, AttributeSet) constructor.
        NimTabLayout tabs = (NimTabLayout) LayoutInflater.from(activity)
                .createView(NimTabLayout.class.getName(), null, Robolectric.buildAttributeSet().build());
        tabs.addTab(tabs.newTab().setText("one"));
        tabs.addTab(tabs.newTab().setText("two"));
        tabs.addTab(tabs.newTab().setText("three"));
        tabs.selectTab(tabs.getTabAt(2));
        assertSame(FontLoader.loadFont(activity, "graphik_bold"), tabText(tabs, 2).getTypeface());
        assertSame(FontLoader.loadFont(activity, "graphik_medium"), tabText(tabs, 0).getTypeface());
        assertSame(FontLoader.loadFont(activity, "graphik_medium"), tabText(tabs, 1).getTypeface());
    }

    /** A slider over a pager follows the page the pager shows, whatever order the pager added its pages in. */
    @Test
    public void theSliderScrollsThePagersCurrentPage() {
        Activity activity = Robolectric.buildActivity(ServiceMaintenanceActivity.class).setup().get();
        List<RecyclerView> pages = new ArrayList<>();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 4; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                while (pages.size() <= position) pages.add(null);
                pages.set(position, new RecyclerView(activity));
                container.addView(pages.get(position));
                return pages.get(position);
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        // Opened on its third page, the pager adds that page first, then the ones beside it.
        pager.setCurrentItem(2, false);
        AppSliderView slider = new AppSliderView(activity);
        slider.addView(pager);
        activity.setContentView(slider);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(pages.get(2), ReflectionHelpers.getField(slider, "scrollableView"));
    }

    /** A controller's bound view is looked up in the view it has now, not in one it had before. */
    @Test
    public void aControllersBoundViewComesFromItsCurrentView() {
        Controller controller = new BareController();
        Lazy<View> bound = ViewLazyKtKt.bindView(controller, R.id.tvBigToolbarTitle);
        for (int i = 0; i < 2; i++) {
            ViewGroup root = new android.widget.FrameLayout(app);
            View title = new View(app);
            title.setId(R.id.tvBigToolbarTitle);
            root.addView(title);
            ReflectionHelpers.setField(controller, "view", root);
            assertSame(title, bound.getValue());
        }
    }

    public static class BareController extends Controller {
        @Override protected View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }
    }

    private static TextView tabText(NimTabLayout tabs, int position) {
        ViewGroup tab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof AppCompatTextView) return (TextView) tab.getChildAt(i);
        }
        throw new AssertionError("no text in tab " + position);
    }
}
