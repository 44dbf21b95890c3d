/*
 * Conductor controller that shows the rules web page with a toolbar and an add-data button.
 * onContextAvailable creates and injects the component before any view exists; onCreateView
 * inflates and binds the layout and sets up the toolbar. The f override configures the WebView,
 * loads the rules URL built from the session's guest id and creates a Handler. The g override
 * disposes the profile controller, and the h override removes the handler's pending work and drops
 * it.
 */
package com.velvabex.user.presentation.view.screens;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.core.session.UserSession;
import com.velvabex.base.inject.view.ComponentView;
import com.velvabex.base.presentation.view.widget.NimToolbar;
import com.velvabex.navigation.Navigator;
import com.velvabex.profile.core.loader.ProfileController;
import com.velvabex.profile.domain.model.Profile;
import com.velvabex.users.presentation.di.component.RulesComponent;

public class RulesView extends Controller implements ComponentView<RulesComponent> {

    /**
     * A format string that setupWebView fills with the guest id to build the page URL.
     */
    @BindString(R.string.server_url_base_rules)
    String rulesUrlFormatString;

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.view_toolbar)
    NimToolbar toolbar;
    @BindView(R.id.action_add_data)
    AppCompatTextView addDataBtn;

    Navigator navigator;
    UserSession session;
    AnalyticsKit analytics;
    ProfileController profileController;

    private RulesComponent component;
    /**
     * Created in f and set to null in h after its pending callbacks and messages are removed, so
     * it exists only between those two calls.
     */
    Handler handler;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because Conductor attaches the returned view itself.
        View view = inflater.inflate(R.layout.view_rules, container, false);
        ButterKnife.bind(this, view);
        hideUnused();
        setupToolbar();
        return view;
    }

    private void hideUnused() {
        // No views are hidden at the moment.
    }

    private void setupToolbar() {
        toolbar.setToolbarStyle(22);
        toolbar.setTitle(R.string.rules_toolbar_title);
        // The back arrow goes back through the injected navigator, so injection must already have
        // run.
        toolbar.setOnBackListener(v -> navigator.goBack());
    }

    @Override
    protected void onContextAvailable(Context context) {
        super.onContextAvailable(context);
        // The component has to exist before inject is called, and both run here, so the injected
        // fields are set by the time setupToolbar, setupWebView and the click handler read them.
        createComponent();
        inject(component);
    }

    private void createComponent() {
        component = RulesComponent.RulesComponentFactory.create(getActivity());
    }

    @Override
    protected void f(View view) {
        super.f(view);
        setupWebView();
        handler = new Handler();
    }

    /**
     * Makes the WebView visible, then runs the profile controller with a callback that holds this
     * view.
     */
    final void loadProfile() {
        webView.setVisibility(View.VISIBLE);
        RulesLoadCallback callback = new RulesLoadCallback(this);
        profileController.execute(callback);
    }

    private void setupWebView() {
        String guestId = session.getGuestId();
        // Example: with a format ending in "/%s" and guest id "g1", the URL ends in "/g1".
        String rulesUrl = String.format(rulesUrlFormatString, guestId);
        WebSettings settings = webView.getSettings();
        // The page gets JavaScript and DOM storage; overview mode with a wide viewport scales the
        // page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Accepts third-party cookies for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        // Loading comes after the settings and the chrome client, so the page loads with them in
        // place.
        webView.loadUrl(rulesUrl);
    }

    @Override
    protected void g(View view) {
        // Disposes the profile controller before the super call.
        profileController.dispose();
        super.g(view);
    }

    @Override
    protected void h(View view) {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.h(view);
    }

    @Override
    public void inject(RulesComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.action_add_data)
    void increaseLimit() {
        analytics.logEvent("rules_add_data");
        navigator.openAddData();
    }

    /**
     * True only when the profile is filled and has a first name, last name and birth date that are
     * not empty; if isFilled is false, none of the getters is called.
     */
    private boolean isProfileComplete(Profile profile) {
        boolean basicComplete = profile.isFilled();
        boolean notNulls = basicComplete
                && !TextUtils.isEmpty(profile.getFirstName())
                && !TextUtils.isEmpty(profile.getLastName())
                && !TextUtils.isEmpty(profile.getBirthDate());
        return notNulls;
    }
}
