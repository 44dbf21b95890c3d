/*
 * Declares a view contract with no members beyond ViewContract.
 */
package com.velvabex.temple_chat_presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface ChatViewState : ViewContract {
}
