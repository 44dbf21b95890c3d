/*
 * Builds the mention presenter graph from one MentionDependencies and uses it to inject a
 * MentionEditTextController. SearchApi and the two executors are read through delegates that call
 * the dependencies on each get(). A SearchQueryUseCase factory combines those three inputs, and a
 * single MentionPresenter, built on first use and kept by DoubleCheck, is handed to every
 * controller this component injects.
 */
package com.velvabex.mention.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.mention.presentation.controller.MentionEditTextController;
import com.velvabex.mention.presentation.mapper.MentionProviderFactory;
import com.velvabex.mention.presentation.di.MentionDependencies;
import com.velvabex.mention.presentation.factory.MentionPresenter;
import com.velvabex.mention.presentation.factory.MentionPresenterFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentionComponentImpl implements MentionComponent {
  private Provider<SearchApi> searchProvider;

  private Provider<ThreadExecutor> analyticsProvider;

  private Provider<PostExecutionThread> schedulerProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the presenter provider below.
   */
  private Provider<SearchQueryUseCase> searchApiProvider;

  /**
   * Cached for the component's life, so all controllers injected here share one presenter.
   */
  private Provider<MentionPresenter> presenterProvider;

  private MentionComponentImpl(MentionDependencies mentionDependencies) {
    initialize(mentionDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MentionDependencies mentionDependencies) {
    this.searchProvider = new SearchApiDelegate(mentionDependencies);
    this.analyticsProvider = new ThreadExecutorDelegate(mentionDependencies);
    this.schedulerProvider = new PostExecutionThreadDelegate(mentionDependencies);
    // The use case takes the search API, the thread executor and the post-execution thread, in
    // that order.
    this.searchApiProvider = HistoryPresenterFactory.create(searchProvider, analyticsProvider, schedulerProvider);
    // MentionProviderFactory.create() takes no inputs, so this part of the presenter depends on
    // nothing from mentionDependencies.
    this.presenterProvider = DoubleCheck.provider(MentionPresenterFactory.create(searchApiProvider, MentionProviderFactory.create()));
  }

  @Override
  public void inject(MentionEditTextController controller) {
    // The return value of injectView is dropped; only the change to controller matters.
    injectView(controller);
  }

  private MentionEditTextController injectView(MentionEditTextController instance) {
    // The first inject builds the presenter, which triggers the use-case factory and the delegate
    // lookups.
    BaseFragmentInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MentionDependencies mentionDependencies;

    private Builder() {
    }

    public MentionComponent build() {
      // Throws IllegalStateException if mentionDependencies was never supplied.
      Preconditions.checkBuilderRequirement(mentionDependencies, MentionDependencies.class);
      return new MentionComponentImpl(mentionDependencies);
    }

    public Builder mentionDependencies(MentionDependencies mentionDependencies) {
      // A null argument fails here immediately, rather than at build().
      this.mentionDependencies = Preconditions.checkNotNull(mentionDependencies);
      return this;
    }
  }

  private static class SearchApiDelegate implements Provider<SearchApi> {
    private final MentionDependencies mentionDependencies;

    SearchApiDelegate(MentionDependencies mentionDependencies) {
      this.mentionDependencies = mentionDependencies;
    }

    @Override
    public SearchApi get() {
      // The SearchApi comes from getSearchComponent, and a null result throws
      // NullPointerException; the two delegates below follow the same pattern.
      return Preconditions.checkNotNull(mentionDependencies.getSearchComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorDelegate implements Provider<ThreadExecutor> {
    private final MentionDependencies mentionDependencies;

    ThreadExecutorDelegate(MentionDependencies mentionDependencies) {
      this.mentionDependencies = mentionDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(mentionDependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadDelegate implements Provider<PostExecutionThread> {
    private final MentionDependencies mentionDependencies;

    PostExecutionThreadDelegate(MentionDependencies mentionDependencies) {
      this.mentionDependencies = mentionDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(mentionDependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
