/*
 * Shows a pre-registration balance and queue position, taken from a status passed in the launching
 * intent or, when none is passed, fetched from the server using the stored pre-registered phone
 * number. Alongside that, onCreate asks the server whether registration is allowed, and the
 * register button is enabled only when the answer says yes. Clicking it hands the stored phone to
 * AuthActivity and closes this screen. Injection has to run before either request is made, and
 * both subscriptions go into the inherited subscriptions collection.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PreRegisterStatus;
import com.velvabex.models.newapi.response.RegistrationAllowed;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import javax.inject.Inject;

public class PreRegisterStatusActivity extends BaseActivity {

    private final static String PRE_REGISTER_STATUS_KEy = "PRE_REGISTER_STATUS_KEy";

    @Inject
    NimApi api;

    @Inject
    PreferenceUtils preferenceUtils;

    @BindView(R.id.balance_tv)
    NimTextView balanceView;

    @BindView(R.id.queue_number_tv)
    NimTextView queueNumberView;

    @BindView(R.id.register_btn)
    NimTextView registerBtn;

    /**
     * The status travels as a Parcelable extra under the key below, and onCreate reads it back
     * with getParcelableExtra.
     */
    public static void start(Context context, PreRegisterStatus status) {

        Intent intent = new Intent(context, PreRegisterStatusActivity.class);
        intent.putExtra(PRE_REGISTER_STATUS_KEy, status);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection has to come first because api and preferenceUtils are used later in this
        // method.
        getComponent().inject(this);

        setContentView(R.layout.activity_pre_register_status);

        // The register button stays disabled until the server allows registration.
        registerBtn.setEnabled(false);
        registerBtn.setClickable(false);

        // This is null when the activity was started without the extra, and then the status is
        // fetched instead.
        PreRegisterStatus status = getIntent().getParcelableExtra(PRE_REGISTER_STATUS_KEy);

        if (status == null) {
            fetchStatus();
        } else {
            showStatus(status);
        }

        // This request runs independently of the status fetch, so the button can become enabled
        // before or after the balance is shown.
        subscriptions.add(api.getRegistrationAllowed(ScaleFactor.scale63())
                .compose(applySchedulers())
                .subscribe((answer) -> this.onRegistrationAnswer(answer),
                        PreRegisterStatusActivity::onRegistrationError)
        );

    }

    private void onRegistrationAnswer(ApiAnswer<RegistrationAllowed> answer) {

        // The button is enabled only when handleApiAnswer accepts the answer and the body's flag
        // is true; no path disables it again.
        if (ErrorMsgUtils.handleApiAnswer(answer)) {
            if (answer.getBody() != null && answer.getBody().registrationAllowed) {

                registerBtn.setEnabled(true);
                registerBtn.setClickable(true);

            }
        }

    }

    /**
     * Failures are only logged, so the button stays disabled.
     */
    private static void onRegistrationError(Throwable t) {

        t.printStackTrace();

    }

    private void showStatus(PreRegisterStatus status) {

        // Both numbers are converted to text before display.
        balanceView.setText(String.valueOf(status.getBalance()));
        queueNumberView.setText(String.valueOf(status.getQueuePosition()));

    }

    private void fetchStatus() {

        String msisdn = preferenceUtils.getPreRegisteredPhone();

        subscriptions.add(api.getPreRegisterStatus(ScaleFactor.scale64(), msisdn)
                .compose(applySchedulers())
                .subscribe(this::onStatusAnswer,
                        PreRegisterStatusActivity::onStatusError));

    }

    private void onStatusAnswer(ApiAnswer<PreRegisterStatus> answer) {

        // Only code 0 counts as success here, unlike the registration answer, which is checked
        // through ErrorMsgUtils.
        if (answer.code() == 0) {

            showStatus(answer.getBody());

        } else {

            // Any other code shows the server's message in a dialog, and the balance and queue
            // fields keep their layout contents.
            UiUtils.showMessageDialog(this, answer.message());

        }

    }

    /**
     * Network or parsing failures are only logged, with no message shown to the user.
     */
    private static void onStatusError(Throwable t) {

        t.printStackTrace();

    }

    @OnClick(R.id.register_btn)
    public void onRegisterClicked() {

        AuthActivity.launch(this, preferenceUtils.getPreRegisteredPhone());
        // Finishing means that going back from the auth screen does not return here.
        finish();

    }

}
