/*
 * Declares no members of its own and only extends ViewContract as a separate type.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CommunityFooterView : ViewContract
