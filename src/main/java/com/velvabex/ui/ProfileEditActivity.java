/*
 * Lets the stored user edit their profile fields and page through their gallery photos. onCreate
 * reads the user from preferenceUtils and fills the inputs through bindUser. Each onStart clears
 * the photo list and fetches the first page through loadPhotos and onPhotosLoaded, with the
 * loading flag blocking overlapping requests. editUser checks the inputs, copies them into the
 * shared user object and sends it with nimApi.updateProfile. The gender dialog writes into that
 * same object, so a gender choice only reaches the server on save.
 */
package com.velvabex.ui;

import com.velvabex.utils.ErrorMsgUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Gender;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.DatePickerDialog;
import com.velvabex.ui.widget.HackyViewPager;
import com.velvabex.ui.widget.NimPhotoView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.velvabex.R;

import me.grantland.widget.AutofitHelper;

import rx.functions.Action1;

/**
 * Screen for editing the stored user's profile and paging through their photos. A save sends the
 * edited user to the server. onResult then stores the returned user and closes the screen.
 */
public class ProfileEditActivity extends BaseActivity {

    /**
     * Number of photos asked for in each gallery request, and also the amount photoOffset grows by
     * after each successful page, whatever count the server returns.
     */
    private static final int PAGE_SIZE = 10;

