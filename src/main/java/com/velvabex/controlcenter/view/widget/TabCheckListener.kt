package com.velvabex.controlcenter.view.widget

/**
 * The bar sets one on each item when the item is added.
 */
internal interface TabCheckListener {
    /** Called when tab button's checked state changed
     * @see Checkable.setChecked
     */
    fun onTabCheckedChanged(buttonView: BottomNavigationItemView, isChecked: Boolean)

    /**
     * Called when an already checked tab button has been clicked
     */
    fun onTabClicked(buttonView: BottomNavigationItemView)
}
