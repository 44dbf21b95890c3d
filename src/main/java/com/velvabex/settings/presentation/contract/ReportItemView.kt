/*
 * View contract that adds no calls beyond ViewContract.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface ReportItemView : ViewContract
