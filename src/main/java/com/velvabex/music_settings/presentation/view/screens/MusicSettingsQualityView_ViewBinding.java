/*
 * Binds MusicSettingsQualityView to its layout: one label that is also the click target, plus the
 * toolbar. unbind clears both fields and the listener, and throws if called a second time.
 */
package com.velvabex.music_settings.presentation.view.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.view.widget.NimToolbar;

public class MusicSettingsQualityView_ViewBinding implements Unbinder {
  private MusicSettingsQualityView target;

  private View viewQuality;

  public MusicSettingsQualityView_ViewBinding(MusicSettingsQualityView target, View source) {
    this.target = target;

    View view;
    // The label is looked up once as a plain view and then cast, because the same view serves as
    // both a field and the click source; castView fails if it is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.txt_quality_value, "field 'qualityValue' and method 'onQualityClicked'");
    target.qualityValue = Utils.castView(view, R.id.txt_quality_value, "field 'qualityValue'", AppCompatTextView.class);
    viewQuality = view;
    view.setOnClickListener(new QualityClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", NimToolbar.class);
  }

  @Override
  public void unbind() {
    MusicSettingsQualityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityValue = null;
    target.toolbar = null;

    // Removing the listener drops the label's references back to this binding and its target.
    viewQuality.setOnClickListener(null);
    viewQuality = null;
  }
}
