package com.velvabex.currency.presentation.view.adapter.models;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable builder for a header row. Every setter returns the builder.
 */
public interface HeaderModelBuilder {
    HeaderModelBuilder date(Date date);

    /**
     * This takes a CharSequence, while title takes a String. They are separate setters.
     */
    HeaderModelBuilder setTitle(CharSequence text);

    HeaderModelBuilder showDivider(boolean showDivider);

    HeaderModelBuilder showIcon(boolean showIcon);

    HeaderModelBuilder onClick(Function0<Unit> onClick);

    HeaderModelBuilder iconRes(int iconResId);

    HeaderModelBuilder title(String title);

    HeaderModelBuilder caption(String caption);

    HeaderModelBuilder description(String description);

    HeaderModelBuilder subtitle(String subtitle);

    HeaderModelBuilder onActionClick(Function0<Unit> onActionClick);

    HeaderModelBuilder onInfoClick(Function0<Unit> onInfoClick);
}
