/*
 * Declares the ShareLinkHelper property that BranchComponent inherits and provides.
 */
package com.velvabex.base.service.di

import com.velvabex.base.service.ShareLinkHelper

interface ShareLinkHolder {
    val shareLinkHelper: ShareLinkHelper
}
