/*
 * Builds a full-screen nomination dialog and fills its texts, background, buttons and progress bar
 * from an integer type code. The dialog and its views are created once, when the object is
 * constructed. Each show call sets the window background, rebinds every view from a
 * DialogNominationData and then displays the dialog. Types 0 and 2 get the success texts and a
 * take-amount button, 1 gets the info title and not-completed message, and 3 gets the
 * already-received texts and a denominate button; any other value maps to empty strings. The
 * action button calls the listener from the last bind and then dismisses, while cancel only
 * dismisses.
 */
package com.velvabex.profile.presentation.nomination

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.R
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.image.loadAvatar
import com.velvabex.profile.data.model.role.RoleState
import java.util.Locale

class NominationDialog(private val context: Context) {

    companion object

    /**
     * Holds everything one show call needs; role and isMaster choose the halo background and the
     * role title through RoleState.
     */
    data class DialogNominationData(
        val avatar: String,
        val name: String,
        val amount: Int,
        val type: Int,
        val progress: Int,
        val progressMax: Int,
        val isMaster: Boolean,
        val role: Int
    ) {
        fun getBackgroundRes() = RoleState.getState(role).getNimbBgForProfileResId(isMaster)

        /**
         * At or above the maximum only the count is shown: progress 5 of 10 gives "5/10", while 12
         * of 10 gives "12".
         */
        val progressString
            get() = if (progress >= progressMax) progress.toString() else "$progress/$progressMax"

        @get:SuppressLint("SwitchIntDef")
        val titleRes
            get() = RoleState.getState(role).titleResId

        /**
         * Returns type unchanged; show uses it to pick the window background.
         */
        fun typeId() = type
    }

    /**
     * The smallest share of the maximum that the bar draws for any non-zero progress.
     */
    private val progressRatio = 0.05

