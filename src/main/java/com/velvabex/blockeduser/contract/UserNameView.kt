/*
 * View contract for a screen that receives one string to display as a name.
 */
package com.velvabex.blockeduser.contract

import com.velvabex.base.presentation.view.ViewContract

interface UserNameView : ViewContract{
    fun showUserName(name:String)
}
