/*
 * Holds int identifiers for string resources: the app name, the enable, install and update prompts
 * with their button, text and title variants, plus unsupported text, a notification ticker, an
 * unknown-issue message, wearable update text, open-on-phone text, and short and long sign-in
 * button labels.
 */
package com.ralrarex.attestationlibrary;

public final class R$string {
    public static final int app_name = 2131951776;
    public static final int common_google_play_services_enable_button = 2131951858;
    public static final int common_google_play_services_enable_text = 2131951859;
    public static final int common_google_play_services_enable_title = 2131951860;
    public static final int common_google_play_services_install_button = 2131951861;
    public static final int common_google_play_services_install_text = 2131951862;
    public static final int common_google_play_services_install_title = 2131951863;
    /**
     * The ids are not all consecutive; the gap before this one shows that each id is bound to its
     * name, not to its position.
     */
    public static final int common_google_play_services_notification_ticker = 2131951865;
    public static final int common_google_play_services_unknown_issue = 2131951866;
    public static final int common_google_play_services_unsupported_text = 2131951867;
    public static final int common_google_play_services_update_button = 2131951868;
    public static final int common_google_play_services_update_text = 2131951869;
    public static final int common_google_play_services_update_title = 2131951870;
    public static final int common_google_play_services_updating_text = 2131951871;
    public static final int common_google_play_services_wear_update_text = 2131951872;
    public static final int common_open_on_phone = 2131951873;
    public static final int common_signin_button_text = 2131951874;
    public static final int common_signin_button_text_long = 2131951875;

    private R$string() {
    }
}
