/*
 * Broadcasts screen requests through a PublishSubject, so only current subscribers receive them;
 * showBlockChain, the only method here that emits, sends BLOCK_CHAIN.
 */
package com.velvabex.base.screen

import io.reactivex.subjects.PublishSubject

class ScreenRouter {

    val screenSubject: PublishSubject<ScreenType> = PublishSubject.create<ScreenType>()

    fun showBlockChain() {
        screenSubject.onNext(ScreenType.BLOCK_CHAIN)
    }

    enum class ScreenType {
        BLOCK_CHAIN,
        DELETE_PROFILE_ERROR_DIALOG,
        START_AUTH
    }
}
