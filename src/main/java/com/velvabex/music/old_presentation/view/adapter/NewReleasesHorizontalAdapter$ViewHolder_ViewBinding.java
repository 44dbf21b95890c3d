/*
 * Wires a NewReleasesHorizontalAdapter.ViewHolder to its item view. It finds the cover image, play
 * button, title and description by id, and routes play-button clicks through
 * ReleasePlayClickListener. The item-wide click is set in the ViewHolder constructor, not here.
 * unbind clears the four fields and the play listener, and throws if called twice.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NewReleasesHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewReleasesHorizontalAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the listener from the play button.
   */
  private View playView;

  public NewReleasesHorizontalAdapter$ViewHolder_ViewBinding(
      final NewReleasesHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.original, "field 'image'", ImageView.class);
    // The same view backs both the playBtn field and the clickPlay method. findRequiredView fails
    // if the id is missing, and castView fails on a wrong type, each naming the field in its
    // message.
    view = Utils.findRequiredView(source, R.id.play, "field 'playBtn' and method 'clickPlay'");
    target.playBtn = Utils.castView(view, R.id.play, "field 'playBtn'", ImageView.class);
    playView = view;
    view.setOnClickListener(new ReleasePlayClickListener(NewReleasesHorizontalAdapter$ViewHolder_ViewBinding.this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.release, "field 'title'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewReleasesHorizontalAdapter.ViewHolder target = this.target;
    // target is nulled right after this guard, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playBtn = null;
    target.title = null;
    target.desc = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}
