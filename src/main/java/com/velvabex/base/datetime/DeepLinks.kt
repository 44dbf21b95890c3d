/*
 * Builds in-app deep-link URIs under one custom scheme, one factory per destination, and reads
 * query parameters back from an incoming Intent. Each factory sets the authority that names the
 * target screen and adds any ids as query parameters. Some factories build with Uri.Builder
 * inline, while others go through the shared buildUri helper, which also appends a path segment.
 * The companion holds only the scheme constant, so the factories keep no state.
 */
package com.velvabex.base.datetime

import android.content.Intent
import android.net.Uri

class DeepLinks {
    companion object {
        /**
         * Every generated link uses this scheme, so changing it changes all of them.
         */
        const val SCHEME = "velvabex"

        fun inviteFriendsUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openinvitefriends")
                .build()

        /**
         * Goes through buildUri, so unlike the inline builders it also passes the default empty
         * path to appendPath.
         */
        fun chatsUri() = buildUri("openchats")

        fun dominimCashoutUri() = buildUri("opendominimcashout")

        fun userUri(id: String): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openuser")
                .appendQueryParameter("userId", id)
                .build()

        fun tabActivityUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("opentabactivity")
                .build()

        /**
         * Calling appendQueryParameter before scheme does not change the result. Uri.Builder
         * assembles scheme, authority and query in their fixed order when build runs.
         */
        fun templeTabUri(containerId: String): Uri = Uri.Builder()
                .appendQueryParameter("container_id", containerId)
                .scheme(SCHEME)
                .authority("pathtempletab")
                .build()

        fun purchaseLimitUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openpurchaselimit")
                .build()

        fun subscriptionLimitUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("opendsubscriptionlimit")
                .build()

        /**
         * Query parameters are appended in the order given. Because params follows a parameter
         * with a default, callers that leave path out must name the params argument, as
         * newcomerUri does.
         */
        private fun buildUri(
                authority: String,
                path: String = "",
                vararg params: Pair<String, String>): Uri {
            val builder = Uri.Builder()
            builder.scheme(SCHEME)
            builder.authority(authority)
            builder.appendPath(path)
            params.forEach { builder.appendQueryParameter(it.first, it.second) }
            return builder.build()
        }

        /**
         * The thread id is sent under the episodeId key, so whatever handles this link must read
         * it from that key.
         */
        fun mentionCommentUri(templeId: String, threadId: String): Uri = buildUri(
                "openusermention", "comment",
                "container_id" to templeId,
                "episodeId" to threadId
        )

        fun newcomerUri(source: String): Uri = buildUri(
                "opennewcomer",
                params = arrayOf("source" to source)
        )

        /**
         * episodeId is always appended, so with the default argument the link carries an episodeId
         * key with an empty value.
         */
        fun showUri(showId: String, episodeId: String = ""): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openshow")
                .appendPath("show")
                .appendQueryParameter("showId", showId)
                .appendQueryParameter("episodeId", episodeId)
                .build()

        fun dominimExchangeOrderUri(orderId: String): Uri = buildUri(
                "opendominimexchangeorder",
                params = arrayOf("cashout_order_id" to orderId)
        )

        fun templeCommentsUri(templeId: String): Uri = buildUri(
                "opentemplecomments",
                "temple",
                "container_id" to templeId
        )

        fun moreUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openmore")
                .build()

        fun activityUri() = buildUri("openactivity")

        /**
         * notificationType goes through a string template, so a null is written as the text null.
         * The other nullable values are passed straight to appendQueryParameter.
         */
        fun courtUri(
                postId: String?,
                episodeId: String? = null,
                notificationType: Int?,
                sentence: String? = null,
                message: String? = null
        ): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("opencourt")
                .appendQueryParameter("court_postId", postId)
                .appendQueryParameter("court_episodeId", episodeId)
                .appendQueryParameter("notification_type", "$notificationType")
                .appendQueryParameter("sentence", sentence)
                .appendQueryParameter("message", message)
                .build()

        fun dominimCashoutOrderUri(orderId: String): Uri = buildUri(
                "opendominimcashoutorder",
                params = arrayOf("cashout_order_id" to orderId)
        )

        fun dailyLimitUri(): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("opendailylimit")
                .build()

        /**
         * Int values are turned into strings before encoding. For example, role 3 gives
         * current_role=3.
         */
        fun rolesUri(currentRole: Int): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openroles")
                .appendQueryParameter("current_role", currentRole.toString())
                .build()

        fun lotteryUri(id: String, edition: Int, notificationType: Int): Uri = Uri.Builder()
                .scheme(SCHEME)
                .authority("openlottery")
                .appendQueryParameter("offerId", id)
                .appendQueryParameter("edition", edition.toString())
                .appendQueryParameter("notification_type", notificationType.toString())
                .build()

        fun episodeCommentsUri(showId: String, episodeId: String = ""): Uri = buildUri(
                "openepisodecomments",
                "comment",
                "showId" to showId,
                "episodeId" to episodeId
        )

        /**
         * Shares the openusermention authority and comment path with mentionCommentUri, but uses
         * showId and threadId keys instead of container_id.
         */
        fun episodeMentionUri(showId: String, episodeId: String, threadId: String): Uri = buildUri(
                "openusermention",
                "comment",
                "showId" to showId,
                "episodeId" to episodeId,
                "threadId" to threadId
        )

        fun achievementsUri(achieveId: String): Uri = buildUri(
                "openachievements",
                params = arrayOf("achieveId" to achieveId)
        )
    }

    /**
     * Returns null when the Intent has no data URI or the parameter is absent. This is an instance
     * member, not part of the companion, so callers need a DeepLinks object.
     */
    fun getQueryParameter(intent: Intent, paramName: String): String? =
            intent.data?.getQueryParameter(paramName)
}
