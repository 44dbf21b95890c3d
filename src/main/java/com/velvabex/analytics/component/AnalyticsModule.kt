/*
 * Provides Dagger bindings that turn the user's own profile into analytics parameters. Those
 * parameters are wrapped, together with a Context and an AnalyticsTracker, in a singleton
 * AnalyticsKit. The profile use case's Single is mapped through ProfileToAnalyticsMapper, and
 * AnalyticsKit receives that mapped Single rather than a resolved value.
 */
package com.velvabex.analytics.component

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.AnalyticsParams
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.data.serializer.Gender
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.analytics2.AnalyticsTracker
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Singleton

@Module
abstract class AnalyticsModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @Singleton
        fun createAnalyticsProperty(getSelfUseCase: GetOwnProfileUseCase, preferenceUtils: AppPreferences): Single<AnalyticsParams> {
            // The Single itself is bound as a singleton, but the mapping runs only when something
            // subscribes to it.
            return getSelfUseCase.prepareSingle()
                    .map(ProfileToAnalyticsMapper(preferenceUtils))
        }

        @JvmStatic
        @Provides
        @Singleton
        fun createAnalytics(context: Context, analyticsPropertySingle: Single<AnalyticsParams>,
                            velvabexAnalytics: AnalyticsTracker): AnalyticsKit {
            return AnalyticsKit(context, analyticsPropertySingle, velvabexAnalytics)
        }
    }

    /**
     * Builds AnalyticsParams from the own profile.
     */
    class ProfileToAnalyticsMapper(private val preferenceUtils: AppPreferences) : Function<Profile, AnalyticsParams> {
        override fun apply(profile: Profile): AnalyticsParams {
            return with(AnalyticsParams.Builder()) {
                setCategory(profile.userId)
                // genderCode is used as an index into Gender.values(), so it must lie in 0 until
                // the enum's size; a code of 1 yields the second constant's name, and an
                // out-of-range code throws.
                setLabel(Gender.values()[profile.genderCode].name)
                setValue(if (profile.avatarUrl.isEmpty()) "no" else "yes")
                build()
            }
        }
    }

}
