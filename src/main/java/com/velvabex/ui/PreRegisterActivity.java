/*
 * Collects an email for a phone number passed in through start, and submits both as a
 * pre-registration request. The phone arrives as an intent extra and is shown in a text view. A
 * text watcher enables the next button only while the email field matches the platform email
 * pattern. Clicking next stores the phone in preferences, swaps the button for a progress view and
 * sends the request. The answer code then picks the status screen or a toast.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.PreRegisterRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PreRegisterStatus;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

public class PreRegisterActivity extends BaseActivity {

    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.phone)
    NimTextView phoneNumber;
    @BindView(R.id.next)
    NimTextView nextBtn;
    @BindView(R.id.email)
    NimEditText emailEdit;

    /**
     * These two fields are not view bindings. getComponent().inject in onCreate fills them, and
     * that must happen before any click reaches register.
     */
    PreferenceUtils preferenceUtils;
    NimApi nimApi;

    public static void start(Context context, String phone){
        Intent starter = new Intent(context, PreRegisterActivity.class);
        // onCreate reads the same key back, so both sides must use this exact string.
        starter.putExtra("Phone_key", phone);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_pre_register);
        String phone = getIntent().getStringExtra("Phone_key");
        // The button starts disabled and grey because the email field is empty when the screen
        // first appears.
        setNextButtonState(false);
        phoneNumber.setText(phone);
        applyFont();
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setNextButtonState(isValidEmail(s));
            }
        });
        emailEdit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> handleEditorAction(v, actionId, event));
    }

    static boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean processed = false;
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            // the event is left to the default handling
        }
        return processed;
    }

    @OnClick(R.id.next)
    public void register() {
        String phone = phoneNumber.getText().toString();
        String email = emailEdit.getText().toString();
        // The phone is saved before the checks below, so it is stored even when the email is
        // invalid and no request is sent.
        preferenceUtils.setPreRegisteredPhone(phone);
        if(!TextUtils.isEmpty(phone) && isValidEmail(email)) {
            setLoading(true);
            // The request passes through HttpUtils.ioToMainTransformer before subscribe. Both
            // handlers reset the loading state, so the button comes back after a success and after
            // a failure.
            subscriptions.add(nimApi.preRegister(ScaleFactor.scale64(), new PreRegisterRequest(phone, email)).compose(HttpUtils.ioToMainTransformer()).subscribe(this::handleRegisterAnswer, this::handleRegisterError));

        }
    }

    private void handleRegisterAnswer(ApiAnswer apiAnswer){
        setLoading(false);
        // Code 0 opens the status screen with the body cast to PreRegisterStatus, and code 203
        // opens it with null. Any other code shows the server message and leaves the user on this
        // screen to try again.
        if(apiAnswer.code() == 0){
            PreRegisterStatusActivity.start(this, (PreRegisterStatus) apiAnswer.getBody());
        } else if(apiAnswer.code() == 203) {
            PreRegisterStatusActivity.start(this, null);
        } else{
            Toast.makeText(this,  apiAnswer.message(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleRegisterError(Throwable e){
        setLoading(false);
        // An error only resets the loading state and prints the stack trace; the user sees no
        // message.
        e.printStackTrace();
    }

    private void applyFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf");
        emailEdit.setTypeface(typeface);
    }

    private boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void setNextButtonState(boolean enabled) {
        nextBtn.setBackgroundResource(enabled ? R.drawable.continue_button_green_drawable : R.drawable.continue_button_grey_drawable);
        nextBtn.setEnabled(enabled);
    }

    private void setLoading(boolean loading){
        // The button and the progress view are mutually exclusive: while loading, the button is
        // gone, so it cannot be clicked again.
        nextBtn.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE :View.GONE);
    }

}
