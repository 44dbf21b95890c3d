/*
 * Draws the download and shuffle buttons of a playlist page. a(holder) styles the download button
 * from downloadState and attaches shuffleClickListener. The two-argument a restyles the download
 * button when downloadState differs from the previous model and then always runs a(holder).
 * e(holder) removes both click listeners. bindDownloadButton decides the background, text, icon,
 * text colour, enabled flag, listener and loading-widget visibility for each state.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.H;
import com.airbnb.epoxy.Q;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.music.old_presentation.view.widget.LoadingWidget;

public abstract class EditPlaylistPageDownloadButtonModel extends Q<EditPlaylistPageDownloadButtonModel.EditPlaylistPageDownloadButtonHolder> {

    View.OnClickListener shuffleClickListener;

    View.OnClickListener downloadClickListener;

    /**
     * Only 1, 2 and 5 have their own branch in bindDownloadButton. Every other value takes the
     * default branch.
     */
    int downloadState;

    @Override
    public void e(EditPlaylistPageDownloadButtonHolder holder) {
        // Both listeners are dropped so a recycled holder does not call into this model's
        // listeners.
        holder.downloadButton.setOnClickListener(null);
        holder.shuffleButton.setOnClickListener(null);
    }

    @Override
    public void a(EditPlaylistPageDownloadButtonHolder holder) {
        bindDownloadButton(holder);
        holder.shuffleButton.setOnClickListener(shuffleClickListener);
    }

    @Override
    public void a(EditPlaylistPageDownloadButtonHolder holder, H<?> previouslyBoundModel) {
        // The cast requires the previous model to be an EditPlaylistPageDownloadButtonModel, else
        // ClassCastException.
        if (((EditPlaylistPageDownloadButtonModel) previouslyBoundModel).downloadState != downloadState) {
            bindDownloadButton(holder);
        }
        // Runs whether or not the state changed, so the shuffle listener and download styling
        // always end up as a plain bind would leave them.
        a(holder);
    }

    private void bindDownloadButton(EditPlaylistPageDownloadButtonHolder holder) {
        final Resources resources = holder.downloadButton.getResources();
        // Every branch sets all seven properties, so leftovers from an earlier state never carry
        // over on a recycled holder.
        switch (downloadState) {
            // Disabled button with its own background, colour and left icon. The loading widget is
            // hidden.
            case 2:
                holder.downloadButton.setBackgroundDrawable(resources.getDrawable(2131231841));
                holder.downloadButton.setText(2131952967);
                holder.downloadButton.setCompoundDrawablesWithIntrinsicBounds(2131231352, 0, 0, 0);
                holder.downloadButton.setTextColor(resources.getColor(2131100410));
                // Disabled buttons do not fire clicks, so the listener set next only acts once the
                // button is enabled again.
                holder.downloadButton.setEnabled(false);
                holder.downloadButton.setOnClickListener(downloadClickListener);
                holder.loadingWidget.setVisibility(View.GONE);
                break;

            // The only state that shows the loading widget. No compound icon is set, and the
            // button is disabled.
            case 1:
                holder.downloadButton.setBackgroundDrawable(resources.getDrawable(2131231843));
                holder.downloadButton.setText(2131952916);
                holder.downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.downloadButton.setTextColor(resources.getColor(2131100415));
                holder.downloadButton.setEnabled(false);
                holder.downloadButton.setOnClickListener(downloadClickListener);
                holder.loadingWidget.setVisibility(View.VISIBLE);
                break;

            // Enabled, with a left icon, and downloadClickListener is attached.
            case 5:
                holder.downloadButton.setBackgroundDrawable(resources.getDrawable(2131231843));
                holder.downloadButton.setText(2131952915);
                holder.downloadButton.setCompoundDrawablesWithIntrinsicBounds(2131231426, 0, 0, 0);
                holder.downloadButton.setTextColor(resources.getColor(2131100415));
                holder.downloadButton.setEnabled(true);
                holder.downloadButton.setOnClickListener(downloadClickListener);
                holder.loadingWidget.setVisibility(View.GONE);
                break;

            // Enabled but with no listener, so taps on the download button do nothing in this
            // state.
            default:
                holder.downloadButton.setBackgroundDrawable(resources.getDrawable(2131231843));
                holder.downloadButton.setText(2131952972);
                holder.downloadButton.setCompoundDrawablesWithIntrinsicBounds(2131231422, 0, 0, 0);
                holder.downloadButton.setTextColor(resources.getColor(2131100415));
                holder.downloadButton.setEnabled(true);
                holder.downloadButton.setOnClickListener(null);
                holder.loadingWidget.setVisibility(View.GONE);
                break;
        }
    }

    static class EditPlaylistPageDownloadButtonHolder extends BaseViewHolder {
        @BindView(2131428712)
        AppCompatTextView downloadButton;
        @BindView(2131428716)
        AppCompatTextView shuffleButton;
        @BindView(2131428715)
        LoadingWidget loadingWidget;
    }
}
