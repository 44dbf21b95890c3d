/*
 * Declares a host's callbacks for community screens, namely showing a name and closing the flow.
 */
package com.velvabex.community.presentation.ui

interface CommunityRouter {

    fun showName(title: String)

    fun closeFlow()

}
