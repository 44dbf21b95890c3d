package com.velvabex.badge;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The badge component: one BadgePresenter, built on first use from the BadgeDependencies.
 */
public final class DaggerBadgeComponent implements BadgeComponent {
    private final Provider<BadgePresenter> badgePresenterProvider;

    private DaggerBadgeComponent(final BadgeDependencies dependencies) {
        this.badgePresenterProvider = DoubleCheck.provider(new Provider<BadgePresenter>() {
            @Override
            public BadgePresenter get() {
                return new BadgePresenter(
                        Preconditions.checkNotNull(dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(dependencies.getSettings(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(dependencies.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(dependencies.getChatRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(dependencies.getTimelineRepository(), "Cannot return null from a non-@Nullable component method"));
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public BadgePresenter getBadgeComponentInjector() {
        return badgePresenterProvider.get();
    }

    public static final class Builder {
        private BadgeDependencies badgeComponentDependencies;

        private Builder() {
        }

        public Builder badgeComponentDependencies(BadgeDependencies badgeComponentDependencies) {
            this.badgeComponentDependencies = Preconditions.checkNotNull(badgeComponentDependencies);
            return this;
        }

        public BadgeComponent build() {
            Preconditions.checkBuilderRequirement(badgeComponentDependencies, BadgeDependencies.class);
            return new DaggerBadgeComponent(badgeComponentDependencies);
        }
    }
}
