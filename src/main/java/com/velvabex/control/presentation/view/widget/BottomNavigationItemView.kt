package com.velvabex.control.presentation.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.R
import com.velvabex.base.presentation.extentions.hide
import com.velvabex.base.presentation.extentions.show

/**
 * Checkable item with separate checked and unchecked icons. Checking swaps the icon and adds
 * state_checked to the drawable state.
 */
class BottomNavigationItemView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int)
    : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private var hasTintList: Boolean = false
    private var hasTintMode: Boolean = false

    private var tintList: ColorStateList? = null
    private var tintMode: PorterDuff.Mode? = null

    private var iconDrawable: Drawable? = null
    private var checkedIcon: Drawable? = null
    private var uncheckedIcon: Drawable? = null

    private var title: String? = null
    private var checked: Boolean = false

    /**
     * Extra state merged into the drawable state in onCreateDrawableState while the item is
     * checked.
     */
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    internal var onCheckedChangeWidgetListener: OnCheckedChangeWidgetListener? = null

    private val bubbleAnimation: Animation by lazy { BubbleAnimationFactory() }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bottom_navigation_item, this, true)
        val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.BottomNavigationItemView,
                defStyleAttr,
                0
        )
        checkedIcon = attributes.getDrawable(R.styleable.BottomNavigationItemView_bottomNavigationCheckedIcon)
        uncheckedIcon = attributes.getDrawable(R.styleable.BottomNavigationItemView_bottomNavigationUncheckedIcon)
        title = attributes.getString(R.styleable.BottomNavigationItemView_bottomNavigationTitle)
        // Tint is applied only when the attribute is present, so icons without it keep their own
        // colours.
        if (attributes.hasValue(R.styleable.BottomNavigationItemView_bottomNavigationIconTint)) {
            tintList = attributes.getColorStateList(R.styleable.BottomNavigationItemView_bottomNavigationIconTint)
            hasTintList = true
        }
        // Picks the initial icon only. The checked field stays false and no listener is called.
        setItemChecked(attributes.getBoolean(R.styleable.BottomNavigationItemView_bottomNavigationChecked, false))
        attributes.recycle()
        setupTitle()
        setOnClickListener(ItemClickListener(this))
    }

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    private fun applyTint() {
        // Mutating first keeps the tint from spreading to other users of the same drawable's
        // shared state.
        if (iconDrawable != null && (hasTintList || hasTintMode)) {
            iconDrawable = iconDrawable?.mutate()
            if (hasTintList) {
                iconDrawable?.setTintList(tintList)
            }
            if (hasTintMode) {
                iconDrawable?.setTintMode(tintMode)
            }
        }
        findViewById<ImageView>(R.id.bottomNavigationItemImageView).setImageDrawable(iconDrawable)
    }

    private fun setupTitle() {
        title?.let {
            with(findViewById<AppCompatTextView>(R.id.bottomNavigationItemTextView)) {
                text = it
            }
        }
        ?: run { findViewById<AppCompatTextView>(R.id.bottomNavigationItemTextView).hide() }
    }

    private fun setItemChecked(checked: Boolean) {
        if (checked) {
            setIconDrawable(checkedIcon)
        } else if (!checked) {
            setIconDrawable(uncheckedIcon)
        }
    }

    fun setBubbleText(text: String) {
        findViewById<AppCompatTextView>(R.id.bottomNavigationItemBubble).show()
        findViewById<AppCompatTextView>(R.id.bottomNavigationItemBubble).text = text
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val drawable = iconDrawable
        if (drawable?.isStateful == true && drawable.setState(drawableState)) {
            invalidateDrawable(drawable)
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        val drawable = iconDrawable
        drawable?.jumpToCurrentState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked, which mergeStates writes into the returned
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Only a real change swaps the icon, refreshes state and notifies the listener, so setting
        // the same value twice does nothing.
        if (this.checked != checked) {
            setItemChecked(checked)
            this.checked = checked
            refreshDrawableState()
            onCheckedChangeWidgetListener?.onCheckedChanged(this, this.checked)
        }
    }

    fun setIconDrawable(iconResId: Int) {
        // A resource id of 0 clears the icon.
        val icon: Drawable? = if (iconResId != 0) {
            context.getDrawable(iconResId)
        } else null
        setIconDrawable(icon)
    }

    fun setIconTintList(tintList: ColorStateList?) {
        this.tintList = tintList
        hasTintList = true
        applyTint()
    }

    /**
     * Tapping an unchecked item checks it. Tapping the checked item reports onItemClick instead of
     * unchecking it.
     */
    override fun toggle() {
        if (!isChecked) {
            isChecked = !checked
        } else {
            onCheckedChangeWidgetListener?.onItemClick(this)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // The icon is drawn by this view and must pass this check so its invalidations and
        // scheduled frames are accepted.
        return super.verifyDrawable(who) || who === iconDrawable
    }

    fun setBadgeVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<View>(R.id.bottomNavigationItemBadge).show()
        } else {
            findViewById<View>(R.id.bottomNavigationItemBadge).hide()
        }
    }

    private fun setIconDrawable(drawable: Drawable?) {
        // The old icon loses its callback and scheduled frames before the new one takes over, so
        // it can no longer redraw this view.
        if (iconDrawable != drawable) {
            iconDrawable?.let {
                it.callback = null
                unscheduleDrawable(iconDrawable)
            }
            iconDrawable = drawable
            drawable?.let {
                it.callback = this
                if (it.isStateful) {
                    it.state = drawableState
                }
                // The icon's visibility mirrors the view's, without restarting its animations.
                it.setVisible(visibility == View.VISIBLE, false)
            }
            // Runs for a null drawable too, so a cleared icon is cleared on screen.
            applyTint()
        }
    }

    fun showBubble() {
        findViewById<AppCompatTextView>(R.id.bottomNavigationItemBubble).startAnimation(bubbleAnimation)
    }

    fun hideBubble() {
        findViewById<AppCompatTextView>(R.id.bottomNavigationItemBubble).hide()
    }

    companion object {

        fun mergeStates(baseState: IntArray, additionalState: IntArray): IntArray {
            return View.mergeDrawableStates(baseState, additionalState)
        }
    }


}
