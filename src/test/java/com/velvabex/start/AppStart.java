package com.velvabex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.location.service.LocationService;

import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.phoneinputview.view.PhoneInputView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * What the tests share: the API stand-in (one per test JVM; the app reads its address from api.baseUrl, set
 * before each test's Application starts, see FreshProcess) and the app's start from its launcher activity.
 */
public final class AppStart {

    private static ApiServer api;

    private AppStart() {
    }

    /** The API stand-in, started on first use. */
    public static synchronized ApiServer api() {
        if (api == null) {
            try {
                api = ApiServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.baseUrl", api.baseUrl());
        }
        return api;
    }

    /** Starts the launcher activity as the user does, and lets the main looper run what it posted. */
    public static ActivityController<MainActivity> launch() {
        bindsOwnServices();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Robolectric hands a bound connection no binder of its own: as Android does, a bind of the app's own
     * location service reaches the service, created from the manifest, and its binder.
     */
    private static void bindsOwnServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LocationService.class);
        IBinder binder = Robolectric.buildService(LocationService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
    }

    private static int phones;

    /**
     * Signs a user in as the user does: a registered phone (the stand-in's earlier sign-up, with the given
     * nickname), the launcher, then signInWithPhone. Returns the activity once the sign-in screens have left (at most 30 s).
     */
    public static ActivityController<MainActivity> signIn(String nickName) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        phones++;
        String digits = signedInPhone();
        api().signUp("1" + digits, nickName);
        ActivityController<MainActivity> controller = launch();
        View root = controller.get().getWindow().getDecorView();
        signInWithPhone(root, digits);
        waitFor(() -> view(root, "ecvVerifyCodeInput") == null && view(root, "blockchainLogo") == null);
        return controller;
    }

    /** The number (without the country's 1) that the last signIn signed in with. */
    public static String signedInPhone() {
        return String.format("201556%04d", phones);
    }

    /**
     * On the sign-in screen under root: "Sign in with phone", the number, the confirmation dialog's "Send", then the
     * code from the phone's inbox.
     */
    public static void signInWithPhone(View root, String digits) {
        waitFor(() -> view(root, "switchToPhoneSignInButton") != null);
        view(root, "switchToPhoneSignInButton").performClick();
        // The phone's country (and with it the number's mask) comes from the country list, which loads in the
        // background: digits typed before it arrive make no valid number, and Submit then shows no dialog.
        waitFor(() -> view(root, "etSignInPhoneInput") instanceof PhoneInputView
                && ((PhoneInputView) view(root, "etSignInPhoneInput")).getSuggestedCountry() != null);
        EditText phone = (EditText) view(root, "pietPhoneInput");
        for (char digit : digits.toCharArray()) {
            phone.append(String.valueOf(digit));
        }
        view(root, "btnSignInSubmit").performClick();
        View[] send = new View[1];
        waitFor(() -> (send[0] = shownDialogView("btnCheckoutSend")) != null);
        send[0].performClick();
        waitFor(() -> api().codeSentTo("1" + digits) != null);
        waitFor(() -> view(root, "ecvVerifyCodeInput") != null);
        ((EditText) view(root, "ecvVerifyCodeInput")).setText(api().codeSentTo("1" + digits));
    }

    /**
     * Another device's sign-in of the phone's registered user (see ApiServer.signUp) straight through the stand-in's
     * HTTP API, by the code sent to the phone: the answer, with the new session's sessionId and the userId.
     */
    public static JsonObject apiSession(String phone) {
        JsonObject sent = callApi(null, "POST", "api/v3.0/auth/phones/" + phone + "/codes", null);
        JsonObject verify = new JsonObject();
        verify.add("requestId", sent.get("requestId"));
        verify.addProperty("code", api().codeSentTo(phone));
        return callApi(null, "PUT", "api/v3.0/auth/phones/" + phone + "/codes", verify.toString());
    }

    /**
     * Publishes a text post (a show's first episode) as the session's user over the stand-in's HTTP API, paying for it
     * as the app does, made where the user stands when a place (latitude, longitude) is given; returns the post's id.
     */
    public static String publishShow(String session, String caption, double... place) {
        JsonObject payment = callApi(session, "POST", "api/v3.0/posts/payment-info", "{\"pubkey\":\"key\",\"contentType\":2}");
        JsonObject content = new JsonObject();
        content.addProperty("contentType", 2);
        content.addProperty("episodeContentType", 2);
        content.addProperty("text", caption);
        JsonObject post = new JsonObject();
        post.addProperty("pubkey", "key");
        post.add("postContent", content);
        post.add("txData", payment.get("txData"));
        post.addProperty("signature", "signed:" + payment.get("hash").getAsString());
        if (place.length == 2) {
            post.addProperty("lat", place[0]);
            post.addProperty("lon", place[1]);
        }
        return callApi(session, "POST", "api/v3.0/posts", post.toString()).getAsJsonObject("post").get("id").getAsString();
    }

    /**
     * The device reports a fix each minute, a few hundred metres apart around the place (latitude, longitude), until
     * the control centre (on screen) has found the temple standing there.
     */
    public static void standIn(MainActivity main, String templeId, double latitude, double longitude) {
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppPreferences preferences = new AppPreferences(main, new Gson());
        int[] fixes = {0};
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(latitude + (fixes[0]++ % 2 == 0 ? 0.004 : -0.004));
            fix.setLongitude(longitude);
            fix.setAccuracy(30f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(fix);
            return templeId.equals(preferences.getLastLocationContainerId());
        }, "the temple around the device");
    }

    /** Calls the stand-in's API with the session (null: none) and a JSON body (or null); returns the JSON answer (null: none). */
    public static JsonObject callApi(String session, String method, String path, String body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(api().baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (session != null) http.setRequestProperty("X-Velvabex-Auth", session);
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = http.getInputStream()) {
                com.google.gson.JsonElement answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return answer.isJsonObject() ? answer.getAsJsonObject() : null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Picks a picture through the photo picker that the tap opens, as the user does: the device's gallery app (the app
     * may read storage) hands back a 40-pixel PNG, then uCrop its square crop; the activity's stop and start, as when
     * those apps close, hand the crop to the screen.
     */
    public static void pickPicture(ActivityController<MainActivity> launched, View tap) throws IOException {
        MainActivity main = launched.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        tap.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null, "the picker");
        java.io.File picture = java.io.File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, android.net.Uri.fromFile(picture)));
        launched.pause().stop().restart().start().resume();
        idle();
    }

    /** The view with that id name in a dialog that is showing, or null (an earlier dialog may still be up). */
    private static View shownDialogView(String idName) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? view(dialog.getWindow().getDecorView(), idName) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the item with that text in the popup menu (UniversalPopupMenu) that shows last. */
    public static void clickMenuItem(String text) {
        ViewGroup items = (ViewGroup) view(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), "popupMenuUniversalContainer");
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (text.equals(((TextView) view(row, "tv_drop_down_item_text")).getText().toString())) {
                click(view(row, "ll_drop_down_item"));
                return;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** The view with that id name under root, or null. */
    public static View view(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** Lets the main looper and the app's background threads run until the condition holds (at most 30 s). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, "the condition");
    }

    /** waitFor, naming what is awaited in the failure. */
    public static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 30_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /** The next intent with which the app started UploadPostService (the other services' starts passed over), or null. */
    public static Intent startedUploadService() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (next != null && !com.velvabex.post.upload.UploadPostService.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return next;
    }

    /** The screen on top of the activity's main container (its Conductor router's backstack), or null before the first. */
    public static com.bluelinelabs.conductor.Controller top(android.app.Activity activity) {
        com.bluelinelabs.conductor.Router router = com.bluelinelabs.conductor.Conductor.attachRouter(
                activity, activity.findViewById(com.velvabex.R.id.flMainContainer), null);
        return router.getBackstackSize() == 0 ? null : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** What a SwipeRefreshLayout does when the user pulls it down past its trigger: its listener's refresh. */
    public static void pullToRefresh(View layout) {
        org.robolectric.util.ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(
                layout, "mListener").onRefresh();
    }

    /** Clicks the view once the main looper has run what is due, and lets it run what the click posted. */
    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
