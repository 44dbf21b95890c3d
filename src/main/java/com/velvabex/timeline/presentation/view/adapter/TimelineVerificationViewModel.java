/*
 * Epoxy model for a timeline verification entry. bind sets the click listener, text and time.
 * Then, by state, it shows or hides the verified user's avatar and loads the avatars through
 * ImageLoader. unbind only removes the click listener.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.utils.ui.image.ImageLoader;

public abstract class TimelineVerificationViewModel extends EpoxyModelWithHolder<TimelineVerificationViewModel.TimelineVerificationViewHolder> {

    String verificatedUserAvatar;

    String verificationUserAvatar;

    String text;
    CharSequence time;

    // 1 shows only the verifying user, 2 both users
    int state;

    View.OnClickListener clickListener;


    @Override
    public void unbind(TimelineVerificationViewHolder holder) {
        // Clears the listener so a recycled view cannot call the previous item's listener.
        holder.rootView.setOnClickListener(null);
    }

    @Override
    public void bind(TimelineVerificationViewHolder holder) {
        holder.rootView.setOnClickListener(clickListener);
        holder.text.setText(text);
        holder.time.setText(time);
        // Any state other than 1 or 2 sets only the listener, text and time, so a recycled holder
        // keeps the avatars and visibility of its earlier item.
        if (state == 1) {
            holder.verificatedUser.setVisibility(View.GONE);
            // In state 1 verificatedUser is hidden, but its image is not reloaded.
            ImageLoader.loadAvatar(holder.verificationUser, verificationUserAvatar);
        } else if (state == 2) {
            holder.verificatedUser.setVisibility(View.VISIBLE);
            // As in state 1, avatars are loaded even when the URL is empty, so no earlier image remains.
            ImageLoader.loadAvatar(holder.verificatedUser, verificatedUserAvatar);
            ImageLoader.loadAvatar(holder.verificationUser, verificationUserAvatar);
        }
    }

    static class TimelineVerificationViewHolder extends BaseViewHolder {

        @BindView(2131427533)
        ImageView verificatedUser;
        @BindView(2131427526)
        AppCompatTextView text;
        @BindView(2131427528)
        AppCompatTextView time;
        @BindView(2131427521)
        ImageView verificationUser;
        View rootView;

        @Override
        protected void bindView(View rootView) {
            super.bindView(rootView);
            // Stored here so that bind and unbind can set the listener on the item's root view.
            this.rootView = rootView;
        }
    }
}
