/*
 * Dagger module that builds the single Gson used for JSON and wraps it in Retrofit's converter
 * factory. Dagger passes the Gson from createGson into createConverterFactory, so Retrofit bodies
 * decode with the same custom adapters and lenient setting. Both results are cached once per
 * component.
 */
package com.velvabex.base.di.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.data.serializer.CalendarSerializer
import com.velvabex.base.data.serializer.DateSerializer
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.data.serializer.GenderSerializer
import com.velvabex.base.data.serializer.ProfileTypeSerializer
import com.velvabex.base.data.serializer.PurchaseStatus
import com.velvabex.base.data.serializer.PurchasesStatusSerializer
import dagger.Module
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton

@Module
abstract class GsonModule {

    @Module
    companion object {
        /**
         * registerTypeAdapter binds each serializer to that exact type only, so a field declared
         * as a subtype such as GregorianCalendar skips the Calendar adapter. setLenient makes
         * readers created by this Gson accept non-strict JSON.
         */
        @Provides
        @Singleton
        @JvmStatic fun createGson(): Gson =
            GsonBuilder()
                    .registerTypeAdapter(Gender::class.java, GenderSerializer())
                    .registerTypeAdapter(Date::class.java, DateSerializer())
                    .registerTypeAdapter(Calendar::class.java, CalendarSerializer())
                    .registerTypeAdapter(AccountType::class.java, ProfileTypeSerializer())
                    .registerTypeAdapter(PurchaseStatus::class.java, PurchasesStatusSerializer())
                    .setLenient()
                    .create()

        @Provides
        @Singleton
        @JvmStatic fun createConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
    }
}
