/*
 * Boost section: its own header and item array, the shared other-benefits title, and description
 * left at 0.
 */
package com.velvabex.profile.benefits

import com.velvabex.profile.R

internal class BoostSection : BenefitSection(R.string.unverified_header_boost,
        itemsRes = R.array.benefits_boost,
        titleRes = R.string.other_benefits
)
