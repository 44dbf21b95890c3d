/*
 * Anything with an integer amount to pay; both lock types implement it.
 */
package com.velvabex.wallet.model

interface Payable {
    val amount: Int
}
