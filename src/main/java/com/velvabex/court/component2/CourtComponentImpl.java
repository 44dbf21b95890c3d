/*
 * Wires the court screens to their presenters on top of a CourtActivityComponent, then fills the
 * fields of six fragment types. The Builder demands the activity component; the constructor stores
 * it, and initialize builds every provider field once. Repositories, thread executors and
 * categories are pulled from the activity component through small Provider wrappers on each get.
 * Each inject method gives its fragment a presenter memoized per component instance, plus a
 * controller or analytics kit where that fragment takes one, while mappers are built fresh on each
 * request.
 */
package com.velvabex.court.component2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.court.domain.usecase.GetClaimReviewUseCase;
import com.velvabex.court.domain.usecase.CourtPresentationFactory;
import com.velvabex.court.domain.usecase.GetCourtValuesUseCase;
import com.velvabex.court.domain.usecase.CourtScreenFactory;
import com.velvabex.court.domain.usecase.GetReviewUseCase;
import com.velvabex.court.domain.usecase.CourtDetailFactory;
import com.velvabex.court.domain.usecase.SubmitClaimUseCase;
import com.velvabex.court.domain.usecase.CourtSearchFactory;
import com.velvabex.court.domain.usecase.SubmitPreClaimUseCase;
import com.velvabex.court.domain.usecase.CourtListFactory;
import com.velvabex.court.presentation.view.controller.ClaimCategoryController;
import com.velvabex.court.presentation.view.controller.CourtPenaltyInfoController;
import com.velvabex.court.presentation.view.controller.CourtResultController;
import com.velvabex.court.presentation.view.screen.AddClaimFragment;
import com.velvabex.court.presentation.view.screen.CategoriesFragment;
import com.velvabex.court.presentation.view.screen.CourtOwnerRequestFragment;
import com.velvabex.court.presentation.view.screen.CourtPenaltyFragment;
import com.velvabex.court.presentation.view.screen.CourtResultFragment;
import com.velvabex.court.presentation.view.screen.ModalFragment;
import com.velvabex.court.common.categories.ClaimCategoriesProvider;
import com.velvabex.court.presenter.ClaimCategoriesPresenter;
import com.velvabex.court.presenter.CourtPresenter;
import com.velvabex.court.presenter.CourtResultPresenter;
import com.velvabex.court.presenter.PreCourtRequestPresenter;
import com.velvabex.court.presenter.ReportPostPresenter;
import com.velvabex.court.presenter.ReviewPresenter;
import com.velvabex.court.mapper.AttachmentMapper;
import com.velvabex.court.mapper.ClaimMapper;
import com.velvabex.court.mapper.CourtItemMapper;
import com.velvabex.court.mapper.EpisodeMapper;
import com.velvabex.court.mapper.PostMapper;
import com.velvabex.court.mapper.PreCourtWrapperMapper;
import com.velvabex.court.mapper.ReviewMapper;
import com.velvabex.court.mapper.ValuesMapper;
import com.velvabex.court.mapper.PreCourtMapper;
import com.velvabex.court.mapper.SentenceMapper;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance serves one activity component: fragments injected through the same instance share a
 * presenter, and a fresh instance builds new presenters.
 */
