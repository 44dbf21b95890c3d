/*
 * Builds a custom toolbar by inflating a fixed layout into this ConstraintLayout and keeping
 * references to its title, menu button, action button, action text and separator views. Each
 * public setter changes one of those cached views directly, so the toolbar keeps no state beyond
 * the views themselves. Styling goes through setToolbarStyle, which either applies a fixed text
 * appearance with a white or black icon tint, or reads text and icon colors from theme attributes.
 */
package com.velvabex.base.presentation.view.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.velvabex.base.R
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.getColorFromAttr

@Suppress("unused")
class NimToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: AppCompatTextView
    private val menuButton: ImageView
    val actionButton: ImageView
    private val actionTextView: AppCompatTextView
    private val separatorView: View

    val title: AppCompatTextView
        get() = titleView

    init {
        // Inflation with attachToRoot true must come before the findViewById calls below, since
        // the child views exist only after it.
        LayoutInflater.from(context).inflate(R.layout.layout_nim_toolbar, this, true)
        titleView = findViewById(R.id.nim_toolbar_title)
        menuButton = findViewById(R.id.nim_toolbar_menu)
        actionButton = findViewById(R.id.nim_toolbar_action)
        actionTextView = findViewById(R.id.nim_toolbar_action_text)
        separatorView = findViewById(R.id.nim_toolbar_separator)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NimToolbar)
            typedArray.recycle()
        }
    }

    /**
     * The light and dark styles use this path: the title gets a text appearance, and both icons
     * get one color in SRC_IN mode, which keeps each drawable's shape and alpha but replaces its
     * colors.
     */
    private fun applyStyleColors(styleRes: Int, iconColor: Int) {
        setTitleTextAppearance(styleRes)
        actionButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        menuButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
    }

    private fun setTitleTextAppearance(styleRes: Int) {
        // TextView.setTextAppearance(int) exists only from API 23, so older devices go through
        // TextViewCompat.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            TextViewCompat.setTextAppearance(titleView, styleRes)
        } else {
            titleView.setTextAppearance(styleRes)
        }
    }

    /**
     * Looks the menu button up again by id, so this targets the same view as menuButton, which
     * setMenuIcon also attaches click handling to.
     */
    fun setOnBackListener(listener: (() -> Unit)) {
        findViewById<ImageView>(R.id.nim_toolbar_menu)
                .setOnClickListener { listener.invoke() }
    }

    fun setSeparatorVisible(visible: Boolean) {
        separatorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTextGravity(gravity: Int) {
        titleView.gravity = gravity
    }

    /**
     * Takes a color resource id, resolved through ContextCompat, and tints only the action button.
     */
    fun setTintColorRightButton(tintColorId: Int) {
        actionButton.setColorFilter(ContextCompat.getColor(context, tintColorId), PorterDuff.Mode.SRC_IN)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setTitleTextColor(colorId: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Any value other than the three companion constants matches no branch and changes nothing;
     * the theme branch sets the title color but not its text appearance.
     */
    fun setToolbarStyle(style: Int) {
        when (style) {
            STYLE_LIGHT -> applyStyleColors(R.style.Nim_Title_Light, Color.WHITE)
            STYLE_DARK -> applyStyleColors(R.style.Nim_Title_Dark, Color.BLACK)
            STYLE_THEME -> applyThemeColors(R.attr.colorTextStyle1, R.attr.colorIconTint)
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        titleView.setText(titleResId)
    }

    /**
     * Both attributes are resolved through getColorFromAttr before anything is applied, and the
     * icon tint goes to both buttons.
     */
    private fun applyThemeColors(textAttr: Int, iconAttr: Int) {
        val textColor = context.getColorFromAttr(textAttr)
        val iconTint = context.getColorFromAttr(iconAttr)

        titleView.setTextColor(textColor)
        actionButton.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        menuButton.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
    }

    fun setActionIcon(iconId: Int, action: () -> Unit) {
        actionButton.setImageResource(iconId)
        actionButton.onClick { action.invoke() }
    }

    fun setMenuIcon(iconId: Int, action: () -> Unit) {
        menuButton.setImageResource(iconId)
        menuButton.onClick { action.invoke() }
    }

    fun setActionVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val STYLE_DARK = 22
        const val STYLE_LIGHT = 33
        const val STYLE_THEME = 44
    }
}
