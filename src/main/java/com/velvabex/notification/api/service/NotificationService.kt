package com.velvabex.notification.api.service

import com.velvabex.notification.api.model.UnreadResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * The unread target messages sent after [since] (milliseconds), oldest first.
     */
    @GET("/api/v3.0/notifications/unread")
    fun getUnread(@Query("since") since: Long): Single<UnreadResponse>

    @POST("/api/v3.0/notifications/{notificationId}/read")
    fun markAsRead(@Path("notificationId") notificationId: String): Completable
}
