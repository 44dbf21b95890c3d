/*
 * Declares a RecyclerView holder with two text views, description and cost, whose fields are
 * filled in and cleared by the matching ViewBinding class.
 */
package com.velvabex.goods.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class MerchantOffersLinearAdapter$MerchantOffersLinearHolder extends RecyclerView.ViewHolder {
    @BindView(2131427467) AppCompatTextView description;
    @BindView(2131427470) AppCompatTextView cost;

    protected MerchantOffersLinearAdapter$MerchantOffersLinearHolder() {
        super(null);
    }
}
