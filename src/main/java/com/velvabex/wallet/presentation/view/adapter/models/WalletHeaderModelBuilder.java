/*
 * Every method returns this builder type, id included, so calls can be chained in any order; the
 * click callback is a Kotlin Function0 returning Unit.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the wallet header Epoxy model.
 */
public interface WalletHeaderModelBuilder {

  WalletHeaderModelBuilder id(CharSequence description);

  WalletHeaderModelBuilder setHeaderCount(int headerCount);

  WalletHeaderModelBuilder setOnClick(Function0<Unit> onClick);

  WalletHeaderModelBuilder setHeaderSize(int headerSize);
}
