/*
 * Declares chained setters for a subscriber list row, implemented by SubscribersViewModel, which
 * stores each value in SubscriberModel and returns itself. It takes two separate
 * View.OnClickListeners, one kept as the item click listener and one as the button click listener,
 * and key sets the model's string id.
 */
package com.velvabex.profile.presentation.view.adapter;

import android.view.View;

/**
 * A builder interface to be implemented by {@link SubscribersViewModel}
 */
public interface SubscribersModelBuilder {

    SubscribersModelBuilder subscriberAvatar(String avatar);

    SubscribersModelBuilder follower(boolean follower);

    SubscribersModelBuilder subscriberName(String name);

    SubscribersModelBuilder key(CharSequence key);

    SubscribersModelBuilder profileType(int profileType);

    SubscribersModelBuilder ownProfile(boolean ownProfile);

    SubscribersModelBuilder role(int role);

    SubscribersModelBuilder subscriberContainerClickListener(View.OnClickListener subscriberContainerClickListener);

    SubscribersModelBuilder userSubscriptionListener(View.OnClickListener userSubscriptionListener);

    SubscribersModelBuilder userMaster(boolean userMaster);

    SubscribersModelBuilder needToShowLoading(boolean needToShowLoading);
}
