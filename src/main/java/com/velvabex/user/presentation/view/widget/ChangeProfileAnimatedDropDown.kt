/*
 * Shows a vertical list of profile rows that fades in and out by animating its own alpha. setItems
 * converts Profile and MediaProfileViewModel arguments into DropDownItem rows, inflates one view
 * per row, and adds a dismiss overlay when there is at most one row. show and hide start 150 ms
 * alpha animators and notify the listener. This class reads the public started and dropdownShown
 * flags but never assigns them, so toggle and the show/hide guards depend on whoever updates them.
 */
package com.velvabex.user.presentation.view.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.R
import com.velvabex.base.data.entity.RoleState
import com.velvabex.base.presentation.extentions.setOnClick
import com.velvabex.base.image.loadAvatar
import com.velvabex.profile.presentation.model.MediaProfileViewModel
import com.velvabex.profile.domain.model.Profile

class ChangeProfileAnimatedDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var maxVisibleItems = 2
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Row-count threshold: lists no longer than this get the dismiss overlay.
     */
    private val collapsedItemCount = 1
    private val hideDuration = 150L
    private val showDuration = 150L
    /**
     * The animation listeners are declared above init, so they already exist when init builds the
     * animators.
     */
    private val showListener = ShowAnimationListener(this)
    private val hideListener = HideAnimationListener(this)
    private var topMargin = resources.getDimensionPixelSize(2131166299).toFloat()
    private var itemHeight = context.resources.getDimension(2131165880)
    /**
     * Computed once at construction (itemHeight times 2). Later changes to maxVisibleItems or
     * itemHeight do not update it.
     */
    private var dropdownHeight = itemHeight * maxVisibleItems

    var started = false
    var dropdownShown = false
    var listener: DropDownListener? = null
    private lateinit var showAnimator: ObjectAnimator
    private lateinit var hideAnimator: ObjectAnimator

    init {
        createShowAnimator()
        createHideAnimator()
        // A clickable layout consumes taps on its empty areas instead of letting them reach views
        // beneath it.
        isClickable = true
        isFocusable = true
    }

    private fun createShowAnimator() {
        showAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
            duration = showDuration
            addListener(showListener)
        }
    }

    private fun createHideAnimator() {
        hideAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
            duration = hideDuration
            addListener(hideListener)
        }
    }

    /**
     * Arguments of any other type are silently dropped. No constructor call passes a selected
     * flag, so every row built here starts unselected.
     */
    fun setItems(vararg items: Any) {

        val list = ArrayList<DropDownItem>()

        items.forEach {
            when (it) {
                is Profile -> list.add(DropDownItem(it))
                is MediaProfileViewModel -> list.add(DropDownItem(it))
                is DropDownItem -> list.add(it)
            }
        }

        // Clearing the children first means each call replaces the rows instead of appending to
        // them.
        removeAllViews()
        addItemViews(list)
    }

    fun hide() {
        // Already hidden means no animation and no listener callback.
        if (!dropdownShown) return
        hideAnimator.start()
        listener?.onHideStarted()
    }

    fun show() {
        if (dropdownShown) return
        showAnimator.start()
        listener?.onShowStarted()
    }

    private fun addItemViews(items: List<DropDownItem>) {

        items.forEach {
            // The row is inflated against this parent for layout params but not attached, so
            // addView below controls the order.
            val view = inflater.inflate(2131624236, this, false)

            view.findViewById<AppCompatTextView>(R.id.my_profile_dropdown_item_name).apply {
                text = it.name
            }

            view.findViewById<AppCompatTextView>(R.id.my_profile_dropdown_item_status).apply {
                text = context.getString(it.titleResId)
                background = context.getDrawable(it.badgeBgResId)
            }

            view.findViewById<AppCompatImageView>(R.id.my_profile_dropdown_item_iv_avatar).apply {
                background = context.getDrawable(it.badgeBgResId)
                // An avatarSize of 0 means no padding. Otherwise that dimension, in pixels, pads
                // all four sides equally.
                var dimension = 0
                if (it.avatarSize != 0) {
                    dimension = resources.getDimensionPixelSize(it.avatarSize)
                }
                setPadding(dimension, dimension, dimension, dimension)
                // Both constructors fill status with the profile's avatar URL, which is what gets
                // loaded here.
                loadAvatar(it.status.orEmpty(), -32)
            }

            view.findViewById<ImageView>(R.id.my_profile_dropdown_item_iv_selected).visibility =
                if (it.selected) View.VISIBLE else View.GONE
            view.setOnClickListener(DropDownItemClickListener(it, this))
            addView(view)
        }
        addDismissOverlay(items)
    }

    /**
     * Adds the extra view only when there is at most one item.
     */
    private fun addDismissOverlay(items: List<DropDownItem>) {
        // With 1 item, 1 > 1 is false and the overlay is added. With 2 items the method returns
        // early. An empty list gets only the overlay.
        if (items.size > collapsedItemCount) return
        val view = inflater.inflate(2131624237, this, false)
        view.setOnClick(DropDownDismissListener(this))
        addView(view)
    }

    fun toggle() {
        // Ignored entirely while started is true, even if the dropdown state would otherwise flip.
        if (started) return
        if (dropdownShown) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Row data with private setters, so values are fixed once constructed. Fields a constructor
     * leaves unset, such as titleResId and avatarSize in the media constructor, keep the defaults
     * below.
     */
    class DropDownItem {
        var name = ""
            private set
        var status: String? = ""
            private set
        var selected = false
            private set
        var badgeBgResId = RoleState.getState(1).badgeBgResId
            private set
        var titleResId = 2131954010
            private set
        var avatarSize = 2131166012
            private set
        var avatarUrl = ""
            private set

        constructor(profileViewModel: Profile, selected: Boolean = false) {
            this.avatarUrl = profileViewModel.avatarUrl
            this.name = profileViewModel.user.name
            this.status = profileViewModel.avatarUrl
            val state = RoleState.getState(profileViewModel.user.roleId)
            this.selected = selected
            // A verified profile's badge and title override whatever the role state supplies.
            if (profileViewModel.isVerified) {
                this.badgeBgResId = 2131231217
                this.titleResId = 2131953396
            } else {
                this.badgeBgResId = state.badgeBgResId
                this.titleResId = state.titleResId
            }
        }

        constructor(mediaProfile: MediaProfileViewModel, selected: Boolean = false) {
            this.avatarUrl = mediaProfile.userId
            this.name = mediaProfile.displayNameOrUserName
            this.status = mediaProfile.avatarUrl
            this.selected = selected
            this.badgeBgResId = 2131231220
        }
    }

    /**
     * Of these callbacks, hide and show invoke onHideStarted and onShowStarted, each right after
     * starting its animator.
     */
    interface DropDownListener {

        fun onItemSelected(item: DropDownItem)

        fun onStateChanged()

        fun onHideStarted()

        fun onShowStarted()
    }
}
