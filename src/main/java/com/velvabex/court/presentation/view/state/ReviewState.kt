/*
 * Holds a review model together with the claim categories that go with it.
 */
package com.velvabex.court.presentation.view.state

import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.ReviewModel

class ReviewState(val reviewModel: ReviewModel, val categories: List<ClaimCategoryModel>)
