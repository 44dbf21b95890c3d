/*
 * Runs a three-step phone sign-in screen in one layout: phone entry (step 0), SMS code entry (step
 * 1) and an optional invite code (step 2), with setStep showing or hiding the views for each step.
 * The next button, the keyboard actions and the code view's onDone all go through btnClick, which
 * picks the next request from the current step. Every server call is piped through applySchedulers
 * and added to subscriptions, and setLoading swaps the next button for a progress bar until the
 * callback runs. A registrationAllowed flag fetched at creation decides whether step 0 sends the
 * SMS at once or checks the number's pre-registration status first. A verified code stores the
 * session, then opens the main screen, the tutorial or profile setup.
 */
package com.velvabex.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.R;
import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Country;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.AuthCodeRequest;
import com.velvabex.models.newapi.request.PhoneRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.AuthResponse;
import com.velvabex.models.newapi.response.PreRegisterStatus;
import com.velvabex.models.newapi.response.RegistrationAllowed;
import com.velvabex.ui.adapters.CountrySpinnerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.tutorial.FakeMainActivity;
import com.velvabex.ui.view.AuthCodeView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.PhoneEditText;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Also acts as the code view's listener: onDone submits like the next button, and
 * onCompleteChanged enables the button as the digits fill in.
 */
public class AuthActivity extends BaseActivity implements AuthCodeView.AuthCodeOnListener {

