/*
 * Shape of a decoded error body: numeric code plus optional message.
 */
package com.velvabex.core.network.errorhandling

interface ApiResponse {

    val code: Int
    val message: String?

    companion object
}
