/*
 * Binds a titled text field for the edit-profile screen and reports typed text through
 * onTextChanged. A TextWatcher is attached only while the field has focus. The focus listener and
 * the diffing bind install and remove it, so text written by binding is not reported back. The
 * watcher lives in a field of the model, so the diffing bind first removes the previous model's
 * watcher from the shared EditText and may then add its own.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.settings.presentation.R

@EpoxyModelClass
abstract class EditProfileInputModel : EpoxyModelWithHolder<EditProfileInputModel.EditProfileInputHolder>() {


    /**
     * Zero means no title and is shown as R.string.empty; hintRes follows the same rule.
     */
    @EpoxyAttribute
    var titleRes = 0

    @EpoxyAttribute
    var hintRes = 0

    @EpoxyAttribute
    var text = ""

    @EpoxyAttribute
    var onTextChanged: (String) -> Unit = {}

    /**
     * Non-null only while this model has registered a watcher on the field; unbind and focus loss
     * use it to remove that exact instance.
     */
    private var watcher: TextWatcher? = null

    private fun createWatcher() {
        watcher = object : EmptyTextWatcher() {

            override fun afterTextChanged(editable: Editable) {
                onTextChanged.invoke(editable.toString())
            }
        }
    }

    override fun unbind(holder: EditProfileInputHolder) {
        watcher?.let { textWatcher ->
            holder.containerView.findViewById<AppCompatEditText>(R.id.etEditProfileText).run {
                removeTextChangedListener(textWatcher)
                onFocusChangeListener = null
            }
            watcher = null
        }

        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.view_edit_profile_input_field

    override fun bind(holder: EditProfileInputHolder, previouslyBoundModel: EpoxyModel<*>) {
        val editText = holder.containerView.findViewById<AppCompatEditText>(R.id.etEditProfileText)
        // The safe cast gives null for any other model type, and then no old watcher is removed.
        val previous = previouslyBoundModel as? EditProfileInputModel
        previous?.watcher?.let { editText.removeTextChangedListener(it) }
        previous?.watcher = null
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileTitle).let {
            it.text = it.context.getString(if (titleRes == 0) R.string.empty else titleRes)
        }
        editText.setHint(if (hintRes == 0) R.string.empty else hintRes)
        editText.onFocusChangeListener = createFocusListener(editText)
        // Skipping an equal text keeps setText from resetting the cursor while the user is typing.
        if (editText.text.toString() != text) {
            editText.setText(text)
        }
        // The text is set before the watcher is added, so the setText above never reaches
        // onTextChanged.
        if (editText.hasFocus()) {
            createWatcher()
            editText.addTextChangedListener(watcher)
        }
    }

    /**
     * When the field gains focus, the separator turns black and a new watcher starts reporting
     * edits. When it loses focus, the separator turns black_alpha_10 and the watcher is removed.
     * The separator lookup uses the EditText itself as root, and a missing view is skipped by the
     * safe call.
     */
    private fun createFocusListener(editText: AppCompatEditText) = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            editText.run {
                val colorId = if (hasFocus) R.color.black else R.color.black_alpha_10
                findViewById<View>(R.id.vEditProfileSeparator)?.setBackgroundColor(ContextCompat.getColor(context, colorId))

                if (hasFocus) {
                    createWatcher()
                    addTextChangedListener(watcher)
                } else {
                    watcher?.let {
                        removeTextChangedListener(it)
                        watcher = null
                    }
                }
            }
        }
    }

    override fun bind(holder: EditProfileInputHolder) {
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileTitle).text =
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileTitle).context.getString(
                        if (titleRes == 0) R.string.empty else titleRes)

        holder.containerView.findViewById<AppCompatEditText>(R.id.etEditProfileText).run {
            setHint(if (hintRes == 0) R.string.empty else hintRes)
            setText(this@EditProfileInputModel.text)
            // Places the cursor after the last character; for example, text "abc" puts it at
            // position 3.
            setSelection(this@EditProfileInputModel.text.length)
            onFocusChangeListener = createFocusListener(this)
        }
    }


    class EditProfileInputHolder : BaseEpoxyHolder()
}
