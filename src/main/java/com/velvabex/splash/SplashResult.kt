/*
 * Enumerates the ten statuses a splash listener can receive from the presenter.
 */
package com.velvabex.splash

enum class SplashResult {
    SUCCESS,
    LAUNCH_AUTH,
    UPDATE_REQUIRED,
    SEND_INTENT,
    IS_EMULATOR,
    BUILD_INSTALL_REFFERER,
    BLOCKCHAIN_KEY_MISSING,
    NEW_PROFILE,
    GDPR_MISSED,
    USER_DELETED,
}
