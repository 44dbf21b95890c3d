package com.velvabex.misc;

import android.animation.AnimatorListenerAdapter;

/**
 * Every callback is empty, so a subclass overrides only the ones it needs.
 */
public class AnimationListenerImpl extends AnimatorListenerAdapter {
}
