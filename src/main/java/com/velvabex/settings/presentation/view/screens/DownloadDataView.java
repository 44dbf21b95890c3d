/*
 * Lets the user request a data download sent to an email address. The button is enabled only for a
 * valid trimmed address, and a click sends that address to the presenter if the device is online.
 * The contract methods then update the screen: showProgress spins the button, showRequested
 * switches to a confirmation with the email in bold, onRequestFinished opens DownloadDataDialog on
 * a true result, and onRequestFailed leaves the screen. The button's progress state is the
 * in-flight marker, so the click handler and resetButton both depend on isInProgress.
 */
package com.velvabex.settings.presentation.view.screens;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import javax.inject.Inject;

import com.velvabex.base.data.network.NetworkChecker;
import com.velvabex.base.presentation.view.widget.CustomTypefaceSpan;
import com.velvabex.base.util.ui.EmailValidator;
import com.velvabex.base.datetime.FontLoader;
import com.velvabex.base.presentation.extentions.FragmentExtensions;
import com.velvabex.base.presentation.view.mvp.BaseMvpView;
import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.base.presentation.widget.NimEditText;
import com.velvabex.navigation.Router;
import com.velvabex.settings.presentation.view.dialog.DownloadDataDialog;
import com.velvabex.preferences.presentation.contract.DownloadDataPresenter;
import com.velvabex.preferences.presentation.contract.DownloadDataViewContract;
import com.velvabex.preferences.presentation.di.component.ScreenComponent;

public class DownloadDataView extends BaseMvpView<DownloadDataViewContract, DownloadDataPresenter, ScreenComponent>
        implements DownloadDataViewContract {

    @BindView(2131427944)
    ImageView downloadDataIcon;
    @BindView(2131427946)
    AppCompatTextView downloadDataTitle;
    @BindView(2131427945)
    AppCompatTextView downloadDataInfo;
    @BindView(2131427943)
    NimProgressButton downloadDataBtn;
    @BindView(2131427952)
    NimEditText emailEditText;
    @BindString(2131952269)
    String downloadDataRequestedText;
    @BindString(2131952282)
    String hintEmail;
    @Inject
    NetworkChecker connectivity;
    @Inject
    Router router;

    public DownloadDataView() {
        setToolbarId(2131429869);
    }

    @Override
    public void onViewBound(View view) {
        super.onViewBound(view);
        // Binding runs after the base class has handled the view and before setup, because
        // setupEmailInput reads the bound field and the hint string.
        ButterKnife.bind(this, view);
        setupToolbar();
        setupEmailInput();
    }

    @Override
    public void showProgress() {
        downloadDataBtn.startProgress();
    }

    @Override
    public void showRequested() {
        resetButton(true);
        showRequestedState();
    }

    private void showRequestedState() {
        downloadDataIcon.setImageDrawable(ResourcesCompat.getDrawable(getViewResources(), 2131231527, null));
        downloadDataTitle.setText(2131952270);
        ((View) emailEditText.getParent()).setVisibility(View.GONE);
        // Reads the field again rather than using a stored value, so the address shown is whatever
        // the input holds now.
        showRequestedEmail(getEmail());
    }

    private void showRequestedEmail(String email) {
        String requestedText = String.format(downloadDataRequestedText, email);
        SpannableString spannableString = new SpannableString(requestedText);
        // Only the first occurrence is bolded. Nothing is bolded if the template does not put the
        // email into the text.
        if (requestedText.contains(email)) {
            int startEmailIndex = requestedText.indexOf(email);
            CustomTypefaceSpan spanEmail = new CustomTypefaceSpan(FontLoader.load(getViewContext(), "graphik_bold"), false, Color.BLACK, null);
            spannableString.setSpan(spanEmail, startEmailIndex, startEmailIndex + email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        downloadDataInfo.setText(spannableString);
    }

    @Override
    public void onRequestFinished(boolean result) {
        // Restores the non-done label in every case. The dialog opens only when the result is
        // true.
        resetButton(false);
        if (result) {
            DownloadDataDialog.open(getViewContext());
        }
    }

    @Override
    public void onRequestFailed() {
        resetButton(false);
        router.goBack();
    }

    private void resetButton(boolean isDone) {
        // Does nothing if the button is not spinning, so repeated calls leave the label unchanged.
        if (downloadDataBtn.isInProgress()) {
            downloadDataBtn.stopProgress();
            // The label is changed in the stop callback, after the button has stopped. isDone
            // chooses between the two label resources.
            downloadDataBtn.stopWithCallback(() -> downloadDataBtn.setText(isDone ? 2131952810 : 2131951899));
        }
    }

    @OnClick(2131427943)
    void downloadDataBtnClicked() {
        // Validity is checked again here because the IME Done action calls this method directly,
        // even while the button is disabled.
        if (!isEmailValid()) {
            FragmentExtensions.showToast(this, 2131952899, 0);
            return;
        }

        if (connectivity.isConnected()) {
            // A spinning button means a request is already in flight, so another tap sends
            // nothing.
            if (!downloadDataBtn.isInProgress()) {
                presenter.requestData(getEmail());
            }
        } else {
            FragmentExtensions.showToast(this, 2131953091, 0);
        }
    }

    final void setButtonEnabled(boolean isEnabled) {
        downloadDataBtn.setEnabled(isEnabled);
        // The disabled state is also shown as half opacity.
        downloadDataBtn.setAlpha(isEnabled ? 1 : 0.5f);
    }

    private void setupEmailInput() {
        emailEditText.setHint(hintEmail.toUpperCase());
        // Sets the starting state from the current text before the watcher is attached, so an
        // empty field starts with the button disabled.
        setButtonEnabled(isEmailValid());
        emailEditText.addTextChangedListener(new EmailTextWatcher(this));
        emailEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                downloadDataBtnClicked();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    final boolean isEmailValid() {
        String email = getEmail();
        // Empty input returns false before EmailValidator is called.
        return !TextUtils.isEmpty(email) && EmailValidator.isValid((CharSequence) email);
    }

    private String getEmail() {
        return emailEditText.getText().toString().trim();
    }

    private void setupToolbar() {
        setNavigationClickListener(v -> router.goBack());
        setToolbarTitle(2131953481);
    }

    @Override
    public void setEmail(String email) {
        // Goes through setText, so attached text watchers run just as they do for typed input.
        emailEditText.setText(email);
    }

    @Override
    public void setupComponent() {
        // Builds this screen's component from the parent component. inject then uses it to fill
        // the @Inject fields such as connectivity and router.
        component = ScreenComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(ScreenComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return 2131624378;
    }
}
