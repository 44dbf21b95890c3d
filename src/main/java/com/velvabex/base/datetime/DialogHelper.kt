/*
 * Shows the app's dialogs: each method takes plain values, feeds them to one dialog builder or
 * dialog class, and shows the result at once. Most methods use the Context held by the helper, and
 * the callers' lambdas or listeners are passed through to the dialog. Nothing is returned or
 * stored, so a caller cannot close a shown dialog through this helper, and calls do not depend on
 * one another.
 */
package com.velvabex.base.datetime

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.velvabex.base.R
import com.velvabex.base.humanstatus.HumanStatusDialog
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.goods.presentation.dialog.BlockDialog2
import com.velvabex.goods.presentation.dialog.InformationDialog
import com.velvabex.goods.presentation.dialog.InformationDialog2
import com.velvabex.goods.presentation.dialog.PreviewDialog
import com.velvabex.goods.presentation.dialog.QuestionDialog
import com.velvabex.goods.presentation.dialog.ReportDialog
import com.velvabex.goods.presentation.dialog.ReportDialog2
import com.velvabex.goods.presentation.dialog.TargetNotificationDialog
import com.velvabex.goods.presentation.dialog.TargetNotificationListener
import com.velvabex.goods.presentation.dialog.TimerDialog

class DialogHelper(private val context: Context) {

    /**
     * Header, message and button are all string resource IDs; the default empty listener means the
     * button does nothing beyond what the dialog itself does.
     */
    fun showInfoDialog(headerRes: Int, messageRes: Int, buttonRes: Int, listener: () -> Unit = {}) {
        InformationDialog2.InformationDialogBuilder(context).apply {
            setHeaderRes(headerRes)
            setMessageRes(messageRes)
            setButtonRes(buttonRes)
            setListener(listener)
            show()
        }
    }

    /**
     * Same dialog as showInfoDialog, but the header and message are ready-made strings while the
     * button label is still a resource ID.
     */
    fun showTextInfoDialog(headerText: String, descriptionText: String, buttonRes: Int, listener: () -> Unit = {}) {
        InformationDialog2.InformationDialogBuilder(context).apply {
            setHeader(headerText)
            setMessage(descriptionText)
            setButtonRes(buttonRes)
            setListener(listener)
            show()
        }
    }

    /**
     * Each nullable action is wrapped in a lambda, so the builder always gets a non-null callback,
     * and a null action turns that button into a plain no-op.
     */
    fun showConfirmDialog(headerText: String,
                          messageText: String,
                          negativeText: String,
                          positiveText: String,
                          positiveAction: (() -> Unit)? = null,
                          negativeAction: (() -> Unit)? = null) {
        val dialogBuilder = QuestionDialog.Builder(context)
        dialogBuilder.setHeader(headerText)
        dialogBuilder.setMessage(messageText)
        dialogBuilder.setPositiveButton(positiveText, { positiveAction?.invoke() })
        dialogBuilder.setNegativeButton(negativeText, { negativeAction?.invoke() })
        dialogBuilder.setCancelable(true)
        dialogBuilder.show()
    }

    /**
     * Resource-ID version of showConfirmDialog, with the same null-action handling and the same
     * cancelable setting.
     */
    fun showResourceConfirmDialog(headerRes: Int,
                                  messageRes: Int,
                                  negativeRes: Int,
                                  positiveRes: Int,
                                  positiveAction: (() -> Unit)? = null,
                                  negativeAction: (() -> Unit)? = null) {
        val dialogBuilder = QuestionDialog.Builder(context)
        dialogBuilder.setHeader(headerRes)
        dialogBuilder.setMessage(messageRes)
        dialogBuilder.setPositiveButton(positiveRes, { positiveAction?.invoke() })
        dialogBuilder.setNegativeButton(negativeRes, { negativeAction?.invoke() })
        dialogBuilder.setCancelable(true)
        dialogBuilder.show()

    }

