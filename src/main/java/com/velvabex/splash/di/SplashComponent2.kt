/*
 * Declares the presenter accessor that SplashComponent inherits and Dagger implements.
 */
package com.velvabex.splash.di

import com.velvabex.splash.SplashPresenter

interface SplashComponent2 {
    fun getSplashPresenter(): SplashPresenter
}