    private SamplePhotoAdapter photoAdapter;
    /**
     * Working copy of the profile, read from preferenceUtils in onCreate; the gender dialog and
     * editUser write into it directly, and it is the object updateProfile sends.
     */
    private User user;
    @BindView(R.id.photo_viewpager)
    HackyViewPager photoPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.title)
    NimTextView title;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.username_input)
    EditText usernameInput;
    @BindView(R.id.birthday_input)
    EditText birthdayInput;
    @BindView(R.id.city_input)
    EditText cityInput;
    @BindView(R.id.gender_input)
    EditText genderInput;
    @BindView(R.id.bio_input)
    EditText bioInput;
    @BindView(R.id.firstname_input)
    EditText firstNameInput;
    @BindView(R.id.lastname_input)
    EditText lastNameInput;
    @BindView(R.id.bio_input_count)
    NimTextView bioInputCount;
    /**
     * Labels indexed by Gender ordinal in bindUser, showGenderDialog and onGenderSelected, so
     * their order must match Gender.values().
     */
    private String[] genderNames;
    /**
     * These three fields are filled by ProfileEditActivity_MembersInjector when onCreate calls
     * getComponent().inject(this), and are null before that call.
     */
    PreferenceUtils preferenceUtils;
    NimApi nimApi;
    AnalyticUtils analyticUtils;

    /**
     * Blocks overlapping photo requests. It is set before a request and cleared once the request
     * ends, whether it succeeds or fails.
     */
    private boolean loading;
    /**
     * Photos shown by the pager, in the order pages arrive; cleared by resetPhotos and appended by
     * onPhotosLoaded.
     */
    private List<PhotoItem> photos = new ArrayList<>();
    /**
     * Offset sent to getGallery; it goes back to 0 together with the list in resetPhotos.
     */
    private int photoOffset = 0;

    /**
     * Matches one or more letters from any script, spaces or hyphens, so "Anne-Marie" passes and
     * "J2" or "O'Neil" fail; empty names never reach this check.
     */
    private Pattern nameRegex = Pattern.compile("[\\p{L} -]+");

    /**
     * Passes no extras, because the screen takes all of its data from stored preferences.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, ProfileEditActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must run before the next line, since preferenceUtils is only set by injection.
        getComponent().inject(this);
        user = preferenceUtils.getUser();
        genderNames = getResources().getStringArray(R.array.gender_array);
        // Falls back to three fixed labels when the resource lookup yields null.
        if (genderNames == null) {
            genderNames = new String[] {
                    "Unknown",
                    "Male",
                    "Female"
            };
        }
        photoAdapter = new SamplePhotoAdapter();
        photoPager.setAdapter(photoAdapter);
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(photoPager);
        // With autoRefresh true the tab dots are rebuilt whenever the adapter calls
        // notifyDataSetChanged.
        tabLayout.setupWithViewPager(photoPager, true);
        bioInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // remaining characters of the 140 allowed
                int res = 140 - s.length();
                // The count is not clamped, so 150 characters shows -10; this watcher only
                // displays the number and limits nothing.
                bioInputCount.setText(String.valueOf(res));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initTypefaces();
        // Runs after genderNames is set, because bindUser indexes that array.
        bindUser(user);
        AutofitHelper.create(title);
    }

    private void initTypefaces() {
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf");
        nameInput.setTypeface(boldTypeface);
        usernameInput.setTypeface(boldTypeface);
        birthdayInput.setTypeface(boldTypeface);
        cityInput.setTypeface(boldTypeface);
        genderInput.setTypeface(boldTypeface);
        bioInput.setTypeface(boldTypeface);
        firstNameInput.setTypeface(boldTypeface);
        lastNameInput.setTypeface(boldTypeface);
    }

    private void bindUser(final User user) {
        nameInput.setText(user.getDisplayName());
        // Puts the cursor after the last character of the display name.
        nameInput.setSelection(user.getDisplayName().length());
        usernameInput.setText(user.getNickName());
        birthdayInput.setText(user.getBirthdate());
        firstNameInput.setText(user.getFirstName());
        lastNameInput.setText(user.getLastName());
        cityInput.setText(user.getCity());
        // When the gender is null the gender field keeps whatever the layout gave it.
        if (user.getGender() != null)
        genderInput.setText(genderNames[user.getGender().ordinal()]);
        bioInput.setText(user.getAbout());
    }

    /**
     * Clears the list and notifies the adapter before fetching, so stale pages disappear at once.
     * If a request is still running, loadPhotos returns without fetching, and that earlier
     * request's result is what fills the list.
     */
    private void resetPhotos() {
        photos.clear();
        photoAdapter.notifyDataSetChanged();

        photoOffset = 0;

        loadPhotos();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and again on each return, for example from
        // UserGalleryActivity, so the pager reflects the current gallery.
        resetPhotos();
    }

    /**
     * 0 or 1 pages hides the dots; 2 to 5 pages uses wrap_content; 6 or more pages, for example 7,
     * uses the fixed max width from user_view_tablayout_max_width.
     */
    private void updateTabLayout(int pageCount) {
        if (pageCount < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = tabLayout.getLayoutParams();
            lp.width = pageCount > 5? getResources().getDimensionPixelSize(R.dimen.user_view_tablayout_max_width) : ViewGroup.LayoutParams.WRAP_CONTENT;
            tabLayout.setLayoutParams(lp);
        }
    }

    @OnClick(R.id.back_button)
    public void onCancel() {
        finish();
    }

    @OnClick(R.id.edit_avatar_text)
    public void onEditAvatar() {
        UserGalleryActivity.start(this);
    }

    @OnClick(R.id.birthday_input)
    public void onBirthdayInput() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar now = Calendar.getInstance();
        try {
            // On empty or unparsable text the ParseException is caught and now stays at today's
            // date, so the picker opens on today.
            now = parseBirthday(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The month is Calendar's zero-based MONTH, and onDateSelected feeds the month it receives
        // straight back into Calendar.set, so the widget must use the same base.
        DatePickerDialog datePikerDialog = new DatePickerDialog(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), new DatePickerDialog.OnActionListener() {
            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar calendar = Calendar.getInstance();
                // set replaces only the date fields; the time of day stays on the calendar but the
                // pattern drops it.
                calendar.set(year, month, dayOfMonth);
                // For example year 1990, month 0 and day 5 formats as "1990-01-05".
                String birthday = dateFormat.format(calendar.getTime());
                birthdayInput.setText(birthday);
            }

            @Override
            public void onCancel() {
            }
        });

        datePikerDialog.show();
    }

    /**
     * Throws ParseException when the text does not start with a yyyy-MM-dd date. SimpleDateFormat
     * is lenient by default, so "2001-13-01" rolls over to January 2002.
     */
    private Calendar parseBirthday(final SimpleDateFormat dateFormat) throws ParseException {
        Calendar now;
        now = Calendar.getInstance();
        now.setTime(dateFormat.parse(birthdayInput.getText().toString()));
        return now;
    }

    @OnClick(R.id.gender_input)
    public void showGenderDialog() {
        // A value of -1 opens the list with no item checked.
        int checkedItem = user.getGender() != null ? user.getGender().ordinal() : -1;
        new AlertDialog.Builder(this).setSingleChoiceItems(genderNames, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                onGenderSelected(dialog, which);
            }
        }).show();
    }

    /**
     * which is both the index into genderNames and the Gender ordinal. The choice is only stored
     * on user and is sent when the user saves, and the dialog closes on the first tap.
     */
    private void onGenderSelected(final DialogInterface dialog, final int which) {
        user.setGender(Gender.values()[which]);
        genderInput.setText(genderNames[user.getGender().ordinal()]);
        dialog.dismiss();
    }

    /**
     * Checks run in order: display name, birthdate, optional city and bio, first and last name
     * patterns, then the pair rule. showProgress runs first, so every rejecting branch calls
     * hideProgress before returning.
     */
    @OnClick(R.id.save_button)
    public void editUser() {
        showProgress();
        String displayName = nameInput.getEditableText().toString().trim();
        if (displayName.length() > 0) {
            user.setDisplayName(displayName);
            String birthdate = birthdayInput.getEditableText().toString().trim();
            if (birthdate.length() > 0) {
                user.setBirthdate(birthdate);
                String city = cityInput.getEditableText().toString().trim();
                // An empty city leaves the user's previous city unchanged, so clearing the field
                // cannot blank it.
                if (!TextUtils.isEmpty(city)) {
                    user.setCity(city);
                }
                String bio = bioInput.getEditableText().toString().trim();
                if (bio.length() > 0) {
                    // The emptiness test uses the trimmed text but the untrimmed text is stored; a
                    // whitespace-only bio keeps the old value.
                    user.setAbout(bioInput.getEditableText().toString());
                }

                String firstName = firstNameInput.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(firstName)) {
                    if (nameRegex.matcher(firstName).matches()) {
                        user.setFirstName(firstName);
                        // These analytics events fire for each valid name before the pair check
                        // below, so they are sent even when that check then rejects the save.
                        analyticUtils.logFirebaseEvent("fullName", null);
                        analyticUtils.sendGoogleEvent("4", null, null, -1L, null, null);
                    } else {
                        Toast.makeText(this, R.string.gender_validation_first_name, Toast.LENGTH_LONG).show();
                        hideProgress();
                        return;
                    }
                }

                String lastName = lastNameInput.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(lastName)) {
                    if (nameRegex.matcher(lastName).matches()) {
                        user.setLastName(lastName);
                        analyticUtils.logFirebaseEvent("fullName", null);
                        analyticUtils.sendGoogleEvent("4", null, null, -1L, null, null);
                    } else {
                        Toast.makeText(this, R.string.gender_validation_last_name, Toast.LENGTH_LONG).show();
                        hideProgress();
                        return;
                    }
                }
                // first and last name must be given together
                if(!TextUtils.isEmpty(firstName) ^ !TextUtils.isEmpty(lastName)) {
                    Toast.makeText(this,
                            R.string.gender_validation_name,
                            Toast.LENGTH_SHORT).show();
                    hideProgress();
                    return;
                }
                // Takes the avatar URL from the stored user rather than from the copy read in
                // onCreate, so an avatar saved to preferences in the meantime is the one sent.
                user.setAvatarUrl(preferenceUtils.getUser().getAvatarUrl());

                // Server answers go to handleApiError (a success hands its body to onResult) and
                // transport errors to handleError.
                this.subscriptions.add(nimApi.updateProfile(ScaleFactor.scale6(),user).compose(applySchedulers()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleApiError((ApiAnswer) o);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleFailure(throwable);
                    }
                }));
            } else {
                // Reached when the birthdate is blank.
                Toast.makeText(this, getString(R.string.warning_cant_be_blank, getString(R.string.bio_hint)), Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        } else {
            // Reached when the display name is blank.
            Toast.makeText(this, getString(R.string.warning_cant_be_blank, getString(R.string.name_hint)), Toast.LENGTH_SHORT).show();
            hideProgress();
        }
    }

    private void handleApiError(ApiAnswer apiAnswer) {
        // Only when handleApiAnswerWithContext returns true is the body passed to onResult.
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, ProfileEditActivity.this)) {
            onResult(apiAnswer.getBody());
        }
    }

    private void handleFailure(Throwable throwable) {
        // Passes transport errors to the handleError inherited from BaseActivity.
        handleError(throwable);
    }

    @Override
    protected <T> void onResult(T user) {
        // The body must be a UserResponse; any other type throws ClassCastException here. Storing
        // it replaces the user that later screens read from preferences.
        UserResponse userResponse = (UserResponse)user;
        User profile = userResponse.user;
        preferenceUtils.setUser(profile);
        finish();
    }

    private void loadPhotos() {
        // The flag is set before the null check on user, and the callbacks below clear it.
        if (!loading) {
            loading = true;
            if (user != null) {
                // Requests PAGE_SIZE photos starting at photoOffset, for the id that
                // ScaleFactor.scale46 builds from the user's uid.
                this.subscriptions.add(nimApi.getGallery(ScaleFactor.scale46(user.getUid()), PAGE_SIZE, photoOffset).compose(applySchedulers()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        onPhotosLoaded((ApiAnswer) o);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Clearing the flag lets a later call retry; photos and photoOffset are
                        // left as they were.
                        loading = false;
                        logError(throwable);
                    }
                }));
            }
        }
    }

    private void onPhotosLoaded(final ApiAnswer apiAnswer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, ProfileEditActivity.this)) {
            // The tab dots are sized from this page's photo count alone.
            updateTabLayout(((GalleryResponse)apiAnswer.getBody()).photos.size());

            photos.addAll(((GalleryResponse)apiAnswer.getBody()).photos);
            // Advances by PAGE_SIZE even when fewer photos come back; for example 3 returned
            // photos still moves the offset from 0 to 10.
            photoOffset += PAGE_SIZE;
            photoAdapter.notifyDataSetChanged();
        }
        // Cleared on both the success and the rejected-answer path, so the next loadPhotos can
        // run.
        loading = false;
    }

    private static void logError(final Throwable throwable) {
        // Only prints the stack trace; nothing is shown on screen.
        throwable.printStackTrace();
    }

    /**
     * Serves one page per entry in photos, and getCount ties the page count to that list.
     */
    class SamplePhotoAdapter extends ViewPagerAdapter {

        private SamplePhotoAdapter() {
        }

        @Override
        public View createPage(final int position, final ViewPager viewPager) {
            View view;
            if (photos.size() < position) {
                view = new ProgressBar(viewPager.getContext(), null, android.R.attr.progressBarStyleLarge);
            } else {
                NimPhotoView photoView = new NimPhotoView(viewPager.getContext());
                // Loads the photo's image URL into the page view through Glide, using the pager's
                // context.
                UiUtils.loadImageIntoView(Glide.with(viewPager.getContext()), photos.get(position).getImageUrl(), photoView);
                photoView.setUserInteractionEnabled(false);
                view = photoView;
            }
            // Both kinds of page open the full-screen viewer on tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhotoClick(v);
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // After call to notifyDataSetChanged() every view need to be redrawn
            return POSITION_NONE;
        }

        private void onPhotoClick(final View view) {
            if (user != null && photos != null && !photos.isEmpty()) {
                // Opens the viewer at the pager's current item rather than at a position stored on
                // the tapped view.
                PhotoPagerActivity.openPhotoAtPosition(ProfileEditActivity.this, user.getUid(), photoPager.getCurrentItem());
            }
        }
    }
}
