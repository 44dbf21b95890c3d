/*
 * Binds the avatar and name views of a relation row to its holder, and routes avatar taps to the
 * holder's onClick. The avatar view is kept so unbind can remove its listener as well as null the
 * fields. Unbind works once and throws on a later call, because it clears the stored target first.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class PeopleRelationsAdapter$ViewHolderPlace_ViewBinding implements Unbinder {
  private PeopleRelationsAdapter.ViewHolderPlace target;

  /**
   * Held only so unbind can detach the click listener set on it.
   */
  private View avatarView;

  public PeopleRelationsAdapter$ViewHolderPlace_ViewBinding(
      final PeopleRelationsAdapter.ViewHolderPlace target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.people_relations_avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.people_relations_avatar, "field 'avatar'", NimImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores a repeat click that comes before it re-enables itself on
    // the next main-thread pass, so a quick double tap opens one profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.people_relations_name, "field 'name'", NimTextView.class);
  }

  @Override
  public void unbind() {
    PeopleRelationsAdapter.ViewHolderPlace target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;

    // Removing the listener drops the reference to the target held by the anonymous listener.
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
