/*
 * Runs a contact-support form in which the user enters an email and a message, may attach gallery
 * items, and sends them through the presenter. onAttach wires the toolbar send action, the
 * progress dialog, the field hints, the title and the adapter's remove listener. onDetach clears
 * that listener. Sending validates the input, shows the progress dialog and hands email and
 * message to the presenter. The presenter then calls back through the BlockListView methods to
 * fill the attachment list, to report success (showEmptyState) or to report failure
 * (hideProgress). The gallery picker lives as a child controller in galleryPickerContainer, and
 * back presses close it before leaving the screen.
 */
package com.velvabex.settings.presentation.view.screens

import android.app.ProgressDialog
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.toolbar.NimToolbar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.toast
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.injection.GalleryPickerFragment
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.BlockListView
import com.velvabex.settings.presentation.contract.GalleryPickerView
import com.velvabex.settings.presentation.di.SettingsComponent2
import com.velvabex.settings.presentation.model.ContentTokenHolder
import com.velvabex.settings.presentation.view.adapter.AttachmentListAdapter
import javax.inject.Inject

class ContactSupportController: BaseWindowInsetsController<BlockListView, GalleryPickerView, SettingsComponent2>(),
        BlockListView {

    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId() = R.layout.view_contact_support_team

    /**
     * Created once per controller, so the attachment list outlives view re-creation;
     * onViewAttached binds it to the RecyclerView again each time.
     */
    private val attachmentsAdapter = AttachmentListAdapter()
    /**
     * Built in onAttach; showProgress and hideProgress2 would throw
     * UninitializedPropertyAccessException if called before that first attach.
     */
    private lateinit var progressDialog: ProgressDialog


    override fun inject() {
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setupToolbar()
        initProgressDialog()
        setupInputHints()
        setupTitle()
        // Forwards attachment removals to the presenter; onDetach sets this back to null.
        attachmentsAdapter.onRemoveListener = presenter::showSettings

    }

    private fun setupToolbar() {
        view!!.findViewById<NimToolbar>(R.id.view_contact_support_toolbar).apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener(this@ContactSupportController::goBack)
            setTitle(R.string.create_article_title)
            // Sending only starts when the message is non-blank after trimming; for example, "   "
            // is ignored here, while validateInput still checks the untrimmed text.
            setActionIcon(R.drawable.ic_sent_comment_active) {
                val text = view?.findViewById<TextInputEditText>(R.id.view_contact_support_enter_message)?.text.toString()
                if (text.trim().isNotEmpty()) submitForm()
            }
            setActionVisible(true)
        }

    }

    private fun notifyActivityInsets() {
        // With MAX_ATTACHMENT_SIZE of 2, a third add is ignored before logging, so the event
        // counts only picker openings that actually happen.
        if (attachmentsAdapter.itemCount >= MAX_ATTACHMENT_SIZE) return

        analyticsKit.logEvent("contact_support_add_file")

        val pickerFragment = GalleryPickerFragment().apply {
            setOnGalleryItemClicked(this@ContactSupportController::itemPicked)
        }
        // Mounts the picker as the root of this container's child router; handleBack detects that
        // root and removes the router.
        setChildControllerToRoot(view!!.findViewById<ChangeHandlerFrameLayout>(R.id.galleryPickerContainer), pickerFragment)
    }

    private fun setupInputHints() {
        activity?.let {
            view?.findViewById<TextInputLayout>(R.id.view_contact_support_email_layout)?.hint =
                    it.getString(R.string.activity_create_article_email_hint).uppercase()

            view?.findViewById<TextInputLayout>(R.id.view_contact_support_message_layout)?.hint =
                    it.getString(R.string.activity_create_article_msg_hint).uppercase()
        }

        view!!.findViewById<ImageButton>(R.id.addAttachmentButton).onClick { notifyActivityInsets() }
    }

    private fun initProgressDialog() {
        // Each attach builds a new dialog for the current activity; if the old one was visible it
        // is dismissed and the new one shown, so a pending send keeps its spinner.
        val wasShowing = ::progressDialog.isInitialized && progressDialog.isShowing
        if (wasShowing) progressDialog.dismiss()
        progressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle).apply {
            setMessage(activity?.getString(R.string.activity_base_loading))
        }
        if (wasShowing) progressDialog.show()
    }

    private fun setupTitle() {
        presenter.showPhoto(appContext.getString(R.string.support_request_title))
    }

    private fun submitForm() {
        val email: String = view?.findViewById<TextInputEditText>(R.id.view_contact_support_enter_email)?.text.toString()
        val message: String = view?.findViewById<TextInputEditText>(R.id.view_contact_support_enter_message)?.text.toString()
        // The progress dialog and the analytics event happen only after all checks pass, so a
        // rejected form leaves no spinner open.
        if (validateInput(email, message)) {
            showProgress()
            presenter.showProfileData(email, message)
            analyticsKit.logEvent("contact_support_click_next")
        }
    }

    /**
     * Checks run in order and stop at the first failure with its own toast; for example, a valid
     * email with a 2001-character message passes the first two checks and fails the length check.
     */
    private fun validateInput(email: String, message: String): Boolean {
        if (!email.isValidEmail()) {
            toast(R.string.enter_email)
            return false
        }
        if (message.isEmpty()) {
            toast(R.string.enter_question)
            return false
        }
        // Length counts UTF-16 chars of the untrimmed text, so 2000 is accepted and 2001 rejected.
        if (message.length > 2000) { //article length limit
            toast(R.string.activity_crete_support_article_limit_on_chars)
            return false
        }
        return true
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress2() {
        // Dismissing only when showing lets success, failure and back navigation all call this
        // without double-dismissing.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun goBack() {
        // The dialog is hidden before routing back so it does not stay on screen after this
        // controller leaves.
        hideProgress2()
        navigator.handleBack()
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The first inset value becomes the top margin and the second the bottom margin.
        view?.setMargin(top = windowBounds.first, bottom = windowBounds.second)
    }

    override fun showBlockedUsers(data: ArrayList<ContentTokenHolder>) {
        attachmentsAdapter.setAttachments(data)
    }

    override fun addBlockedUser(attachment: ContentTokenHolder) {
        attachmentsAdapter.updateAttachment(attachment)
    }

    override fun displayError(email: String) {
        // Fills the email field with the presenter-supplied text.
        view!!.findViewById<TextInputEditText>(R.id.view_contact_support_enter_email).setText(email)
    }

    /**
     * Returns true to consume the back press while the picker is open; otherwise the superclass
     * decides.
     */
    override fun handleBack(): Boolean {
        // close the gallery picker first if it is open
        getChildRouter(view!!.findViewById<ChangeHandlerFrameLayout>(R.id.galleryPickerContainer)).let {
            if (it.hasRootController()) {
                removeChildRouter(it)
                return true
            }
        }

        return super.handleBack()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<RecyclerView>(R.id.attachmentsRecyclerView).adapter = attachmentsAdapter
    }

    override fun onDetach(view: View) {
        // The remove listener is set in onAttach and cleared here before the superclass detach.
        attachmentsAdapter.onRemoveListener = null
        super.onDetach(view)
    }

    /**
     * Success path: unbinds the list, hides the spinner, confirms with a toast and leaves the
     * screen.
     */
    override fun showEmptyState() {
        view?.findViewById<RecyclerView>(R.id.attachmentsRecyclerView)?.adapter = null
        hideProgress2()
        toast(R.string.send_success)
        goBack()
    }

    /**
     * Failure path: the form keeps its text and attachments, so the user can send again.
     */
    override fun hideProgress() {
        toast(R.string.error_send_request_zendesk)
        hideProgress2()
    }

    private fun itemPicked(item: GalleryItem) {
        presenter.showGalleryItem(item)
        // A picked item is passed on, and the picker is closed through the same back handling as a
        // back press.
        handleBack()
    }

    /**
     * Empty text fails before the regex runs; otherwise the whole text must match Android's
     * EMAIL_ADDRESS pattern.
     */
    private fun CharSequence.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    companion object {
        private const val MAX_ATTACHMENT_SIZE = 2
    }
}
