/*
 * A background job that shows an invite-friends notification through the injected repository. The
 * notification is titled with the app name, and its text is picked at random from a string array
 * resource.
 */
package com.velvabex.push.data.schedule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.push.R
import com.velvabex.push.component.PushComponentProvider
import com.velvabex.push.domain.PushRepository
import java.util.Random
import javax.inject.Inject

class PeriodicNotificationsWorker(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun doWork(): Result {
        // Returns before injecting if the work has already been stopped.
        if (isStopped) return Result.success()
        inject()
        val title = context.getString(R.string.app_name)
        val text = pickRandomMessage()
        // Only hands the pair to the repository, which shows the notification.
        pushRepository.showInviteFriendsNotification(title, text)
        return Result.success()
    }

    private fun inject() {
        PushComponentProvider.get().inject(this)
    }

    /**
     * nextInt(size) returns an index from 0 to size-1, so a three-item array gives index 0, 1 or
     * 2; an empty array makes nextInt throw.
     */
    private fun pickRandomMessage(): String {
        val rand = Random()
        val array = context.resources.getStringArray(R.array.ff_notification_array)
        return array[rand.nextInt(array.size)]
    }

    companion object
}
