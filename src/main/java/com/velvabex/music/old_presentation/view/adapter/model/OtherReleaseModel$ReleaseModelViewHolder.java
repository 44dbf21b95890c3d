/*
 * Holds the image, title and description views of a release row; ButterKnife fills them by the ids
 * in the @BindView annotations.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

class OtherReleaseModel$ReleaseModelViewHolder extends BaseViewHolder {

    @BindView(2131427459)
    ImageView image;
    @BindView(2131427460)
    AppCompatTextView title;
    @BindView(2131427458)
    AppCompatTextView description;
}
