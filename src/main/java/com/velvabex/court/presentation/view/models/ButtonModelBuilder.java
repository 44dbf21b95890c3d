/*
 * Declares a chainable setter contract for a button item: each method returns the builder, so
 * calls can be strung together on one expression.
 */
package com.velvabex.court.presentation.view.models;

public interface ButtonModelBuilder {

    ButtonModelBuilder a(CharSequence title);

    ButtonModelBuilder setSubtitle(String subtitle);

    ButtonModelBuilder setHint(String hint);

    ButtonModelBuilder setLabel(String label);

    ButtonModelBuilder setTextRes(int textRes);

    ButtonModelBuilder setUrl(String url);

    ButtonModelBuilder setBackgroundRes(int backgroundRes);

}
