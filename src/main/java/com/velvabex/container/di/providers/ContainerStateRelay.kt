/*
 * Broadcasts ContainerState values through a PublishSubject, so each observer receives only the
 * states published after it subscribes, with no replay.
 */
package com.velvabex.container.di.providers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ContainerStateRelay {

    private val stateSubject = PublishSubject.create<ContainerState>()

    fun publish(newState: ContainerState) {
        stateSubject.onNext(newState)
    }

    fun observe(): Observable<ContainerState> = stateSubject
}
