/*
 * Fills the six view fields of an AddCommentHolder from a row's view by id and later clears them.
 * Each lookup is required, so a layout missing any of these ids fails when the constructor runs
 * instead of leaving a null field. unbind can run only once per binding, and the holder's
 * textWatcher field is touched by neither step.
 */
package com.velvabex.tweet.presentation.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class AddCommentModel$AddCommentHolder_ViewBinding implements Unbinder {
    private AddCommentModel.AddCommentHolder target;

    public AddCommentModel$AddCommentHolder_ViewBinding(AddCommentModel.AddCommentHolder target, View source) {
        this.target = target;

        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.etAddComment = Utils.findRequiredViewAsType(source, R.id.etAddComment, "field 'etAddComment'", EditText.class);
        target.ivSentComment = Utils.findRequiredViewAsType(source, R.id.ivSentComment, "field 'ivSentComment'", ImageView.class);
        target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddCommentModel.AddCommentHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserAvatar = null;
        target.etAddComment = null;
        target.ivSentComment = null;
        target.topLine = null;
        target.bottomLine = null;
        target.rootLayout = null;
    }
}
