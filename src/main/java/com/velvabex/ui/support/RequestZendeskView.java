/*
 * Support-request form with a name, an email, a category spinner and a description. setCategory
 * fills the spinner with category names behind a placeholder entry and registers this view as its
 * selection listener, which stores the chosen name as the subject, or an empty subject for the
 * placeholder. send checks the four inputs in order and stops at the first failure with a toast.
 * It then swaps the button for a progress bar, sets custom fields and an anonymous name-and-email
 * identity on the global config, and submits the request.
 */
package com.velvabex.ui.support;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.ui.ZendeskSupport;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.PreferenceUtils;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestZendeskView extends LinearLayout implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.et_name)
    EditText name;

    @BindView(R.id.et_email)
    EditText email;

    @BindView(R.id.zendesk_spinner)
    Spinner categorySpinner;

    @BindView(R.id.ed_description)
    EditText questionBody;

    @BindView(R.id.buttonSend)
    NimTextView buttonSend;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stays null until an item is selected and is empty for the placeholder; send rejects both
     * through TextUtils.isEmpty.
     */
    private String subject;

    /**
     * The same ids CreateArticleActivity uses for its two custom fields.
     */
    private long nicknameFieldId = 114095939212L;
    private long secondFieldId = 114095944952L;

    public RequestZendeskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated and bound first, so applyTypeface inside inflateLayout can reach
        // the fields; the padding uses a different dimension from the article views.
        inflateLayout(R.layout.view_request_zendesk);
        final int padding = (int) getResources().getDimension(R.dimen.stdalone_stdmargin);

        setOrientation(LinearLayout.VERTICAL);
        setPadding(padding, padding, padding, padding);

    }

    public RequestZendeskView(Context context) {
        this(context, null);
    }

    public RequestZendeskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);
        applyTypeface();
    }

    private void applyTypeface() {
        // Loaded from assets each time inflateLayout runs; createFromAsset throws if the file is
        // not present in the assets.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_bold.ttf");
        name.setTypeface(typeface);
        email.setTypeface(typeface);
        questionBody.setTypeface(typeface);
        buttonSend.setTypeface(typeface);
    }

    /**
     * The button and the progress bar are always in opposite states, so the send button cannot be
     * tapped while a request is pending.
     */
    private void setSending(boolean sending) {
        buttonSend.setVisibility(sending ? GONE : VISIBLE);
        progressBar.setVisibility(sending ? VISIBLE : GONE);
    }

    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @OnClick(R.id.buttonSend)
    void send() {
        // Checks run in the order name, email, description, subject, and only the first one that
        // fails is reported.
        if (TextUtils.isEmpty(name.getText().toString())) {
            Toast.makeText(getContext(), getContext().getString(R.string.zendesk_invalid_name), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isValidEmail(email.getText())) {
            Toast.makeText(getContext(), getContext().getString(R.string.zendesk_invalid_email), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(questionBody.getText().toString())) {
            Toast.makeText(getContext(), getContext().getString(R.string.zendesk_invalid_description), Toast.LENGTH_SHORT).show();
            return;
        }

        // Catches both the placeholder selection and a spinner that has never reported a
        // selection.
        if (TextUtils.isEmpty(subject)) {
            Toast.makeText(getContext(), getContext().getString(R.string.zendesk_invalid_subject), Toast.LENGTH_SHORT).show();
            return;
        }

        setSending(true);

        // A new PreferenceUtils is built here with its own Gson; it reads the stored user that
        // supplies the custom field values.
        PreferenceUtils preferenceUtils = new PreferenceUtils(getContext(), new Gson());

        CustomField nicknameCustomField = new CustomField(nicknameFieldId, preferenceUtils.getUser().getNickName());
        CustomField secondCustomField = new CustomField(secondFieldId, preferenceUtils.getUserId());

        List<CustomField> customFields = Arrays.asList(nicknameCustomField, secondCustomField);
        // Changes to the global config persist after this call and are shared with
        // CreateArticleActivity.
        ZendeskConfig.INSTANCE.setCustomFields(customFields);

        Identity identity = new AnonymousIdentity.Builder()
                .withNameIdentifier(name.getText().toString())
                .withEmailIdentifier(email.getText().toString())
                .build();
        ZendeskConfig.INSTANCE.setIdentity(identity);

        RequestProvider provider = ZendeskConfig.INSTANCE.provider().requestProvider();
        CreateRequest request = new CreateRequest();
        request.setSubject(subject);
        request.setDescription(questionBody.getText().toString());
        // The request gets a new list holding the same two fields that were set on the config.
        request.setCustomFields(Arrays.asList(nicknameCustomField, secondCustomField));
        request.setEmail(email.getText().toString());
        provider.createRequest(request, new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest createRequest) {
                // On success the progress bar is hidden and the context is cast to ZendeskSupport
                // and sent back, so this view must live inside that activity.
                setSending(false);
                Toast.makeText(getContext(), R.string.support_email_sent_success, Toast.LENGTH_SHORT).show();
				((ZendeskSupport) getContext()).onBackPressed();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                setSending(false);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            TextView view1 = (TextView) view;
            // Position 0 is the placeholder added by setCategory and maps to an empty subject; any
            // other position uses the row's displayed text, read by casting the row to TextView.
            if (i == 0) {
                subject = "";
            } else {
                subject = view1.getText().toString();
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void setCategory(List<Category> categories) {
        List<String> categoryNames = categoryNames(categories);
        // Adds the placeholder unless the first name already equals it: categories A and B become
        // placeholder, A, B, and no categories becomes just the placeholder.
        if (categoryNames.isEmpty() || !categoryNames.get(0).equals(getContext().getString(R.string.zendesk_select_category))) {
            categoryNames.add(0, getContext().getString(R.string.zendesk_select_category));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getContext(), R.layout.spinner_item, categoryNames);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        // Selections from now on are reported to onItemSelected above, which keeps subject in step
        // with the spinner.
        categorySpinner.setOnItemSelectedListener(this);
    }

    private List<String> categoryNames(List<Category> categories) {
        List<String> categoryNames = new ArrayList<>();
        // A null input yields an empty list, which setCategory still fills with the placeholder;
        // the returned ArrayList is mutable, which the add at index 0 needs.
        if (categories == null) {
            return categoryNames;
        }
        for (Category category : categories) {
            categoryNames.add(category.getName());
        }
        return categoryNames;
    }
}
