/*
 * Supplies the fixed screen name "blockchain_screen" through a static accessor.
 */
package com.velvabex.presentation.blockchain.screen

abstract class BlockchainScreen {

    companion object {
        @JvmStatic
        fun getScreenName(): String {
            return "blockchain_screen"
        }
    }
}
