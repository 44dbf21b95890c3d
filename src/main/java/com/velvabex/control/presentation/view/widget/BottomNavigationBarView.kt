/*
 * A horizontal bar that tracks its checked BottomNavigationItemView by id. An item that is already
 * checked when added takes over the checked id, and after inflation the stored id is checked
 * again. selectTabIndex maps a position to one of four fixed item ids and swaps the checked item.
 * A private hierarchy listener installed at construction gives each added item an id and the
 * shared item listener, then forwards the event to any listener a caller set.
 */
package com.velvabex.control.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvabex.R

class BottomNavigationBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * View.NO_ID (-1) means no item is checked; onFinishInflate compares against -1 directly.
     */
    private var checkedId = View.NO_ID
    private var suppressListener: Boolean = false

    private var bottomTabSelectedListener: OnBottomTabSelectedListener? = null
    private var hierarchyListener: HierarchyChangeDelegate? = null
    private var itemListener: OnCheckedChangeWidgetListener? = null

    init {
        setOrientation(LinearLayout.HORIZONTAL)
        setupListeners()
    }

    /**
     * A checked item added later takes over: the previous checked item is unchecked and checkedId
     * moves to the new child. Other children are added unchanged.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is BottomNavigationItemView) {
            if (child.isChecked) {
                suppressListener = true
                if (checkedId != View.NO_ID) {
                    updateItemChecked(checkedId, false)
                }
                suppressListener = false
                setCheckedId(child.id)
            }
        }
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-applies the checked state to the item with the stored id once all XML children are
        // attached. If no child has that id, nothing changes but the id is kept.
        if (checkedId != -1) {
            suppressListener = true
            updateItemChecked(checkedId, true)
            suppressListener = false
            setCheckedId(checkedId)
        }
    }

    /**
     * Returning false means the bar never intercepts, so touches always go on to the items.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    fun setOnBottomTabSelectedListener(listener: OnBottomTabSelectedListener?) {
        bottomTabSelectedListener = listener
    }

    /**
     * Chains the caller's listener behind the internal delegate instead of replacing it, so items
     * still get ids and the item listener.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        hierarchyListener?.setDelegate(listener)
    }

    /**
     * Index 1 has no case, so 1 and any other unlisted index fall to the first item;
     * selectTabIndex(1) selects bottomNavigationItemFirst. Re-selecting the checked id returns
     * early. Otherwise the old item is unchecked, the new one is checked and the id is stored.
     */
    fun selectTabIndex(index: Int) {
        val itemIdToSelect = when (index) {
            0 -> R.id.bottomNavigationItemFirst
            2 -> R.id.bottomNavigationItemSecond
            3 -> R.id.bottomNavigationItemThird
            4 -> R.id.bottomNavigationItemFourth
            else -> R.id.bottomNavigationItemFirst
        }
        if (itemIdToSelect != View.NO_ID && itemIdToSelect == checkedId) return

        if (checkedId != View.NO_ID) {
            updateItemChecked(checkedId, false)
        }
        if (itemIdToSelect != View.NO_ID) {
            updateItemChecked(itemIdToSelect, true)
        }
        setCheckedId(itemIdToSelect)
    }

    private fun setCheckedId(checkedId: Int) {
        this.checkedId = checkedId
    }

    private fun setupListeners() {
        itemListener = ItemCheckedListener(this)
        hierarchyListener = HierarchyChangeDelegate()
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * Looks the id up among descendants and ignores views that are not items. isChildDisabled
     * returns false, so the requested state is the one applied.
     */
    private fun updateItemChecked(itemId: Int, isChecked: Boolean) {
        val itemToSelect = findViewById<View>(itemId)
        if (itemToSelect != null && itemToSelect is BottomNavigationItemView) {
            if (!isChildDisabled(itemToSelect)) {
                itemToSelect.isChecked = isChecked
            } else {
                itemToSelect.isChecked = false
            }
        }
    }

    fun getCheckedTabId(): Int {
        return checkedId
    }

    /**
     * Only stores the id; no item's checked state changes.
     */
    fun setCheckedTabId(tabId: Int) {
        checkedId = tabId
    }

    /**
     * Casts without checking, so a child that is not an item, or an index out of range, throws.
     */
    fun getItemAt(index: Int): BottomNavigationItemView {
        return getChildAt(index) as BottomNavigationItemView
    }

    private fun isChildDisabled(itemToSelect: View?): Boolean {
        return false
    }

    private inner class HierarchyChangeDelegate : ViewGroup.OnHierarchyChangeListener {

        private var delegate: ViewGroup.OnHierarchyChangeListener? = null

        fun setDelegate(delegate: ViewGroup.OnHierarchyChangeListener?) {
            this.delegate = delegate
        }

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent == this@BottomNavigationBarView && child is BottomNavigationItemView) {
                // Checked tracking works by id, so an item without one gets a unique id from
                // generateViewId.
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                (child as? BottomNavigationItemView)?.let {
                    it.onCheckedChangeWidgetListener = itemListener
                }
            }
            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@BottomNavigationBarView && child is BottomNavigationItemView) {
                (child as? BottomNavigationItemView)?.let { it.onCheckedChangeWidgetListener = null }
            }
            delegate?.onChildViewRemoved(parent, child)
        }
    }
}
