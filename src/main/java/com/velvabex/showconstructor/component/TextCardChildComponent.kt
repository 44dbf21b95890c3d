package com.velvabex.showconstructor.component

import com.velvabex.base.di2.Component
import com.velvabex.showconstructor.camera.TextCardChildController

/**
 * Injects the text card child screen of the show constructor; its presenter needs nothing from
 * outside.
 */
interface TextCardChildComponent : Component {

    fun inject(fragment: TextCardChildController)

    companion object {

        fun create(): TextCardChildComponent =
            ShowConstructorPresenterComponent.builder()
                .setComponent(ShowConstructorEmptyComponent.builder().build())
                .build()
    }
}
