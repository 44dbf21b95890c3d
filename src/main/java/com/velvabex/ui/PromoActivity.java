/*
 * Routes a returning user past the promo screen, and otherwise shows the promo layout with privacy
 * and terms links and a button leading to authentication. onCreate reads the stored user and
 * pre-registered phone from the injected preference store, so injection has to come before that
 * lookup. Link taps come back as string tags and open the matching URL resource through a view
 * intent. The device's Android ID is written to preferences at the end of every onCreate.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Keep;
import android.text.TextUtils;
import android.webkit.URLUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.tutorial.FakeMainActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimLinkUtils;
import com.velvabex.utils.PreferenceUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public class PromoActivity extends BaseActivity {

    @Inject PreferenceUtils preferenceUtils;

    @BindView(R.id.privacy) NimTextView privacyPolicy;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context, such as the
     * application or a service, which Android requires for starting an activity from outside one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PromoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before getUser below; until then preferenceUtils is null and the lookup would
        // throw.
        getComponent().inject(this);

        // Order matters: a stored user missing an avatar or a name goes to the info step (it
        // takes both), then an unseen tutorial, else the main screen. With no user, a
        // saved pre-registered phone goes to the status screen.
        User user = preferenceUtils.getUser();
        if (user != null) {
            if (TextUtils.isEmpty(user.getAvatarUrl())) {
                UserInfoFirstActivity.start(this);
            } else if (TextUtils.isEmpty(user.getName())) {
                startActivity(new Intent(this, UserInfoFirstActivity.class));
            } else if (!preferenceUtils.isSeenNewTutorial()) {
                FakeMainActivity.launch(this);
            } else {
                MainActivity.start(this);
            }
            finish();
        } else if (!TextUtils.isEmpty(preferenceUtils.getPreRegisteredPhone())) {
            PreRegisterStatusActivity.start(this, null);
            finish();
        }

        setContentView(R.layout.activity_promo);

        String link = getString(R.string.promo_terms_link);
        // The two tag strings are the values later handed to onLinkSelected, so they must match
        // its switch cases exactly.
        NimLinkUtils.setTextWithActionLinks(privacyPolicy, link,
                tag -> onLinkSelected(tag),
                "openPrivacyLink", "openTermsLink");

        saveAndroidId();
    }

    private void onLinkSelected(Object tag) {
        String source;
        // A tag that is neither case falls through and does nothing.
        switch ((String) tag) {
            case "openPrivacyLink":
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                source = getString(R.string.privacy_policy_url);
                // Only a URL that URLUtil accepts is opened; otherwise the tap is silently ignored
                // instead of firing a view intent with a malformed URI.
                if (URLUtil.isValidUrl(source)) {
                    privacyIntent.setData(Uri.parse(source));
                    startActivity(privacyIntent);
                }
                break;
            case "openTermsLink":
                Intent termsIntent = new Intent(Intent.ACTION_VIEW);
                source = getString(R.string.terms_url);
                if (URLUtil.isValidUrl(source)) {
                    termsIntent.setData(Uri.parse(source));
                    startActivity(termsIntent);
                }
                break;
        }
    }

    private void saveAndroidId() {
        // ANDROID_ID is read from the secure settings provider on each creation and overwrites any
        // previously stored device id.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        preferenceUtils.setDeviceId(androidId);
    }

    @OnClick(R.id.complete_registration)
    public void onLoginClicked() {
        startActivity(new Intent(this, AuthActivity.class));
    }

    /**
     * Retrofit endpoint: a GET to the relative path api/check_version with one fixed header, whose
     * JSON response is mapped onto Version.
     */
    public interface PromoApi {
        @Headers({"VELVABEX_AUTH: YOUR_AUTH_TOKEN"})
        @GET("api/check_version")
        Call<Version> checkVersion();
    }

    @Keep
    @SuppressWarnings("unused")
    public static class Version {
        public int version;
        public int critical;
    }
}
