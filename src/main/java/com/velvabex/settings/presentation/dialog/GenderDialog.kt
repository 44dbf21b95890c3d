/*
 * Shows a titleless dialog with three gender rows. A tap reports the chosen Gender and a label
 * string resource to the listener given at construction, then closes the dialog. The layout is set
 * up in the constructor, so the dialog is ready once built.
 */
package com.velvabex.settings.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.velvabex.base.data.serializer.Gender
import com.velvabex.settings.presentation.R

/**
 * Gender selection dialog
 */
class GenderDialog(context: Context, listener: GenderSelectListener) : Dialog(context) {

    private val listener: GenderSelectListener = listener

    init {
        // This has to come before setContentView, because Android rejects window feature requests
        // once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_gender)

        makeBackgroundTransparent()
        findViewById<View>(R.id.dialog_gender_male).setOnClickListener { selectGender(Gender.MALE, R.string.activity_user_info_second_male) }
        findViewById<View>(R.id.dialog_gender_female).setOnClickListener { selectGender(Gender.FEMALE, R.string.activity_user_info_second_female) }
        findViewById<View>(R.id.dialog_gender_other).setOnClickListener { selectGender(Gender.OTHER, R.string.view_profile_edit_other) }
    }

    /**
     * The listener runs before dismiss. For example, the male row passes Gender.MALE with
     * R.string.activity_user_info_second_male.
     */
    private fun selectGender(gender: Gender, titleResId: Int) {
        listener.onGenderSelected(gender, titleResId)
        dismiss()
    }

    /**
     * Clears the decor view's background so only the layout's own drawing shows. With no window,
     * the dialog is dismissed instead.
     */
    private fun makeBackgroundTransparent() {
        val window = window ?: return dismiss()
        val decorView = window.decorView ?: return dismiss()
        decorView.setBackgroundResource(R.color.transparent)
    }

    interface GenderSelectListener {
        fun onGenderSelected(gender: Gender, titleResId: Int)
    }
}
