/*
 * Shows an information dialog with a fixed title and report description, resolving DialogHelper
 * lazily only when the dialog is actually shown.
 */
package com.velvabex.goods.presentation.view.screens.report

import android.content.Context
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.goods.presentation.R

class ReportDialogHelper(
        private val dialogUtils: dagger.Lazy<DialogHelper>,
        private val context: Context
) {

    fun showReportDialog() {
        val title = context.getString(R.string.info)
        val message = context.getString(R.string.report_dialog_description)
        dialogUtils.get().showCustomDialog(title, message, null)
    }

}