    /**
     * Kotlin runs property initializers in declaration order, so the content view is set here
     * before the findViewById lookups below; declaring those fields above this one would look up
     * views that do not exist yet.
     */
    private val dialog = Dialog(context).apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_nomination, null, false)
        setContentView(view)
    }

    private val titleView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationTitle)
    private val descriptionView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationDescription)
    private val messageView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationMessage)
    private val avatarView: ImageView = dialog.findViewById<AppCompatImageView>(R.id.dialogNominationIvAvatar)
    private val actionButton: AppCompatTextView = dialog.findViewById(R.id.dialogNominationActionBtn)
    private val progressBar: ProgressBar = dialog.findViewById(R.id.dialogNominationProgress)
    private val progressDescView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationProgressDesc)
    private val cancelButton: AppCompatTextView = dialog.findViewById(R.id.dialogNominationCancelBtn)
    private val footerView: View = dialog.findViewById(R.id.viewNominationsEmptyFooter)
    private val majorStatusView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationTvMajorStatus)
    private val masterStatusView: AppCompatTextView = dialog.findViewById(R.id.dialogNominationTvMasterStatus)
    private val haloView: View = dialog.findViewById(R.id.dialogNominationViewHalo)
    /**
     * Visibility as inflated, captured once so that bindData can restore it on every show, since
     * the fallback branch of buildActionText changes the footer and cancel views.
     */
    private val initialFooterVisibility = footerView.visibility
    private val initialCancelVisibility = cancelButton.visibility

    private var onActionListener: View.OnClickListener? = null

    init {
        cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The window background depends only on the type; bindData then replaces the stored listener,
     * so each show acts on its own listener.
     */
    fun show(dialogData: DialogNominationData, onActionListener: View.OnClickListener?) {
        dialog.window?.setBackgroundDrawableResource(backgroundRes(dialogData.typeId()))
        bindData(dialogData, onActionListener)
        dialog.show()
    }

    /**
     * Passes actionButton as the clicked view, and dismisses whether or not a listener is set.
     */
    private fun triggerAction() {
        onActionListener?.onClick(actionButton)
        dialog.dismiss()
    }

    private fun bindData(data: DialogNominationData, onActionListener: View.OnClickListener?) {
        val avatarUrl = data.avatar
        val name = data.name
        val amount = data.amount
        val type = data.type
        updateProgress(data)
        this.onActionListener = onActionListener
        avatarView.loadAvatar(avatarUrl)
        // Title, description and message each take the name as their only format argument, and
        // their resources are chosen by type.
        titleView.text = context.getString(titleRes(type), name)
        val descriptionRes = descriptionRes(type)
        descriptionView.text = context.getString(descriptionRes, name)
        // Types without a description map to R.string.empty, and the view is hidden for them
        // instead of showing empty text.
        if (descriptionRes == R.string.empty) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
        }
        messageView.text = context.getString(messageRes(type), name)
        // This must run before buildActionText, which overrides both views for types other than 0,
        // 2 and 3; swapping the order would undo that override.
        footerView.visibility = initialFooterVisibility
        cancelButton.visibility = initialCancelVisibility
        actionButton.text = buildActionText(type, amount)
        // The lambda reads onActionListener when clicked, so it uses whatever listener the latest
        // bind stored.
        actionButton.setOnClickListener { triggerAction() }
        haloView.setBackgroundResourceCompat(data.getBackgroundRes())
        masterStatusView.visibility = if (data.isMaster) View.VISIBLE else View.GONE
        majorStatusView.text = context.getString(data.titleRes)
    }

    private fun updateProgress(data: DialogNominationData) {
        progressBar.max = data.progressMax
        progressBar.progress = data.progress
        // Small non-zero progress is shown at least at a fixed share of the maximum
        val stego = data.progressMax * progressRatio
        // For example, a maximum of 200 gives 10.0, so progress 3 is drawn as 10, while 0 and 15
        // stay unchanged; only the bar changes, and the text keeps the real progressString.
        if (data.progress != 0 && stego > data.progress) {
            progressBar.progress = stego.toInt()
        }

        val title = context.getString(R.string.nomination_list_toolbar)
        val progressText = context.getString(R.string.nominations_nominee_progress, data.progressString, title)
        // The highlight colours the first progressString.length characters, so it matches only
        // when the formatted text begins with progressString.
        progressDescView.text = highlightName(data.progressString, progressText)
    }

    private fun highlightName(name: String, textToHighlight: String): SpannableString {
        val spannable = SpannableString(textToHighlight)
        val nameLength = name.length
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.violet)), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * For types 0 and 2, start is the length of the first space-separated word; the span runs from
     * that index to the end, so it includes the space. For example, if the first word has 4
     * characters, the span covers index 4 to the end.
     */
    private fun buildActionText(type: Int?, amount: Int): Spannable = when {
        type == 0 || type == 2 -> {
            val textToHighlight = context.getString(R.string.nominations_nominee_take, amount.toString()).uppercase(Locale.getDefault())
            val start = textToHighlight.split(" ")[0].length
            SpannableString(textToHighlight).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_violet)),
                    start,
                    textToHighlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        type == 3 -> {
            SpannableString(context.getString(R.string.denominate).uppercase(Locale.getDefault()))
        }
        else -> {
            footerView.visibility = View.VISIBLE
            cancelButton.visibility = View.GONE
            SpannableString(context.getString(R.string.nomination_dialog_done).uppercase(Locale.getDefault()))
        }
    }

    /**
     * Types 0, 2 and 3 use a colour and every other type uses a gradient drawable; both are set as
     * the window background.
     */
    private fun backgroundRes(type: Int) = when (type) {
        0 -> R.color.dark_violet
        3 -> R.color.dark_violet
        2 -> R.color.dark_violet
        else -> R.drawable.bg_blue_gradient
    }

    private fun descriptionRes(type: Int): Int {
        return when (type) {
            0 -> R.string.nominations_nominee_available_get
            2 -> R.string.nominations_nominee_more_nimbs
            3 -> R.string.nominations_nominee_already_get
            else -> R.string.empty
        }
    }

    private fun messageRes(type: Int): Int {
        return when (type) {
            0, 2 -> R.string.nominations_nominee_message_success
            1 -> R.string.nominations_nominee_message_not_completed
            else -> R.string.empty
        }
    }

    private fun titleRes(type: Int): Int {
        return when (type) {
            0, 2 -> R.string.nominations_nominee_successful_title
            1 -> R.string.nominations_nominee_info_title
            3 -> R.string.nominations_nominee_already_get_title
            else -> R.string.empty
        }
    }
}
