/*
 * Toolbar that inflates its own layout with a title, a left menu button, a right action button,
 * action text and a separator, and exposes setters for them. Child views are looked up once in
 * init. Buttons are configured either with raw values or through a model object that supplies an
 * image and a click listener. setToolbarStyle recolors the title and both buttons together.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.velvabex.base.R
import com.velvabex.base.util3.getColorFromAttr

class NimToolbar @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val title: AppCompatTextView
    private val menuButton: ImageView
    val actionButton: ImageView
    private val actionText: AppCompatTextView
    private val separator: View

    init {
        // Inflated with attachToRoot true, so the children exist when findViewById runs below.
        LayoutInflater.from(context).inflate(R.layout.layout_nim_toolbar, this, true)
        title = findViewById(R.id.nim_toolbar_title)
        menuButton = findViewById(R.id.nim_toolbar_menu)
        actionButton = findViewById(R.id.nim_toolbar_action)
        actionText = findViewById(R.id.nim_toolbar_action_text)
        separator = findViewById(R.id.nim_toolbar_separator)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NimToolbar)
            typedArray.recycle()
        }
    }

    companion object

    fun setOnBackListener(listener: View.OnClickListener) {
        // Adapts the Java listener to the lambda overload, so both end up on the menu button.
        setOnBackListener { listener.onClick(it) }
    }

    fun setOnBackListener(listener: (View) -> Unit) {
        // Looks the menu button up by id again; it is the same view as menuButton.
        findViewById<ImageView>(R.id.nim_toolbar_menu).setOnClickListener(listener)
    }

    fun setTintColorRightButton(color: Int) {
        // color is a color resource id, not a color value; SRC_IN tints only the icon's
        // non-transparent pixels.
        actionButton.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }

    fun setTextGravity(gravity: Int) {
        title.gravity = gravity
    }

    fun setTitle(@StringRes resId: Int) {
        title.setText(resId)
    }

    // 22: dark title, 33: light title, 44: colors taken from theme attributes
    fun setToolbarStyle(style: Int) {
        // Any other value leaves the toolbar unchanged; 22 and 33 also tint both buttons black or
        // white.
        when (style) {
            22 -> applyTitleStyle(R.style.Nim_Title_Dark, Color.BLACK)
            33 -> applyTitleStyle(R.style.Nim_Title_Light, Color.WHITE)
            44 -> applyIconAndTextColors(R.attr.colorTextStyle1, R.attr.colorIconTint)
        }
    }

    fun setTitle(title: CharSequence) {
        this.title.text = title
    }

    fun setLeftImage(buttonConfigurator: OfferCommentFooterModel) {
        // A null image keeps the current icon, while the click listener is replaced either way.
        buttonConfigurator
                .imageRes()
                ?.let { menuButton.setImageResource(it) }
        menuButton.setOnClickListener(buttonConfigurator.onClick())
    }

    fun setRightImageConfiguration(buttonConfigurator: OfferCommentFooterModel) {
        buttonConfigurator
                .imageRes()
                ?.let(actionButton::setImageResource)
        actionButton.setOnClickListener(buttonConfigurator.onClick())
    }

    fun setActionButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the button gives up its space in the layout.
        val visibility = if (visible) VISIBLE else GONE
        actionButton.visibility = visibility
    }

    fun setMenuButtonVisible(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        menuButton.visibility = visibility
    }

    fun setSeparatorVisible(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        separator.visibility = visibility
    }

    fun setTitleTextColor(@ColorRes resId: Int) {
        // Takes a color resource id, not a color value.
        title.setTextColor(ContextCompat.getColor(context, resId))
    }

    private fun applyTitleStyle(@StyleRes textStyle: Int, @ColorInt color: Int) {
        setTitleTextAppearance(textStyle)
        actionButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        menuButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun setTitleTextAppearance(textStyle: Int) {
        // TextView.setTextAppearance(int) exists only from API 23, so older devices go through
        // TextViewCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            TextViewCompat.setTextAppearance(title, textStyle)
        } else {
            title.setTextAppearance(textStyle)
        }
    }

    private fun applyIconAndTextColors(@AttrRes textAttr: Int, @AttrRes iconAttr: Int) {
        // The two theme attributes supply the title color and the tint shared by both buttons.
        val textColor = context.getColorFromAttr(textAttr)
        val iconColor = context.getColorFromAttr(iconAttr)

        title.setTextColor(textColor)
        actionButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        menuButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
    }
}
