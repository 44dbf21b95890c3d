/*
 * Builder contract for a row model's description and cost, returning the builder so calls can be
 * chained.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

public interface TempleModelBuilder {


    TempleModelBuilder setDescription(CharSequence s);

    TempleModelBuilder setCost(long cost);

}
