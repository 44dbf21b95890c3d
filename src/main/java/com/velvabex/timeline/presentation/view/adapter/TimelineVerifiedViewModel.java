/*
 * Epoxy model showing whether a user is verified: bind chooses the icon, the text and the
 * container background from the verified flag, and sets the time text.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public abstract class TimelineVerifiedViewModel extends EpoxyModelWithHolder<TimelineVerifiedViewModel.TimelineVerifiedViewHolder> {


    boolean verified;
    CharSequence time;


    @Override
    public void unbind(TimelineVerifiedViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void bind(TimelineVerifiedViewHolder holder) {
        holder.icon.setImageResource(verified? 2131231618 : 2131231611);
        // The int overload of setText treats the value as a string resource id.
        holder.text.setText(verified? 2131951817: 2131951818);
        holder.container.setBackgroundResource(verified? 2131231228 : 2131099912);
        holder.time.setText(time);
    }

    /**
     * There is no bindView override here, so the holder keeps no root view and this model sets no
     * click listener on the item.
     */
    static class TimelineVerifiedViewHolder extends BaseViewHolder {
        @BindView(2131427529)
        RelativeLayout container;
        @BindView(2131427530)
        ImageView icon;
        @BindView(2131427531)
        AppCompatTextView text;
        @BindView(2131427532)
        AppCompatTextView time;
    }
}
