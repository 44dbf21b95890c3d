package com.velvabex.controlcenter.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.view.invisible
import com.velvabex.controlcenter.R

/**
 * Clicking an unchecked tab checks it, and clicking a checked one reports onTabClicked instead, so
 * a click never unchecks a tab.
 */
class BottomNavigationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0)
    : ConstraintLayout(context, attrs, style), Checkable {

    private var iconDrawable: Drawable? = null

    private var iconTintList: ColorStateList? = null

    private var iconTintMode: PorterDuff.Mode? = null

    private var hasIconTint = false

    private var hasIconTintMode = false

    private var checked = false
    private var checkable = true
    private var activeIcon: Drawable? = null
    private var inactiveIcon: Drawable? = null
    private var activeBadgeIcon: Drawable? = null
    private var inactiveBadgeIcon: Drawable? = null
    private var currentActiveIcon: Drawable? = null
    private var currentInactiveIcon: Drawable? = null
    private var iconTitle: String? = null

    private var checkChangeListener : TabCheckListener? = null

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    init {
        // The layout is attached to this view, so the icon and title ids below resolve through
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_item_bottom_navigation, this, true)
        var array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationItemView, style, 0)
        activeIcon = array.getDrawable(R.styleable.BottomNavigationItemView_activeIcon)
        inactiveIcon = array.getDrawable(R.styleable.BottomNavigationItemView_inactiveIcon)
        activeBadgeIcon = array.getDrawable(R.styleable.BottomNavigationItemView_activeBadgeIcon)
        inactiveBadgeIcon = array.getDrawable(R.styleable.BottomNavigationItemView_inactiveBadgeIcon)
        // Must run before setItemChecked, which reads the current icon pair.
        resetDefaultIcons()
        iconTitle = array.getString(R.styleable.BottomNavigationItemView_iconTitle)
        if (array.hasValue(R.styleable.BottomNavigationItemView_icon_tint)) {
            iconTintList = array.getColorStateList(R.styleable.BottomNavigationItemView_icon_tint)
            hasIconTint = true
        }
        // defaultActive only chooses the starting icon; the checked field stays false, so
        // isChecked() returns false.
        setItemChecked(array.getBoolean(R.styleable.BottomNavigationItemView_defaultActive, false))
        array.recycle()
        updateTitle()
        setOnClickListener { toggle() }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        iconDrawable?.let { drawable ->
            if (drawable.isStateful && drawable.setState(drawableState)) {
                invalidateDrawable(drawable)
            }
        }
    }

    override fun isChecked(): Boolean = checked

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        iconDrawable?.jumpToCurrentState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            // When not checkable, the icon is left alone, but the checked field, drawable state,
            // listener and title visibility still update.
            if (checkable) {
                setItemChecked(checked)
            }
            this.checked = checked
            refreshDrawableState()
            // Called after the field changes, so isChecked inside the callback already returns the
            // new state.
            checkChangeListener?.onTabCheckedChanged(this, this.checked)
            findViewById<AppCompatTextView>(R.id.bottomNavigationItemTextView).visibility =
                if (checked) VISIBLE else INVISIBLE
        }
    }

    fun setIconDrawable(@DrawableRes resId: Int) {
        // A resource id of 0 clears the icon.
        setIconDrawable(if (resId != 0) context.getDrawable(resId) else null)
    }

    fun setIconTintList(tintList: ColorStateList?) {
        iconTintList = tintList
        hasIconTint = true
        updateIcon()
    }

    fun setItemChecked(checked: Boolean) {
        if (checked) {
            setIconDrawable(currentActiveIcon)
        } else if (!checked){
            setIconDrawable(currentInactiveIcon)
        }
    }

    internal fun setOnCheckedChangeWidgetListener(listener: TabCheckListener?) {
        checkChangeListener = listener
    }

    override fun toggle() {
        if (!isChecked) {
            isChecked = !checked
        } else {
            checkChangeListener?.onTabClicked(this)
        }
    }

    /**
     * Lets the icon drawable invalidate and schedule work on this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || who == iconDrawable

    fun attachIconView(imageView: ImageView?) {
        imageView?.let {
            // Reuses the built-in icon's layout params object, so the new view keeps its
            // constraints but takes the given view's size. Both views share that object
            // afterwards.
            val params = findViewById<ImageView>(R.id.bottomNavigationItemImageView).layoutParams.apply {
                width = imageView.layoutParams.width
                height = imageView.layoutParams.height
            }
            imageView.layoutParams = params
            addView(imageView)
            // Hidden so that only the attached view is seen in that place.
            findViewById<View>(R.id.bottomNavigationItemImageView).invisible()

        }
    }

    private fun setIconDrawable(drawable: Drawable?) {
        if (iconDrawable != drawable) {
            // Detaches the old drawable so it no longer invalidates or schedules anything on this
            // view.
            iconDrawable?.let {
                it.callback = null
                unscheduleDrawable(iconDrawable)
            }
            iconDrawable = drawable
            drawable?.let {
                it.callback = this
                if (it.isStateful) {
                    it.setState(drawableState)
                }
                it.setVisible(visibility == View.VISIBLE, false)
            }
            // Runs for a null drawable too, so a cleared icon is cleared on screen.
            updateIcon()
        }
    }

    fun setBadgeVisible(isVisible: Boolean) {
        if (isVisible) {
            currentActiveIcon = activeBadgeIcon
            currentInactiveIcon = inactiveBadgeIcon
        } else {
            resetDefaultIcons()
        }
        // Applies the icon for the current state again, so the swap shows at once.
        setItemChecked(checked)
    }

    private fun updateIcon() {
        if (iconDrawable != null && (hasIconTint || hasIconTintMode) ) {
            // Tint is applied after mutate(), so it does not spread to other drawables loaded from
            // the same resource.
            iconDrawable = iconDrawable?.mutate()
            if (hasIconTint) {
                iconDrawable?.setTintList(iconTintList)
            }
            if (hasIconTintMode) {
                iconDrawable?.setTintMode(iconTintMode)
            }
        }
        findViewById<ImageView>(R.id.bottomNavigationItemImageView).setImageDrawable(iconDrawable)
    }

    private fun updateTitle() {
        val title = iconTitle
        if (title != null) {
            findViewById<AppCompatTextView>(R.id.bottomNavigationItemTextView).text = title
        } else {
            findViewById<AppCompatTextView>(R.id.bottomNavigationItemTextView).invisible()
        }
    }

    private fun resetDefaultIcons() {
        currentActiveIcon = activeIcon
        currentInactiveIcon = inactiveIcon
    }

    companion object {
        private fun mergeDrawableStates(baseState: IntArray, additionalState: IntArray) =
                View.mergeDrawableStates(baseState, additionalState)
    }
}
