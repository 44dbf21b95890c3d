/*
 * Dagger module providing one ScreenRouter per component; the companion method is static, so
 * Dagger calls it without a module instance.
 */
package com.velvabex.base.di.core

import com.velvabex.base.screen.ScreenRouter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ConfigModule {

    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic fun create(): ScreenRouter {
            return ScreenRouter()
        }
    }
}
