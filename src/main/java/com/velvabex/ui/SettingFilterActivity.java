package com.velvabex.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvabex.R;
import com.velvabex.models.FilterRequest;
import com.velvabex.models.Gender;
import com.velvabex.ui.base.BaseActivity;

import io.apptik.widget.MultiSlider;

/**
 * The people filter (age range and gender) that PreferenceUtils keeps: shown as saved, stored on apply.
 * Ages run over the saved defaults' span, 12 to 120; with neither gender ticked, or both, both are shown.
 */
public class SettingFilterActivity extends BaseActivity {

    private MultiSlider ageRange;
    private CheckBox maleRadioBtn;
    private CheckBox femaleRadioBtn;
    private TextView rangeStart;
    private TextView rangeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_filter);
        getComponent().inject(this);

        ageRange = findViewById(R.id.age_range);
        maleRadioBtn = findViewById(R.id.male_radio_btn);
        femaleRadioBtn = findViewById(R.id.female_radio_btn);
        rangeStart = findViewById(R.id.range_start);
        rangeEnd = findViewById(R.id.range_end);

        FilterRequest filter = preferenceUtils.getFilterRequest();
        ageRange.setMin(12);
        ageRange.setMax(120);
        ageRange.getThumb(0).setValue(filter.getMinAge());
        ageRange.getThumb(1).setValue(filter.getMaxAge());
        rangeStart.setText(String.valueOf(filter.getMinAge()));
        rangeEnd.setText(String.valueOf(filter.getMaxAge()));
        ageRange.setOnThumbValueChangeListener((slider, thumb, thumbIndex, value) ->
                (thumbIndex == 0 ? rangeStart : rangeEnd).setText(String.valueOf(value)));
        maleRadioBtn.setChecked(filter.getGender() != Gender.FEMALE);
        femaleRadioBtn.setChecked(filter.getGender() != Gender.MALE);

        findViewById(R.id.close_btn).setOnClickListener(v -> finish());
        findViewById(R.id.apply_filter_btn).setOnClickListener(v -> apply());
    }

    private void apply() {
        FilterRequest filter = new FilterRequest();
        filter.setMinAge(ageRange.getThumb(0).getValue());
        filter.setMaxAge(ageRange.getThumb(1).getValue());
        boolean male = maleRadioBtn.isChecked();
        boolean female = femaleRadioBtn.isChecked();
        filter.setGender(male == female ? Gender.BOTH : male ? Gender.MALE : Gender.FEMALE);
        preferenceUtils.setFilterRequest(filter);
        finish();
    }
}
