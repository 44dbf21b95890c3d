/*
 * Runs the screen where the user confirms a photo or video post before it is queued for upload: it
 * shows a preview, the post cost, an optional caption and an optional nearby place, then asks for
 * a point amount and hands a Post2Upload to TrotuarManager. The two launch helpers put the file
 * path, media kind, optional text and a PostLocationInfo into the intent, and onCreate reads them
 * back. onCreate also fetches any missing cost list from NimApi and connects a Google Places
 * client, whose current-place results fill nearbyPlaces for both the horizontal list and
 * DialogPlaces. Both pickers get this activity as their click listener, so onPlaceSelected records
 * the choice in chosenPlace. For photos, the editor can replace filePath through onActivityResult
 * before submitPost reads it.
 */
package com.velvabex.ui.trotuar.constructor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.PostAccess;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostCosts;
import com.velvabex.sync.AccountManager;
import com.velvabex.sync.Post2Upload;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.PhotoEdActivity;
import com.velvabex.ui.adapters.HorizontalPlacesAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.DialogPlaces;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.Utils;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ly.img.android.sdk.models.config.FontConfig;
import ly.img.android.sdk.models.constant.Directory;
import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.models.state.EditorSaveSettings;
import ly.img.android.sdk.models.state.manager.SettingsList;
import ly.img.android.sdk.tools.BrushEditorTool;
import ly.img.android.sdk.tools.ColorAdjustmentTool;
import ly.img.android.sdk.tools.FilterEditorTool;
import ly.img.android.sdk.tools.FocusEditorTool;
import ly.img.android.sdk.tools.TextEditorTool;
import ly.img.android.sdk.tools.TransformEditorTool;
import ly.img.android.ui.activities.PhotoEditorBuilder;

import rx.functions.Action1;

/**
 * Implements ConnectionCallbacks so the Places client can call onConnected, and PlaceClickListener
 * so picks from both the horizontal list and the places dialog come back to onPlaceSelected.
 */
