/*
 * Common section, the only one here that sets a description and uses the verification-benefits
 * title.
 */
package com.velvabex.profile.benefits

import com.velvabex.profile.R

internal class CommonSection : BenefitSection(R.string.unverified_header_common,
        R.string.unverified_description_common,
        R.string.benefits_of_verifications,
        R.array.benefits_common)
