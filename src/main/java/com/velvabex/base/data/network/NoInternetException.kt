/*
 * Unchecked exception the network layer raises when no connection is reported.
 */
package com.velvabex.base.data.network

class NoInternetException(code: Int) : RuntimeException()