    /**
     * Intent extra key for the phone number to prefill
     */
    private static final String AUTH_PHONE_NUMBER_KEY = "AUTH_PHONE_KEY";

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.image_title)
    ImageView imageTitle;

    @BindView(R.id.phone_screen_title)
    NimTextView phoneScreenTitle;

    @BindView(R.id.text_title)
    NimTextView textTitle;

    @BindView(R.id.auth_description)
    NimTextView description;

    @BindView(R.id.phone_number_view)
    PhoneEditText phoneNumberView;

    @BindView(R.id.referral_code)
    EditText referralCode;

    @BindView(R.id.auth_code_view)
    AuthCodeView authCodeView;

    @BindView(R.id.next_btn)
    NimTextView nextBtn;

    @BindView(R.id.resend_code)
    NimTextView resendCode;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.country)
    Spinner spinnerCountry;

    private CountrySpinnerAdapter countryAdapter;

    /**
     * These are not assigned in this class; they are read only after onCreate has called
     * getComponent().inject(this).
     */
    NimApi api;
    PreferenceUtils preferences;
    AnalyticUtils analytics;

    /**
     * Current screen: 0 for phone, 1 for SMS code, 2 for invite code. It is written only at the
     * end of setStep, and btnClick, onBackPressed and getRequestId branch on it.
     */
    private int step = 0;
    /**
     * Id returned by a successful SMS request and sent back with the typed code in
     * buildAuthCodeRequest.
     */
    private String requestId;
    /**
     * Starts as the stored referral code. submitInvite replaces it with the typed code, and
     * skipInvite empties it so the verify request is built without it.
     */
    private String inviteCode;
    /**
     * Set from each SMS response, with a missing value treated as true. When true, the code step
     * goes on to the invite step instead of verifying at once.
     */
    private boolean isNewUser = true;

    /**
     * The only tasks posted to it are resend countdown ticks, so removeCallbacksAndMessages(null)
     * stops the countdown.
     */
    private Handler handler = new Handler();

    /**
     * Starts true, so step 0 sends the SMS directly until the server answers. Only an accepted
     * answer with a body changes it.
     */
    private boolean registrationAllowed = true;

    /**
     * Full raw number captured when the confirm dialog opens or the pre-registration check starts.
     * It is used for the SMS request, PreRegisterActivity and the new-user record.
     */
    private String rawPhoneNumber;

    /**
     * Helper method for cleaner start from another activity.
     *
     * @param context Base context
     * @param phone   Phone number for auth form. Can be null
     */
    public static void launch(Context context, @Nullable String phone) {
        // A null phone still adds the extra, so onCreate takes the prefill branch and skips the
        // permission request.
        Intent starter = new Intent(context, AuthActivity.class);
        starter.putExtra(AUTH_PHONE_NUMBER_KEY, phone);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        getComponent().inject(this);

        // The spinner setup reorders this list in place before handing it to the adapter.
        List<Country> countryList = loadCountries();
        setupCountrySpinner(countryList);

        inviteCode = preferences.getReferalCode();
        authCodeView.setListener(this);
        // Adds the underline flag to the existing paint flags of the resend/skip link.
        resendCode.setPaintFlags(resendCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Intent intent = getIntent();
        // Prefill comes from the launch extra if present. Otherwise the permission is requested
        // with the button disabled, or the device line number is read when permission is already
        // held.
        if (intent.hasExtra(AUTH_PHONE_NUMBER_KEY)) {
            String phoneNumber = intent.getStringExtra(AUTH_PHONE_NUMBER_KEY);
            phoneNumberView.setText(phoneNumber);
        } else if (!hasPhonePermission()) {
            // 17 is only the request code; onRequestPermissionsResult does not check it.
            requestPhonePermission(17);
            applyNextButtonState(false);
        } else {
            String phoneNumber = readDevicePhoneNumber();
            phoneNumberView.setText(phoneNumber);
        }

        // Before Lollipop the indeterminate spinner is tinted black with a color filter.
        if (!PlatformUtils.hasLollipop()) {
            progress.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }

        setupReferralCode();
        setupPhoneInput();
        // Tapping the empty container takes focus from the inputs and hides the keyboard.
        container.setOnFocusChangeListener((v, hasFocus) -> onContainerFocusChanged(v, hasFocus));
        // Asked once per creation; on failure the error is printed and registrationAllowed stays
        // true.
        subscriptions.add(api.getRegistrationAllowed(ScaleFactor.scale63())
                .compose(applySchedulers())
                .subscribe(response -> checkRegistrationAllowed(response),
                        AuthActivity::printError));
    }

    final void onContainerFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            hideKeyboard();
        }
    }

    private void checkRegistrationAllowed(ApiAnswer<RegistrationAllowed> response) {
        // Keeps the default unless handleApiAnswer accepts the answer and a body is present.
        if (ErrorMsgUtils.handleApiAnswer(response)
                && response.getBody() != null) {
            this.registrationAllowed = response.getBody().registrationAllowed;
        }
    }

    private static void printError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on delete is reported as not handled instead of going to the superclass.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    private void setupPhoneInput() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/graphik_medium.ttf");
        phoneNumberView.setTypeface(font);
        // This listener drives the button until the first setStep call, which swaps it out on step
        // 0 and removes it on steps 1 and 2.
        phoneNumberView.setOnValidChangeListener(this::updateNextButton);
        // Applying the phone from the input acts like tapping next.
        phoneNumberView.setOnApplyListener(this::onPhoneApplied);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are mapped through the adapter, so the reordered list decides which
                // country a position means.
                Country country = countryAdapter.getCountry(position);
                phoneNumberView.setCountry(country);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same effect as setNextButtonEnabled; both only forward to applyNextButtonState.
     */
    private void updateNextButton(boolean enabled) {
        applyNextButtonState(enabled);
    }

    private void onPhoneApplied(String phone) {
        btnClick();
    }

    private void setupReferralCode() {
        referralCode.setOnFocusChangeListener((v, hasFocus) -> updateReferralHint(v, hasFocus));
        referralCode.setOnEditorActionListener(this::onReferralEditorAction);
    }

    /**
     * The hint is cleared while the field has focus and restored when focus leaves.
     */
    private void updateReferralHint(View v, boolean hasFocus) {
        if (hasFocus) {
            referralCode.setHint("");
        } else {
            referralCode.setHint(R.string.auth_code_hint_referral_code);
        }
    }

    private boolean onReferralEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter or Done submits through btnClick. Returning false leaves the event to the default
        // handling as well.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            btnClick();
        }
        return false;
    }


    private void setupCountrySpinner(List<Country> countryList) {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String networkCode = tm.getNetworkCountryIso();
        int defaultIndex = 0;
        // The first case-insensitive match of the network country ISO wins.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getCountryISO().equalsIgnoreCase(networkCode)) {
                defaultIndex = i;
                break;
            }
        }
        // Moves the matched country to the front so the spinner selects it by default. Example: a
        // match at index 5 is inserted at 0, which shifts the original to 6, and that copy is
        // removed. A match at 0 or no match leaves the order as it is.
        if (defaultIndex != 0) {
            countryList.add(0, countryList.get(defaultIndex));
            countryList.remove(defaultIndex + 1);
        }
        countryAdapter = new CountrySpinnerAdapter(this, R.layout.item_country, countryList);
        spinnerCountry.setAdapter(countryAdapter);
    }

    /**
     * Returns null when the JSON fails to parse; the error is only printed.
     */
    private List<Country> loadCountries() {
        List<Country> countryList = null;
        try {
            JSONArray countryArray = new JSONArray(readCountriesJson());
            countryList = Country.fromJson(countryArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countryList;
    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8. It
     * returns null on an I/O error.
     */
    private String readCountriesJson() {
        String countriesJson = null;
        try {
            InputStream is = getAssets().open("Countries.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();
            countriesJson = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return countriesJson;
    }

    /**
     * Visibility is recomputed for every view first, then the switch applies the step's texts,
     * timer and button state. The step field is updated last.
     */
    private void setStep(int step) {
        hideKeyboard();
        // The link is hidden on the phone step; on step 2 the same link serves as skip.
        resendCode.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        imageTitle.setVisibility(step == 2 ? View.GONE : View.VISIBLE);
        textTitle.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        spinnerCountry.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        phoneNumberView.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        referralCode.setVisibility(step == 2 ? View.VISIBLE : View.GONE);

        authCodeView.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        phoneScreenTitle.setVisibility(step == 1 ? View.VISIBLE : View.GONE);

        switch (step) {
            case 0:
                // Cancels any running resend countdown when returning to the phone step.
                handler.removeCallbacksAndMessages(null);
                description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                resendCode.setClickable(true);
                description.setText(R.string.auth_description);
                nextBtn.setText(R.string.btn_next);
                // The phone validity listener drives the next button only on step 0; steps 1 and 2
                // detach it so phone edits cannot toggle the button there. Back from the code step,
                // the button follows the number already entered.
                phoneNumberView.setOnValidChangeListener(this::setNextButtonEnabled);
                setNextButtonEnabled(phoneNumberView.isPhoneLengthValid());
                break;
            case 1:
                // Restarts the countdown from zero each time the code step is entered, including
                // when coming back from step 2.
                startResendTimer(0);
                description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                // Overrides the visibility set above so the formatted number replaces the image as
                // the title.
                imageTitle.setVisibility(View.GONE);
                textTitle.setVisibility(View.VISIBLE);
                textTitle.setText(phoneNumberView.getFullFormattedPhoneNumber());
                description.setText(R.string.auth_description_code);
                nextBtn.setText(R.string.login);
                resendCode.setText(R.string.auth_resend_code);
                // The button starts enabled only if the code view already holds a full code, for
                // example after returning from step 2.
                applyNextButtonState(authCodeView.isComplete());
                phoneNumberView.setOnValidChangeListener(null);
                break;
            case 2:
                handler.removeCallbacksAndMessages(null);
                description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                resendCode.setClickable(true);
                description.setText(R.string.auth_referral_description);
                nextBtn.setText(R.string.auth_referral_enter_code);
                resendCode.setText(R.string.auth_invite_skip);
                // Prefills the stored or last typed invite code and puts the cursor at its end.
                referralCode.setText(inviteCode);
                referralCode.setSelection(referralCode.getText().length());
                // Enabled whatever the invite field holds; the server check decides validity.
                applyNextButtonState(true);
                phoneNumberView.setOnValidChangeListener(null);
                break;
        }
        this.step = step;
    }

    private void setNextButtonEnabled(boolean enable) {
        applyNextButtonState(enable);
    }

    /**
     * The enabled state and the background always change together.
     */
    private void applyNextButtonState(boolean isEnabled) {
        int drawable = isEnabled ? R.drawable.bg_next_btn_green : R.drawable.bg_btn_grey_selector;
        nextBtn.setBackgroundResource(drawable);
        nextBtn.setEnabled(isEnabled);
    }

    /**
     * While loading, the next button is gone, so it cannot be tapped again.
     */
    private void setLoading(boolean loading) {
        nextBtn.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns null if the platform call throws, for example when READ_PHONE_STATE is not granted.
     */
    public String readDevicePhoneNumber() {
        TelephonyManager tape = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String phoneNumber = null;
        try {
            phoneNumber = tape.getLine1Number();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneNumber;
    }

    /**
     * Serves the resend link and, with a null view, the first send from step 0 and the
     * pre-registration path. On step 2 the link means skip.
     */
    @OnClick(R.id.resend_code)
    void getRequestId(View view) {
        if (step != 2) {
            // Taken before the dialog opens and reused when the user confirms.
            rawPhoneNumber = phoneNumberView.getFullRawPhoneNumber();
            new ConfirmationDialog.Builder(this)
                    .setTitle(R.string.auth_confirm_number_title)
                    .setMessage(R.string.auth_confirm_number_description, phoneNumberView.getFullFormattedPhoneNumber())
                    .setPositiveButton(R.string.auth_confirm_number_button)
                    .setListener(new ConfirmationDialog.OnActionListener() {

                        @Override
                        public void onConfirm() {
                            requestSms(rawPhoneNumber);
                            // Only a real tap on resend shows the code-sent message; calls from
                            // code pass null.
                            if (view != null) {
                                UiUtils.showMessageDialogById(AuthActivity.this, R.string.auth_message_code_send);
                            }
                        }

                        @Override
                        public void onCancel() {
                            /*empty*/
                        }

                    }).show();
        } else {
            skipInvite();
        }
    }

    /**
     * Emptying inviteCode makes buildAuthCodeRequest omit it before the SMS code is verified.
     */
    private void skipInvite() {
        analytics.logFirebaseEvent("skipInvite", null);
        analytics.sendGoogleEvent("skipInvite", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "skipInvite", null);
        inviteCode = "";
        submitAuthCode();
    }

    /**
     * Shows the progress bar; the success and error callbacks both hide it.
     */
    private void requestSms(String phoneNumber) {
        setLoading(true);
        PhoneRequest request = new PhoneRequest(phoneNumber);
        subscriptions.add(api.requestSmsCode(ScaleFactor.scale1(), request)
                .compose(applySchedulers())
                .subscribe(
                        response -> onSmsRequestResponse(response),
                        AuthActivity.this::onSmsRequestError
                ));
    }

    private void onSmsRequestResponse(ApiAnswer<AuthResponse> response) {
        setLoading(false);
        // An accepted code moves to step 1 with the returned request id. Otherwise the screen
        // stays on its current step.
        if (ErrorMsgUtils.handleErrorCodeWithFlag(response.code(), this, true)) {
            requestId = response.getBody().requestId;
            // A missing isNewUser counts as new, which routes the code step through the invite
            // step.
            isNewUser = response.getBody().isNewUser == null ? true : response.getBody().isNewUser;
            setStep(1);
            // Disables the button even if the code view still holds a complete code from an
            // earlier attempt.
            applyNextButtonState(false);
            analytics.logFirebaseEvent("sms_request_posted", null);
            analytics.sendGoogleEvent("sms_request_posted", null, null, -1L, null, null);
            AppsFlyerLib.getInstance().trackEvent(this, "sms_request_posted", null);
        }
    }

    private void onSmsRequestError(Throwable error) {
        handleError(error);
        setLoading(false);
    }

    @OnClick(R.id.next_btn)
    void btnClick() {
        // Step 0 sends or checks the phone, step 1 verifies or asks for an invite, and step 2
        // checks the typed invite.
        switch (step) {
            case 0:
                // With registration open the number goes straight to the confirm dialog. Otherwise
                // its pre-registration status is asked first.
                if (registrationAllowed) {
                    getRequestId(null);
                } else {
                    checkPhoneRegistration();
                }
                break;
            case 1:
                if (isNewUser) {
                    setStep(2);
                } else {
                    submitAuthCode();
                }
                break;
            case 2:
                analytics.logFirebaseEvent("wroteInvite", null);
                analytics.sendGoogleEvent("wroteInvite", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "wroteInvite", null);
                submitInvite();
                break;
        }
    }

    private void checkPhoneRegistration() {
        setLoading(true);
        rawPhoneNumber = phoneNumberView.getFullRawPhoneNumber();
        subscriptions.add(api.getPreRegisterStatus(ScaleFactor.scale64(), rawPhoneNumber)
                .compose(applySchedulers())
                .subscribe(response -> onPhoneCheckResponse(response), this::onPhoneCheckError));
    }

    private void onPhoneCheckResponse(ApiAnswer<PreRegisterStatus> response) {
        setLoading(false);
        // Code 0 opens the status screen with the body, 203 continues to the SMS confirmation, and
        // 201 opens pre-registration with the number. Any other code shows the server message.
        if (response.code() == 0) {
            PreRegisterStatusActivity.start(this, response.getBody());
        } else if (response.code() == 203) {
            getRequestId(null);
        } else if (response.code() == 201) {
            PreRegisterActivity.start(this, rawPhoneNumber);
        } else {
            UiUtils.showMessageDialog(this, response.message());
        }
    }

    private void onPhoneCheckError(Throwable throwable) {
        setLoading(false);
        throwable.printStackTrace();
    }

    /**
     * Counts up from time to 60, rescheduling itself each second. Example: time 0 shows 60 and
     * time 59 shows 1; at 60 the link becomes clickable with plain text. Each call first removes
     * pending ticks, so only one chain runs.
     */
    private void startResendTimer(int time) {
        handler.removeCallbacksAndMessages(null);
        if (time < 60) {
            handler.postDelayed(() -> {
                        runOnUiThread(() -> startResendTimer(time + 1));
                    }, TimeUnit.SECONDS.toMillis(1)
            );
            resendCode.setTextColor(ContextCompat.getColor(this, R.color.basic_green));
            resendCode.setText(getString(R.string.auth_resend_code_timer, 60 - time));
            resendCode.setClickable(false);
        } else {
            resendCode.setText(R.string.auth_resend_code);
            resendCode.setTextColor(ContextCompat.getColor(this, R.color.black_505050));
            resendCode.setClickable(true);
        }
    }

    /**
     * The typed code is saved to preferences before the server check, so it is kept even when it
     * is rejected.
     */
    private void submitInvite() {
        setLoading(true);
        String code = referralCode.getText().toString();
        inviteCode = code;
        preferences.setReferalCode(inviteCode);
        subscriptions.add(api.checkInviteCode(ScaleFactor.scale3(), code)
                .compose(applySchedulers())
                .subscribe(response -> onInviteResponse(code, response),
                        AuthActivity.this::onInviteError));
    }

    private void onInviteResponse(String code, ApiAnswer<AuthResponse> s) {
        setLoading(false);
        if (ErrorMsgUtils.handleErrorCode(s.code(), this)) {
            // A non-empty userId marks the invite as valid, and the SMS code is then verified with
            // it.
            if (!TextUtils.isEmpty(s.getBody().userId)) {
                inviteCode = code;
                submitAuthCode();
                analytics.logFirebaseEvent("acceptInvite", null);
                analytics.sendGoogleEvent("acceptInvite", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "acceptInvite", null);
            } else {
                // An empty userId is reported through the same handler with code 227.
                ErrorMsgUtils.handleErrorCode(227, this);

                analytics.logFirebaseEvent("wrongInvite", null);
                analytics.sendGoogleEvent("wrongInvite", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "wrongInvite", null);
            }
        }
    }

    private void onInviteError(Throwable error) {
        setLoading(false);
        handleError(error);
    }

    /**
     * Example: a null or empty inviteCode gives the two-argument request, while a non-empty one is
     * added as the third argument.
     */
    private AuthCodeRequest buildAuthCodeRequest() {
        AuthCodeRequest request;
        if (TextUtils.isEmpty(inviteCode)) {
            request = new AuthCodeRequest(requestId, authCodeView.getOTP());
        } else {
            request = new AuthCodeRequest(requestId, authCodeView.getOTP(), inviteCode);
        }
        return request;
    }

    /** With the session stored, the device's push token is registered with the API under it (as MainActivity does). */
    private void onSessionStarted() {
        if (MainActivity.checkPlayServices(this)) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
    }

    /**
     * Reached from step 1 for existing users, and from the invite step after an accepted or
     * skipped invite.
     */
    private void submitAuthCode() {
        setLoading(true);
        AuthCodeRequest request = buildAuthCodeRequest();
        subscriptions.add(api.verifyAuthCode(ScaleFactor.scale2(), request)
                .compose(applySchedulers())
                .subscribe(
                        response -> onAuthCodeResponse(response),
                        AuthActivity.this::onAuthCodeError
                ));
    }

    private void onAuthCodeResponse(ApiAnswer<AuthResponse> response) {
        setLoading(false);
        if (ErrorMsgUtils.handleErrorCodeWithFlag(response.code(), this, true)) {
            // The session id is stored before onSessionStarted starts the push registration.
            preferences.setTokenDigits(response.getBody().sessionId);
            onSessionStarted();
            // A returned user means an existing account, which opens the main screen or the
            // tutorial in a cleared task. Without one, a User built from the returned id and
            // rawPhoneNumber is saved and profile setup opens.
            if (response.getBody().user != null) {
                preferences.setUser(response.getBody().user);
                hideKeyboard();
                trackSmsCodePassed();
                // When isRequestForDelete is set, the tutorial is marked seen, so the main screen
                // opens.
                if (preferences.isRequestForDelete()) {
                    preferences.setSeenNewTutorial(true);
                }
                Intent intent = new Intent(this, preferences.isSeenNewTutorial() ? MainActivity.class : FakeMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                completeRegistration(response.getBody().userId, rawPhoneNumber);
                trackSmsCodePassed();
            }
        }
        // Checked whatever the handler returned: code 101 goes back to the code step, which also
        // restarts the countdown.
        if (response.code() == 101) {
            setStep(1);
        }
    }

    private void onAuthCodeError(Throwable error) {
        setLoading(false);
        handleError(error);
    }


    @Override
    public void onDone() {
        // A completed code submits the current step, the same as the next button.
        btnClick();
    }

    /**
     * Saves a user with only the id and number, then replaces this screen with profile setup.
     */
    private void completeRegistration(@NonNull String userId, @NonNull String phoneNumber) {
        User user = new User(userId, phoneNumber);
        preferences.setUser(user);
        UserInfoFirstActivity.start(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks the steps in reverse, and only step 0 leaves the screen. Leaving the code
        // step clears the typed code.
        switch (step) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                authCodeView.clearOtp();
                setStep(0);
                break;
            case 2:
                setStep(1);
                break;
        }
    }

    private boolean hasPhonePermission() {
        int res = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPhonePermission(int requestCode) {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any request code is accepted. The number is filled only if the first result is granted
        // and the device returns a non-empty line number.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String phone = readDevicePhoneNumber();
            if (!TextUtils.isEmpty(phone)) {
                phoneNumberView.setText(readDevicePhoneNumber());
            }
        }
    }

    @Override
    public void onCompleteChanged(boolean isComplete) {
        // Enables the button once all code digits are entered and disables it when one is removed.
        applyNextButtonState(isComplete);
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks so none run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sent both for existing users and for new users before profile setup.
     */
    private void trackSmsCodePassed() {
        analytics.logFirebaseEvent("sms_code_passed", null);
        analytics.sendGoogleEvent("sms_code_passed", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "sms_code_passed", null);
    }

}