public final class CourtComponentImpl implements CourtViewInjector {
    /**
     * Five presenters have a pair of fields: the ...ImplProvider builds a new presenter on every
     * get, and the matching field wraps it in DoubleCheck so only the first get builds one. The
     * modal presenter has only the wrapped field, and injection reads only wrapped fields.
     */
    private Provider<ClaimCategoriesPresenter> claimCategoriesPresenterProvider;
    private Provider<ClaimCategoriesProvider> claimCategoriesDependenciesProvider;
    private Provider<CourtRepository> courtRepositoryProvider;
    private Provider<ClaimCategoriesPresenter> claimCategoriesPresenterImplProvider;
    private Provider<ReportPostPresenter> reportPostPresenterProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<SubmitClaimUseCase> submitClaimUseCaseProvider;
    private Provider<SubmitPreClaimUseCase> submitPreClaimUseCaseProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<GetReviewUseCase> getReviewUseCaseProvider;
    private Provider<GetCourtValuesUseCase> getCourtValuesUseCaseProvider;
    private Provider<ReviewPresenter> reviewPresenterProvider;
    private Provider<PostMapper> postMapperProvider;
    private Provider<ReportPostPresenter> reportPostPresenterImplProvider;
    private Provider<CourtResultPresenter> courtResultPresenterProvider;
    private Provider<CourtPresenter> modalPresenterProvider;
    private Provider<CourtItemMapper> courtItemMapperProvider;
    private Provider<ReviewMapper> reviewMapperProvider;
    private Provider<PreCourtWrapperMapper> preCourtWrapperMapperProvider;
    private Provider<ReviewPresenter> reviewPresenterImplProvider;
    private Provider<GetClaimReviewUseCase> getClaimReviewUseCaseProvider;
    private Provider<PreCourtRequestPresenter> preCourtRequestPresenterProvider;
    private Provider<ClaimMapper> claimMapperProvider;
    private Provider<PreCourtRequestPresenter> preCourtRequestPresenterImplProvider;
    private Provider<CourtResultPresenter> courtResultPresenterImplProvider;

    /**
     * Call component(...) on the returned Builder, then build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds a new controller on each call around whatever getCourtPresenterComponent returns at
     * that moment. A null there throws NullPointerException with the message below, after the
     * fragment already holds its presenter.
     */
    private CourtPenaltyInfoController createPenaltyInfoController() {
        return new CourtPenaltyInfoController(Preconditions.checkNotNull(component.getCourtPresenterComponent(),
                "Cannot return null from a non-@Nullable component method"));

    }

