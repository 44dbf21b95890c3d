/*
 * Supplies the Android string resource ID that holds the Google client ID.
 */
package com.velvabex.gsa.provider2

interface GoogleClientIdProvider {

    val clientIdResource: Int

}
