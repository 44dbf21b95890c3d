/*
 * Chainable setup for a gallery image row: each of the three setters returns the builder, and
 * PublicApiGalleryImageViewModel implements them.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model;

import android.view.View;

public interface PublicApiGalleryImageModelBuilder {

    PublicApiGalleryImageModelBuilder setBannerUrl(String str);

    PublicApiGalleryImageModelBuilder setNumbers(Number... numberArr);

    PublicApiGalleryImageModelBuilder setOnImageClickListener(View.OnClickListener onClickListener);
}