    /**
     * Works like the penalty helper: a new CourtResultController per call, built from the same
     * component method.
     */
    private CourtResultController createCourtResultController() {
        return new CourtResultController(Preconditions.checkNotNull(component.getCourtPresenterComponent(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The component is stored first. The wrapper providers receive builder.component directly,
     * while the controller helpers and the inject methods read this field later.
     */
    private CourtComponentImpl(Builder builder) {
        this.component = builder.component;
        initialize(builder);
    }

    /**
     * The raw (Provider) casts hand each presenter provider to DoubleCheck. The unchecked warning
     * they raise is suppressed here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Order matters: each provider field is passed by value into the factories below.
        // Assigning a field after a factory captured it would leave that factory holding null.
        // The lambdas read their fields when first asked, after initialize.
        this.claimCategoriesDependenciesProvider = new CourtRepositoryProvider(builder.component);
        // Each call builds a new ClaimCategoriesPresenter and asks the activity component for the
        // categories again; the DoubleCheck wrapper below keeps only the first one built.
        this.claimCategoriesPresenterImplProvider = () -> new ClaimCategoriesPresenter(claimCategoriesDependenciesProvider.get());
        this.claimCategoriesPresenterProvider = DoubleCheck.provider((Provider) claimCategoriesPresenterImplProvider);
        this.courtRepositoryProvider = new CourtDataProvider(builder.component);
        this.threadExecutorProvider = new BaseEventBusProvider(builder.component);
        this.postExecutionThreadProvider = new BaseResourceProvider(builder.component);
        // CourtSearchFactory yields the submit-claim use case and CourtListFactory the pre-claim
        // one. Both take the repository, executor and post-execution providers, which are all
        // assigned above.
        this.submitClaimUseCaseProvider = CourtSearchFactory.create(courtRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.submitPreClaimUseCaseProvider = CourtListFactory.create(courtRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // ReportPostPresenter and ClaimMapper each get their own ValuesMapper.
        this.reportPostPresenterImplProvider = () -> new ReportPostPresenter(submitClaimUseCaseProvider.get(), getCourtValuesUseCaseProvider.get(), new ValuesMapper());
        // The lambda above also reads getCourtValuesUseCaseProvider, which is only assigned
        // further down. DoubleCheck first calls that lambda on the first AddClaimFragment
        // injection, after initialize has returned.
        this.reportPostPresenterProvider = DoubleCheck.provider((Provider) reportPostPresenterImplProvider);
        this.profileRepositoryProvider = new ProfileProvider(builder.component);
        // The detail and presentation factories also take the profile provider, so it is assigned
        // before either of them.
        this.getReviewUseCaseProvider = CourtDetailFactory.create(courtRepositoryProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getCourtValuesUseCaseProvider = CourtScreenFactory.create(courtRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Mapper lambdas are not memoized: each get builds a new PostMapper with its own
        // AttachmentMapper.
        this.postMapperProvider = () -> new PostMapper(new AttachmentMapper());
        // Calls postMapperProvider while it builds, so each CourtItemMapper owns its own
        // PostMapper.
        this.courtItemMapperProvider = () -> new CourtItemMapper(postMapperProvider.get(), new EpisodeMapper());
        this.preCourtWrapperMapperProvider = () -> new PreCourtWrapperMapper(new PreCourtMapper());
        // Each get builds a whole tree. For example, one call creates eight objects: ReviewMapper,
        // CourtItemMapper, PostMapper, AttachmentMapper, EpisodeMapper, SentenceMapper,
        // PreCourtWrapperMapper and PreCourtMapper.
        this.reviewMapperProvider = () -> new ReviewMapper(courtItemMapperProvider.get(), new SentenceMapper(), preCourtWrapperMapperProvider.get());
        // Combines the detail use case, the pre-claim use case, a fresh ReviewMapper tree and the
        // categories. All four are fetched once, when DoubleCheck first builds the presenter.
        this.reviewPresenterImplProvider = () -> new ReviewPresenter(getReviewUseCaseProvider.get(), submitPreClaimUseCaseProvider.get(), reviewMapperProvider.get(), claimCategoriesDependenciesProvider.get());
        this.reviewPresenterProvider = DoubleCheck.provider((Provider) reviewPresenterImplProvider);
        this.getClaimReviewUseCaseProvider = CourtPresentationFactory.create(courtRepositoryProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Follows the same CourtItemMapper path as ReviewMapper but gets its own instance, plus
        // its own ValuesMapper and SentenceMapper.
        this.claimMapperProvider = () -> new ClaimMapper(new ValuesMapper(), courtItemMapperProvider.get(), new SentenceMapper());
        // Built from the presentation-factory use case, a new ClaimMapper and the categories from
        // the activity component.
        this.courtResultPresenterImplProvider = () -> new CourtResultPresenter(getClaimReviewUseCaseProvider.get(), claimMapperProvider.get(), claimCategoriesDependenciesProvider.get());
        this.courtResultPresenterProvider = DoubleCheck.provider((Provider) courtResultPresenterImplProvider);
        // CourtPresenter takes no inputs, so this presenter depends on nothing else in the graph.
        this.modalPresenterProvider = DoubleCheck.provider(CourtPresenter::new);
        this.preCourtRequestPresenterImplProvider = () -> new PreCourtRequestPresenter(submitPreClaimUseCaseProvider.get());
        // The pre-court request presenter needs only the pre-claim use case. That use case comes
        // from the same unmemoized provider the review presenter uses.
        this.preCourtRequestPresenterProvider = DoubleCheck.provider((Provider) preCourtRequestPresenterImplProvider);
    }

    /**
     * Each public inject method delegates to an injectMembers overload and ignores the returned
     * fragment, because the fields are set in place.
     */
    @Override
    public void injectPostView(CategoriesFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectClaimView(AddClaimFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectAttachmentView(CourtPenaltyFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectResultView(CourtResultFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectEpisodeView(ModalFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectReviewView(CourtOwnerRequestFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Each overload sets the presenter first through BaseFragmentInjector, then the other fields.
     * A null analytics kit therefore throws NullPointerException after the presenter is already
     * set.
     */
    private CategoriesFragment injectMembers(CategoriesFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, claimCategoriesPresenterProvider.get());
        // A new controller is made per injection; only the presenter is shared across fragments
        // from this component.
        instance.controller = new ClaimCategoryController();
        // getAnalytics is asked again on each injection; five of the six fragment types receive it
        // this way.
        instance.analyticsKit = Preconditions.checkNotNull(component.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    private AddClaimFragment injectMembers(AddClaimFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, reportPostPresenterProvider.get());
        instance.analyticsKit = Preconditions.checkNotNull(component.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    /**
     * The penalty screen uses the review presenter, plus a new CourtPenaltyInfoController from the
     * helper above.
     */
    private CourtPenaltyFragment injectMembers(CourtPenaltyFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, reviewPresenterProvider.get());
        instance.controller = createPenaltyInfoController();
        instance.analyticsKit = Preconditions.checkNotNull(component.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
        return instance;

    }

    /**
     * This overload sets only the presenter and the controller; no analytics kit is assigned.
     */
    private CourtResultFragment injectMembers(CourtResultFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, courtResultPresenterProvider.get());
        instance.controller = createCourtResultController();
        return instance;
    }

    /**
     * The modal presenter needs nothing from the activity component, so only getAnalytics is read
     * from it here.
     */
    private ModalFragment injectMembers(ModalFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, modalPresenterProvider.get());
        instance.analyticsKit = Preconditions.checkNotNull(component.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    /**
     * The pre-court request presenter pulls a pre-claim use case on its first build only.
     */
    private CourtOwnerRequestFragment injectMembers(CourtOwnerRequestFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, preCourtRequestPresenterProvider.get());
        instance.analyticsKit = Preconditions.checkNotNull(component.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    /**
     * Collects the single required input. build can be called more than once, and each call makes
     * a separate graph with its own presenters.
     */
    public static final class Builder {
        private CourtActivityComponent component;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming CourtActivityComponent when component(...) was never
         * called.
         */
        public CourtViewInjector build() {
            if (component == null) {
                throw new IllegalStateException(CourtActivityComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new CourtComponentImpl(this);
        }
        /**
         * checkNotNull rejects null at once, so build's check only catches a missing call. Calling
         * this again replaces the earlier component.
         */
        public Builder component(CourtActivityComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * The activity component read by the controller helpers and the inject methods; the
     * constructor sets it from the Builder.
     */
    private final CourtActivityComponent component;
    /**
     * The five wrappers below share one shape: each holds the activity component, calls one of its
     * methods on every get and throws NullPointerException on null. Here getProfileComponent
     * supplies the ProfileRepository.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final CourtActivityComponent component;

        ProfileProvider(CourtActivityComponent component) {
            this.component = component;
        }
        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(component.getProfileComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * getBaseAppComponent supplies the PostExecutionThread that all five use case factories
     * receive.
     */
    private static class BaseResourceProvider implements Provider<PostExecutionThread> {
        private final CourtActivityComponent component;

        BaseResourceProvider(CourtActivityComponent component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getBaseAppComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * getBaseComponent supplies the ThreadExecutor handed to the same five factories.
     */
    private static class BaseEventBusProvider implements Provider<ThreadExecutor> {
        private final CourtActivityComponent component;

        BaseEventBusProvider(CourtActivityComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getBaseComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }
    /**
     * getCourtApiComponent supplies the CourtRepository for the five use case factories.
     */
    private static class CourtDataProvider implements Provider<CourtRepository> {
        private final CourtActivityComponent component;

        CourtDataProvider(CourtActivityComponent component) {
            this.component = component;
        }

        @Override
        public CourtRepository get() {
            return Preconditions.checkNotNull(component.getCourtApiComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * getCourtFeatureComponent supplies the categories. The claim-categories, review and
     * court-result presenters each call this on their first build.
     */
    private static class CourtRepositoryProvider implements Provider<ClaimCategoriesProvider> {
        private final CourtActivityComponent component;

        CourtRepositoryProvider(CourtActivityComponent component) {
            this.component = component;
        }

        @Override
        public ClaimCategoriesProvider get() {
            return Preconditions.checkNotNull(component.getCourtFeatureComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
