/*
 * A FrameLayout that inflates a three-option gender picker and marks the chosen option by swapping
 * indicator backgrounds. Tapping an indicator or its label calls setGender and then passes the
 * stored value to the listener. A call to setGender from outside updates the indicators but does
 * not notify anyone. The current choice lives in `gender`, which starts as UNSET, so no indicator
 * is highlighted at first.
 */
package com.velvabex.auth.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velvabex.auth.presentation.R
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_gender_auth_pick.view.*

class GenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // Starts as UNSET, and setupClickListeners applies it during init, so all three indicators
    // begin in the not-selected state.
    private var gender = Gender.UNSET
    private var listener: GenderSelectionListener? = null

    init {
        // This must run before setupClickListeners, because the synthetic view references only
        // resolve once the layout's children are inflated.
        inflate(R.layout.view_gender_auth_pick, true)
        setupClickListeners()
    }

    // Stores the value, clears all three indicators, then highlights only the matching one. For
    // example, FEMALE leaves male and other not selected and female selected.
    fun setGender(gender: Gender) {
        this.gender = gender

        resetIndicators()

        val view: View

        when (gender) {
            Gender.MALE -> view = vGenderMaleIndicator
            Gender.FEMALE -> view = vGenderFemaleIndicator
            Gender.OTHER -> view = vGenderOtherIndicator
            // This returns after the reset, so nothing is highlighted. Any other Gender value
            // throws IllegalArgumentException.
            Gender.UNSET -> return
            else -> throw IllegalArgumentException()
        }

        view.setBackgroundResource(R.drawable.bg_gender_selected)
    }

    /**
     * Sets listener for reply to gender selection
     * @param listener listener to set
     */
    fun setListener(listener: GenderView.GenderSelectionListener) {
        this.listener = listener
    }

    /**
     * Resets backgrounds of every indicator to not selected state
     */
    private fun resetIndicators() {
        vGenderMaleIndicator.setBackgroundResource(R.drawable.bg_gender_not_selected)
        vGenderFemaleIndicator.setBackgroundResource(R.drawable.bg_gender_not_selected)
        vGenderOtherIndicator.setBackgroundResource(R.drawable.bg_gender_not_selected)
    }

    /**
     * Initializes click listeners for gender selection items
     */
    private fun setupClickListeners() {
        vGenderFemaleIndicator.setOnClickListener { selectFemale() }
        tvGenderFemaleName.setOnClickListener { selectFemale() }

        vGenderMaleIndicator.setOnClickListener { selectMale() }
        tvGenderMaleName.setOnClickListener { selectMale() }

        vGenderOtherIndicator.setOnClickListener { selectOther() }
        tvGenderOtherName.setOnClickListener { selectOther() }

        // Applies the initial UNSET value, which only resets the indicators to not selected.
        setGender(gender)
    }

    private fun selectFemale() {
        setGender(Gender.FEMALE)
        // Notifies after the state update, passing the field that was just set to FEMALE.
        listener?.onGenderSelected(gender)
    }

    private fun selectMale() {
        setGender(Gender.MALE)
        listener?.onGenderSelected(gender)
    }

    private fun selectOther() {
        setGender(Gender.OTHER)
        listener?.onGenderSelected(gender)
    }

    interface GenderSelectionListener {
        fun onGenderSelected(gender: Gender)
    }
}
