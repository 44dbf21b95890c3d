/*
 * Declares a view contract that adds nothing beyond ViewContract.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract

interface BaseOffersView : ViewContract
