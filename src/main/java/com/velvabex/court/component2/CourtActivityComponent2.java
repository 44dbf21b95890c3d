/*
 * Wires a CourtActivity and hands out the objects it uses. Most getters forward to the
 * CourtAppDependencies given to the Builder and throw NullPointerException if that parent returns
 * null. The objects built from a Context are created fresh on each call but all share one cached
 * Context. Callers get an instance through builder(), set both courtModule and parentComponent,
 * then call build(). inject then fills the activity's fields.
 */
package com.velvabex.court.component2;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.usecase.ApiErrorCodesUseCase;
import com.velvabex.base.datetime.DeepLinks;
import com.velvabex.court.common.categories.ClaimCategoriesProvider;
import com.velvabex.court.component.CourtAppDependencies;
import com.velvabex.court.component.module.ContextFactory;
import com.velvabex.court.component.module.ContextModule;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.court.presentation.view.CourtActivity;
import com.velvabex.court.presentation.view.VideoPlayerHolder;
import com.velvabex.profile.repository.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CourtActivityComponent2 implements CourtActivityComponent {
    /**
     * Wrapped in DoubleCheck, so the ContextModule factory runs at most once and every later get()
     * returns that same Context.
     */
    private Provider<Context> contextProvider;

    /**
     * Upstream source for repositories, executors, analytics and the parts of
     * ApiErrorCodesUseCase. It is queried again on every call, and nothing from it is stored here.
     */
    private final CourtAppDependencies parentComponent;

    /**
     * Cached the same way, so every activity injected by this component receives the same
     * DeepLinks instance.
     */
    private Provider<DeepLinks> deepLinksProvider;

    /**
     * Runs from the constructor, before any getter or inject can be called. Both providers stay
     * null until it has run.
     */
    private void initialize(final ContextModule courtModuleParam, final CourtAppDependencies parentComponentParam) {
        contextProvider = DoubleCheck.provider(ContextFactory.create(courtModuleParam));
        deepLinksProvider = DoubleCheck.provider(DeepLinks::new);
    }

    public static CourtActivityComponent2.Builder builder() {
        return new CourtActivityComponent2.Builder();
    }

    /**
     * Builds a new use case on each call from three parent objects, in this order: the database,
     * base and base-app components. If any of them is null, a NullPointerException is thrown
     * before the constructor runs.
     */
    private ApiErrorCodesUseCase apiErrorCodesUseCase() {
        return new ApiErrorCodesUseCase(Preconditions.checkNotNull(parentComponent.getDatabaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.getBaseAppComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public PostExecutionThread getBaseAppComponent() {
        return Preconditions.checkNotNull(parentComponent.getBaseAppComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CourtRepository getCourtApiComponent() {
        return Preconditions.checkNotNull(parentComponent.getCourtApiComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VideoPlayerHolder getCourtPresenterComponent() {
        // Returns a new holder on every call, but each holder receives the same cached Context.
        return new VideoPlayerHolder(contextProvider.get());
    }

    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(parentComponent.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ClaimCategoriesProvider getCourtFeatureComponent() {
        // Also new on each call, built over the shared cached Context.
        return new ClaimCategoriesProvider(contextProvider.get());
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(parentComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so instances come only from Builder.build(), which first checks that both inputs
     * were set.
     */
    private CourtActivityComponent2(final ContextModule courtModuleParam, final CourtAppDependencies parentComponentParam) {

        this.parentComponent = parentComponentParam;
        initialize(courtModuleParam, parentComponentParam);

    }

    /**
     * Assigns three fields directly and returns the same activity object. The DeepLinks is the
     * shared cached one, analytics come straight from the parent, and the error use case is a new
     * instance for this activity.
     */
    private CourtActivity injectCourtActivity(final CourtActivity courtActivityParam) {
        courtActivityParam.deeplinkHelper = deepLinksProvider.get();
        courtActivityParam.analyticsKit = Preconditions.checkNotNull(parentComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        courtActivityParam.filterApiErrorUseCase = apiErrorCodesUseCase();
        return courtActivityParam;
    }

    @Override
    public ThreadExecutor getBaseComponent() {
        return Preconditions.checkNotNull(parentComponent.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(final CourtActivity courtActivityParam) {
        // The return value is ignored because the fields are set on the object passed in.
        injectCourtActivity(courtActivityParam);
    }

    /**
     * Collects the two required inputs. Each setter throws NullPointerException on null at once,
     * and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private ContextModule courtModule;

        private CourtAppDependencies parentComponent;

        private Builder() {
        }

        public CourtActivityComponent2.Builder courtModule(final ContextModule courtModule) {
            this.courtModule = Preconditions.checkNotNull(courtModule);
            return this;
        }

        public CourtActivityComponent2.Builder parentComponent(final CourtAppDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if courtModule or parentComponent was never set;
         * courtModule is checked first.
         */
        public CourtActivityComponent build() {
            Preconditions.checkBuilderRequirement(courtModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(parentComponent, CourtAppDependencies.class);
            return new CourtActivityComponent2(
                    courtModule, 
                    parentComponent);
        }
    }
}
