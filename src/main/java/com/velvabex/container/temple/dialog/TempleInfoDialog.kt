package com.velvabex.container.temple.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.velvabex.base.view.onClick
import com.velvabex.container.R

/**
 * Explains a temple action that isn't open yet: for [DialogType.RelinquishDialogType], the date
 * from which the temple can be relinquished. "Got it" closes it.
 */
class TempleInfoDialog(context: Context, type: DialogType) : Dialog(context) {

    sealed class DialogType {
        data class RelinquishDialogType(val canBeRelinquishedAt: String) : DialogType()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_temple_info_simple)
        when (type) {
            is DialogType.RelinquishDialogType -> {
                findViewById<TextView>(R.id.dialogTempleInfoTvTitle).setText(R.string.relinquish_temple)
                findViewById<TextView>(R.id.dialogTempleInfoTvDescription).setText(R.string.temple_info_relinquish_description)
                findViewById<TextView>(R.id.dialogTempleInfoTvData).text = type.canBeRelinquishedAt
            }
        }
        findViewById<TextView>(R.id.dialogTempleInfoBtnGotIt).onClick { dismiss() }
    }
}
