/*
 * Runs the first-time profile screen, where the user picks an avatar, username, full name, birth
 * date and gender, then saves them. Pressing Next (or the keyboard action on the full-name field)
 * runs the checks in onNext. If they pass, a chain of async steps follows: upload the local avatar
 * if there is one, check the nickname with the API, store the fields in PreferenceUtils, then send
 * the profile update. On success onResult stores the returned user and moves on to
 * FakeMainActivity. The fields avatarFile, avatarUrl, birthdate, age and gender carry the form
 * state between callbacks, and most of them are kept across recreation through the saved-state
 * bundle.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Gender;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.tutorial.FakeMainActivity;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.DatePickerDialog;
import com.velvabex.utils.AddImageUtils;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.GlideCircleTransform;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * It is also the image callback: AddImageUtils hands the path of the picked, circle-cropped image
 * to onImageReady.
 */
public class UserInfoFirstActivity extends BaseActivity implements AddImageUtils.RequestedImage{

    @BindView(R.id.edit_username)
    NimEditText username;

    @BindView(R.id.edit_name)
    NimEditText fullName;

    @BindView(R.id.img_avatar)
    ImageView avatar;

    @BindView(R.id.next)
    NimTextView nextBtn;

    @BindView(R.id.progress)
    ProgressBar loader;

    @BindView(R.id.male)
    NimTextView male;
    @BindView(R.id.female)
    NimTextView female;

    @BindView(R.id.birthday)
    EditText birthday;

    @Inject
    NimApi api;

    @Inject
    PhotoManager photoManager;

    @Inject
    PreferenceUtils preferenceUtils;

    @Inject
    AnalyticUtils analyticUtils;

    /**
     * Image picked and cropped during this session. When it is non-null, onNext uploads it before
     * the nickname check, and its presence alone meets the picture requirement.
     */
    private File avatarFile;
    private InputMethodManager inputMethodManager;
    private AddImageUtils imageUtils = new AddImageUtils();
    /**
     * Remote avatar, first taken from the stored user and then replaced by the upload result.
     * onNext accepts it as the picture when no local file exists.
     */
    private String avatarUrl;


