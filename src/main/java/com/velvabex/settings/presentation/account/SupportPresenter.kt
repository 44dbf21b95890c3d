/*
 * Creates support requests through the Zendesk SDK. A subject is stored first, and each picked
 * gallery file is uploaded at once and tracked by a ContentTokenHolder in the attachments list. On
 * submit, the short profile is fetched and turned into custom fields. Then the identity and fields
 * are set on the shared ZendeskConfig, and a request is sent with the tokens collected so far.
 * Zendesk callbacks and presenter calls both change attachments. A successful request clears the
 * list; a failed upload or a completed delete removes a single holder.
 */
package com.velvabex.settings.presentation.account

import android.os.Build
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.profile.domain.model.ShortProfile
import com.velvabex.profile.usecase.GetProfileStats
import com.velvabex.settings.presentation.contract.BlockListView
import com.velvabex.settings.presentation.contract.GalleryPickerView
import com.velvabex.settings.presentation.model.ContentTokenHolder
import com.zendesk.sdk.model.access.AnonymousIdentity
import com.zendesk.sdk.model.access.Identity
import com.zendesk.sdk.model.request.CreateRequest
import com.zendesk.sdk.model.request.CustomField
import com.zendesk.sdk.model.request.UploadResponse
import com.zendesk.sdk.network.RequestProvider
import com.zendesk.sdk.network.impl.ZendeskConfig
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Inject

class SupportPresenter @Inject constructor(
        private val getSelfShortProfileUseCase: GetProfileStats
) : BasePresenter<BlockListView>(), GalleryPickerView {

    /**
     * Holders are added before their upload finishes, so submitRequest skips entries whose token
     * has not been set yet.
     */
    private val attachments = arrayListOf<ContentTokenHolder>()
    /**
     * Empty until showPhoto sets it, and it is sent unchanged as the request subject.
     */
    private var subject = ""

    /**
     * The profile is fetched again for every submission. If the second callback fires, only the
     * progress indicator is hidden and no request is created.
     */
    private fun loadProfileAndSubmit(email: String, message: String) {
        subscriptions += getSelfShortProfileUseCase.execute({ profile ->
            val customFields = buildCustomFields(profile.profile)
            submitRequest(customFields, email, message)
        }, {
            view?.hideProgress()
        })
    }

    override fun showProfileData(email: String, message: String) {
        loadProfileAndSubmit(email, message)
    }

    override fun showPhoto(title: String) {
        subject = title
    }

    override fun showGalleryItem(galleryItem: GalleryItem) {
        uploadAttachment2(galleryItem.contentPath)
    }

    fun uploadAttachment2(contentPath: String) {
        // The holder starts enabled with no token. A successful upload sets the token and disables
        // it.
        val attachment = ContentTokenHolder(contentPath, isEnabled = true)
        attachments.add(attachment)
        // The file name uses the current time in milliseconds, and the MIME type is always
        // image/jpeg, whatever the file holds.
        ZendeskConfig.INSTANCE.provider().uploadProvider()
                .uploadAttachment("attachment_${System.currentTimeMillis()}", File(contentPath), "image/jpeg",
                        object : ZendeskCallback<UploadResponse?>() {
                            override fun onSuccess(uploadResponse: UploadResponse?) {
                                uploadResponse?.token?.let {
                                    // This reads the same non-null token that let already supplies
                                    // as it.
                                    val token = uploadResponse.token
                                    // The holder created for this upload is the one updated,
                                    // even if the same path is added twice.
                                    attachment.apply {
                                        this.token = token
                                        isEnabled = false
                                        // On success the view gets only this holder, while a
                                        // failed upload sends the whole list.
                                        view?.addBlockedUser(this)
                                    }
                                }
                            }

                            // After a failed upload the holder is removed from the list and the
                            // view is given the updated list.
                            override fun onError(errorResponse: ErrorResponse?) {
                                attachments.remove(attachment)
                                view?.showBlockedUsers(attachments)
                            }

                        })
    }

    override fun attachView(view: BlockListView) {
        super.attachView(view)
        subscriptions += getSelfShortProfileUseCase.execute({
            // The own short profile's email is passed to the view's displayError.
            view.displayError(it.email)
        })
        // Shows the current list on every attach, so a new view also sees uploads started before
        // it attached.
        view.showBlockedUsers(attachments)
    }

    // Zendesk custom fields: nickname, profile id, device description, app version
    private fun buildCustomFields(profile: ShortProfile): List<CustomField> {
        // Builds a string of manufacturer, model, release and an API-level name. Reflection finds
        // the first static Build.VERSION_CODES field whose int equals SDK_INT, so API 28 gives
        // "P". If no field matches, the plain number is used.
        val builder: StringBuilder = StringBuilder()
        builder.append(Build.MANUFACTURER)
                .append(" ").append(Build.MODEL)
                .append(" ").append(Build.VERSION.RELEASE)
                .append(" ").append(Build.VERSION_CODES::class.java.fields
                        .firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name
                        ?: Build.VERSION.SDK_INT.toString())
        // The field ids and the version string are fixed constants, not read from the build.
        return listOf(CustomField(114095939212, profile.nickName),
                CustomField(114095944952, profile.id),
                CustomField(360001292831, builder.toString()),
                CustomField(360001230212, "5.5.53 494"))
    }

    private fun submitRequest(customFields: List<CustomField>, email: String, description: String) {
        // Custom fields and identity are set on the process-wide ZendeskConfig before the provider
        // is fetched. The same fields are also attached to the request itself.
        ZendeskConfig.INSTANCE.setCustomFields(customFields)
        // The identity is anonymous, keyed only by the email given for this submission.
        val identity: Identity = AnonymousIdentity.Builder()
                .withEmailIdentifier(email)
                .build()
        ZendeskConfig.INSTANCE.setIdentity(identity)
        val provider: RequestProvider = ZendeskConfig.INSTANCE.provider().requestProvider()
        val request = CreateRequest()
        request.subject = subject
        request.description = description
        request.customFields = customFields
        // Tokens keep the order in which attachments were added; entries without a token are skipped.
        request.attachments = attachments.map { it.token }.filter { it.isNotEmpty() }
        request.email = email
        // Attachments are cleared only on success, so after an error a retry sends the same tokens
        // again.
        provider.createRequest(request, object : ZendeskCallback<CreateRequest>() {

            override fun onSuccess(createRequest: CreateRequest) {
                view?.showEmptyState()
                attachments.clear()
            }

            override fun onError(errorResponse: ErrorResponse) {
                view?.hideProgress()
            }

        })
    }

    override fun showSettings(attachment: ContentTokenHolder) {

        // Deletion is done by the holder's token. The holder leaves the list only on success, and
        // neither outcome updates the view.
        ZendeskConfig.INSTANCE.provider().uploadProvider().deleteAttachment(attachment.token,
                object : ZendeskCallback<Void?>() {
                    override fun onSuccess(result: Void?) {
                        attachments.remove(attachment)
                    }

                    override fun onError(errorResponse: ErrorResponse?) {

                    }

                })
    }
}
