/*
 * Connects a MoodsAdapter.ViewHolder to its item view. It finds the image and both title views by
 * id, stores them in the holder and makes the whole item view clickable through
 * MoodViewHolderClickListener. unbind reverses this once; a second call throws.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class MoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoodsAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View sourceView;

  public MoodsAdapter$ViewHolder_ViewBinding(final MoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted field description
    // appears in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.moodImage, "field 'image'", ImageView.class);
    target.whiteTitle = Utils.findRequiredViewAsType(source, R.id.whiteMoodName, "field 'whiteTitle'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.moodName, "field 'title'", AppCompatTextView.class);
    // The listener goes on the root view itself, matching the holder's @OnClick with no id.
    view = source;
    sourceView = view;
    view.setOnClickListener(new MoodViewHolderClickListener(MoodsAdapter$ViewHolder_ViewBinding.this, target));
  }

  @Override
  public void unbind() {
    MoodsAdapter.ViewHolder target = this.target;
    // target is nulled right after this guard, so a repeated unbind trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.whiteTitle = null;
    target.title = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
