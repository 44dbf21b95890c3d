package com.velvabex.showconstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.post.upload.UploadPostService;
import com.velvabex.post.upload.button.view.widget.PostUploadButtonView;
import com.velvabex.settings.SettingsJobsTest;
import com.velvabex.showconstructor.presentation.view.widget.contenttype.ContentType;
import com.velvabex.showconstructor.presentation.view.widget.contenttype.ContentTypeWidget;
import com.velvabex.start.AppStart;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The post constructor (camera, access, gallery and text children) and the show screen, opened as the navigator opens them. */
@RunWith(RobolectricTestRunner.class)
public class ShowJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openCamera() {
        MainActivity activity = AppStart.launch().get();
        openCameraScreen(activity);
        return activity;
    }

    /** Opens the camera screen and waits for its first page (the access page or the camera) to be built. */
    private static void openCameraScreen(MainActivity activity) {
        activity.navigator.goToCameraScreen();
        AppStart.waitFor(() -> activity.findViewById(R.id.childContainer) != null
                && ((ViewGroup) activity.findViewById(R.id.childContainer)).getChildCount() > 0);
    }

    @Test
    public void cameraScreenAsksForEachMissingAccessInTurn() {
        MainActivity activity = openCamera();
        View cameraButton = activity.findViewById(R.id.enableAccessCameraBtn);
        assertEquals(View.VISIBLE, cameraButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.enableAccessMicrophoneBtn).getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        cameraButton.performClick();
        waitWithClock(() -> activity.findViewById(R.id.enableAccessCameraBtn).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.enableAccessCameraBtn).getVisibility());
        assertEquals(app.getString(R.string.access_microphone_left),
                ((TextView) activity.findViewById(R.id.enableAccessDescriptionView)).getText().toString());
        assertNull(activity.findViewById(R.id.startCameraButton));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.enableAccessMicrophoneBtn).performClick();
        waitWithClock(() -> activity.findViewById(R.id.startCameraButton) != null);
        assertNotNull(activity.findViewById(R.id.startCameraButton));
    }

    @Test
    public void cameraOpensWithBothAccessesAndLeadsToTheGallery() {
        // A 64-bit ARM device, for which FFmpegAndroid (the gallery's video trimmer) has no binary: it reports
        // the device as unsupported instead of loading its ARMv7 probe library, which can't load in this JVM.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = openCamera();
        assertNull(activity.findViewById(R.id.enableAccessCameraBtn));
        assertEquals(View.GONE, activity.findViewById(R.id.openGalleryImageView).getVisibility());
        activity.findViewById(R.id.openGalleryImageView).performClick();
        AppStart.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.contentTypeControllerView).getVisibility());
        assertNotNull(activity.findViewById(R.id.galleryRecyclerView));
        // Back from the gallery returns to the camera, with the content type switcher shown again.
        activity.onBackPressed();
        AppStart.idle();
        assertNull(activity.findViewById(R.id.galleryRecyclerView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentTypeControllerView).getVisibility());
    }

    @Test
    public void textTypeOpensTheTextCard() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = openCamera();
        ContentTypeWidget types = activity.findViewById(R.id.contentTypeControllerView);
        // The constructor shows its permission state (the camera, or the access request) once its check has run; a text
        // card chosen before would be replaced by it.
        android.view.ViewGroup children = ((View) types.getParent()).findViewById(R.id.childContainer);
        AppStart.waitFor(() -> children.getChildCount() > 0, "the constructor's permission state");
        types.getOnContentTypeSelected().invoke(ContentType.TEXT);
        AppStart.waitFor(() -> activity.findViewById(R.id.textCardEditText) != null, "the text card");
        assertNull(activity.findViewById(R.id.startCameraButton));
        assertNotNull(activity.findViewById(R.id.textCardEditText));
    }

    /** The signed-in user's camera screen, opened by a tap on the control center's Create tab. */
    private MainActivity createTab(String nickName) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = AppStart.signIn(nickName).get();
        AppStart.click(activity.findViewById(R.id.navTabCreate));
        AppStart.waitFor(() -> activity.findViewById(R.id.contentTypeControllerView) != null, "the camera screen");
        return activity;
    }

    /** Plays the device's part: runs UploadPostService from the intent the app started for it. */
    private void runTheStartedUploadService() {
        Intent[] started = new Intent[1];
        AppStart.waitFor(() -> (started[0] = AppStart.startedUploadService()) != null, "the app's start of UploadPostService");
        Robolectric.buildService(UploadPostService.class, started[0]).create().startCommand(0, 1);
    }

    /** The signed-in user's posts as the server lists them, newest first. */
    private JsonArray serverPosts(MainActivity activity) {
        String self = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        String session = new AppPreferences(app, new Gson()).getVelvabexAuthToken();
        return AppStart.callApi(session, "GET", "api/v3.0/users/" + self + "/posts", null).getAsJsonArray("posts");
    }

    /**
     * The episode preview as the text card opens it from the Create tab: the showcase's price by who may see it, a
     * public post refused without the balance for its tax and temple parts, a private one posted; the app starts the
     * upload, which brings the post to the server, and the profile tab shows it.
     */
    @Test
    public void textCardOpensTheEpisodePreviewWithThePostPriceAndPostsFromIt() {
        MainActivity activity = createTab("carol");
        TextView post = writeTextCard(activity, "  Morning at the lake  ");
        TextView preview = activity.findViewById(R.id.episodePreviewTextView);
        assertEquals("Morning at the lake", preview.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.descriptionEditText).getVisibility());
        assertEquals(app.getString(R.string.create_first_episode, "0"), post.getText().toString());
        activity.findViewById(R.id.showRulesEveryone).performClick();
        AppStart.waitFor(() -> post.getText().toString().equals(app.getString(R.string.create_first_episode, "30")));
        post.performClick();
        AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.not_enough_nims_post_status_215), ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.episodePreviewTextView));
        activity.findViewById(R.id.showRulesOnlyMe).performClick();
        AppStart.waitFor(() -> post.getText().toString().equals(app.getString(R.string.create_first_episode, "0")));
        post.performClick();
        AppStart.waitFor(() -> activity.findViewById(R.id.episodePreviewTextView) == null);
        runTheStartedUploadService();
        AppStart.waitFor(() -> serverPosts(activity).size() == 1, "the post on the server");
        JsonObject content = serverPosts(activity).get(0).getAsJsonObject().getAsJsonObject("postContent");
        assertEquals("Morning at the lake", content.get("text").getAsString());
        assertEquals(2, content.get("contentType").getAsInt());
        AppStart.click(activity.findViewById(R.id.navTabProfile));
        AppStart.waitFor(() -> activity.findViewById(R.id.myProfileTextCardPreview) != null && "Morning at the lake".equals(
                ((TextView) activity.findViewById(R.id.myProfileTextCardPreview)).getText().toString()), "the profile's show");
    }

    /**
     * A picture the device holds, chosen in the constructor's gallery and posted: the upload sends it to the address the
     * server handed out, and the post the server lists points at that uploaded file.
     */
    @Test
    public void aGalleryPhotoReachesTheServerWithItsPictureUploaded() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/lake.jpg");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        SettingsJobsTest.mediaStore(picture);
        MainActivity activity = createTab("dora");
        // The gallery button comes with the constructor's permission state (the camera page).
        AppStart.waitFor(() -> activity.findViewById(R.id.openGalleryImageView) != null, "the gallery button");
        AppStart.click(activity.findViewById(R.id.openGalleryImageView));
        AppStart.waitFor(() -> activity.findViewById(R.id.galleryItemImageView) != null, "the gallery's picture");
        AppStart.click((View) activity.findViewById(R.id.galleryItemImageView).getParent());
        AppStart.waitFor(() -> activity.findViewById(R.id.postEpisodeBtn) != null
                && ((TextView) activity.findViewById(R.id.postEpisodeBtn)).getText().length() > 0, "the photo's preview");
        AppStart.click(activity.findViewById(R.id.postEpisodeBtn));
        runTheStartedUploadService();
        AppStart.waitFor(() -> serverPosts(activity).size() == 1, "the post on the server");
        JsonObject content = serverPosts(activity).get(0).getAsJsonObject().getAsJsonObject("postContent");
        assertEquals(1, content.get("contentType").getAsInt());
        assertNotNull(AppStart.api().uploaded(content.get("url").getAsString()));
        assertEquals(64, content.get("width").getAsInt());
    }

    /** A text card posted while the device is offline shows the upload button failed; its retry, online, uploads it. */
    @Test
    public void aPostMadeOfflineShowsTheUploadFailedAndItsRetryOnlineUploadsIt() {
        MainActivity activity = createTab("olga");
        TextView post = writeTextCard(activity, "Fog over the pier");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        post.performClick();
        AppStart.waitFor(() -> activity.findViewById(R.id.controlCenterPostUploadView) != null
                && ((PostUploadButtonView) activity.findViewById(R.id.controlCenterPostUploadView)).isFailed(), "the failed upload");
        assertEquals(0, serverPosts(activity).size());
        assertNull(AppStart.startedUploadService());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        AppStart.click(activity.findViewById(R.id.postUploadRetryBtn));
        runTheStartedUploadService();
        AppStart.waitFor(() -> serverPosts(activity).size() == 1, "the post on the server");
        assertEquals("Fog over the pier", serverPosts(activity).get(0).getAsJsonObject().get("caption").getAsString());
    }

    /** Chooses the text type, writes the card and applies it; returns the episode preview's post button once priced. */
    private static TextView writeTextCard(MainActivity activity, String text) {
        ContentTypeWidget types = activity.findViewById(R.id.contentTypeControllerView);
        // The constructor shows its permission state (the camera, or the access request) once its check has run; a text
        // card chosen before would be replaced by it.
        android.view.ViewGroup children = ((View) types.getParent()).findViewById(R.id.childContainer);
        AppStart.waitFor(() -> children.getChildCount() > 0, "the constructor's permission state");
        types.getOnContentTypeSelected().invoke(ContentType.TEXT);
        AppStart.waitFor(() -> activity.findViewById(R.id.textCardEditText) != null, "the text card");
        ((TextView) activity.findViewById(R.id.textCardEditText)).setText(text);
        activity.findViewById(R.id.textCardApplyButton).performClick();
        AppStart.waitFor(() -> activity.findViewById(R.id.postEpisodeBtn) != null
                && ((TextView) activity.findViewById(R.id.postEpisodeBtn)).getText().length() > 0, "the episode preview");
        return activity.findViewById(R.id.postEpisodeBtn);
    }

    private static int authors;

    /** Another user, signed in to the API stand-in by phone over HTTP, with its session. */
    private static String author(String nickName) {
        String phone = String.format("1201667%04d", ++authors);
        AppStart.api().signUp(phone, nickName);
        return AppStart.apiSession(phone).get("sessionId").getAsString();
    }

    /** Publishes a photo post (a show's first episode) as the session's user, paying for it; returns the post's id. */
    private static String publish(String session, String caption) {
        return publish(session, caption, false);
    }

    /** publish, as a premium show (locked to others until bought) when premium is set. */
    private static String publish(String session, String caption, boolean premium) {
        JsonObject request = new JsonObject();
        request.addProperty("isPremium", premium);
        request.addProperty("pubkey", "key");
        request.addProperty("contentType", 1);
        JsonObject payment = AppStart.callApi(session, "POST", "api/v3.0/posts/payment-info", request.toString());
        JsonObject content = new JsonObject();
        content.addProperty("contentType", 1);
        content.addProperty("episodeContentType", 1);
        content.addProperty("url", AppStart.api().baseUrl() + "media/sunrise.png");
        content.addProperty("text", caption);
        request.add("postContent", content);
        request.add("txData", payment.get("txData"));
        request.addProperty("signature", "signed:" + payment.get("hash").getAsString());
        return AppStart.callApi(session, "POST", "api/v3.0/posts", request.toString()).getAsJsonObject("post").get("id").getAsString();
    }

    /** Opens the show as a feed's or profile's show opens it and waits for its first episode's caption. */
    private static MainActivity openShow(String postId) {
        MainActivity activity = AppStart.signIn("frank").get();
        activity.navigator.forwardToShowScreen(postId, 2, "", "", "", false);
        AppStart.waitFor(() -> activity.findViewById(R.id.tvEpisodeCaption) != null
                && ((TextView) activity.findViewById(R.id.tvEpisodeCaption)).getText().length() > 0);
        return activity;
    }

    /**
     * Waits, with the looper clock running, until the show list is drawn again after the load (once the show has
     * loaded and its first episode started, its last-seen episode sent): the presenter passes its loading flag as
     * ShowListState's selfNominated, so only then does the add button ask to nominate the author.
     */
    private static void waitForTheNominationOffer(MainActivity activity) {
        Object shows = ReflectionHelpers.getField(
                ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.showRecyclerView)).getAdapter(), "epoxyController");
        waitWithClock(() -> !((com.velvabex.show.presentation.showlist.ShowListState) ReflectionHelpers.getField(shows, "currentData")).getSelfNominated());
    }

    /**
     * Waits, with the looper clock running, until the show screen has done loading, as a user's tap on it comes after:
     * the show loaded (see waitForTheNominationOffer) and the page of episodes after its first fetched (the presenter's
     * page loader then knows of no more). A page answered before a payment and stored after it would put back the
     * show as it stood before the payment (its lock, its episode's nims).
     */
    private static void waitForTheShowToLoad(MainActivity activity, String postId) {
        com.bluelinelabs.conductor.Router router = ReflectionHelpers.getField(activity.navigator, "router");
        waitWithClock(() -> {
            Object presenter = ReflectionHelpers.getField(router.getControllerWithTag("ShowView.TAG"), "presenter");
            return presenter != null && !((com.velvabex.feed.domain.factory2.EpisodeSeekStates)
                    ReflectionHelpers.getField(presenter, "getEpisodeByShowUseCase")).isForwardEnabled(postId);
        });
        waitForTheNominationOffer(activity);
    }

    /** The episode timer, restarted from its end as the next episode starts, runs to its end again. */
    @Test
    public void anEpisodeTimerRestartedAtItsEndRunsAgain() {
        com.velvabex.base.cache.ProgressTimer timer = new com.velvabex.base.cache.ProgressTimer(60L);
        int[] ends = {0};
        timer.setCompleteListener(() -> {
            if (++ends[0] == 1) timer.start();
            return kotlin.Unit.INSTANCE;
        });
        timer.start();
        AppStart.waitFor(() -> ends[0] == 2, "the restarted timer's end");
    }

    /** A published show opens and shows its first episode as the server serves it: the photo, caption and author. */
    @Test
    public void showScreenShowsAServedShowsEpisode() {
        MainActivity activity = openShow(publish(author("eve"), "Sunrise over the bay"));
        assertEquals("Sunrise over the bay", ((TextView) activity.findViewById(R.id.tvEpisodeCaption)).getText().toString());
        assertEquals("eve", ((TextView) activity.findViewById(R.id.tvEpisodeAuthorName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.episodePhotoLockedView).getVisibility());
        // The show's bottom controls are bound to the show's row, which tracks their state.
        assertNotNull(((com.velvabex.base.presentation.view.widget.AppSliderView) activity.findViewById(R.id.bottomControls))
                .getOnSliderStateChangeCallback());
    }

    /**
     * Nim taps are counted per episode and sent a second after an episode's last tap: taps on another episode in
     * that second leave the first episode's pending tip to go out.
     */
    @Test
    public void nimTapsOnAnotherEpisodeLeaveTheFirstEpisodesTipToGoOut() {
        com.velvabex.show.presentation.dialog.DelayedClickHandler taps = new com.velvabex.show.presentation.dialog.DelayedClickHandler();
        java.util.Map<String, Integer> tips = new java.util.HashMap<>();
        for (String episode : new String[]{"a", "b", "b"}) {
            taps.recordEpisodeView(episode, count -> {
                tips.put(episode, count);
                return kotlin.Unit.INSTANCE;
            });
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(java.util.Map.of("a", 1, "b", 2), tips);
    }

    /** Adding an episode to another's show, while not nominated by its author's side, first asks to nominate the author. */
    @Test
    public void addingToAnothersShowOpensTheNominateAuthorDialog() {
        MainActivity activity = openShow(publish(author("gina"), "Harbour lights"));
        waitForTheNominationOffer(activity);
        activity.findViewById(R.id.episodeAddNewButton).performClick();
        AppStart.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.showcast_nominate_author_description, "gina"),
                ((TextView) dialog.findViewById(R.id.tvNominationShowAuthorName)).getText().toString());
        dialog.findViewById(R.id.tvNominationShowAuthorCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Nominating the show's author from that dialog signs the nomination and pays the author (ProfileArea), then
     * the post constructor opens to add an episode to the show; the text card posted there reaches the server as the
     * show's next episode.
     */
    @Test
    public void nominatingTheAuthorFromTheDialogPaysThemAndOpensTheEpisodeConstructorWhoseEpisodeJoinsTheShow() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String session = author("hank");
        String show = publish(session, "Quiet pier");
        MainActivity activity = openShow(show);
        String self = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        apistub.BlockchainArea chain = apistub.BlockchainArea.serving();
        chain.issue(self, 0, 50);
        waitForTheNominationOffer(activity);
        activity.findViewById(R.id.episodeAddNewButton).performClick();
        AppStart.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvNominationShowAuthorNominate).performClick();
        assertFalse(dialog.isShowing());
        AppStart.waitFor(() -> activity.findViewById(R.id.contentTypeControllerView) != null);
        assertNull(activity.findViewById(R.id.showRecyclerView));
        assertEquals(1, AppStart.api().store().nomineesOf(self).size());
        String nominee = AppStart.api().store().nomineesOf(self).iterator().next();
        assertEquals("hank", AppStart.api().store().user(nominee).getAsJsonObject("profile").get("nickName").getAsString());
        assertEquals(39L, chain.balance(self, 0));
        assertEquals(11L, chain.balance(nominee, 0));

        AppStart.click(writeTextCard(activity, "Gulls at dawn"));
        runTheStartedUploadService();
        String episodes = "api/v3.0/posts/" + show + "/episodes";
        AppStart.waitFor(() -> AppStart.callApi(session, "GET", episodes, null).getAsJsonObject("showInfo").get("episodesTotal").getAsInt() == 2,
                "the show's new episode");
        JsonObject episode = AppStart.callApi(session, "GET", episodes, null).getAsJsonObject("showInfo").getAsJsonArray("episodes").get(1).getAsJsonObject();
        assertEquals("Gulls at dawn", episode.get("text").getAsString());
        assertEquals(self, episode.getAsJsonObject("profile").getAsJsonObject("profile").get("id").getAsString());
    }

    /** The user's id, as the API stand-in answers the session. */
    private static String userId(String session) {
        return AppStart.callApi(session, "GET", "api/v3.0/users/self", null).getAsJsonObject("profile").get("id").getAsString();
    }

    /**
     * Lets the looper's clock run until the condition holds: the screens' fade changes and delayed posts (the nim
     * button's taps are sent a second after the last).
     */
    private static void waitWithClock(BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /**
     * Nimming another's episode: two taps on its nim button give it 20 nims, signed and paid to its author, and its
     * count rises on the server and on screen; two more taps with 5 nims left show the server's refusal and move nothing.
     */
    @Test
    public void nimmingAnothersEpisodePaysItsAuthorAndRaisesItsCount() {
        String session = author("ivy");
        String postId = publish(session, "Night market");
        String author = userId(session);
        MainActivity activity = openShow(postId);
        String self = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        apistub.BlockchainArea chain = apistub.BlockchainArea.serving();
        chain.issue(self, 0, 25);
        waitForTheShowToLoad(activity, postId);
        View nim = activity.findViewById(R.id.showRecyclerView).findViewById(R.id.episodeNimButton);
        nim.performClick();
        nim.performClick();
        waitWithClock(() -> chain.balance(author, 0) == 20);
        assertEquals(5L, chain.balance(self, 0));
        JsonObject post = AppStart.callApi(session, "GET", "api/v3.0/posts/" + postId, null).getAsJsonObject("post");
        assertEquals(20, post.getAsJsonObject("showInfo").getAsJsonArray("episodes").get(0).getAsJsonObject().get("nims").getAsInt());
        TextView count = activity.findViewById(R.id.showRecyclerView).findViewById(R.id.episodeNimCountView);
        waitWithClock(() -> "20".contentEquals(count.getText()));

        nim.performClick();
        nim.performClick();
        waitWithClock(() -> app.getString(R.string.not_nims_status_255).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5L, chain.balance(self, 0));
        assertEquals(20L, chain.balance(author, 0));
        assertEquals("20", count.getText().toString());
    }

    /** A premium show opens locked to others; its buy button signs the purchase, pays the price to the author and opens it. */
    @Test
    public void buyingAPremiumShowPaysItsPriceToTheAuthorAndOpensIt() {
        String session = author("jack");
        String author = userId(session);
        String postId = publish(session, "Hidden cove", true);
        MainActivity activity = AppStart.signIn("frank").get();
        activity.navigator.forwardToShowScreen(postId, 2, "", "", "", false);
        // The show screen's own episode (the feed tab below it may hold the same show).
        AppStart.waitFor(() -> activity.findViewById(R.id.showRecyclerView) != null
                && activity.findViewById(R.id.showRecyclerView).findViewById(R.id.episodePhotoLockedView) != null
                && activity.findViewById(R.id.showRecyclerView).findViewById(R.id.episodePhotoLockedView).getVisibility() == View.VISIBLE);
        View show = activity.findViewById(R.id.showRecyclerView);
        String self = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        apistub.BlockchainArea chain = apistub.BlockchainArea.serving();
        chain.issue(self, 0, 60);
        waitForTheShowToLoad(activity, postId);
        show.findViewById(R.id.lockedEpisodeActionButton).performClick();
        waitWithClock(() -> chain.balance(author, 0) == 50);
        assertEquals(10L, chain.balance(self, 0));
        // The show screen's list as it stands now (its rows are bound again once the show opens).
        waitWithClock(() -> {
            View locked = activity.findViewById(R.id.showRecyclerView).findViewById(R.id.episodePhotoLockedView);
            return locked != null && locked.getVisibility() != View.VISIBLE;
        });
    }
}
