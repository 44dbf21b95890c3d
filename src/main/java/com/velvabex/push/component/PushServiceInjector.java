/*
 * Performs member injection on a PushService. injectService pulls Gson, analytics, a notification
 * poster and a push token manager from PushServiceDependencies, builds four use cases, and hands
 * each value to the matching static method of the service-side injector. Each use case pairs a
 * repository with the same thread executor and post-execution thread from the dependencies.
 * Nothing is cached, so every inject call constructs fresh use case objects and fetches the other
 * values from the dependencies again. Instances come only from the builder, which requires the
 * dependencies to be set.
 */
package com.velvabex.push.component;

import com.google.gson.Gson;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.push.service.PushService;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.TransactionCancel;

import dagger.internal.Preconditions;

public final class PushServiceInjector implements PushServiceComponent2 {
   private final PushServiceDependencies component;

   private PushServiceInjector(PushServiceDependencies dependencies) {
      this.component = dependencies;
   }

   public static PushServiceInjector.Builder builder() {
      return new PushServiceInjector.Builder();
   }

   /**
    * Steps run in a fixed order, and any null from the dependencies throws NullPointerException at
    * that step, leaving the fields set before it in place on the service. For example, if
    * getPushStore returns null, gson, analytics, the helper and profile are already injected, but
    * transactions, profile info and chat are not.
    */
   private PushService injectService(PushService service) {
      Gson gson = this.component.getGson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      // Fully qualified because that helper class shares this class's simple name but lives in the
      // service package.
      com.velvabex.push.service.PushServiceInjector.injectGson(service, gson);
      AnalyticsKit analytics = this.component.getAnalytics();
      Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
      com.velvabex.push.service.PushServiceInjector.injectAnalytics(service, analytics);
      NotificationPoster notificationPoster = this.component.getPushConfig();
      Preconditions.checkNotNull(notificationPoster, "Cannot return null from a non-@Nullable component method");
      com.velvabex.push.service.PushServiceInjector.injectPushHelper(service, notificationPoster);
      com.velvabex.push.service.PushServiceInjector.injectProfile(service, this.injectProfileComponent());
      PushTokenManager pushTokenManager = this.component.getPushStore();
      Preconditions.checkNotNull(pushTokenManager, "Cannot return null from a non-@Nullable component method");
      com.velvabex.push.service.PushServiceInjector.injectPushConfig(service, pushTokenManager);
      com.velvabex.push.service.PushServiceInjector.injectTransactions(service, this.injectTransactionComponent());
      com.velvabex.push.service.PushServiceInjector.injectProfileInfo(service, this.injectProfileSubcomponent());
      com.velvabex.push.service.PushServiceInjector.injectChat(service, this.injectChatComponent());
      return service;
   }

   /**
    * getNetworkConfig supplies the ThreadExecutor and getNetworkClient the PostExecutionThread;
    * the three helper methods below repeat this same pattern with a different repository and use
    * case.
    */
   private GetChatsUseCase injectChatComponent() {
      ChatRepository repository = this.component.getChatRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      ThreadExecutor threadExecutor = this.component.getNetworkConfig();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      PostExecutionThread postExecutionThread = this.component.getNetworkClient();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return new GetChatsUseCase(repository, threadExecutor, postExecutionThread);
   }

   private GetOwnProfileUseCase injectProfileComponent() {
      ProfileRepository repository = this.component.getProfileRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      ThreadExecutor threadExecutor = this.component.getNetworkConfig();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      PostExecutionThread postExecutionThread = this.component.getNetworkClient();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return new GetOwnProfileUseCase(repository, threadExecutor, postExecutionThread);
   }

   private TransactionCancel injectTransactionComponent() {
      TransactionRepository repository = this.component.getTransactionRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      ThreadExecutor threadExecutor = this.component.getNetworkConfig();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      PostExecutionThread postExecutionThread = this.component.getNetworkClient();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return new TransactionCancel(repository, threadExecutor, postExecutionThread);
   }

   /**
    * Fetches the profile repository again rather than sharing the one from injectProfileComponent,
    * so one inject call asks the dependencies for it twice.
    */
   private SyncSelfProfile injectProfileSubcomponent() {
      ProfileRepository repository = this.component.getProfileRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      ThreadExecutor threadExecutor = this.component.getNetworkConfig();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      PostExecutionThread postExecutionThread = this.component.getNetworkClient();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return new SyncSelfProfile(repository, threadExecutor, postExecutionThread);
   }

   @Override
   public void inject(PushService service) {
      this.injectService(service);
   }

   public static final class Builder {
      private PushServiceDependencies component;

      private Builder() {
      }

      public PushServiceInjector.Builder component(PushServiceDependencies dependencies) {
         Preconditions.checkNotNull(dependencies);
         this.component = dependencies;
         return this;
      }

      /**
       * Throws IllegalStateException if component(...) was not called; component(null) fails
       * earlier with NullPointerException.
       */
      public PushServiceComponent2 build() {
         Preconditions.checkBuilderRequirement(this.component, PushServiceDependencies.class);
         return new PushServiceInjector(this.component);
      }
   }
}
