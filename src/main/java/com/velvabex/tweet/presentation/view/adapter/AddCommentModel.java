/*
 * Describes one list row for writing a comment: an avatar, an input field, a send icon and two
 * divider lines, set from the model's fields on each bind. With rootClickListener set, taps on the
 * row and on the input go to that listener; without it, a CommentTextWatcher built from this model
 * and holder watches the input. unbind removes those listeners and the watcher so a recycled
 * holder starts clean.
 */
package com.velvabex.tweet.presentation.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.util.image.loader.ImageLoader;
import com.velvabex.feed.view.widget.CommentListener;

public abstract class AddCommentModel extends EpoxyModelWithHolder<AddCommentModel.AddCommentHolder> {

    String avatarUrl;
    View.OnClickListener rootClickListener;
    CommentListener commentListener;
    String hint;
    int bottomLineVisibility;
    int topLineVisibility;
    boolean focusable;

    @Override
    public void unbind(AddCommentHolder holder) {
        super.unbind(holder);
        holder.rootLayout.setOnClickListener(null);
        holder.etAddComment.setOnClickListener(null);
        // The watcher is removed and dropped together, so a later bind never finds a stale watcher
        // still attached.
        holder.etAddComment.removeTextChangedListener(holder.textWatcher);
        holder.textWatcher = null;
    }

    @Override
    public void bind(AddCommentHolder holder) {
        super.bind(holder);
        // Both visibility fields go straight to setVisibility, so they must hold View visibility
        // constants; left at their default of 0 they mean visible.
        holder.bottomLine.setVisibility(bottomLineVisibility);
        holder.topLine.setVisibility(topLineVisibility);
        setEditTextFocusable(holder.etAddComment, focusable);
        holder.ivSentComment.setOnClickListener(v -> {
            // With no commentListener a tap does nothing and the typed text stays; otherwise the
            // raw, untrimmed text is sent with a null second argument and the field is cleared.
            if (commentListener != null) {
                commentListener.onSendComment(holder.etAddComment.getText().toString(), null);
                holder.etAddComment.setText("");
            }
        });
        ImageLoader.load(holder.ivUserAvatar, avatarUrl);
        if (rootClickListener != null) {
            holder.rootLayout.setOnClickListener(rootClickListener);
            holder.etAddComment.setOnClickListener(rootClickListener);
            // In this mode the input only forwards taps to the listener and is not clickable
            // itself.
            holder.etAddComment.setClickable(false);
        } else {
            // Removing the previous watcher first keeps rebinding a recycled holder from stacking
            // several watchers on one field.
            holder.etAddComment.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = new CommentTextWatcher(this, holder);
            holder.etAddComment.addTextChangedListener(holder.textWatcher);
        }
    }

    private void setEditTextFocusable(EditText editText, boolean focusable) {
        // Focus and cursor move together, so a non-focusable input also shows no cursor.
        editText.setFocusable(focusable);
        editText.setCursorVisible(focusable);
    }

    static class AddCommentHolder extends BaseViewHolder {
        @BindView(R.id.ivUserAvatar) ImageView ivUserAvatar;
        @BindView(R.id.etAddComment) EditText etAddComment;
        @BindView(R.id.ivSentComment) ImageView ivSentComment;
        @BindView(R.id.topLine) View topLine;
        @BindView(R.id.bottomLine) View bottomLine;
        @BindView(R.id.rootLayout) RelativeLayout rootLayout;
        CommentTextWatcher textWatcher;
    }

}
