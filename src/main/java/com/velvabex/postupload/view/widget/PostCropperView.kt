/*
 * A ConstraintLayout widget that inflates its own layout, loads an image from a file path into a
 * cropping image view, and exposes the current cropped bitmap plus a container that hosts a footer
 * view. Construction inflates the layout first and only then binds the resize-button and
 * image-change listeners, because both reach child views that exist only after inflation. The
 * footer is placed by assigning previewFooterView, and rootLayout is delegated to an object built
 * by ViewExtensions.lazyView from an initializer given this view.
 */
package com.velvabex.postupload.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velvabex.R
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.presentation.extentions.ViewExtensions
import kotlinx.android.synthetic.main.view_post_cropper.view.*
import java.io.File

class PostCropperView : ConstraintLayout, PostCropperContract {
    private var mode = 0
    private val descriptionContainerId = R.id.view_preview_post_description
    private val rootLayoutDelegate = ViewExtensions.lazyView<ConstraintLayout>(RootLayoutInitializer(this))
    private var resizeEnabled = false

    private val enabledIcon = ContextCompat.getDrawable(context, 2131231508)

    private val disabledIcon = ContextCompat.getDrawable(context, 2131231507)

    var animator: ValueAnimator? = null

    override val rootLayout: ConstraintLayout by rootLayoutDelegate

    /**
     * Read from the image view on every access, so it reflects the crop as it stands at that
     * moment.
     */
    val displayedImage: Bitmap
        get() = view_post_cropper_image.croppedImage

    override val postDescriptionContainerId: Int
        get() = descriptionContainerId

    override var previewFooterView: PreviewFooter? = null
        set(value) {
            field = value
            // Every non-null assignment adds the footer as a child of the description container;
            // nothing here removes one added earlier.
            value?.let { view_preview_post_description.addView(it) }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(2131624528, this, true)
        bindListeners()
    }

    fun setFilePath(file: String) {
       // Each call starts a new Glide request tied to this view; the image arrives asynchronously,
       // so displayedImage may still show the previous content right after this returns.
       GlideApp.with(this)
               .load(File(file))
               .into(view_post_cropper_image)
    }

    /**
     * The icon and clickability change together, so the button's look matches whether taps are
     * accepted.
     */
    private fun disableResizeButton() {
        view_post_cropper_resize_button.setImageDrawable(disabledIcon)
        view_post_cropper_resize_button.isClickable = false
    }

    private fun enableResizeButton() {
        view_post_cropper_resize_button.setImageDrawable(enabledIcon)
        view_post_cropper_resize_button.isClickable = true
    }

    private fun bindListeners() {
        // Both listener objects receive this view rather than a copy of its state.
        view_post_cropper_resize_button.setOnClickListener(ResizeButtonClickListener(this))
        view_post_cropper_image.setImageChangeListener(ImageChangeListener(this))
    }

    companion object

}
