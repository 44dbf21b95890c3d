/*
 * Chainable setter contract for a header row model, with each method returning the builder. It
 * takes a Date, two flags, an int resource id, four strings and three no-argument callbacks.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface HeaderModelBuilder {
    HeaderModelBuilder completedAt(Date date);

    /**
     * Sets the model id from a CharSequence, as id(CharSequence) does.
     */
    HeaderModelBuilder text(CharSequence text);

    HeaderModelBuilder isNominated(boolean showDivider);

    HeaderModelBuilder isNominationInProgress(boolean showIcon);

    /**
     * The callbacks are Function0<Unit>, so a Java lambda passed here must return Unit.INSTANCE.
     */
    HeaderModelBuilder onMessageClick(Function0<Unit> onClick);

    HeaderModelBuilder role(int iconResId);

    HeaderModelBuilder selfId(String title);

    HeaderModelBuilder profileId(String caption);

    HeaderModelBuilder name(String description);

    HeaderModelBuilder avatarUrl(String subtitle);

    HeaderModelBuilder onProfileClick(Function0<Unit> onActionClick);

    HeaderModelBuilder onNominateClick(Function0<Unit> onInfoClick);
}
