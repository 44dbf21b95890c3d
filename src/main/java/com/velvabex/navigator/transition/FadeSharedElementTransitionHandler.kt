/*
 * Shared-element handler whose exit transition is a one-way fade-out when the boolean flag is true
 * and a default two-way Fade otherwise.
 */
package com.velvabex.navigator.transition

import android.transition.Fade
import android.transition.Transition
import android.view.View
import android.view.ViewGroup

class FadeSharedElementTransitionHandler : SharedElementTransitionChangeHandler {

  constructor() : super()
  constructor(waitForTransitionNames: List<String>) : super(waitForTransitionNames)

  override fun getExitTransition(container: ViewGroup, from: View?, to: View?, isEntering: Boolean): Transition {
        // The fourth argument is named isEntering here but fills the base method's isPush
        // position, so it is true on push.
        return if (isEntering) {
            Fade(Fade.OUT)
        } else {
            Fade()
        }
    }
}