    /**
     * Birth date as yyyy-MM-dd text. It stays null until a date is picked, and onNext reports that
     * as a missing birth date.
     */
    private String birthdate;
    private Gender gender = Gender.MALE;
    /**
     * Whole years from calculateAge. It is 0 until a date is picked, so onNext shows the under-12
     * message only after a date is set.
     */
    private int age;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoFirstActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, UserInfoFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_first);
        // Injection has to come before the preference reads below, which use preferenceUtils.
        getComponent().inject(this);
        imageUtils.setActivity(this);
        imageUtils.setRequestedImage(this);

        // This initial selection matches the MALE default of the gender field.
        male.setSelected(true);
        female.setSelected(false);
        fullName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onFullNameEditorAction(v, actionId, event);
            }
        });

        // Prefills the form from the stored user. An existing avatar URL lets the user skip
        // picking a new photo.
        avatarUrl = preferenceUtils.getUser().getAvatarUrl();
        username.setText(preferenceUtils.getUser().getNickName());
        fullName.setText(preferenceUtils.getUser().getDisplayName());
        UiUtils.loadCircleImageFromContext(this, avatarUrl, avatar);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Returns false so the action is not marked consumed and the editor's default handling still
     * runs after validation.
     */
    private boolean onFullNameEditorAction(TextView v, int actionId, KeyEvent event) {
        onNext();
        return false;
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            getCurrentFocus().clearFocus();
        }
    }

    /**
     * Returns false so the touch is not consumed and other handlers still receive it.
     */
    @OnTouch(R.id.user_info_container)
    public boolean onTouchOutside(View v) {
        hideKeyboard();
        return false;
    }

    @OnClick(R.id.img_avatar)
    public void onAddPhoto() {
        imageUtils.pickImage(AddImageUtils.CropType.CIRCLE);
    }

    @OnClick(R.id.next)
    public void onNext() {
        // Lowercasing with Locale.ROOT and trimming turns " Alice " into "alice" before
        // validation. checkUsername normalises the same way, so the name sent to the API is the
        // one validated here.
        String username = this.username.getEditableText().toString().toLowerCase(Locale.ROOT).trim();

        // Checks run in order and only the first failure is reported: picture, username, birth
        // date, then age.
        if (avatarFile == null && TextUtils.isEmpty(avatarUrl)) {
            Toast.makeText(this, R.string.please_add_pic, Toast.LENGTH_SHORT).show();
        } else if (!isValidUsername(username)) {
            // Length picks the message. For example "abc" is too short and a 65-character name is
            // too long, while "1abcd" has a valid length but starts with a digit and so gets the
            // generic invalid message.
            if (username.length() < 4) {
                Toast.makeText(this, R.string.username_night_short, Toast.LENGTH_SHORT).show();
            } else if (username.length() > 64) {
                Toast.makeText(this, R.string.username_night_long, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.invalid_username, Toast.LENGTH_SHORT).show();
            }
        } else if (birthdate == null){
            Toast.makeText(this, getResources().getString(R.string.or_specify_date_of_birth), Toast.LENGTH_SHORT).show();
        } else if (age < 12){
            Toast.makeText(this, getResources().getString(R.string.not_older_then_12), Toast.LENGTH_SHORT).show();
        } else {
            // Without a new local file the existing avatarUrl is kept and the upload step is
            // skipped.
            if (avatarFile != null)
                uploadAvatar();
            else
                checkUsername();
        }
    }

    /**
     * Subtracts the birth year from the current year, then takes one off if today's day-of-year
     * comes before the birth date's. So a difference of 30 becomes 29 when that day has not yet
     * been reached this year.
     */
    private int calculateAge(int year, int month, int day) {
        Calendar birth = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        birth.set(year, month, day);

        int resultYears = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            resultYears--;
        }
        return resultYears;
    }

    /**
     * Reached from onProfileSaved with the response body, which is cast to UserResponse. The
     * server's user replaces the stored one before this screen finishes.
     */
    @Override
    protected <T> void onResult(T user) {
        loader.setVisibility(View.GONE);
        nextBtn.setVisibility(View.VISIBLE);
        UserResponse userResponse = (UserResponse) user;
        User model = userResponse.user;
        preferenceUtils.setUser(model);
        finish();
        FakeMainActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first character must be a lowercase letter, followed by 3 to 63 lowercase letters,
     * digits, underscores or dots, giving 4 to 64 characters in total. The lookaheads reject "__"
     * or ".." anywhere, so "a.b_c" passes but "ab__cd" fails.
     */
    public boolean isValidUsername(CharSequence username) {
        Pattern p = Pattern.compile("^(?!.*_{2})(?!.*\\.{2})[a-z][a-z0-9_.]{3,63}$");
        Matcher m = p.matcher(username);
        return m.matches();
    }

    /**
     * The loader stays visible across the upload, the nickname check and the profile save. Each
     * failure or rejection turns it back off.
     */
    private void uploadAvatar() {
        setLoading(true);
        subscriptions.add(photoManager.uploadImageObservable(avatarFile)
                .compose(mainScheduler())
                .subscribe(this::onAvatarUploaded, this::onAvatarUploadError));
    }

    private void onAvatarUploaded(String url) {
        avatarUrl = url;
        checkUsername();
    }

    /**
     * On upload failure only the loader is reset and nothing is shown to the user, so Next can be
     * pressed again.
     */
    private void onAvatarUploadError(Throwable throwable) {
        setLoading(false);
        throwable.printStackTrace();
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden view in the layout.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            loader.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.INVISIBLE);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
            loader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the username field again instead of taking it from onNext, because this also runs
     * later, after the avatar upload completes.
     */
    private void checkUsername() {
        String name = username.getText().toString().toLowerCase(Locale.ROOT).trim();

        setLoading(true);
        subscriptions.add(api.checkNickname(ScaleFactor.scale10(), name)

                .compose(mainScheduler())
                .subscribe(apiAnswer -> onUsernameChecked(name, apiAnswer), this::onUsernameCheckError));

    }

    /**
     * If the answer is accepted, nickname, display name and avatar URL are written to the stored
     * user before saveProfile reads it back. Otherwise only the loader is reset.
     */
    private void onUsernameChecked(String name, ApiAnswer answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
            User user = preferenceUtils.getUser();
            user.setNickName(name);
            user.setDisplayName(fullName.getEditableText().toString());
            user.setAvatarUrl(avatarUrl);
            preferenceUtils.setUser(user);
            analyticUtils.logFirebaseEvent("sex", null);
            analyticUtils.logFirebaseEvent("avatar", null);
            analyticUtils.logFirebaseEvent("fullName", null);
            analyticUtils.logFirebaseEvent("userID", null);
            analyticUtils.sendGoogleEvent("1", null, null, -1L, null, null);
            analyticUtils.sendGoogleEvent("2", null, null, -1L, null, null);
            analyticUtils.sendGoogleEvent("4", null, null, -1L, null, null);
            analyticUtils.sendGoogleEvent("5", null, null, -1L, null, null);
            saveProfile();
        } else {
            setLoading(false);
        }
    }

    private void onUsernameCheckError(Throwable throwable) {
        ErrorMsgUtils.showToastResource(this, R.string.network_error);
        setLoading(false);
    }

    /**
     * Rereads the user from preferences so that it carries the fields just saved by
     * onUsernameChecked, then adds birth date, gender and referral code before sending.
     */
    private void saveProfile() {
        User user = preferenceUtils.getUser();
        user.setBirthdate(birthdate);
        user.setGender(gender);
        user.setRefCode(preferenceUtils.getReferalCode());
        subscriptions.add(
                api.updateProfile(ScaleFactor.scale6(), user)

                        .compose(mainScheduler())
                        .subscribe(this::onProfileSaved, this::onProfileSaveError));

    }

    private void onProfileSaved(ApiAnswer apiAnswer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, UserInfoFirstActivity.this)) {
            onResult(apiAnswer.getBody());
        } else {
            setLoading(false);
        }
    }

    /**
     * handleError from the base class deals with the throwable once the loader is turned off.
     */
    private void onProfileSaveError(Throwable throwable) {
        setLoading(false);
        handleError(throwable);
    }

    private void showError(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
        setLoading(false);
    }

    /**
     * Glide loads the file only if the avatar view has been laid out. avatarFile is still recorded
     * either way, so Next uploads it and a restored state loads it again.
     */
    @Override
    public void onImageReady(String path) {
        avatarFile = new File(path);
        if (avatar.isLaidOut())
            Glide.with(this)
                    .load(avatarFile)
                    .transform(new GlideCircleTransform(UserInfoFirstActivity.this))
                    .into(avatar);
    }

    /**
     * Saves the birth date, age and local avatar path, plus AddImageUtils' own state, so an
     * in-progress pick survives recreation. Gender is not written here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        imageUtils.saveState(outState);
        outState.putString("birthdate", birthdate);
        outState.putInt("age", age);
        if (avatarFile != null)
            outState.putString("avatarFile", avatarFile.getPath());
    }

    /**
     * The restored avatar file is loaded into the view directly, without the isLaidOut check that
     * onImageReady uses.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUtils.restoreState(savedInstanceState);
        birthdate = savedInstanceState.getString("birthdate");
        age = savedInstanceState.getInt("age");
        String avatarPath = savedInstanceState.getString("avatarFile");
        if (avatarPath != null) {
            avatarFile = new File(avatarPath);
            Glide.with(this)
                    .load(avatarFile)
                    .transform(new GlideCircleTransform(UserInfoFirstActivity.this))
                    .into(avatar);
        }
    }

    /**
     * AddImageUtils is told about the permission result before the base class handles it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.birthday)
    public void onBirthday() {
        // The picker opens at 1970, 1, 1. The callback's month goes straight into Calendar.set,
        // which counts months from 0.
        new DatePickerDialog(this, 1970, 1, 1, new DatePickerDialog.OnActionListener() {

            @Override
            public void onDateSelected(int year, int month, int day) {
                age = calculateAge(year, month, day);
                // Locale.US keeps the digits in ASCII whatever the device locale is, so the stored
                // text stays yyyy-MM-dd.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar date = Calendar.getInstance();
                date.set(year, month, day);

                birthdate = simpleDateFormat.format(date.getTime());
                birthday.setText(birthdate);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    @OnClick(R.id.male)
    public void onMale() {
        gender = Gender.MALE;
        male.setSelected(true);
        female.setSelected(false);
    }

    @OnClick(R.id.female)
    public void onFemale() {
        gender = Gender.FEMALE;
        male.setSelected(false);
        female.setSelected(true);
    }
}
