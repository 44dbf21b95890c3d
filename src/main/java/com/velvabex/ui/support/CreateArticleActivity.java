/*
 * Screen where a user submits a support request with an email and a description. Tapping the
 * create button validates both fields and shows progress. It then attaches the stored user's
 * nickname and id as custom fields and sets an anonymous identity keyed by the email on the shared
 * ZendeskConfig. Finally it sends a CreateRequest whose subject is a fixed string resource. The
 * callback hides progress and either finishes the screen after a success toast, or stays open with
 * an error toast so the user can retry.
 */
package com.velvabex.ui.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.utils.PreferenceUtils;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CreateArticleActivity extends BaseActivity {

    @Inject
    PreferenceUtils preferenceUtils;

    @BindView(R.id.email_address_zendesk)
    NimEditText emailView;
    @BindView(R.id.issue_description_zendesk)
    NimEditText messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView, so preferenceUtils is set before the layout's
        // create button can be tapped.
        getComponent().inject(this);
        setContentView(R.layout.activity_create_article);
    }

    @OnClick(R.id.button_zendesk_create)
    void onCreateArticleClicked() {
        String email = emailView.getText().toString();

        // Empty text, or text not matching the platform email pattern, stops here with a toast and
        // nothing is sent.
        if (!isValidEmail(email)) {
            Toast.makeText(this, getString(R.string.zendesk_invalid_email), Toast.LENGTH_SHORT).show();
            return;
        }

        String description = messageView.getText().toString();
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(this, getString(R.string.zendesk_invalid_description), Toast.LENGTH_SHORT).show();
            return;
        }

        // Progress is shown only after both checks pass, so a rejected form never leaves a spinner
        // up.
        showProgress();

        // The two ids are the same ones RequestZendeskView uses for its two custom fields; the
        // values come from the stored preferences.
        List<CustomField> customFields = Arrays.asList(new CustomField(114095939212L, preferenceUtils.getUser().getNickName()),
                new CustomField(114095944952L, preferenceUtils.getUserId()));

        // Stored on the global config as well as on the request below; that config is shared with
        // RequestZendeskView, so the fields and identity from whichever screen sent last stay in
        // place.
        ZendeskConfig.INSTANCE.setCustomFields(customFields);

        Identity identity = new AnonymousIdentity.Builder()
                .withEmailIdentifier(email)
                .build();
        ZendeskConfig.INSTANCE.setIdentity(identity);

        RequestProvider provider = ZendeskConfig.INSTANCE.provider().requestProvider();
        CreateRequest request = new CreateRequest();
        request.setSubject(getString(R.string.zendesk_module_title));
        request.setDescription(description);
        request.setCustomFields(customFields);
        request.setEmail(email);
        provider.createRequest(request, new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest createRequest) {
                hideProgress();
                Toast.makeText(CreateArticleActivity.this, R.string.support_email_sent_success, Toast.LENGTH_SHORT).show();
                // finish runs only on success; onError keeps the screen open with the user's input
                // intact.
                finish();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(CreateArticleActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        });
    }

    private boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty covers both null and empty text, so the matcher only runs on non-empty
        // input.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Overridden so the OnClick annotation can bind the back icon, making it behave exactly like
     * the system back button.
     */
    @Override
    @OnClick(R.id.iv_create_article_back)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
