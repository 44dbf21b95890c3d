/*
 * Shows a dialog that stacks rows. Builder.addRow creates one UniversalDialogRow per call, binds
 * its index, id and name, attaches the listener and keeps the rows in insertion order. create
 * constructs the dialog, whose init appends every row to the LinearLayout in that order, and then
 * makes the window background transparent. The rows are View instances owned by the Builder, so
 * create should be called once per Builder, because adding a view that already has a parent throws
 * IllegalStateException.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.LinearLayout
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.view.widget.UniversalDialogRow

class UniversalDialog(context: Context, builder: Builder) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_universal)

        builder.getRows().forEach { row ->
            findViewById<LinearLayout>(R.id.ll_universal_dialog).apply {
                addView(row)
            }
        }
    }

    class Builder(private val context: Context) {

        private val rows = ArrayList<UniversalDialogRow>()

        /**
         * The rows are exposed as a read-only view of the builder's mutable list, in insertion
         * order.
         */
        fun getRows() : List<UniversalDialogRow> = rows

        fun addRow(
            itemIndex: Int,
            objectId: String,
            objectName: String,
            listener: ActionListener?
        ): Builder {
            val row = UniversalDialogRow(context)
            row.bind(itemIndex, objectId, objectName)
            row.universalDialogListener = listener
            rows.add(row)
            return this
        }

        fun create(): UniversalDialog {
            val dialog = UniversalDialog(context, this)
            dialog.window?.run {
                // This runs after init, so the content and rows are already in place when the
                // background changes.
                setBackgroundDrawable(this@Builder.context.resources.getDrawable(R.color.transparent))
            }
            return dialog
        }
    }
}
