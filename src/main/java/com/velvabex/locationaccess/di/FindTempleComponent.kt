package com.velvabex.locationaccess.di

import com.velvabex.base.di2.Component
import com.velvabex.locationaccess.fragment.FindTempleFragment

/**
 * Dagger component that fills FindTempleFragment's injected fields, such as analyticsKit.
 */
interface FindTempleComponent : Component {
    fun inject(fragment: FindTempleFragment)
}
