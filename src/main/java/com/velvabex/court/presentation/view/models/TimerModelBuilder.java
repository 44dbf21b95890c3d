/*
 * Chainable contract for a timer item, implemented by CourtTimerModel2, which returns itself from
 * every setter.
 */
package com.velvabex.court.presentation.view.models;

public interface TimerModelBuilder {

    TimerModelBuilder setCloseAt(long closeAt);

    TimerModelBuilder id(CharSequence title);

    TimerModelBuilder setListener(CourtTimerModel.Listener listener);

}
