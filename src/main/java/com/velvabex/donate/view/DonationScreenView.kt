/*
 * View contract for the donation screen, adding nothing to ViewContract.
 */
package com.velvabex.donate.view

import com.velvabex.base.presentation.view.ViewContract

interface DonationScreenView : ViewContract
