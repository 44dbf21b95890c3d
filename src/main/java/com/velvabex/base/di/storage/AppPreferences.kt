/*
 * Wraps one private SharedPreferences file that holds the app's persisted settings, tokens,
 * timestamps and flags. Values are read and written either through delegated properties built by
 * the util2 extension helpers or through paired get/set methods. The setters write with apply(),
 * so a change is visible in memory at once and reaches disk asynchronously. Two of the delegates
 * also receive BehaviorSubjects, which lets observeSelfId stream profile id changes.
 * resetPreservingDeviceId wipes the file but carries the device id and critical version across the
 * wipe.
 */
package com.velvabex.base.di.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.velvabex.base.util2.boolean
import com.velvabex.base.util2.int
import com.velvabex.base.util2.long
import com.velvabex.base.util2.putDouble
import com.velvabex.base.util2.string
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class AppPreferences(private val context: Context, @Suppress("UNUSED_PARAMETER") gson: Gson) {

    /**
     * Opened in MODE_PRIVATE under PREF_FILE_NAME; every accessor in this class, including getFlag
     * and the public getter below, works on this one instance.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Hands out the same instance, so other code can read or edit keys that this class does not
     * wrap.
     */
    val sharedPreferences: SharedPreferences get() = preferences

    var appBuildVersion by preferences.int(BUILD_VERSION_CODE, 0)

    var lastAppUpdateTime by preferences.long(LAST_APP_UPDATE_TIME, 0)

    /**
     * The default is true, so the dark theme is on until a false value is stored.
     */
    var darkTheme by preferences.boolean(IS_DARK_THEME_KEY, true)

    var velvabexAuthToken: String by preferences.string(TOKEN_DIGITS_KEY, "")

    var deviceId: String by preferences.string(DEVICE_ID, "")

    /**
     * Private, so it only changes through markLotteryTime, which never moves it backwards.
     */
    private var lastLotteryTime by preferences.long(LAST_LOTTERY_TIME, 0)

    private val showGoodsDotSubjectNew = BehaviorSubject.create<Boolean>()

    /**
     * Written only through the selfProfileId delegate and read by observeSelfId; as a
     * BehaviorSubject it replays the latest id to each new subscriber.
     */
    private val selfIdSubject = BehaviorSubject.create<String>()

    var showGoodsDot: Boolean by preferences.boolean(SHOW_MORE_DOT, false, showGoodsDotSubjectNew)

    var displayShareDialog by preferences.boolean(SHOW_SHARE_DIALOG_KEY, true)

    var lastSessionIsRegistration by preferences.boolean(LAST_SESSION_IS_REGISTRATION, false)

    var selfProfileId by preferences.string(SELF_PROFILE_ID, "", selfIdSubject)

    fun getSelfId(): String = selfProfileId

    fun isNominationDialogShown() = preferences.getBoolean(IS_NOMINATION_DIALOG_SHOWN, false)

    /**
     * The default is true, so a device with nothing stored under SELF_BLOCKED_ID reads as blocked
     * until that key is written.
     */
    fun isSelfBlocked() = preferences.getBoolean(SELF_BLOCKED_ID, true)

    fun setNominationDialogShown() {
        preferences.edit()
                .putBoolean(IS_NOMINATION_DIALOG_SHOWN, true)
                .apply()
    }

    fun setCriticalVersion(version: Int) {
        preferences.edit().putInt(CRITICAL_VERSION_KEY, version).apply()
    }

    /**
     * -1 means no critical version has been stored yet.
     */
    fun getCriticalVersion() = preferences.getInt(CRITICAL_VERSION_KEY, -1)

    fun setEventsTimestamp(time: Long) {
        preferences.edit().putLong(EVENTS_TIMESTAMP_KEY, time).apply()
    }

    fun setRealTimeDifference(time: Long) {
        preferences.edit().putLong(REAL_TIME_DIFFERENCE_KEY, time).apply()
    }

    fun setTokenSentToServer(sent: Boolean) {
        // The key is a literal rather than a companion constant, so this setter and
        // isTokenSentToServer must keep the same spelling; the getter's default of true counts the
        // token as sent when nothing is stored.
        preferences.edit().putBoolean("sentTokenToServer", sent).apply()
    }

    fun isTokenSentToServer() = preferences.getBoolean("sentTokenToServer", true)

    fun setReferralCode(referralCode: String?) {
        // Passing null to putString removes the key in SharedPreferences, after which
        // getReferralCode returns null again.
        preferences.edit().putString(NIM_REFERAL_CODE_KEY, referralCode).apply()
    }

    fun setReferralUserId(userId: String) {
        preferences.edit().putString(REFERRAL_USER_ID_key, userId).apply()
    }

    /**
     * The ?: "" turns a null from getString into an empty string, so callers always get a non-null
     * String.
     */
    fun getReferralUserId() = preferences.getString(REFERRAL_USER_ID_key, "") ?: ""

    fun setReferralRequestId(requestId: String?) {
        preferences.edit().putString(NIM_REFERRAL_REQUEST_ID_KEY, requestId).apply()
    }

    fun setFeedTutorialShown(feedTutorialShown: Boolean) {
        preferences.edit().putBoolean(NIM_FEED_TUTORIAL_KEY, feedTutorialShown).apply()
    }

    fun isFeedTutorialShown() = preferences.getBoolean(NIM_FEED_TUTORIAL_KEY, false)

    fun setSleepingImpact(sleepingImpact: String?) {
        preferences.edit().putString(NIM_SLEEPING_IMPACT_KEY, sleepingImpact).apply()
    }

    fun getSleepingImpact() = preferences.getString(NIM_SLEEPING_IMPACT_KEY, "") ?: ""

    /**
     * Unlike the getters that fall back to "", this one and getReferralRequestId return null when
     * nothing is stored.
     */
    fun getReferralCode() = preferences.getString(NIM_REFERAL_CODE_KEY, null)

    fun getReferralRequestId() = preferences.getString(NIM_REFERRAL_REQUEST_ID_KEY, null)

    fun getEventsTimestamp() = preferences.getLong(EVENTS_TIMESTAMP_KEY, 0)

    fun getRequestsTimestamp(): Long {
        // With no stored value the default is the current time, so the result changes on every
        // call until a timestamp is saved under this key.
        return preferences.getLong(REQUESTS_TIMESTAMP_KEY, System.currentTimeMillis())
    }

    fun setTargetNotificationLastTime(time: Long) {
        preferences.edit().putLong(TARGET_NOTIFICATION_LAST_TIME_KEY, time).apply()
    }

    fun getTargetNotificationLastTime(): Long {
        return preferences.getLong(TARGET_NOTIFICATION_LAST_TIME_KEY, 0L)
    }

    fun setPhoneBookNotificationSchedulingNeeded(isNeeded: Boolean) {
        preferences
                .edit()
                .putBoolean(PHONE_BOOK_NOTIFICATION_SCHEDULING_NEEDED_KEY, isNeeded)
                .apply()
    }

    fun getRealTimeDifference(): Long {
        return preferences.getLong(REAL_TIME_DIFFERENCE_KEY, 0L)
    }

    /**
     * Reads any boolean by key name, so callers can query flags stored under keys this class does
     * not define.
     */
    fun getFlag(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun setInstallReferrerShown() {
        preferences.edit().putBoolean(NIM_INSTALL_REFERRER_KEY, true).apply()
    }

    fun isInstallReferrerShown(): Boolean {
        return preferences.getBoolean(NIM_INSTALL_REFERRER_KEY, false)
    }

    fun setDeviceInfoTracked(tracked: Boolean) {
        preferences.edit().putBoolean(NIM_DEVICE_INFO_TRACK_KEY, tracked).apply()
    }

    fun isDeviceInfoTracked() = preferences.getBoolean(NIM_DEVICE_INFO_TRACK_KEY, false)

    fun setDailyNimsTimestamp(time: Long) {
        preferences.edit().putLong(DAILY_NIMS_TIMESTAMP, time).apply()
    }

    fun getDailyNimsTimestamp(): Long {
        // The default is one day before now. For example, at 1,000,000,000,000 ms the default is
        // 999,913,600,000, so an unset timestamp looks a day old. hasDailyNimsTimestamp tells that
        // case apart from a stored value.
        return preferences.getLong(DAILY_NIMS_TIMESTAMP, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
    }

    fun hasDailyNimsTimestamp() = preferences.contains(DAILY_NIMS_TIMESTAMP)

    fun setVirtualContainerId(containerId: String) {
        preferences.edit().putString(VIRTUAL_CONTAINER_ID_KEY, containerId).apply()
    }

    /**
     * There is no ?: fallback here, so the return type stays nullable, unlike
     * getLastLocationContainerId.
     */
    fun getVirtualContainerId() = preferences.getString(VIRTUAL_CONTAINER_ID_KEY, "")

    // Only a newer lottery time is stored, and it turns the goods dot on
    fun markLotteryTime(time: Long) {
        // The comparison is strict: with 500 stored, a call with 500 or 400 changes nothing, while
        // 600 stores 600 and sets showGoodsDot.
        if (time > lastLotteryTime) {
            lastLotteryTime = time
            showGoodsDot = true
        }
    }

    fun setLastPhysicalLocation(lastPhysicalLocation: Pair<Double, Double>) {
        // Both coordinates go through one editor and one apply(), so they are committed together
        // rather than as two separate writes.
        val editor = preferences.edit()
        editor.putDouble(LAST_PHYSICAL_LOCATION_LATITUDE_key, lastPhysicalLocation.first)
        editor.putDouble(LAST_PHYSICAL_LOCATION_LONGITUDE_key, lastPhysicalLocation.second)
        editor.apply()
    }

    fun setLastLocationContainerId(containerId: String) {
        preferences.edit()
                .putString(LAST_LOCATION_CONTAINER_ID_KEY, containerId)
                .apply()
    }

    fun getLastLocationContainerId(): String {
        return preferences.getString(LAST_LOCATION_CONTAINER_ID_KEY, "") ?: ""
    }

    fun setNotificationsSettings(settingsJson: String) {
        preferences.edit()
                .putString(NOTIFICATIONS_SETTINGS_KEY, settingsJson)
                .apply()
    }

    fun getNotificationsSettings(): String {
        return preferences.getString(NOTIFICATIONS_SETTINGS_KEY, "") ?: ""
    }

    fun setFaceIdVerificationTime(time: Long) {
        preferences.edit().putLong(NIM_FACE_ID_VERIFICATION_TIME, time).apply()
    }

    /**
     * Empty strings are dropped, and distinctUntilChanged skips an id equal to the last one passed
     * on, so subscribers see each non-empty id once per change.
     */
    fun observeSelfId(): Observable<String> = selfIdSubject
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()

    fun resetPreservingDeviceId() {
        // Both values are read before clear(). The editor applies clear() first regardless of call
        // order, so the puts in the same apply() survive. The device id and critical version are
        // kept, while every other key, including those behind the delegates, is removed.
        val criticalVersion = getCriticalVersion()
        val deviceId = deviceId
        preferences.edit()
                .clear()
                .putString(DEVICE_ID, deviceId)
                .putInt(CRITICAL_VERSION_KEY, criticalVersion)
                .apply()
    }

    companion object {
        /**
         * Renaming any of these keys leaves values already stored under the old name unread on
         * existing installs.
         */
        private const val PREF_FILE_NAME = "VELVABEX_PREF"
        private const val BUILD_VERSION_CODE = "APP_BUILD_VERSION"
        private const val IS_DARK_THEME_KEY = "nim_IS_DARK_THEME_key"
        private const val TOKEN_DIGITS_KEY = "nim_pref_key_token_digits"
        private const val CRITICAL_VERSION_KEY = "nim_CRITICAL_VERSION_KEY"
        private const val EVENTS_TIMESTAMP_KEY = "nim_EVENTS_TIMEstamp_KEY"
        private const val REAL_TIME_DIFFERENCE_KEY = "nim_REAL_TIME_DIFFERENCE_KEY"
        private const val NIM_REFERAL_CODE_KEY = "nim_REFERAL_CODE_KEY"
        private const val NIM_REFERRAL_REQUEST_ID_KEY = "nim_REFERRAL_REQUEST_ID_KEY"
        private const val REQUESTS_TIMESTAMP_KEY = "nim_REQUESTS_TIMEstamp_KEY"
        private const val NIM_FEED_TUTORIAL_KEY = "feed_tutorial_key"
        private const val NIM_INSTALL_REFERRER_KEY = "nim_INSTALL_REFERRER_key"
        private const val TARGET_NOTIFICATION_LAST_TIME_KEY = "target_notification_last_time"
        private const val PHONE_BOOK_NOTIFICATION_SCHEDULING_NEEDED_KEY = "is_phone_book_notification_scheduling_needed"
        private const val NIM_DEVICE_INFO_TRACK_KEY = "device_info_track_dey"
        private const val DAILY_NIMS_TIMESTAMP = "DAILY_NIMS_TIMESTAMP"
        private const val NIM_SLEEPING_IMPACT_KEY = "nim_SLEEPING_IMPACT_KEY"
        private const val VIRTUAL_CONTAINER_ID_KEY = "nim_VIRTUAL_CONTAINER_ID"
        private const val LAST_LOCATION_CONTAINER_ID_KEY = "nim_LAST_LOCATION_CONTAINER_ID"
        private const val LAST_PHYSICAL_LOCATION_LATITUDE_key = "nim_LAST_PHYSICAL_LOCATION_LATITUDE_key"
        private const val LAST_PHYSICAL_LOCATION_LONGITUDE_key = "nim_LAST_PHYSICAL_LOCATION_LONGITUDE_key"
        private const val NIM_FACE_ID_VERIFICATION_TIME = "nim_FACE_ID_VERIFICATION_TIME"
        private const val LAST_APP_UPDATE_TIME = "LAST_APP_UPDATE_TIME"
        private const val NOTIFICATIONS_SETTINGS_KEY = "nim_NOTIFICATIONS_SETTINGS"
        private const val DEVICE_ID = "nim_DEVICE_ID_KEY"
        private const val IS_NOMINATION_DIALOG_SHOWN = "IS_NOMINATION_DIALOG_SHOWN"
        private const val LAST_LOTTERY_TIME = "LAST_LOTTERY_TIME"
        private const val SHOW_MORE_DOT = "SHOW_MORE_DOT"
        private const val SHOW_SHARE_DIALOG_KEY = "SHOW_SHARE_DIALOG_key"
        private const val LAST_SESSION_IS_REGISTRATION = "LAST_SESSION_IS_REGISTRATION"
        private const val SELF_PROFILE_ID = "self_profile_id"
        private const val REFERRAL_USER_ID_key = "REFERRAL_USER_ID_key"
        private const val SELF_BLOCKED_ID = "SELF_BLOCKED_ID"
    }
}
