/*
 * Unchecked exception carrying a numeric API error code, held privately.
 */
package com.velvabex.container.data.net.errror

class ContainerApiErrorException(private val errorCode: Int) : RuntimeException()
