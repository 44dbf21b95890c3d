/*
 * Builds the phonebook Dagger graph in two stages. An inner dependency component gathers six
 * dependency interfaces from a shared global registry and exposes them through the phonebook
 * CoreDependencies contract. The outer component then takes that object as its only dependency and
 * adds the DatabaseModule bindings to fulfil PhoneBookProvider. createComponent must hand all six
 * dependencies to the inner builder before build, because a Dagger builder rejects a missing
 * component dependency.
 */
package com.velvabex.phonebook.component

import com.velvabex.base.di.component.dependency.CoreDependencies as CommonDependencies
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.phonebook.contact.component.deps.CoreDependencies
import com.velvabex.phonebook.component.module.DatabaseModule
import com.velvabex.profile.di.ProfileDependencies
import dagger.Component

/**
 * The outer graph depends only on ExtendedDependencies, so the Retrofit and Context that
 * DatabaseModule needs come from its CoreDependencies provision methods.
 */
@Component(modules = [DatabaseModule::class], dependencies = [PhoneBookComponent.ExtendedDependencies::class])
interface PhoneBookComponent : PhoneBookProvider {

    /**
     * These six interfaces match the six builder calls in createComponent, so adding one here
     * needs a matching setter call there.
     */
    @Component(dependencies = [PreferenceDependencies::class, ClientProvider::class, NetworkDependencies::class,
        ContextDependency::class, CommonDependencies::class, ProfileDependencies::class])
    /**
     * By extending CoreDependencies, each of its provision methods becomes an output of this
     * component, resolved from the six dependency components.
     */
    interface ExtendedDependencies : CoreDependencies

    companion object {

        /**
         * Returns a fresh component graph on every call, and only the registry entries are shared
         * between calls.
         */
        fun createComponent(): PhoneBookComponent {
            val builder = PhonebookDependencyComponent.builder()
            // Each dependency is taken from the global registry and created there on first use.
            val registry = GlobalComponentRegistry

            // Check-then-put: the factory runs only the first time a type is requested, and later
            // calls reuse the stored instance.
            if (!registry.components.containsKey(PreferenceDependencies::class.java)) {
                registry.components[PreferenceDependencies::class.java] =
                        registry.componentFactory.create(PreferenceDependencies::class.java)
            }
            // The cast relies on the factory returning an instance of the requested type, and a
            // mismatch throws ClassCastException here.
            builder.preferenceDependencies(registry.components[PreferenceDependencies::class.java] as PreferenceDependencies)

            if (!registry.components.containsKey(ClientProvider::class.java)) {
                registry.components[ClientProvider::class.java] =
                        registry.componentFactory.create(ClientProvider::class.java)
            }
            builder.clientProvider(registry.components[ClientProvider::class.java] as ClientProvider)

            if (!registry.components.containsKey(NetworkDependencies::class.java)) {
                registry.components[NetworkDependencies::class.java] =
                        registry.componentFactory.create(NetworkDependencies::class.java)
            }
            builder.networkDependencies(registry.components[NetworkDependencies::class.java] as NetworkDependencies)

            if (!registry.components.containsKey(ContextDependency::class.java)) {
                registry.components[ContextDependency::class.java] =
                        registry.componentFactory.create(ContextDependency::class.java)
            }
            builder.contextDependency(registry.components[ContextDependency::class.java] as ContextDependency)

            if (!registry.components.containsKey(CommonDependencies::class.java)) {
                registry.components[CommonDependencies::class.java] =
                        registry.componentFactory.create(CommonDependencies::class.java)
            }
            // CommonDependencies is an import alias for the base CoreDependencies, not the
            // phonebook CoreDependencies that ExtendedDependencies extends.
            builder.coreDependencies(registry.components[CommonDependencies::class.java] as CommonDependencies)

            if (!registry.components.containsKey(ProfileDependencies::class.java)) {
                registry.components[ProfileDependencies::class.java] =
                        registry.componentFactory.create(ProfileDependencies::class.java)
            }
            builder.profileDependencies(registry.components[ProfileDependencies::class.java] as ProfileDependencies)

            // Throws if any of the six setters above was skipped.
            val dependencies = builder.build()
            // The inner component is passed through the CoreDependencies-typed setter, which makes
            // it the outer graph's source of external bindings.
            return PhoneBookComponentImpl.builder()
                    .coreDependencies(dependencies)
                    .build()
        }
    }

}
