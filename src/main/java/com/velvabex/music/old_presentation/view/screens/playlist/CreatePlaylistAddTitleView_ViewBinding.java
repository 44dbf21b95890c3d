/*
 * Connects CreatePlaylistAddTitleView's title field, its wrapper and its done button to the
 * fragment. It routes the done, back and add-tracks buttons to onDoneClicked, onBackClicked and
 * attemptAddTracks. Every reference and listener it sets is released in unbind.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvabex.R;
import com.velvabex.base.presentation.widget.NimEditText;

public class CreatePlaylistAddTitleView_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; while it is null the bindings count as released.
   */
  private CreatePlaylistAddTitleView target;

  private View doneButton;

  private View backButton;

  private View addTracksButton;

  public CreatePlaylistAddTitleView_ViewBinding(final CreatePlaylistAddTitleView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleEt'", NimEditText.class);
    target.titleEtWrapper = Utils.findRequiredViewAsType(source, R.id.title_wrapper, "field 'titleEtWrapper'", TextInputLayout.class);
    // One lookup serves both the doneBtn field and the click binding; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.create_playlist_title_done, "field 'doneBtn' and method 'onDoneClicked'");
    target.doneBtn = Utils.castView(view, R.id.create_playlist_title_done, "field 'doneBtn'", ImageView.class);
    doneButton = view;
    // Debouncing means a rapid second tap before the next frame is ignored, so only one
    // confirmation dialog opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_playlist_title_back, "method 'onBackClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Only a click handler is bound here; the fragment keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.addTrackBtn, "method 'attemptAddTracks'");
    addTracksButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptAddTracks();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePlaylistAddTitleView target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEt = null;
    target.titleEtWrapper = null;
    target.doneBtn = null;

    // Each of the three listeners is detached so none of them keeps the fragment reachable through
    // its captured target.
    doneButton.setOnClickListener(null);
    doneButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    addTracksButton.setOnClickListener(null);
    addTracksButton = null;
  }
}
