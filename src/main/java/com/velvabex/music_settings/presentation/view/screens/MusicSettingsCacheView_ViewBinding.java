/*
 * Wires MusicSettingsCacheView to its layout. The constructor looks up the four value labels and
 * the four tappable rows in the given root view. It stores the labels in the view's fields and
 * keeps the rows here so unbind can detach them. Each row gets a listener built from this binding
 * and the target. unbind reverses all of it and may be called only once.
 */
package com.velvabex.music_settings.presentation.view.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class MusicSettingsCacheView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to detect a second call.
   */
  private MusicSettingsCacheView target;

  private View viewCacheLimit;

  private View viewCacheDownloaded;

  private View viewCached;

  private View viewDownloadPath;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a label of another
   * type, fails here rather than later at setText.
   */
  public MusicSettingsCacheView_ViewBinding(MusicSettingsCacheView target, View source) {
    this.target = target;

    View view;
    target.downloadedValue = Utils.findRequiredViewAsType(source, R.id.txt_downloaded_value, "field 'downloadedValue'", AppCompatTextView.class);
    target.cachedValue = Utils.findRequiredViewAsType(source, R.id.txt_cached_value, "field 'cachedValue'", AppCompatTextView.class);
    target.cacheLimitValue = Utils.findRequiredViewAsType(source, R.id.txt_cache_limit_value, "field 'cacheLimitValue'", AppCompatTextView.class);
    target.downloadPathValue = Utils.findRequiredViewAsType(source, R.id.txt_music_path_value, "field 'downloadPathValue'", AppCompatTextView.class);
    // The description string names the handler method, so a failed lookup reports which click
    // target needed the view.
    view = Utils.findRequiredView(source, R.id.cache_limit_holder, "method 'onCacheLimitClicked'");
    viewCacheLimit = view;
    view.setOnClickListener(new CacheLimitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cache_local_holder, "method 'onCacheDownloadedClicked'");
    viewCacheDownloaded = view;
    view.setOnClickListener(new CacheDownloadedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cache_streaming_holder, "method 'onCachedClicked'");
    viewCached = view;
    view.setOnClickListener(new CachedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.music_path_holder, "method 'onDownloadPathClicked'");
    viewDownloadPath = view;
    view.setOnClickListener(new DownloadPathClickListener(this, target));
  }

  @Override
  public void unbind() {
    MusicSettingsCacheView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields are, so any later unbind call throws even if this
    // one stops partway.
    this.target = null;

    target.downloadedValue = null;
    target.cachedValue = null;
    target.cacheLimitValue = null;
    target.downloadPathValue = null;

    // Listeners are removed from the row views as well as the references dropped, because each
    // listener was built holding this binding and the target.
    viewCacheLimit.setOnClickListener(null);
    viewCacheLimit = null;
    viewCacheDownloaded.setOnClickListener(null);
    viewCacheDownloaded = null;
    viewCached.setOnClickListener(null);
    viewCached = null;
    viewDownloadPath.setOnClickListener(null);
    viewDownloadPath = null;
  }
}
