/*
 * Chained setter contract that SubscriptionViewModel implements. The boolean methods chosen and
 * setActive write two different flags, and bonusCount and setOrderPosition write two different
 * ints, so callers must pick the method whose target they mean.
 */
package com.velvabex.purchase.presentation.view.adapter.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SubscriptionViewModelBuilder {
    SubscriptionViewModelBuilder cost(CharSequence charSequence);

    SubscriptionViewModelBuilder onToggle(Function2<? super String, ? super String, Unit> onToggle);

    SubscriptionViewModelBuilder onChosen(Function1<? super Boolean, Unit> function1);

    SubscriptionViewModelBuilder chosen(boolean chosen);

    SubscriptionViewModelBuilder setActive(boolean active);

    SubscriptionViewModelBuilder bonusCount(int i);

    SubscriptionViewModelBuilder currency(String str);

    SubscriptionViewModelBuilder priceAmount(String str);

    SubscriptionViewModelBuilder setOrderPosition(int i);
}
