/*
 * View contract for the delete-account flow; it adds nothing to ViewContract.
 */
package com.velvabex.blockeduser.contract

import com.velvabex.base.presentation.view.ViewContract

interface DeleteAccountView : ViewContract
