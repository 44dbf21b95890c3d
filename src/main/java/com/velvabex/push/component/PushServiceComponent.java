/*
 * Adapts several coarse dependency interfaces into the four values the push graph asks for. The
 * context comes from the context dependency, WorkManager from the work dependency, and both the
 * network state provider and Retrofit from the client provider. Each getter forwards to its source
 * on every call and throws NullPointerException with the shown message if that source returns
 * null, so nothing is cached here. The nested Builder collects nine dependencies and checks them
 * all before construction, but the constructor keeps only three of them.
 */
package com.velvabex.push.component;

import android.content.Context;

import androidx.work.WorkManager;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.ServiceDependencies;
import com.velvabex.base.di.component.dependency.WorkDependency;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PushServiceComponent implements PushComponent2.Dependencies {
   private final ContextDependency component;
   /**
    * Holds the ClientProvider; getNetworkClient and getRetrofit both read from it, so they share
    * one upstream source.
    */
   private final ClientProvider analyticsComponent;
   private final WorkDependency workManagerComponent;

   /**
    * Stores only the context, client and work dependencies; the other six arguments are not kept
    * in any field.
    */
   private PushServiceComponent(ContextDependency contextDependency, PreferenceDependencies preferenceDependencies, CoreDependencies coreDependencies, ClientProvider clientProvider, NetworkDependencies networkDependencies, JsonDependencies jsonDependencies, ServiceDependencies serviceDependencies, ProfileDependencies profileDependencies, WorkDependency workDependency) {
      this.component = contextDependency;
      this.analyticsComponent = clientProvider;
      this.workManagerComponent = workDependency;
   }

   public static PushServiceComponent.Builder builder() {
      return new PushServiceComponent.Builder();
   }

   /**
    * Each getter fetches anew on every call, so a dependency that later returns a different object
    * is reflected here at once.
    */
   @Override
   public Context getContext() {
      Context context = this.component.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
   }

   @Override
   public WorkManager getWorkManager() {
      WorkManager workManager = this.workManagerComponent.getWorkManager();
      Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
      return workManager;
   }

   @Override
   public NetworkStateProvider getNetworkClient() {
      // getNetworkHelper on the client provider supplies what this interface calls the network
      // client.
      NetworkStateProvider networkClient = this.analyticsComponent.getNetworkHelper();
      Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable component method");
      return networkClient;
   }

   @Override
   public Retrofit getRetrofit() {
      Retrofit retrofit = this.analyticsComponent.getRetrofit();
      Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
   }

   /**
    * Each setter rejects null with a NullPointerException and returns this for chaining; calling a
    * setter twice keeps the last value.
    */
   public static final class Builder {
      private ContextDependency contextDependency;
      private PreferenceDependencies preferenceDependencies;
      private CoreDependencies coreDependencies;
      private ClientProvider clientProvider;
      private NetworkDependencies networkDependencies;
      private JsonDependencies jsonDependencies;
      private ServiceDependencies serviceDependencies;
      private ProfileDependencies profileDependencies;
      private WorkDependency workDependency;

      private Builder() {
      }

      public PushServiceComponent.Builder contextDependency(ContextDependency contextDependency) {
         Preconditions.checkNotNull(contextDependency);
         this.contextDependency = contextDependency;
         return this;
      }

      public PushServiceComponent.Builder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
         Preconditions.checkNotNull(preferenceDependencies);
         this.preferenceDependencies = preferenceDependencies;
         return this;
      }

      public PushServiceComponent.Builder coreDependencies(CoreDependencies coreDependencies) {
         Preconditions.checkNotNull(coreDependencies);
         this.coreDependencies = coreDependencies;
         return this;
      }

      public PushServiceComponent.Builder clientProvider(ClientProvider clientProvider) {
         Preconditions.checkNotNull(clientProvider);
         this.clientProvider = clientProvider;
         return this;
      }

      public PushServiceComponent.Builder networkDependencies(NetworkDependencies networkDependencies) {
         Preconditions.checkNotNull(networkDependencies);
         this.networkDependencies = networkDependencies;
         return this;
      }

      public PushServiceComponent.Builder jsonDependencies(JsonDependencies jsonDependencies) {
         Preconditions.checkNotNull(jsonDependencies);
         this.jsonDependencies = jsonDependencies;
         return this;
      }

      public PushServiceComponent.Builder serviceDependencies(ServiceDependencies serviceDependencies) {
         Preconditions.checkNotNull(serviceDependencies);
         this.serviceDependencies = serviceDependencies;
         return this;
      }

      public PushServiceComponent.Builder profileDependencies(ProfileDependencies profileDependencies) {
         Preconditions.checkNotNull(profileDependencies);
         this.profileDependencies = profileDependencies;
         return this;
      }

      public PushServiceComponent.Builder workDependency(WorkDependency workDependency) {
         Preconditions.checkNotNull(workDependency);
         this.workDependency = workDependency;
         return this;
      }

      /**
       * All nine values must be set, including the six the constructor does not store; the first
       * missing one, checked in this order, raises IllegalStateException naming its class. The
       * result is returned through the PushComponent2.Dependencies interface.
       */
      public PushComponent2.Dependencies build() {
         Preconditions.checkBuilderRequirement(this.contextDependency, ContextDependency.class);
         Preconditions.checkBuilderRequirement(this.preferenceDependencies, PreferenceDependencies.class);
         Preconditions.checkBuilderRequirement(this.coreDependencies, CoreDependencies.class);
         Preconditions.checkBuilderRequirement(this.clientProvider, ClientProvider.class);
         Preconditions.checkBuilderRequirement(this.networkDependencies, NetworkDependencies.class);
         Preconditions.checkBuilderRequirement(this.jsonDependencies, JsonDependencies.class);
         Preconditions.checkBuilderRequirement(this.serviceDependencies, ServiceDependencies.class);
         Preconditions.checkBuilderRequirement(this.profileDependencies, ProfileDependencies.class);
         Preconditions.checkBuilderRequirement(this.workDependency, WorkDependency.class);
         return new PushServiceComponent(this.contextDependency, this.preferenceDependencies, this.coreDependencies, this.clientProvider, this.networkDependencies, this.jsonDependencies, this.serviceDependencies, this.profileDependencies, this.workDependency);
      }
   }
}
