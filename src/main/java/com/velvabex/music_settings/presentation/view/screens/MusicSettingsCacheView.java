/*
 * Screen that shows four cache settings (downloaded size, streaming cache size, cache limit and
 * download path) and turns taps on their rows into presenter calls. Values arrive through the
 * CacheSettingsView setters, which only write text into the bound labels, so they depend on
 * onViewBound having bound the views first. The limit and path rows ask the presenter to start a
 * selection. The presenter's choices come back through showCacheLimitChoices or
 * showDownloadPathChoices, and the picked index is returned to it. The downloaded and streaming
 * rows open a yes/no confirmation, and only its yes button calls the matching presenter clear
 * method.
 */
package com.velvabex.music_settings.presentation.view.screens;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.util.dialog.DialogProvider;
import com.velvabex.base.presentation.view.controller.BaseMvpView;
import com.velvabex.navigation.Router;
import com.velvabex.settings.presentation.contract.CacheSettingsPresenter;
import com.velvabex.settings.presentation.contract.CacheSettingsView;
import com.velvabex.settings.presentation.di.component.CacheSettingsComponent;

public class MusicSettingsCacheView extends BaseMvpView<CacheSettingsView, CacheSettingsPresenter, CacheSettingsComponent> implements CacheSettingsView {

    @BindView(R.id.txt_downloaded_value)
    AppCompatTextView downloadedValue;
    @BindView(R.id.txt_cached_value)
    AppCompatTextView cachedValue;
    @BindView(R.id.txt_cache_limit_value)
    AppCompatTextView cacheLimitValue;
    @BindView(R.id.txt_music_path_value)
    AppCompatTextView downloadPathValue;
    Router router;

    public MusicSettingsCacheView() {
        setToolbarId(R.id.settings_cache_toolbar);
    }

    /**
     * Tapping the limit row changes nothing directly; it only asks the presenter to begin the
     * selection.
     */
    @OnClick(R.id.cache_limit_holder)
    void onCacheLimitClicked() {
        presenter.selectCacheLimit();
    }

    /**
     * The downloaded and streaming rows never clear anything themselves; the presenter's clear
     * call happens only from the confirmation dialog's yes button.
     */
    @OnClick(R.id.cache_local_holder)
    void onCacheDownloadedClicked() {
        showClearDownloadedDialog();
    }

    @OnClick(R.id.cache_streaming_holder)
    void onCachedClicked() {
        showClearCachedDialog();
    }

    @OnClick(R.id.music_path_holder)
    void onDownloadPathClicked() {
        presenter.selectDownloadPath();
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_settings_cache;
    }

    @Override
    public void inject(CacheSettingsComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(View view) {
        // super.onViewBound runs first, then ButterKnife.bind. Binding must come before
        // setupToolbar and before any setter, because the label fields stay null until then and
        // setText on them would throw.
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupToolbar();

    }

    private void setupToolbar() {
        // Back navigation goes through router, so router has to be set by the time the toolbar's
        // navigation icon is tapped.
        setNavigationClickListener(v -> router.navigateBack());
        setToolbarTitle(R.string.settings_dialog_btn_cancel);
    }


    @Override
    public void initPresenter() {
        // Builds this screen's component from the parent component and stores it in the inherited
        // component field.
        component = CacheSettingsComponent.Initializer.init(getParentComponent());
    }

    @Override
    public void setDownloadedSize(String size) {
        downloadedValue.setText(size);
    }

    @Override
    public void setCachedSize(String size) {
        cachedValue.setText(size);
    }

    /**
     * The three confirmation dialogs differ only in their message text and in which presenter
     * method the yes button calls; the no button and the last callback both just dismiss.
     */
    public void showClearDownloadedDialog() {
        DialogProvider.showDialog(requireActivity(),
                R.string.clear_cache_confirmation_title,
                requireActivity().getString(R.string.clear_downloads_cache_confirmation_content),
                R.string.clear_cache_confirmation_yes,
                R.string.clear_cache_confirmation_no,
                (dialog, which) -> presenter.clearDownloadedTracks(),
                (dialog, which) -> dialog.dismiss(),
                DialogInterface::dismiss);
    }

    public void showClearCachedDialog() {
        DialogProvider.showDialog(requireActivity(),
                R.string.clear_cache_confirmation_title,
                requireActivity().getString(R.string.clear_streaming_cache_confirmation_content),
                R.string.clear_cache_confirmation_yes,
                R.string.clear_cache_confirmation_no,
                (dialog, which) -> presenter.clearCachedTracks(),
                (dialog, which) -> dialog.dismiss(),
                DialogInterface::dismiss);
    }

    /**
     * Unlike the two dialogs above, this one is declared by the view contract, and no row tap in
     * this class opens it.
     */
    @Override
    public void showClearAllDialog() {
        DialogProvider.showDialog(requireActivity(),
                R.string.clear_cache_confirmation_title,
                requireActivity().getString(R.string.clear_all_cache_confirmation_content),
                R.string.clear_cache_confirmation_yes,
                R.string.clear_cache_confirmation_no,
                (dialog, which) -> presenter.clearAllCache(),
                (dialog, which) -> dialog.dismiss(),
                DialogInterface::dismiss);
    }

    @Override
    public void setCacheLimit(String size) {
        cacheLimitValue.setText(size);
    }

    @Override
    public void showCacheLimitChoices(String[] items, int checkedItem) {
        // checkedItem preselects an entry. For example, with items {a, b, c} and checkedItem 1, b
        // starts checked, and tapping c sends index 2 to the presenter. The dialog closes on that
        // first tap, so the list works as an immediate picker with no confirm button.
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(items,
                        checkedItem,
                        (dialog, which) -> {
                            presenter.onCacheLimitSelected(which);
                            dialog.dismiss();
                        })
                .show();
    }

    @Override
    public void setDownloadPath(String path) {
        downloadPathValue.setText(path);
    }

    @Override
    public void showDownloadPathChoices(String[] items, int checkedItem) {
        // Same picker pattern as the cache limit: the tapped index goes to onDownloadPathSelected
        // and the dialog closes.
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(items,
                        checkedItem,
                        (dialog, which) -> {
                            presenter.onDownloadPathSelected(which);
                            dialog.dismiss();
                        })
                .show();
    }
}
