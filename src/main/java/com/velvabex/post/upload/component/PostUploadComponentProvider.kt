/*
 * Builds the upload feature's component on demand. A holder gathers each required component from
 * GlobalComponentRegistry into a dependencies object and feeds it to a Dagger-generated builder.
 * The provider then exposes the result.
 */
package com.velvabex.post.upload.component

import com.velvabex.base.di.component4.WeakLazy
import com.velvabex.base.component.GlobalComponentRegistry

/**
 * The creator lambda is handed to WeakLazy. Each getComponent() call resolves its type from the
 * setter it is passed to.
 */
private object PostUploadComponentHolder :
        WeakLazy<PostUploadComponent>(creator = {

    val dependencies = UploadComponentImpl
            .builder()
            .setBaseComponent(GlobalComponentRegistry.getComponent())
            .setFeedComponent(GlobalComponentRegistry.getComponent())
            .setMediaComponent(GlobalComponentRegistry.getComponent())
            .setTransactionComponent(GlobalComponentRegistry.getComponent())
            .setProfileComponent(GlobalComponentRegistry.getComponent())
            .setNetworkComponent(GlobalComponentRegistry.getComponent())
            .setAppComponent(GlobalComponentRegistry.getComponent())
            .setPushComponent(GlobalComponentRegistry.getComponent())
            .build()

    DaggerUploadComponent
            .builder()
            .setDependencies(dependencies)
            .build()
})

object PostUploadComponentProvider {

    fun provideComponent(): PostUploadComponent {
        return PostUploadComponentHolder.get()
    }
}
