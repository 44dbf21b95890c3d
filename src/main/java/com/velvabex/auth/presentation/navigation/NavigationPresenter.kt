/*
 * Forwards each navigation event to one replaceable listener. While no listener is set, every
 * event is silently ignored.
 */
package com.velvabex.auth.presentation.navigation

class NavigationPresenter : NavigationListener {

    private var listener: NavigationListener? = null

    /**
     * Replaces any previous listener. Passing null detaches it.
     */
    fun setListener(appNavigationListener: NavigationListener?) {
        this.listener = appNavigationListener
    }

    override fun onNext() {
        listener?.onNext()
    }

    override fun onSkip() {
        listener?.onSkip()
    }

    override fun onBack() {
        listener?.onBack()
    }

    override fun onFinish() {
        listener?.onFinish()
    }
}
