/*
 * Epoxy model for an editable text row with padding. a sets the text, then attaches the focus
 * listener, the model's TextWatcher and a done/back handler that clears focus; the holder
 * remembers which watcher it carries so the next a can remove it first. e detaches the listeners
 * and empties the field.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimEditText;

public abstract class PlaylistEditTextModel extends EpoxyModelWithHolder<PlaylistEditTextModel.PlaylistEditTextHolder> {

    String text;
    int paddingTop;
    int paddingBottom;
    int paddingLeft;
    int paddingRight;
    View.OnFocusChangeListener focusChangeListener;
    TextWatcher textWatcher;

    @Override
    public void e(PlaylistEditTextHolder holder) {
        holder.editText.setOnEditorActionListener(null);
        holder.editText.setOnFocusChangeListener(null);
        if (textWatcher != null) {
            holder.editText.removeTextChangedListener(textWatcher);
        }
        holder.editText.setText("");
    }

    @Override
    public void a(PlaylistEditTextHolder holder) {
        holder.layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Removing the watcher attached by the last a keeps a reused holder from stacking watchers
        // from earlier models.
        if (holder.boundTextWatcher != null) {
            holder.editText.removeTextChangedListener(holder.boundTextWatcher);
        }
        // The text is set before the new watcher is added, so setting it does not reach
        // textWatcher.
        holder.editText.setText(text);
        holder.editText.setOnFocusChangeListener(focusChangeListener);
        if (textWatcher != null) {
            holder.editText.addTextChangedListener(textWatcher);
        }
        holder.boundTextWatcher = textWatcher;
        holder.editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The Done action, or a key event with the back key code, clears focus and consumes
            // the action; any other action returns false so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                holder.editText.clearFocus();
                return true;
            }
            return false;
        });
    }

    static class PlaylistEditTextHolder extends BaseViewHolder {
        @BindView(2131427504)
        TextInputLayout layout;
        @BindView(2131427503)
        NimEditText editText;
        TextWatcher boundTextWatcher;
    }
}
