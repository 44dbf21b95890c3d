/*
 * Transfer section: its own header and item array, the shared other-benefits title, and
 * description left at 0.
 */
package com.velvabex.profile.benefits

import com.velvabex.profile.R

internal class TransferSection : BenefitSection(R.string.unverified_header_transfer,
        itemsRes = R.array.benefits_transfer,
        titleRes = R.string.other_benefits)
