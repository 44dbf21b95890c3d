/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.velvabex.blockchain.data.exception

class TransactionException(message: String) : Exception(message)
