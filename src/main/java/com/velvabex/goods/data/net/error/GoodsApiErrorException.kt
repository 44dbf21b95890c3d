/*
 * Unchecked exception that holds a goods API error code in a private field.
 */
package com.velvabex.goods.data.net.error

class GoodsApiErrorException(private val errorCode: Int) : RuntimeException()
