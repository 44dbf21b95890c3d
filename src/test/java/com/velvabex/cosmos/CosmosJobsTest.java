package com.velvabex.cosmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Router;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.cosmos.presentation.map.MapPresenter;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import apistub.TempleArea;

/** The control center's Cosmos tab (CosmosController) in the temple around the device, by taps. */
@RunWith(RobolectricTestRunner.class)
public class CosmosJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Where this attempt's temples stand: the stand-in keeps the temples of earlier tests and attempts, and a point's first temple is the one around it. */
    private static int places;
    private final double latitude = 50.0 + places++;

    /** The rings lay out the items of the rings that show and of one ring past them, not every item. */
    @Test
    public void theRingsLayOutOnlyTheRingsThatShow() {
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(app);
        com.velvabex.cosmos.presentation.view.widget.CosmosLayoutManager rings = new com.velvabex.cosmos.presentation.view.widget.CosmosLayoutManager();
        list.setLayoutManager(rings);
        int[] recycled = {0};
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) { }

            @Override
            public void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
                recycled[0]++;
            }

            @Override
            public int getItemCount() {
                return 60;
            }
        });
        // A 320 x 200 list: the rings of widths 108 and 188 show, the next one (268) reaches past the top.
        rings.setLayoutSize(320, 200, 80);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 200);
        assertEquals(18, list.getChildCount());

        // A jump to another ring lays out anew in the list's own pass: the views of the rings left go back to its pool.
        rings.scrollTo(list, 14);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 200);
        assertTrue(recycled[0] > 0);
    }

    /** The tab shows the temple around the user (name and stats), its pinned comment and its shows; a show opens in it. */
    @Test
    public void theTabShowsTheTempleAroundWithItsPinnedCommentAndShowsAndOpensAShowThere() {
        String bob = AppStart.api().signUp("12015559101", "bob");
        String bobSession = AppStart.apiSession("12015559101").get("sessionId").getAsString();
        String harbour = TempleArea.serving().addTemple("Harbour", bob, 5, 900, latitude, 8.0);
        TempleArea.serving().addCitizen(harbour, bob);
        JsonObject pinned = new JsonObject();
        pinned.addProperty("text", "Market day on Friday");
        AppStart.callApi(bobSession, "POST", "api/v3.0/containers/" + harbour + "/pinned_comment", pinned.toString());
        String show = AppStart.publishShow(bobSession, "Sunset over the harbour", latitude, 8.0);
        MainActivity main = openTab(harbour, latitude);
        View root = main.getWindow().getDecorView();

        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView"))
                && "Market day on Friday".equals(text(root, "templeMasterMessageView")), "the temple's info");
        assertEquals("1", text(root, "templeCitizenCountView"));
        ViewGroup shows = (ViewGroup) AppStart.view(root, "cosmosRecyclerView");
        AppStart.waitFor(() -> shows.getChildCount() == 1 && "bob".equals(text(shows, "cosmosProfileNameTextView")), "the temple's show");
        AppStart.view(shows, "item_cosmos_profile_view").performClick();
        AppStart.waitFor(() -> AppStart.top(main).getClass().getSimpleName().equals("ShowView"), "the show screen");
        assertEquals(show, AppStart.top(main).getArgs().getString("ShowView.SHOW_ID_KEY"));
        assertEquals(harbour, AppStart.top(main).getArgs().getString("ShowView.CONTAINER_ID_KEY"));
    }

    /** The temples around show as markers; another temple's marker selects it; "my profile" brings back the user's own. */
    @Test
    public void anotherTemplesMarkerSelectsItAndMyProfileBringsBackTheUsersTemple() {
        String harbour = TempleArea.serving().addTemple("Harbour", null, 5, 900, latitude, 8.0);
        TempleArea.serving().addTemple("Pier", null, 5, 300, latitude, 8.02);
        MainActivity main = openTab(harbour, latitude);
        View root = main.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) AppStart.view(root, "cosmosMapView")).getMapAsync(ready -> map[0] = ready);
        AppStart.waitFor(() -> map[0] != null && marker(map[0], "Harbour") != null && marker(map[0], "Pier") != null,
                "the temples' markers");
        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView")), "the user's temple");

        map[0].tapMarker(marker(map[0], "Pier"));
        AppStart.waitFor(() -> "Pier".equals(text(root, "templeNameView")), "the tapped temple");
        AppStart.view(root, "cosmosMyProfileView").performClick();
        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView")), "the user's temple again");
    }

    /** Two camera moves in a row: the map ends on the temples of the second, though the first one's filter ends first. */
    @Test
    public void theMarkersFollowTheLatestOfTwoCameraMoves() {
        String harbour = TempleArea.serving().addTemple("Harbour", null, 5, 900, latitude, 8.0);
        TempleArea.serving().addTemple("Pier", null, 5, 300, latitude, 8.04);
        MainActivity main = openTab(harbour, latitude);
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) AppStart.view(main.getWindow().getDecorView(), "cosmosMapView")).getMapAsync(ready -> map[0] = ready);
        AppStart.waitFor(() -> map[0] != null && marker(map[0], "Harbour") != null && marker(map[0], "Pier") != null,
                "the temples' markers");
        MapPresenter presenter = ReflectionHelpers.getField(ReflectionHelpers.<Router>getField(AppStart.top(main), "cosmosRouter")
                .getBackstack().get(0).controller(), "presenter");

        // The first move's filter ends first (on the computation threads either may), both before the main thread shows one.
        RxJavaPlugins.setComputationSchedulerHandler(computation -> Schedulers.trampoline());
        try {
            presenter.updateVisibleContainers(new LatLngBounds(new LatLng(latitude - 0.02, 7.98), new LatLng(latitude + 0.02, 8.015)), 15f, false);
            presenter.updateVisibleContainers(new LatLngBounds(new LatLng(latitude - 0.02, 8.025), new LatLng(latitude + 0.02, 8.06)), 15f, false);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        AppStart.waitFor(() -> marker(map[0], "Pier") != null && marker(map[0], "Harbour") == null, "the Pier's marker alone");
    }

    /** The temple chat entrance opens the chat of the temple the tab shows, with its comments. */
    @Test
    public void theChatEntranceOpensTheTemplesChat() {
        AppStart.api().signUp("12015559103", "bob");
        String harbour = TempleArea.serving().addTemple("Harbour", null, 5, 900, latitude, 8.0);
        JsonObject welcome = new JsonObject();
        welcome.addProperty("text", "Welcome, pilgrims");
        AppStart.callApi(AppStart.apiSession("12015559103").get("sessionId").getAsString(), "POST",
                "api/v3.0/containers/" + harbour + "/comments", welcome.toString());
        MainActivity main = openTab(harbour, latitude);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView")), "the temple's info");
        AppStart.view(root, "cosmosTempleChatEntrance").performClick();
        AppStart.waitFor(() -> "Welcome, pilgrims".equals(text(root, "templeCommentTextView")), "the temple's chat");
    }

    /** The temple's master pins a comment from the tab (on the tab and the server) and deletes it by a long press. */
    @Test
    public void theMasterPinsACommentFromTheTabAndDeletesIt() {
        MainActivity main = signIn();
        String session = new AppPreferences(main, new Gson()).getVelvabexAuthToken();
        String self = AppStart.callApi(session, "GET", "api/v3.0/users/self", null).getAsJsonObject("profile").get("id").getAsString();
        String harbour = TempleArea.serving().addTemple("Harbour", self, 5, 900, latitude, 8.0);
        openTab(main, harbour, latitude);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView")), "the temple's info");

        pin(root, "Bring lanterns tonight");
        AppStart.waitFor(() -> pinnedOnServer(session, harbour).contains("Bring lanterns tonight"), "the pinned comment on the server");
        AppStart.waitFor(() -> "Bring lanterns tonight".equals(text(root, "templeMasterMessageView")), "the pinned comment");

        AppStart.view(root, "templeMasterMessageContainer").performLongClick();
        AppStart.waitFor(() -> !pinnedOnServer(session, harbour).contains("Bring lanterns tonight"), "the comment unpinned on the server");
        AppStart.waitFor(() -> "".equals(text(root, "templeMasterMessageView")), "the comment unpinned");
    }

    /** A user who isn't the temple's master may write a pinned comment, but the server refuses it and none shows. */
    @Test
    public void anotherUsersPinnedCommentIsRefused() {
        String bob = AppStart.api().signUp("12015559102", "bob");
        String harbour = TempleArea.serving().addTemple("Harbour", bob, 5, 900, latitude, 8.0);
        MainActivity main = openTab(harbour, latitude);
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> "Harbour".equals(text(root, "templeNameView")), "the temple's info");

        pin(root, "Free nims for all");
        // The refusal (403) only ends the post's progress; two seconds let the answer come back.
        long answered = System.currentTimeMillis() + 2000;
        AppStart.waitFor(() -> System.currentTimeMillis() > answered
                && AppStart.view(root, "templeMasterMessageUploadProgress").getVisibility() == View.GONE, "the refusal");
        assertEquals("", text(root, "templeMasterMessageView"));
        assertFalse(pinnedOnServer(new AppPreferences(main, new Gson()).getVelvabexAuthToken(), harbour).contains("Free nims"));
    }

    private MainActivity openTab(String templeId, double latitude) {
        MainActivity main = signIn();
        openTab(main, templeId, latitude);
        return main;
    }

    /** A user who allowed location access signs in. */
    private MainActivity signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return AppStart.signIn("alice").get();
    }

    /**
     * Taps the control center's Cosmos tab and stands the device in the temple (latitude, 8.0).
     */
    private static void openTab(MainActivity main, String templeId, double latitude) {
        View root = main.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.view(root, "navTabCosmos") != null, "the control center");
        AppStart.view(root, "navTabCosmos").performClick();
        AppStart.standIn(main, templeId, latitude, 7.998);
    }

    /** Taps the tab's pinned comment, writes the text and posts it. */
    private static void pin(View root, String text) {
        AppStart.view(root, "templeMasterMessageContainer").performClick();
        AppStart.waitFor(() -> AppStart.view(root, "createPinnedMessageEditText") != null, "the pinned comment screen");
        ((TextView) AppStart.view(root, "createPinnedMessageEditText")).setText(text);
        AppStart.view(root, "createPinnedMessagePostText").performClick();
    }

    private static String pinnedOnServer(String session, String templeId) {
        return AppStart.callApi(session, "GET", "api/v3.0/containers/" + templeId + "/pinned_comment", null).toString();
    }

    private static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.markers()) if (title.equals(marker.getTitle())) return marker;
        return null;
    }

    private static String text(View root, String idName) {
        View view = AppStart.view(root, idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
