/*
 * Temple section: its own header and item array, the shared other-benefits title, and description
 * left at 0.
 */
package com.velvabex.profile.benefits

import com.velvabex.profile.R

internal class TempleSection : BenefitSection(R.string.unverified_header_temple,
        itemsRes = R.array.benefits_temple,
        titleRes = R.string.other_benefits
)