    /**
     * Mixes a resource header with a literal description string; the buttons and the null handling
     * match showResourceConfirmDialog.
     */
    fun showDescriptionConfirmDialog(headerRes: Int,
                                     description: String,
                                     negativeRes: Int,
                                     positiveRes: Int,
                                     positiveAction: (() -> Unit)? = null,
                                     negativeAction: (() -> Unit)? = null) {
        val dialogBuilder = QuestionDialog.Builder(context)
        dialogBuilder.setHeader(headerRes)
        dialogBuilder.setMessage(description)
        dialogBuilder.setPositiveButton(positiveRes, { positiveAction?.invoke() })
        dialogBuilder.setNegativeButton(negativeRes, { negativeAction?.invoke() })
        dialogBuilder.setCancelable(true)
        dialogBuilder.show()

    }

    /**
     * All texts and the icon are resource IDs; the listener object receives the dialog's events
     * instead of separate lambdas.
     */
    fun showOptionsDialog(titleRes: Int, messageRes: Int, actionTextRes: Int, cancelTextRes: Int, iconRes: Int, listener: InformationDialog.Listener) {
        InformationDialog.Builder(context).apply {
            setIconRes(iconRes)
            setTitleRes(titleRes)
            setMessage(messageRes)
            setActionText(actionTextRes)
            setCancelText(cancelTextRes)
            setListener(listener)
            show()
        }
    }

    /**
     * Banner URL, button text, link and listener may be null and are forwarded unchanged, so
     * whatever the dialog does with missing values applies here.
     */
    fun showActionDialog(componentName: Int, bannerUrl: String?, title: String, description: String, buttonText: String?, link: String?, listener: TargetNotificationListener?) {
        TargetNotificationDialog.Builder(context).apply {
            setComponentName(componentName)
            setBannerUrl(bannerUrl)
            setTitle(title)
            setDescription(description)
            setButtonText(buttonText)
            setLink(link)
            setListener(listener)
            show()
        }
    }

