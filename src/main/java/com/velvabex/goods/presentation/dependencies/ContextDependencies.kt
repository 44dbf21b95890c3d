package com.velvabex.goods.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.navigator.ScreenRouter

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface ContextDependencies {

    /**
     * Navigation, context and analytics only, with no schedulers or repositories.
     */
    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getAnalytics(): AnalyticsKit

}
