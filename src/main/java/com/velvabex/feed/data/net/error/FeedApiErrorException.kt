/*
 * Unchecked exception that carries an integer API error code, private to this class.
 */
package com.velvabex.feed.data.net.error

class FeedApiErrorException(private val errorCode: Int) : RuntimeException() {

    companion object
}
