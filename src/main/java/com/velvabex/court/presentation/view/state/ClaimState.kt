/*
 * Holds a claim model together with the claim categories that go with it.
 */
package com.velvabex.court.presentation.view.state

import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.CourtClaimModel

class ClaimState(val claimModel: CourtClaimModel, val categories: List<ClaimCategoryModel>)
