/*
 * Declares a filter panel whose age slider, two check boxes and range labels are filled by
 * FilterView_ViewBinding, and whose API and preference fields are set by
 * FilterView_MembersInjector; the close button hides the panel.
 */
package com.velvabex.ui;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import io.apptik.widget.MultiSlider;

@Deprecated
public class FilterView extends RelativeLayout {
    @BindView(R.id.age_range)
    MultiSlider ageRange;
    @BindView(R.id.male_radio_btn)
    CheckBox maleRadioBtn;
    @BindView(R.id.female_radio_btn)
    CheckBox femaleRadioBtn;
    @BindView(R.id.range_start)
    TextView rangeStart;
    @BindView(R.id.range_end)
    TextView rangeEnd;

    NimApi nimApi;
    PreferenceUtils preferences;

    private OnFilterApplyListener filterApplyListener;

    public void setOnFilterApplyListener(OnFilterApplyListener filterApplyListener) {
        this.filterApplyListener = filterApplyListener;
    }

    @OnClick(R.id.close_btn)
    public void onCloseBtnClick() {
        this.setVisibility(GONE);
    }

    @OnClick(R.id.apply_filter_btn)
    public void onApplyBtnClick() {
    }

    protected FilterView() {
        super(null);
    }

    public interface OnFilterApplyListener {
    }
}