public class TrotuarConfirmActivity extends BaseActivity
        implements GoogleApiClient.ConnectionCallbacks, HorizontalPlacesAdapter.PlaceClickListener {

    /**
     * These four fields are assigned by TrotuarConfirmActivity_MembersInjector when onCreate calls
     * getComponent().inject(this), so they stay package-private and have no value before that
     * call.
     */
    NimApi nimApi;

    TrotuarManager trotuarManager;

    AnalyticUtils analyticUtils;

    AccountManager accountManager;

    @BindView(R.id.post_subtitle)
    NimTextView subtitle;

    @BindView(R.id.place_view)
    LinearLayout placeView;

    @BindView(R.id.chosen_place)
    NimTextView choosedPlaceText;

    @BindView(R.id.clear_location)
    ImageView iconClearLocation;

    @BindView(R.id.location_icon)
    ImageView iconLocation;

    @BindView(R.id.post_photo)
    ImageView preview;

    @BindView(R.id.favorite_places_list)
    RecyclerView placesList;

    @BindView(R.id.description)
    EditText descriptionView;

    @BindView(R.id.access_to_post)
    NimTextView accessToPost;

    @BindView(R.id.video_container)
    View videoContainer;

    @BindView(R.id.vv_post_video)
    ScalableVideoView videoPlayer;

    @BindView(R.id.post_image_container)
    FrameLayout imageContainer;

    @BindView(R.id.btn_edit)
    ImageView filterBtn;

    /**
     * Despite its name, EXTRA_POST_COST_KEY carries the whole PostLocationInfo, which holds the
     * coordinates, the post cost and the cost list, and both launch helpers set it.
     */
    private static final String EXTRA_FILE_PATH = "filepath";

    private static final String EXTRA_TEXT_CONTENT = "POST_CONTENT_TEXT_KEY";

    private static final String EXTRA_IS_VIDEO = "TCOA_IS_VIDEO_KEY";

    private static final String EXTRA_POST_COST_KEY = "TCOA_INFO_KEY";

    /**
     * Its cost list may be empty at launch; handleCostsResponse fills it in later, and
     * onSubmitClicked will not open the amount picker until it is set.
     */
    private PostLocationInfo locationInfo;

    /**
     * Null means no place is attached to the post; onPlaceSelected sets it and clearLocation
     * resets it.
     */
    private NearbyPlace chosenPlace;

    private DialogPlaces placesDialog;

    private GoogleApiClient googleApiClient;

    /**
     * Starts at EVERYONE and flips between EVERYONE and FAMILY on each tap of the access row.
     */
    private PostAccess postAccess = PostAccess.EVERYONE;

    /**
     * One upload object per screen: onCreate may set its text from the intent, and submitPost
     * fills in every other field just before saving.
     */
    private Post2Upload postUpload = new Post2Upload();

    /**
     * Set to true once the upload is handed to TrotuarManager, so later submit taps no longer open
     * the amount picker and the post cannot be queued twice.
     */
    private boolean submitting = false;

    /**
     * The same list is passed to the adapter in handlePlaces and to the dialog in
     * showDialogPlaces, so the dialog shows nothing until Places has answered.
     */
    private List<NearbyPlace> nearbyPlaces = new ArrayList<>();

    private HorizontalPlacesAdapter placesAdapter;

    /**
     * Starts as the launch path, can be replaced by onNewIntent or by the photo editor result, and
     * submitPost uploads whatever path it holds at that moment.
     */
    private String filePath;

    private boolean isVideo;

    /**
     * Photo entry point: unlike the video one, it also passes caption text, which onCreate copies
     * into postUpload.
     */
    public static void startPhotoConfirm(Context context, File filePath, String text, PostLocationInfo locationInfo) {
        Intent intent = new Intent(context, TrotuarConfirmActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath.getAbsolutePath());
        intent.putExtra(EXTRA_IS_VIDEO, false);
        intent.putExtra(EXTRA_TEXT_CONTENT, text);
        intent.putExtra(EXTRA_POST_COST_KEY, locationInfo);
        context.startActivity(intent);
    }

    /**
     * Video entry point: no text extra is added, so onCreate leaves postUpload's text untouched.
     */
    public static void startVideoConfirm(Context context, File filePath, PostLocationInfo locationInfo) {
        Intent intent = new Intent(context, TrotuarConfirmActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath.getAbsolutePath());
        intent.putExtra(EXTRA_IS_VIDEO, true);
        intent.putExtra(EXTRA_POST_COST_KEY, locationInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trotuar_confirm_photo);
        // Must run before loadPostCosts below, which uses nimApi, and before submitPost, which
        // uses accountManager and trotuarManager.
        getComponent().inject(this);
        // Plain text input that wraps onto several lines, with at most five lines visible at once.
        descriptionView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        descriptionView.setSingleLine(false);
        descriptionView.setMaxLines(5);
        descriptionView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf"));

        Intent intent = getIntent();

        // The launch helpers always supply this, and the next lines read the post cost from it
        // without a null check, so any other caller must supply it too.
        locationInfo = (PostLocationInfo) intent.getParcelableExtra(EXTRA_POST_COST_KEY);

        if (intent.hasExtra(EXTRA_TEXT_CONTENT)) {
            postUpload.setText(intent.getStringExtra(EXTRA_TEXT_CONTENT));
        }
        Utils.setCostText(subtitle, getResources().getString(R.string.new_spend_trot), locationInfo.getPostCost());
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // The still preview is loaded for videos as well, so it can serve as the fallback if the
        // video player fails to open the file.
        Glide
                .with(this)
                .load(new File(filePath))
                .into(preview);

        // Requested early so the cost list is usually ready by the time the user submits; it does
        // nothing if the launcher already provided the list.
        loadPostCosts();

        if (connectPlacesClientNeeded()) {
            connectPlacesClient();
        }

        // The dialog receives locationInfo now and gets its cost list later from
        // handleCostsResponse if that list was missing.
        placesDialog = new DialogPlaces(this, locationInfo);
        placesDialog.setPlaceClickListener(this);
        setupPlacesList();

        isVideo = getIntent().getBooleanExtra(EXTRA_IS_VIDEO, false);

        //show or hide views for video
        if (isVideo) {
            // setDataSource can throw IOException; the catch then shows the still preview, hides
            // the video container and returns, so the image container stays visible and the filter
            // button is not shown in this branch.
            try {
                videoPlayer.setDataSource(filePath);
                videoPlayer.setVolume(0f, 0f);//volume 0
                videoPlayer.setLooping(true);
                // Preparation is asynchronous; playback starts in onVideoPrepared once the muted,
                // looping player is ready.
                videoPlayer.prepareAsync(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        onVideoPrepared(mediaPlayer);
                    }
                });
            } catch (IOException e) {
                logError(e);
                preview.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);
                return;
            }
            imageContainer.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
        } else {
            //set filter
            filterBtn.setVisibility(View.VISIBLE);
            preview.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called once the async prepare finishes; since looping was set before prepareAsync, one start
     * is enough for continuous playback.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        videoPlayer.start();
    }

    /**
     * Only the file path and preview are refreshed; the location info, video flag and text keep
     * the values from the original launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        filePath = intent.getStringExtra(EXTRA_FILE_PATH);
        Glide
                .with(this)
                .load(new File(filePath))
                .into(preview);
    }

    /**
     * Fetches costs only when locationInfo has none. A failure is only logged, so onSubmitClicked
     * calls this again on the next tap.
     */
    private void loadPostCosts() {
        if (locationInfo.getNimCosts() == null) {
            subscriptions.add(
                    nimApi.getPostCosts(ScaleFactor.scale61())
                            .compose(applySchedulers())
                            .subscribe(new Action1<ApiAnswer>() {
                                @Override
                                public void call(ApiAnswer apiAnswer) {
                                    handleCostsResponse(apiAnswer);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    logError(throwable);
                                }
                            }));
        }
    }

    /**
     * The cost list is stored only when ErrorMsgUtils.handleErrorCode returns true. The body is
     * cast to PostCosts, and the same nimCost is given to the dialog and to locationInfo, whose
     * copy is the one onSubmitClicked checks.
     */
    private void handleCostsResponse(ApiAnswer apiAnswer) {
        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), this)) {
            placesDialog.setCosts(((PostCosts) apiAnswer.getBody()).nimCost);
            locationInfo.setNimCosts(((PostCosts) apiAnswer.getBody()).nimCost);
        }
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Opens the photo editor on the current filePath and does nothing if the path is empty. The
     * editor keeps the source file and always writes a new output, whose path comes back in
     * onActivityResult under PhotoEdActivity.REQUEST_CODE.
     */
    @OnClick(R.id.btn_edit)
    void adddFilter() {

        String path = filePath;
        if (!TextUtils.isEmpty(path)) {

            SettingsList settingsList = new SettingsList();

            // Exports go into a DCIM subfolder with the "result_" prefix, so editing never
            // overwrites the file at filePath.
            settingsList
                    .getSettingsModel(EditorLoadSettings.class)
                    .setImageSourcePath(path, true)
                    .getSettingsModel(EditorSaveSettings.class)
                    .setExportDir(Directory.DCIM, "velvabex")
                    .setExportPrefix("result_")
                    .setSavePolicy(EditorSaveSettings.SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT);

            //define tools which will be shown
            settingsList
                    .getConfig()
                    .setTools(
                            new TransformEditorTool(
                                    R.string.imgly_tool_name_transform,
                                    R.drawable.imgly_icon_tool_transform
                            ),
                            new FilterEditorTool(
                                    R.string.imgly_tool_name_filter,
                                    R.drawable.imgly_icon_tool_filter
                            ),
                            new ColorAdjustmentTool(
                                    R.string.imgly_tool_name_adjust,
                                    R.drawable.imgly_icon_tool_adjust
                            ),
                            new TextEditorTool(
                                    R.string.imgly_tool_name_text,
                                    R.drawable.imgly_icon_tool_text
                            ),
                            new FocusEditorTool(
                                    R.string.imgly_tool_name_focus,
                                    R.drawable.imgly_icon_tool_focus
                            ),
                            new BrushEditorTool(
                                    R.string.imgly_tool_name_brush,
                                    R.drawable.imgly_icon_tool_brush
                            )
                    );

            //add new fonts
            settingsList.getConfig()
                    .getFontConfig()
                    .add(new FontConfig("bold", "fonts/graphik_bold.ttf"));
            settingsList.getConfig()
                    .getFontConfig()
                    .add(new FontConfig("medium", "fonts/graphik_medium.ttf"));
            settingsList.getConfig()
                    .getFontConfig()
                    .add(new FontConfig("regular", "fonts/graphik_regular.ttf"));

            //open the photo editor
            new PhotoEditorBuilder(this)
                    .setSettingsList(settingsList)
                    .startActivityForResult(
                            this,
                            PhotoEdActivity.REQUEST_CODE
                    );
        }
    }

    /**
     * Left empty: this screen does not react to events delivered through this hook.
     */
    @Override
    protected <T> void onResult(T event) {

    }

    /**
     * Both the on-screen back button and the system back key ask for confirmation first; only
     * confirming finishes the screen, and cancelling leaves everything as it was.
     */
    @OnClick(R.id.btn_back)
    @Override
    public void onBackPressed() {
        new ConfirmationDialog(this,
                getString(R.string.trot_exit),
                getString(R.string.yes),
                getString(R.string.no), new ConfirmationDialog.OnActionListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * The amount picker opens only when the cost list is loaded and the post cost is nonzero.
     * Otherwise a new cost request is sent and a toast tells the user to wait. For example, if the
     * earlier request failed, the first tap only starts a new fetch, and a later tap opens the
     * picker.
     */
    @OnClick(2131821010)
    public void onSubmitClicked() {
        if (locationInfo != null && locationInfo.getNimCosts() != null && locationInfo.getPostCost() != 0) {
            if (!submitting) {
                // The picker gets the cost list and the post cost, and the amount the user picks
                // is passed to submitPost.
                ConstructorFinishDialog picker = new ConstructorFinishDialog(
                        this, locationInfo.getNimCosts(), locationInfo.getPostCost());
                picker.setPostListener(new ConstructorFinishDialog.PostListener() {
                    @Override
                    public void onAmountPicked(int donatePoints) {
                        submitPost(donatePoints);
                    }
                });
                picker.show();
            }
        } else {
            loadPostCosts();
            Toast.makeText(this, R.string.getting_post_cost, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The balance is checked against the post cost, not the picked amount. For example, with a
     * balance of 40 and a post cost of 50, only a toast appears and nothing is saved.
     */
    private void submitPost(int donatePoints) {
        if (accountManager.getBalance() < locationInfo.getPostCost()) {
            Toast.makeText(this, R.string.not_enough_points, Toast.LENGTH_LONG).show();
        } else {
            // The current time in milliseconds serves as the local id of the queued post.
            postUpload.setLocalPostId(String.valueOf(System.currentTimeMillis()));
            postUpload.setNimCost(donatePoints);
            // The multiline regex removes every line that is empty or holds only spaces or tabs,
            // and trim then strips the outer whitespace. For example, "Hi\n  \n\nthere \n" becomes
            // "Hi\nthere".
            String caption = descriptionView.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", "").trim();
            // The content type is 2 for a video and 1 for a photo.
            postUpload.setContentType(isVideo ? 2 : 1);
            postUpload.setLat(locationInfo.getLat());
            postUpload.setLon(locationInfo.getLon());
            postUpload.setPostCost(locationInfo.getPostCost());
            postUpload.setCaption(caption);
            postUpload.setFilePath(filePath);

            //add place to post if user select it
            if (chosenPlace != null) {
                postUpload.setGeoPlaceId(chosenPlace.getId());
                postUpload.setGeoName(chosenPlace.getName());
                postUpload.setGeoAddress(chosenPlace.getAddress());
                postUpload.setGeoLat(chosenPlace.getLat());
                postUpload.setGeoLon(chosenPlace.getLon());
            }

            // The flag is set before saving and navigating, so any tap that arrives in between is
            // already blocked.
            submitting = true;
            trotuarManager.saveUpload(postUpload, this);
            openMainActivity();
            trackPurchase(donatePoints);
        }
    }

    /**
     * Reports the picked amount as the purchase value to Firebase, Google Analytics and AppsFlyer.
     */
    private void trackPurchase(int donatePoints) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", donatePoints);
        analyticUtils.logFirebaseEvent("transaction_post", bundle);
        analyticUtils.sendGoogleEvent("transaction", "post", null, donatePoints, null, null);
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_type=postaf_price", donatePoints);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_purchase", eventValues);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is reused and the
     * activities above it, including this one, are finished. The extra with value 1 is read by
     * MainActivity.
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("MainActivity_BACK_FLOW_KEY", 1);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Changes only the field and the label; each tap switches to the other of the two values.
     */
    @OnClick(R.id.access_to_post_view)
    public void togglePostAccess() {
        if (postAccess.equals(PostAccess.EVERYONE)) {
            postAccess = PostAccess.FAMILY;
            accessToPost.setText(getResources().getString(R.string.access_family));
        } else {
            postAccess = PostAccess.EVERYONE;
            accessToPost.setText(getResources().getString(R.string.access_everyone));
        }
    }

    /**
     * The adapter starts empty and receives its places from handlePlaces.
     */
    private void setupPlacesList() {
        placesAdapter = new HorizontalPlacesAdapter();
        placesAdapter.setPlaceClickListener(this);
        placesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        placesList.setAdapter(placesAdapter);
    }

    /** The places client is built once per screen. */
    private boolean connectPlacesClientNeeded() {
        return googleApiClient == null;
    }

    /**
     * enableAutoManage ties the client's connection to this activity's lifecycle. Connection
     * failures are ignored, so the place list simply stays empty.
     */
    private void connectPlacesClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        //NOP
                    }
                })
                .addConnectionCallbacks(this)
                .build();
        googleApiClient.connect();
    }

    /**
     * Undoes onPlaceSelected: it restores the prompt text, hides the clear icon, shows the list
     * again and re-enables the place row so the dialog can open.
     */
    @OnClick(R.id.clear_location)
    void clearLocation() {
        choosedPlaceText.setTextColor(Color.BLACK);
        choosedPlaceText.setText(R.string.choose_location);
        iconClearLocation.setVisibility(View.INVISIBLE);
        placesList.setVisibility(View.VISIBLE);
        chosenPlace = null;
        placeView.setEnabled(true);
    }

    /**
     * Opens the dialog with whatever nearbyPlaces holds at this moment, which may still be empty.
     */
    @OnClick(R.id.place_view)
    void showDialogPlaces() {
        placesDialog.showPlaces(nearbyPlaces);
    }

    /**
     * Current places are requested only when fine location permission is already granted. No
     * permission is requested here, so without it both place pickers stay empty. The null filter
     * means places are not filtered.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Places.PlaceDetectionApi
                    .getCurrentPlace(googleApiClient, null)
                    .setResultCallback(new ResultCallback<PlaceLikelihoodBuffer>() {
                        @Override
                        public void onResult(@NonNull PlaceLikelihoodBuffer result) {
                            handlePlaces(result);
                        }
                    });
        }
    }

    /**
     * Each Place is copied into a NearbyPlace before the buffer is released, because buffer
     * entries must not be used after release. Results replace the contents of nearbyPlaces.
     */
    private void handlePlaces(PlaceLikelihoodBuffer likelyPlaces) {
        nearbyPlaces.clear();
        for (PlaceLikelihood placeLikelihood : likelyPlaces) {
            nearbyPlaces.add(new NearbyPlace(placeLikelihood.getPlace()));
        }
        placesAdapter.setPlaces(nearbyPlaces);
        likelyPlaces.release();
    }

    /**
     * No action on suspension; the list keeps the last places it received.
     */
    @Override
    public void onConnectionSuspended(int i) {
        //NOP
    }

    /**
     * A pick can come from the dialog or from the horizontal list, so the dialog is dismissed only
     * if it is open. Disabling the place row keeps the dialog from reopening until clearLocation
     * runs.
     */
    @Override
    public void onPlaceSelected(NearbyPlace nearbyPlace) {
        if (placesDialog.isShowing()) {
            placesDialog.dismiss();
        }

        chosenPlace = nearbyPlace;
        choosedPlaceText.setText(nearbyPlace.getName());
        iconClearLocation.setVisibility(View.VISIBLE);
        placeView.setEnabled(false);
        placesList.setVisibility(View.INVISIBLE);
    }

    /**
     * Only a successful result from the photo editor replaces filePath and reloads the preview. A
     * cancelled edit keeps the previous path.
     */
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoEdActivity.REQUEST_CODE) {
                filePath = data.getStringExtra("RESULT_IMAGE_PATH");
                Glide
                        .with(this)
                        .load(new File(filePath))
                        .into(preview);
            }
        }
    }

}
