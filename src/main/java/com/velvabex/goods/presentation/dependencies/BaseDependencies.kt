package com.velvabex.goods.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным общим репозиториям
 * и компонентам приложения
 */
interface BaseDependencies {

    /**
     * The smallest shared set. PhotoComponent.PhotoDependencies extends it, so any getter added
     * here also becomes part of PhotoDependencies.
     */
    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getProfileProvider(): ProfileRepository

    fun getObserver(): WindowBoundsDispatcher

}