    /**
     * Uses the platform AlertDialog with fixed confirmation strings. The dismiss listener fires
     * after any dismissal, including the one that follows a button tap, so dismissAction can run
     * right after positiveAction or negativeAction.
     */
    fun showConfirmationDialog(positiveAction: (() -> Unit)? = null, negativeAction: (() -> Unit)? = null, dismissAction: (() -> Unit)? = null) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(R.string.dialog_confirmation_title)
        dialog.setMessage(R.string.dialog_confirmation_msg)
        dialog.setPositiveButton(R.string.dialog_confirmation_ok, { _, _ -> positiveAction?.invoke() })
        dialog.setNegativeButton(R.string.dialog_confirmation_cancel, { _, _ -> negativeAction?.invoke() })
        dialog.setOnDismissListener({ dismissAction?.invoke() })
        dialog.show()
    }

    /**
     * The defaults call context.getString each time the method runs, so a caller can override one
     * text, such as the title, and keep the standard strings for the rest.
     */
    fun showCustomConfirmDialog(
            title: String = context.getString(R.string.dialog_confirmation_title),
            description: String = context.getString(R.string.dialog_confirmation_msg),
            positiveButtonName: String = context.getString(R.string.dialog_confirmation_ok),
            negativeButtonName: String = context.getString(R.string.dialog_confirmation_cancel),
            positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null,
            dismissAction: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(positiveButtonName, { _, _ -> positiveAction?.invoke() })
                .setNegativeButton(negativeButtonName, { _, _ -> negativeAction?.invoke() })
                .setOnDismissListener({ dismissAction?.invoke() })
                .show()
    }

    /**
     * Builds the dialog with the context passed in here, not the Context held by the helper.
     */
    fun showUserProfileDialog(context: Context, title: String, description: String, listener: HumanStatusDialog.OnBecomeHumanListener, profileAvatar: String, totalCount: Int) {
        val dialog = HumanStatusDialog(context, title, description, profileAvatar, totalCount, listener)
        dialog.show()
    }

    fun showTitledDialog(title: String, listener: ReportDialog.ReportDialogListener) {
        // The listener is attached before show() so that no event of the shown dialog can be
        // missed.
        val dialog = ReportDialog(context, title)
        dialog.setListener(listener)
        dialog.show()
    }

    fun showSelectionDialog(title: String, listener: ReportDialog2.ReportListener) {
        val dialog = ReportDialog2(context, title)
        dialog.setListener(listener)
        dialog.show()
    }

    /**
     * The time value goes straight to TimerDialog; this helper does not check its unit or range.
     */
    fun showGoodsDialog(time: Long) {
        val dialog = TimerDialog(context, time)
        dialog.show()
    }

    /**
     * The warning text is shown through the dialog's additional-info field, and only the OK label
     * is a resource ID.
     */
    fun showWarningDialog(title: String,
                          description: String,
                          okTextRes: Int,
                          warning: String,
                          listener: BlockDialog.BlockListener) {
        BlockDialog.BlockDialogBuilder(context).apply {
            setTitle(title)
            setDescription(description)
            setAdditionalInfo(warning)
            setOkTextRes(okTextRes)
            setListener(listener)
            show()
        }
    }

    /**
     * cancelable defaults to false, so back-press cannot close the dialog unless the caller allows
     * it. The builder applies all settings when show() runs, so the order of the setters does not
     * matter.
     */
    fun showAlertDialog(titleRes: Int,
                        messageRes: Int,
                        cancelable: Boolean = false,
                        positiveRes: Int,
                        positiveListener: DialogInterface.OnClickListener,
                        negativeRes: Int = 0,
                        negativeListener: DialogInterface.OnClickListener? = null) {
        val dialog = AlertDialog.Builder(context)
        // The negative button is added only when a listener is given; without one, negativeRes,
        // including its default 0, is never used as a resource.
        negativeListener?.let {
            dialog.setNegativeButton(negativeRes, negativeListener)
        }
        dialog.setCancelable(cancelable)
                .setPositiveButton(positiveRes, positiveListener)
                .setMessage(messageRes)
                .setTitle(titleRes)
                .show()
    }

    /**
     * The negative button only cancels the dialog, while the positive button runs the caller's
     * callback first and then cancels the dialog.
     */
    fun showBlockDialog2(
            messageRes: Int,
            negativeRes: Int,
            positiveRes: Int,
            cancelable: Boolean,
            callback: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setCancelable(cancelable)
                .setNegativeButton(negativeRes, { di, _ -> di.cancel() })
                .setPositiveButton(positiveRes) { di: DialogInterface, which: Int ->
                    callback.onClick(di, which)
                    // The cancel comes after the callback, so the callback runs while the dialog
                    // is still open.
                    di.cancel()
                }
                .create().show()
    }

    /**
     * A null listener is passed to BlockDialog2 as it is.
     */
    fun showCustomDialog(title: String,
                         description: String,
                         listener: BlockDialog2.BlockDialogListener? = null) {
        val dialog = BlockDialog2(context, title, description, listener)
        dialog.show()
    }

    /**
     * The cancel and confirm labels are fixed resources, so callers supply only the user's name,
     * avatar URL and listener.
     */
    fun showUnsubscribeDialog(userName: String,
                              userAvatarUrl: String,
                              listener: PreviewDialog.PreviewDialogListenerAdapter) {
        PreviewDialog.PreviewDialogBuilder(context).apply {
            setCancelTextRes(R.string.unsubcribe_user)
            setName(userName)
            setImageUrl(userAvatarUrl)
            setConfirmTextRes(R.string.unsubscribe)
            setListener(listener)
            show()
        }
    }

    fun showBuiltDialog(messageRes: Int,
                        messageResId: Int,
                        cancelable: Boolean = true,
                        listener: BlockDialog2.BlockDialogListener? = null) {
        // run returns the result of build(), so the builder's output becomes the Dialog that is
        // configured and shown below.
        val dialog: Dialog = BlockDialog2.BlockDialogBuilder(context).run {
            setMessage(messageRes)
            setMessageRes(messageResId)
            setListener(listener)
            build()
        }
        // Cancelability is set on the built Dialog rather than through the builder, using the
        // caller's flag, which defaults to true.
        dialog.setCancelable(cancelable)
        dialog.show()
    }
}
