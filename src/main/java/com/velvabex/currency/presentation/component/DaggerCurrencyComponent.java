/*
 * Serves the cash-out receipt subcomponent by forwarding each of its getters to one of the
 * dependency objects handed in through the nested Builder. Callers set every dependency on the
 * Builder with its fluent setters, then call build(), which refuses to create the component until
 * all ten slots are filled. The component itself keeps only final references and no cached
 * results. Each getter asks its dependency again on every call and turns a null result into a
 * NullPointerException at that call.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCurrencyComponent implements CashoutReceiptComponent.CashoutReceiptSubcomponent {
    // Backs two getters: getApiClient() feeds getThreadExecutor and getApiConfig() feeds
    // getPostExecutionThread.
    private final CoreDependencies commonComponent;

    private final NavigatorProvider navigatorComponent;

    // Holds the ContextProvider the Builder collected through setContextComponent, not the object
    // passed to setAppComponent.
    private final ContextProvider appComponent;

    private final ContainerDependencies containerComponent;

    private final ProfileDependencies profileComponent;

    private final PostUploadProvisions postUploadComponent;

    private final MediaProvider mediaComponent;

    private final FeedDependencies feedComponent;

    private final WindowBoundsProvider viewComponent;

    // The only way to obtain a component, since the constructor is private and is reached only
    // from Builder.build.
    public static Builder builder() {
        return new Builder();
    }

    // Nothing is memoised here, so each call re-reads commonComponent and returns whatever
    // instance it hands back at that moment.
    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor threadExecutor = commonComponent.getApiClient();
        // A null from a dependency fails here, at the first lookup, rather than later when a
        // consumer dereferences the result; the same guard repeats in every getter below.
        if (threadExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        PostExecutionThread postExecutionThread = commonComponent.getApiConfig();
        if (postExecutionThread == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return postExecutionThread;
    }

    // Uses the navigatorComponent field, which the Builder fills through setAppComponent.
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = navigatorComponent.getNavigator();
        if (screenRouter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return screenRouter;
    }

    // Context comes from the ContextProvider registered with setContextComponent.
    @Override
    public Context getContext() {
        Context context = appComponent.getContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return context;
    }

    @Override
    public ContainerCache getContainerApi() {
        ContainerCache containerCache = containerComponent.getContainerStorage();
        if (containerCache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return containerCache;
    }

    @Override
    public ProfileRepository getProfileApi() {
        ProfileRepository profileRepository = profileComponent.getRepository();
        if (profileRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return profileRepository;
    }

    @Override
    public MediaRepository getMediaApi() {
        MediaRepository mediaRepository = mediaComponent.getMediaRepository();
        if (mediaRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return mediaRepository;
    }

    @Override
    public PostUploadRepository getUploadApi() {
        PostUploadRepository postUploadRepository = postUploadComponent.getPostUploadRepository();
        if (postUploadRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return postUploadRepository;
    }

    // Delegates to windowBoundsObserver() on the WindowBoundsProvider set through
    // setViewComponent.
    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = viewComponent.windowBoundsObserver();
        if (windowBoundsDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return windowBoundsDispatcher;
    }

    @Override
    public FeedRepository getFeedRepository() {
        FeedRepository feedRepository = feedComponent.feedRepository();
        if (feedRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return feedRepository;
    }

    // Parameters are positional and their order differs from the field order above, so build must
    // pass its arguments in exactly this sequence or same-typed slots would not line up.
    private DaggerCurrencyComponent(NavigatorProvider navigatorComponent, CoreDependencies commonComponent, ExchangeRepositoryProvider exchangeComponent, ProfileDependencies profileComponent, FeedDependencies feedComponent, PostUploadProvisions postUploadComponent, MediaProvider mediaComponent, ContainerDependencies containerComponent, WindowBoundsProvider viewComponent, ContextProvider appComponent) {
        this.appComponent = appComponent;
        this.navigatorComponent = navigatorComponent;
        this.commonComponent = commonComponent;
        this.containerComponent = containerComponent;
        this.profileComponent = profileComponent;
        this.postUploadComponent = postUploadComponent;
        this.mediaComponent = mediaComponent;
        this.feedComponent = feedComponent;
        this.viewComponent = viewComponent;
    }

    // Collects dependencies one at a time; calling a setter again replaces the earlier value, and
    // nothing is checked for completeness until build.
    public static final class Builder {
        private CoreDependencies commonComponent;

        private NavigatorProvider navigatorComponent;

        private ExchangeRepositoryProvider exchangeComponent;

        private ContextProvider contextComponent;

        private ContainerDependencies containerComponent;

        private ProfileDependencies profileComponent;

        private PostUploadProvisions postUploadComponent;

        private MediaProvider mediaComponent;

        private FeedDependencies feedComponent;

        private WindowBoundsProvider viewComponent;

        private Builder() {
        }

        /**
         * Despite its name this setter takes the NavigatorProvider and stores it in
         * navigatorComponent, which later backs getNavigator.
         */
        public Builder setAppComponent(NavigatorProvider component) {
            // Null is rejected when it is passed in, so the checks in build only catch slots that
            // were never set at all.
            if (component == null) {
                throw new NullPointerException();
            }
            this.navigatorComponent = component;
            return this;
        }

        public Builder setCommonComponent(CoreDependencies component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.commonComponent = component;
            return this;
        }

        /**
         * Required by build like every other slot, so omitting it makes build throw even though no
         * getter here reads from it.
         */
        public Builder setExchangeComponent(ExchangeRepositoryProvider component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.exchangeComponent = component;
            return this;
        }

        public Builder setContainerComponent(ContainerDependencies component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.containerComponent = component;
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.profileComponent = component;
            return this;
        }

        public Builder setPostUploadComponent(PostUploadProvisions component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.postUploadComponent = component;
            return this;
        }

        public Builder setMediaComponent(MediaProvider component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.mediaComponent = component;
            return this;
        }

        public Builder setFeedComponent(FeedDependencies component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.feedComponent = component;
            return this;
        }

        /**
         * The value stored here becomes the outer class's appComponent field, which getContext
         * reads.
         */
        public Builder setContextComponent(ContextProvider component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.contextComponent = component;
            return this;
        }

        public Builder setViewComponent(WindowBoundsProvider component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.viewComponent = component;
            return this;
        }

        /**
         * Checks run in a fixed order, so when several slots are missing only the first in this
         * sequence is reported; for example, leaving both FeedDependencies and
         * ContainerDependencies unset reports FeedDependencies.
         */
        public CashoutReceiptComponent.CashoutReceiptSubcomponent build() {
            if (navigatorComponent == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            }
            if (commonComponent == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (exchangeComponent == null) {
                throw new IllegalStateException(ExchangeRepositoryProvider.class.getCanonicalName() + " must be set");
            }
            if (profileComponent == null) {
                throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
            }
            if (feedComponent == null) {
                throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
            }
            if (postUploadComponent == null) {
                throw new IllegalStateException(PostUploadProvisions.class.getCanonicalName() + " must be set");
            }
            if (mediaComponent == null) {
                throw new IllegalStateException(MediaProvider.class.getCanonicalName() + " must be set");
            }
            if (containerComponent == null) {
                throw new IllegalStateException(ContainerDependencies.class.getCanonicalName() + " must be set");
            }
            if (viewComponent == null) {
                throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
            }
            if (contextComponent == null) {
                throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
            }
            // Passes contextComponent into the constructor's last parameter, where it is stored as
            // appComponent.
            return new DaggerCurrencyComponent(navigatorComponent, commonComponent, exchangeComponent, profileComponent, feedComponent, postUploadComponent, mediaComponent, containerComponent, viewComponent, contextComponent);
        }
    }
}
