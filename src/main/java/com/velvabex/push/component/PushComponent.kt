package com.velvabex.push.component

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.ServiceDependencies
import com.velvabex.base.di.component.dependency.WorkDependency
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.data.schedule.BecomeUserNotificationWorker
import com.velvabex.push.data.schedule.DominimCashoutNotificationWorker
import com.velvabex.push.data.schedule.NotifyWorker
import com.velvabex.push.data.schedule.PeriodicNotificationsWorker
import com.velvabex.push.data.schedule.StartWithDelayWorker
import com.velvabex.push.dependencies.PushDependencies
import dagger.Component

/**
 * This is a two-stage Dagger setup. Builder gathers the app-wide dependencies into one
 * com.velvabex.push.di.PushDependencies, and this component depends only on that.
 */
@Component(dependencies = [com.velvabex.push.di.PushDependencies::class])
interface PushComponent2 : PushDependencies {

    @Component(
        dependencies = [
            ProfileDependencies::class,
            ContextDependency::class,
            CoreDependencies::class,
            PreferenceDependencies::class,
            NetworkDependencies::class,
            ClientProvider::class,
            JsonDependencies::class,
            ServiceDependencies::class,
            WorkDependency::class
        ]
    )
    /**
     * Builder is a component of its own. A dependency added to its list must also be supplied in
     * PushComponentProvider, otherwise the generated build() throws.
     */
    interface Dependencies : com.velvabex.push.di.PushDependencies

    /**
     * Dagger member injection works on the static type, so each worker class needs its own inject
     * overload.
     */
    fun inject(worker: DominimCashoutNotificationWorker)

    fun inject(worker: NotifyWorker)

    fun inject(worker: PeriodicNotificationsWorker)

    fun inject(worker: StartWithDelayWorker)

    fun inject(worker: BecomeUserNotificationWorker)
}
