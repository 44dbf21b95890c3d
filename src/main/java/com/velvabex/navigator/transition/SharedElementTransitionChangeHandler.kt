/*
 * Conductor shared-element handler that fades whole screens while morphing named shared views.
 * Names are given at construction and are saved to and restored from the handler's bundle, so
 * recreated handlers still know which elements to match. Before each change,
 * configureSharedElements registers every stored name.
 */
package com.velvabex.navigator.transition

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup

open class SharedElementTransitionChangeHandler : com.bluelinelabs.conductor.changehandler.SharedElementTransitionChangeHandler {

  /**
   * Transition names used both as from-name and to-name for each shared element.
   */
  private val sharedElementNames: ArrayList<String>

  /**
   * The no-argument form starts with no names; restoreFromBundle can fill the list afterwards.
   */
  constructor() : super() {
    sharedElementNames = ArrayList()
  }

  constructor(waitForTransitionNames: List<String>) : super() {
    sharedElementNames = ArrayList(waitForTransitionNames)
  }

  override fun restoreFromBundle(bundle: Bundle) {
    val savedNames = bundle.getStringArrayList(BUNDLE_SHARED_ELEMENT_NAMES)
    if (savedNames != null) {
      // Names are appended to whatever is already held, so restoring into an empty handler
      // reproduces the saved list exactly.
      sharedElementNames.addAll(savedNames)
    }
  }

  override fun saveToBundle(bundle: Bundle) {
    bundle.putStringArrayList(BUNDLE_SHARED_ELEMENT_NAMES, sharedElementNames)
  }

  override fun getExitTransition(container: ViewGroup, from: View?, to: View?, isPush: Boolean): Transition {
    return Fade()
  }

  override fun getEnterTransition(container: ViewGroup, from: View?, to: View?, isPush: Boolean): Transition {
    return Fade()
  }

  /**
   * Bounds, clip bounds and transform changes run together, since a TransitionSet defaults to
   * parallel ordering.
   */
  override fun getSharedElementTransition(container: ViewGroup, from: View?, to: View?, isPush: Boolean): Transition {
    return TransitionSet()
        .addTransition(ChangeBounds())
        .addTransition(ChangeClipBounds())
        .addTransition(ChangeTransform())
  }

  override fun configureSharedElements(container: ViewGroup, from: View?, to: View?, isPush: Boolean) {
    for (name in sharedElementNames) {
      // Each name maps to the same name on both screens, and the base class waits for that view
      // before starting.
      addSharedElement(name)
      waitOnSharedElementNamed(name)
    }
  }

  companion object {
    private const val BUNDLE_SHARED_ELEMENT_NAMES = "SharedElementTransitionChangeHandler.names"
  }
}
