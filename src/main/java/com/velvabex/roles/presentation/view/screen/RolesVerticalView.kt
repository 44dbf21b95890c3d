/*
 * Shows a vertical roles screen whose two light layers animate from the moment the view is
 * attached. The scroll container gets a ScrollDelayTask posted startDelay after construction. Each
 * layer gets its own copy of the same animation, with start and end actions. Layer 1 starts at
 * once, while layer 2 has a LayerTwoAnimationTask posted animationDuration later, so the two are
 * staggered. Detaching disposes the held disposable and clears both layers' animations before the
 * superclass handles the detach.
 */
package com.velvabex.roles.presentation.view.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.velvabex.R
import com.velvabex.base.view.inflate
import com.velvabex.base.presentation.extentions.setClickAction
import com.velvabex.ui.animation.AnimationEndListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_roles_vertical.view.*

class RolesVerticalView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * These are mutable companion values, so any change to them applies to every instance at
         * once.
         */
        private var scaleFactor = 0.75f
        private var animationDuration = 1100L
        private var startDelay = 100L
    }

    private var disposable: Disposable? = null
    private var listener: OnAnimationEndListener? = null

    init {
        inflate(R.layout.view_roles_vertical, true)
        setupViews()
    }

    // Only one listener is kept, and a later call replaces the earlier one.
    fun setListener(listener: OnAnimationEndListener) {
        this.listener = listener
    }

    private fun setupViews() {
        svRolesVerticalMainContainer.postDelayed(ScrollDelayTask(this), startDelay)
        // The listener is triggered by a tap on ivRolesVerticalUser.
        setClickAction(ivRolesVerticalUser) { listener?.onAnimationEnd() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vRolesUserAnimationLayer1.let {
            startLayerAnimation(it)
            it.animation?.start()
        }
        vRolesUserAnimationLayer2.let {
            startLayerAnimation(it)
            it.postDelayed(LayerTwoAnimationTask(it), animationDuration)
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        vRolesUserAnimationLayer1?.apply { clearAnimation() }
        vRolesUserAnimationLayer2?.apply { clearAnimation() }
        super.onDetachedFromWindow()
    }

    // loadAnimation builds a new Animation object on each call, so each layer gets its own
    // instance and its own listener, and clearing one layer's animation leaves the other running.
    private fun startLayerAnimation(view: View) {
        view.animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_vertical_user_light)
        view.animation.setAnimationListener(AnimationEndListener(AnimationStartAction(view),
            onAnimationEnd = AnimationEndAction(view)))
    }

    interface OnAnimationEndListener {
        fun onAnimationEnd()
    }
}
