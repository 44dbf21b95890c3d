/*
 * Wires the download button, shuffle button and loading widget of
 * EditPlaylistPageDownloadButtonModel.EditPlaylistPageDownloadButtonHolder with ButterKnife. The
 * constructor finds each view by id under source; unbind nulls all three and forgets the target.
 * The ids repeat the @BindView annotations on the holder.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.music.old_presentation.view.widget.LoadingWidget;

public class EditPlaylistPageDownloadButtonModel$EditPlaylistPageDownloadButtonHolder_ViewBinding implements Unbinder {
    private EditPlaylistPageDownloadButtonModel.EditPlaylistPageDownloadButtonHolder target;

    public EditPlaylistPageDownloadButtonModel$EditPlaylistPageDownloadButtonHolder_ViewBinding(EditPlaylistPageDownloadButtonModel.EditPlaylistPageDownloadButtonHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the requested
        // class. The loading widget must be a LoadingWidget.
        target.downloadButton = Utils.findRequiredViewAsType(source, 2131428712, "field 'downloadButton'", AppCompatTextView.class);
        target.shuffleButton = Utils.findRequiredViewAsType(source, 2131428716, "field 'shuffleButton'", AppCompatTextView.class);
        target.loadingWidget = Utils.findRequiredViewAsType(source, 2131428715, "field 'loadingWidget'", LoadingWidget.class);
    }

    @Override
    public void unbind() {
        EditPlaylistPageDownloadButtonModel.EditPlaylistPageDownloadButtonHolder target = this.target;
        // Because target is cleared before the fields, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadButton = null;
        target.shuffleButton = null;
        target.loadingWidget = null;
    }
}
