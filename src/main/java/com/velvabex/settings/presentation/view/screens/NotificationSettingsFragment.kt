/*
 * Shows seven notification switches and keeps a snapshot of the settings the presenter last
 * delivered, so it can report whether the user has changed anything. When the view attaches, it
 * builds a progress dialog, sets up the toolbar and registers this fragment as every switch's
 * listener. The presenter calls showBlockedProfile to fill the switches and the snapshot; after
 * that, every toggle runs onCheckedChanged, which passes presenter.showEmptyBlocked a
 * differs-from-snapshot flag. The presenter answers through setBlockedState, which shows the
 * toolbar's accept action, and tapping that action sends a NotificationSettings built from the
 * switches to presenter.showBlockedUser.
 */
package com.velvabex.settings.presentation.view.screens

import android.app.ProgressDialog
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.margin as setMargin
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.BlockedUsersItemView
import com.velvabex.settings.presentation.contract.BlockedUsersView
import com.velvabex.settings.presentation.di.SettingsComponent2
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_settings_notification.*

class NotificationSettingsFragment :
    BaseWindowInsetsController<BlockedUsersItemView, BlockedUsersView, SettingsComponent2>(),
    BlockedUsersItemView, CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_settings_notification

    // These flags are the snapshot from the last applySettings call, and onCheckedChanged compares
    // each switch against them; they start false until the presenter delivers settings.
    private var relationsEnabled = false
    private var commentsEnabled = false

    private var messageEnabled = false
    private var postsEnabled = false
    private var commentRepliesEnabled = false
    private var mentionsEnabled = false

    private var transactionEnabled = false


    private var progressDialog: ProgressDialog? = null

    override fun inject() {
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        createProgressDialog()
        setupToolbar()
        registerSwitchListeners()
    }

    private fun registerSwitchListeners() {
        notificationSettingsTransactionSwitch.setOnCheckedChangeListener(this)
        notificationSettingsNewCommentsSwitch.setOnCheckedChangeListener(this)
        notificationSettingsNewRelationsSwitch.setOnCheckedChangeListener(this)
        notificationSettingsNewMessageSwitch.setOnCheckedChangeListener(this)
        notificationSettingsNewPostsSwitch.setOnCheckedChangeListener(this)
        notificationSettingsCommentsRepliesSwitch.setOnCheckedChangeListener(this)
        notificationSettingsMentionsSwitch.setOnCheckedChangeListener(this)
    }

    private fun createProgressDialog() {
        val context = appContext
        // Dismisses any dialog from an earlier attach before replacing the reference, so the old
        // one is not left on screen.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog?.setMessage(progressDialog?.context?.getString(R.string.activity_base_loading))
    }

    private fun setupToolbar() {
        notificationSettingsToolbar.apply {
            setTitle(R.string.notification)
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            // Back taps go to presenter.showBlockedList instead of the navigator, so the presenter
            // decides what happens.
            setOnBackListener { notifyActivityInsets() }
            setActionIcon(R.drawable.ic_accept_black) { saveSettings() }
            // The accept action stays hidden until the presenter calls setBlockedState(true).
            setActionVisible(false)
        }
    }

    private fun saveSettings() {
        // The constructor takes positional arguments, so this switch order must match
        // NotificationSettings' parameter order.
        val settings = NotificationSettings(
            notificationSettingsTransactionSwitch.isChecked,
            notificationSettingsNewCommentsSwitch.isChecked,
            notificationSettingsNewRelationsSwitch.isChecked,
            notificationSettingsNewMessageSwitch.isChecked,
            notificationSettingsNewPostsSwitch.isChecked,
            notificationSettingsCommentsRepliesSwitch.isChecked,
            notificationSettingsMentionsSwitch.isChecked
        )
        presenter.showBlockedUser(settings)
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }

    private fun notifyActivityInsets() {
        presenter.showBlockedList()
    }

    override fun setBlockedState(blocked: Boolean) {
        notificationSettingsToolbar.setActionVisible(blocked)
    }

    override fun showBlockedProfile(settings: NotificationSettings) {
        // Each assignment that changes a value fires onCheckedChanged while the snapshot still
        // holds the old values, so those intermediate flags can be wrong.
        notificationSettingsTransactionSwitch.isChecked = settings.isNotificationsNim
        notificationSettingsNewCommentsSwitch.isChecked =
            settings.isNotificationsFeed
        notificationSettingsNewRelationsSwitch.isChecked =
            settings.isNotificationsSocial
        notificationSettingsNewMessageSwitch.isChecked =
            settings.isNotificationsChat
        notificationSettingsNewPostsSwitch.isChecked =
            settings.isNotificationsFeedFriend
        notificationSettingsCommentsRepliesSwitch.isChecked =
            settings.isNotificationsNewReplies
        notificationSettingsMentionsSwitch.isChecked =
            settings.isNotificationsMentioned
        applySettings(settings)
        // Runs the check once more now that the snapshot equals the switches, so the presenter
        // ends with false; the switch argument is ignored by onCheckedChanged.
        onCheckedChanged(notificationSettingsTransactionSwitch, notificationSettingsTransactionSwitch.isChecked)
    }

    // Reports whether any switch now differs from the last applied settings.
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Compares all seven switches, whichever one changed. Example: with the snapshot all
        // false, turning on mentions makes one pair differ, so true is passed; turning it off
        // again makes every pair equal, so false is passed.
        presenter.showEmptyBlocked(
            !(transactionEnabled == notificationSettingsTransactionSwitch.isChecked &&
                    messageEnabled == notificationSettingsNewMessageSwitch.isChecked &&
                    commentsEnabled == notificationSettingsNewCommentsSwitch.isChecked &&
                    postsEnabled == notificationSettingsNewPostsSwitch.isChecked &&
                    relationsEnabled == notificationSettingsNewRelationsSwitch.isChecked &&
                    commentRepliesEnabled == notificationSettingsCommentsRepliesSwitch.isChecked &&
                    mentionsEnabled == notificationSettingsMentionsSwitch.isChecked)
        )
    }

    private fun applySettings(settings: NotificationSettings) {
        transactionEnabled = settings.isNotificationsNim
        commentsEnabled = settings.isNotificationsFeed
        relationsEnabled = settings.isNotificationsSocial
        messageEnabled = settings.isNotificationsChat
        postsEnabled = settings.isNotificationsFeedFriend
        commentRepliesEnabled = settings.isNotificationsNewReplies
        mentionsEnabled = settings.isNotificationsMentioned
    }


    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The first inset becomes the top margin and the second the bottom margin of the root
        // view.
        view?.setMargin(top = windowBounds.first, bottom = windowBounds.second)
    }

    override fun blockUser() {
        progressDialog?.show()
    }

    override fun unblockUser() {
        // dismiss keeps the dialog instance, so a later blockUser can show it again.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun showUnblockButton() {
        // Leaves the screen through the router; the presenter calls this, not the toolbar.
        navigator.handleBack(true)
    }
}
