/*
 * Assembles a FaceApiProvider, whose getFaceApi exposes a FaceIdApi. It takes two globally cached
 * components, ClientProvider and NetworkDependencies, feeds them into a subcomponent builder, and
 * then wraps the built subcomponent with a second builder. FaceApiComponentWithDeps extends
 * FaceApiDependencies, which lists the Retrofit and ApiErrorHandler that this wiring needs.
 */
package com.velvabex.face_id.api.component

import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface FaceApiComponent : FaceApiProvider {

    interface FaceApiComponentWithDeps : FaceApiDependencies

    companion object FaceApiComponentFactory {

        /**
         * Builds in two stages: a FaceIdSubcomponent from globally cached providers, then
         * FaceIdComponent (the generated FaceApiComponent) on top of it. Each call creates new components, but both
         * providers are shared.
         */
        fun create(): FaceApiComponent {
            val builder = FaceIdSubcomponent.builder()

            val globalRegistry1 = GlobalComponentRegistry.instance
            // A provider is created through the registry factory only when its class key is
            // absent, so later calls reuse the first stored instance. The nullable cast below
            // passes a null entry to the setter unchanged and throws ClassCastException for a
            // value of any other type.
            if (!globalRegistry1.instancesByClass.containsKey(ClientProvider::class.java)) {
                globalRegistry1.instancesByClass.put(ClientProvider::class.java, globalRegistry1.factory.createComponent(ClientProvider::class.java))
            }
            builder.setClientProvider(globalRegistry1.instancesByClass.get(ClientProvider::class.java) as ClientProvider?)

            val globalRegistry2 = GlobalComponentRegistry.instance
            if (!globalRegistry2.instancesByClass.containsKey(NetworkDependencies::class.java)) {
                globalRegistry2.instancesByClass.put(NetworkDependencies::class.java, globalRegistry2.factory.createComponent(NetworkDependencies::class.java))
            }
            builder.setNetworkDependencies(globalRegistry2.instancesByClass.get(NetworkDependencies::class.java) as NetworkDependencies?)

            // The subcomponent has to be built first because its result is the only input that
            // setComponent receives.
            val component = builder.build()
            val builder2 = FaceIdComponent.builder()
            builder2.setComponent(component)
            return builder2.build()
        }
    }
}
