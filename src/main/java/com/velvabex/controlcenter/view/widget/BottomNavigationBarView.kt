/*
 * Lays out bottom navigation tabs in a row and unchecks the previously checked tab whenever
 * another becomes checked, recording the new one in checkedTabId. A hierarchy listener gives each
 * added BottomNavigationItemView an id and wires it to tabListener, so a tab's check change comes
 * back here and the id is forwarded to the BottomTabListener. While this class changes tabs itself
 * it raises updatingSelection, so the nested check callbacks return early. The child at index 2 is
 * never left checked, and the child at index 4 shows a loaded avatar image.
 */
package com.velvabex.controlcenter.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.controlcenter.R

class BottomNavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * While true, onTabCheckedChanged ignores the callbacks that this class's own check changes
     * trigger, avoiding re-entry.
     */
    private var updatingSelection: Boolean = false
    private var tabListener: TabCheckListener? = null
    private var tabSelectedListener: BottomTabListener? = null
    private var hierarchyDelegate: HierarchyChangeDelegate? = null
    private var avatarUrl: String? = null
    private var avatarView: ImageView? = null
    @IdRes
    var checkedTabId = NO_ID

    init {
        orientation = HORIZONTAL
        initListeners()
    }

    /**
     * A tab added already checked takes over the selection, and the previous tab is unchecked
     * under the guard so its callback is skipped. This runs before super.addView, so the new child
     * is not yet wired to tabListener.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is BottomNavigationItemView) {
            val item = child
            if (item.isChecked) {
                updatingSelection = true
                if (checkedTabId != NO_ID) {
                    setTabChecked(checkedTabId, false)
                }
                updatingSelection = false
                setCheckedId(item.id)
            }
        }
        super.addView(child, index, params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAvatar()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Re-applies the recorded selection once the XML children exist; setTabChecked still leaves
     * the index-2 tab unchecked.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedTabId != NO_ID) {
            updatingSelection = true
            setTabChecked(checkedTabId, true)
            updatingSelection = false
            setCheckedId(checkedTabId)
        }
    }

    fun setOnBottomTabSelectedListener(listener: BottomTabListener?) {
        tabSelectedListener = listener
    }

    /**
     * Outside listeners go to the delegate, which forwards to them, so the internal listener from
     * initListeners stays installed.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyDelegate?.setDelegate(listener)
    }

    private fun setCheckedId(@IdRes id: Int) {
        checkedTabId = id
    }

    /**
     * Needs a BottomNavigationItemView at child index 4, or the cast in getTabAt fails. The image
     * view is built once; later calls only reload avatarUrl, and nothing is loaded while it is
     * null.
     */
    private fun updateAvatar() {
        if (avatarView == null) {
            val view = ImageView(context).apply {
                layoutParams = LayoutParams(28.dpToPx(), 28.dpToPx())
                setPadding(2.dpToPx(), 2.dpToPx(), 2.dpToPx(), 2.dpToPx())
            }
            getTabAt(4).attachIconView(view)
            avatarView = view
        }
        avatarView?.let { view ->
            avatarUrl?.let { url ->
                view.loadAvatar(url, -64, 0)
            }
        }
    }

    private fun initListeners() {
        tabListener = object : TabCheckListener {
            // Fired when an already checked tab is clicked again; reported as onTabSelected.
            override fun onTabClicked(buttonView: BottomNavigationItemView) {
                tabSelectedListener?.onTabSelected(buttonView.id)
            }

            // Example: tab A checked, user taps B. B's callback unchecks A with the guard up, so
            // A's callback returns at once; then B is recorded and reported. If B is the index-2
            // tab, B is unchecked instead and checkedTabId keeps A.
            override fun onTabCheckedChanged(buttonView: BottomNavigationItemView, isChecked: Boolean) {
                if (updatingSelection) return
                updatingSelection = true
                if (isTabAtTrailingEdge(buttonView)) {
                    setTabChecked(buttonView.id, false)
                } else {
                    if (checkedTabId != NO_ID) {
                        setTabChecked(checkedTabId, false)
                    }
                }
                updatingSelection = false
                if (!isTabAtTrailingEdge(buttonView)) {
                    setCheckedId(buttonView.id)
                }
                // Reached for every unguarded change, whether the tab became checked or unchecked.
                tabSelectedListener?.onTabReselected(buttonView.id)
            }
        }

        // Installed in the constructor, before any child is added, so every tab gets its id and
        // listener.
        hierarchyDelegate = HierarchyChangeDelegate()
        super.setOnHierarchyChangeListener(hierarchyDelegate)
    }

    fun setAvatarUrl(avatarUrl: String) {
        this.avatarUrl = avatarUrl
        updateAvatar()
    }

    @SuppressLint("SwitchIntDef")
    fun selectTab(position: Int) {
        val id = when (position) {
            0 -> R.id.navTabTemple
            1 -> R.id.navTabCosmos
            3 -> R.id.navTabWallet
            4 -> R.id.navTabProfile
            else -> R.id.navTabTemple
        }
        // Does nothing when that tab is already recorded. The guard is not raised here, so each
        // setTabChecked runs onTabCheckedChanged, reaching onTabReselected for the old tab and
        // then the new one.
        if (id == NO_ID || id != checkedTabId) {
            if (checkedTabId != NO_ID) {
                setTabChecked(checkedTabId, false)
            }
            if (id != NO_ID) {
                setTabChecked(id, true)
            }
            setCheckedId(id)
        }
    }

    /**
     * Unknown ids and non-tab views are ignored; the index-2 tab is always set unchecked.
     */
    private fun setTabChecked(@IdRes tab: Int, isChecked: Boolean) {
        findViewById<View>(tab)?.let {
            if (it is BottomNavigationItemView) {
                if (isTabAtTrailingEdge(it)) {
                    it.isChecked = false
                } else {
                    it.isChecked = isChecked
                }
            }
        }
    }

    // The tab at child index 2 is never kept in the checked state
    private fun isTabAtTrailingEdge(tab: View): Boolean {
        // indexOf gives -1 for a view that is not a child, which counts as not trailing.
        return isTrailingDirection(children.indexOf(tab))
    }

    fun getTabAt(index: Int) = getChildAt(index) as BottomNavigationItemView

    private fun isTrailingDirection(index: Int) = index == 2

    private inner class HierarchyChangeDelegate : OnHierarchyChangeListener {
        private var delegate: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent == this@BottomNavigationBarView && child is BottomNavigationItemView) {
                if (child.id == View.NO_ID) {
                    // A generated id lets findViewById and checkedTabId refer to this tab.
                    child.id = View.generateViewId()
                }
                child.setOnCheckedChangeWidgetListener(tabListener)
            }
            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@BottomNavigationBarView && child is BottomNavigationItemView) {
                child.setOnCheckedChangeWidgetListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }

        fun setDelegate(listener: OnHierarchyChangeListener?) {
            delegate = listener
        }
    }
}
