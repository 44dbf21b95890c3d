/*
 * Binds the confirmation screen's widgets and click handlers from an inflated view tree onto a
 * TrotuarConfirmActivity, and later undoes that binding. The constructor looks up each required id
 * under source, casts the view to the field's type and stores it on the target. Six of those views
 * also get debounced click listeners that call a method on the target. Those six views are kept in
 * this object's own fields so that unbind can detach their listeners after nulling the target's
 * view fields. unbind may run only once per binding.
 */
package com.velvabex.ui.trotuar.constructor;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class TrotuarConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a second unbind is detected.
   */
  private TrotuarConfirmActivity target;

  private View viewPlace;

  private View viewClearLocation;

  private View viewFilter;

  private View viewBack;

  private View viewSubmit;

  private View viewToggleAccess;

  /**
   * The required-view lookups throw when an id is absent or has the wrong type, and the
   * description strings name the field or method in that error, so the layout must contain every
   * id used here.
   */
  public TrotuarConfirmActivity_ViewBinding(final TrotuarConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", EditText.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.photo, "field 'preview'", ImageView.class);
    target.accessToPost = Utils.findRequiredViewAsType(source, R.id.access, "field 'accessToPost'", NimTextView.class);
    target.placesList = Utils.findRequiredViewAsType(source, R.id.places, "field 'placesList'", RecyclerView.class);
    target.choosedPlaceText = Utils.findRequiredViewAsType(source, R.id.choosed_place, "field 'choosedPlaceText'", NimTextView.class);
    // This view serves both as the placeView field and as the click source for showDialogPlaces,
    // so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.toggle_places, "field 'placeView' and method 'showDialogPlaces'");
    target.placeView = Utils.castView(view, R.id.toggle_places, "field 'placeView'", LinearLayout.class);
    // Kept so that unbind can remove the listener, because nulling the target field alone does not
    // detach it.
    viewPlace = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls showDialogPlaces once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogPlaces();
      }
    });
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageContainer'", FrameLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", NimTextView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_clear, "field 'iconClearLocation' and method 'clearLocation'");
    target.iconClearLocation = Utils.castView(view, R.id.icon_clear, "field 'iconClearLocation'", ImageView.class);
    viewClearLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearLocation();
      }
    });
    // Bound as a plain View, so the only check is that the id exists.
    target.videoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer'");
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", ScalableVideoView.class);
    view = Utils.findRequiredView(source, R.id.filter, "field 'filterBtn' and method 'adddFilter'");
    target.filterBtn = Utils.castView(view, R.id.filter, "field 'filterBtn'", ImageView.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adddFilter();
      }
    });
    // Back, share and toggle_access bind only a method, so the target gets no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onSubmitClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_access, "method 'togglePostAccess'");
    viewToggleAccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglePostAccess();
      }
    });
  }

  /**
   * Clears the target reference first so that a repeated call throws. It then nulls every bound
   * field and strips each stored listener.
   */
  @Override
  public void unbind() {
    TrotuarConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionView = null;
    target.preview = null;
    target.accessToPost = null;
    target.placesList = null;
    target.choosedPlaceText = null;
    target.placeView = null;
    target.imageContainer = null;
    target.subtitle = null;
    target.iconLocation = null;
    target.iconClearLocation = null;
    target.videoContainer = null;
    target.videoPlayer = null;
    target.filterBtn = null;

    // The anonymous listeners capture the activity, so removing them keeps views that outlive the
    // binding from holding on to it.
    viewPlace.setOnClickListener(null);
    viewPlace = null;
    viewClearLocation.setOnClickListener(null);
    viewClearLocation = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewToggleAccess.setOnClickListener(null);
    viewToggleAccess = null;
  }
}
