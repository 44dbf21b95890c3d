/*
 * Declares a chainable builder whose setters return the builder itself.
 */
package com.velvabex.court.presentation.view.models;

public interface CourtItemBuilder {

    CourtItemBuilder a(Number... spans);

    CourtItemBuilder setHeader(String header);

}
