package com.velvabex.wallet.data.response

/**
 * An order response that can tell its total nim amount.
 */
interface OrderAmount {
    val nimAmount: Int
}
