/*
 * Screen for the streaming quality setting: it shows the current value in one label and, when that
 * label is tapped, asks the presenter to offer choices. The presenter pushes text through
 * setQuality and options through showQualityChoices. The picked index goes back through
 * onQualitySelected and the dialog closes. Views and the toolbar are set up in onViewBound, which
 * must run before any setter.
 */
package com.velvabex.music_settings.presentation.view.screens;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.presentation.view.controller.BaseMvpView;
import com.velvabex.base.presentation.view.widget.NimToolbar;
import com.velvabex.navigation.Router;
import com.velvabex.settings.presentation.contract.QualitySettingsPresenter;
import com.velvabex.settings.presentation.contract.QualitySettingsView;
import com.velvabex.settings.presentation.di.component.QualitySettingsComponent;

public class MusicSettingsQualityView extends BaseMvpView<QualitySettingsView, QualitySettingsPresenter, QualitySettingsComponent> implements QualitySettingsView {
    @BindView(R.id.settings_toolbar)
    NimToolbar toolbar;
    @BindView(R.id.txt_quality_value)
    AppCompatTextView qualityValue;
    Router router;

    public MusicSettingsQualityView() {
        setToolbarId(R.id.settings_toolbar);
    }

    /**
     * The value label doubles as the tap target, so its one binding both fills qualityValue and
     * attaches the click listener.
     */
    @OnClick(R.id.txt_quality_value)
    void onQualityClicked() {
        presenter.selectQuality();
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_settings_quality;
    }

    @Override
    public void inject(QualitySettingsComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(View view) {
        super.onViewBound(view);
        // Bind before setupToolbar so toolbar and qualityValue are non-null; a setQuality call
        // before this point would throw.
        ButterKnife.bind(this, view);
        setupToolbar();
    }

    private void setupToolbar() {
        setNavigationClickListener(v -> router.navigateBack());
        setToolbarTitle(R.string.settings_streamin_quality_title);
    }

    @Override
    public void initPresenter() {
        component = QualitySettingsComponent.Initializer.init(getParentComponent());
    }

    @Override
    public void setQuality(String quality) {
        qualityValue.setText(quality);
    }

    @Override
    public void showQualityChoices(String[] items, int checkedItem) {
        // which is the index into items, for example 0 for the first entry, and checkedItem marks
        // the current one. The dialog dismisses on the first tap.
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(items,
                        checkedItem,
                        (dialog, which) -> {
                            presenter.onQualitySelected(which);
                            dialog.dismiss();
                        })
                .show();
    }
}
