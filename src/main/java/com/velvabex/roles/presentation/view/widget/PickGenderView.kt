/*
 * Single-choice gender picker built from three GenderItemTextView options. A tap stores the new
 * gender, resets all three options to normal, highlights the tapped one and notifies the listener.
 * setGender does the same visual update without notifying, so restoring a saved value does not
 * call back into the listener. The gender field and the highlighted option are always updated
 * together.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.R
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_gender_pick.view.*

class PickGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Starts as UNSET, which matches the normal look that each option applies in its own init.
    private var gender = Gender.UNSET

    private var listener: OnGenderChangedListener? = null

    init {
        inflate(R.layout.view_gender_pick, true)
        setupClickListeners()
    }

    fun setListener(listener: OnGenderChangedListener) {
        this.listener = listener
    }

    // Calling this again just replaces the same three click listeners.
    fun setupClickListeners() {
        tvGenderPickMale.setOnClickListener { selectMale() }
        tvGenderPickFemale.setOnClickListener { selectFemale() }
        tvGenderPickOther.setOnClickListener { selectOther() }
    }

    // Resetting before selecting means at most one option is highlighted at a time.
    private fun setSelectedState(view: GenderItemTextView) {
        resetStates()
        view.setState(GenderItemTextView.State.STATE_SELECTED)
    }

    fun setGender(gender: Gender) {
        this.gender = gender
        when (gender) {
            Gender.MALE -> setSelectedState(tvGenderPickMale)
            Gender.FEMALE -> setSelectedState(tvGenderPickFemale)
            Gender.OTHER -> setSelectedState(tvGenderPickOther)
            // UNSET highlights nothing.
            Gender.UNSET -> resetStates()
        }
    }

    private fun resetStates() {
        tvGenderPickMale.setState(GenderItemTextView.State.STATE_NORMAL)
        tvGenderPickFemale.setState(GenderItemTextView.State.STATE_NORMAL)
        tvGenderPickOther.setState(GenderItemTextView.State.STATE_NORMAL)
    }

    private fun selectMale() {
        gender = Gender.MALE
        setSelectedState(tvGenderPickMale)
        listener?.onGenderChanged(gender)
    }

    private fun selectFemale() {
        gender = Gender.FEMALE
        setSelectedState(tvGenderPickFemale)
        listener?.onGenderChanged(gender)
    }

    private fun selectOther() {
        gender = Gender.OTHER
        setSelectedState(tvGenderPickOther)
        listener?.onGenderChanged(gender)
    }

    interface OnGenderChangedListener {
        fun onGenderChanged(gender: Gender)
    }
}
