/*
 * Marker view contract with no members of its own beyond ViewContract.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract

interface CourtView : ViewContract
