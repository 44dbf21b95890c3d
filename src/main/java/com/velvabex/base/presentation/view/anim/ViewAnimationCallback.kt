package com.velvabex.base.presentation.view.anim

import android.animation.AnimatorListenerAdapter

/**
 * Animator listener for view animations; subclasses override only the callbacks they need.
 */
abstract class ViewAnimationCallback : AnimatorListenerAdapter()
