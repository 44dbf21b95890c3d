/*
 * Declares the collaborators the face ID feature takes from its host as read-only properties:
 * navigation, the face ID and profile backends, API error handling, preferences, thread executors
 * and Rx schedulers, image upload, analytics and an Android Context. Each property's type, not its
 * name, says what it supplies.
 */
package com.velvabex.face_id.deps

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.face_id.api.data.FaceIdApi
import com.velvabex.media.image.ImageUploader
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface FaceIdDependencies {

    val router: ScreenRouter

    val faceIdApi: FaceIdApi

    val errorHandler: ApiErrorHandler

    val resourceProvider: AppPreferences

    val rxSchedulers: RxSchedulers

    val context: Context

    val threadExecutor: ThreadExecutor

    val authRouter: PostExecutionThread

    val mediaRepository: ImageUploader

    val profileApi: ProfileRepository

    val analytics: AnalyticsKit

}
