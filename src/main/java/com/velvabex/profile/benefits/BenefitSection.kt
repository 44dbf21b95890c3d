/*
 * Base description of one benefits section as Android resource ids; descriptionRes defaults to 0,
 * which is never a valid resource id.
 */
package com.velvabex.profile.benefits

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

open class BenefitSection(@StringRes val headerRes: Int,
                                   @StringRes val descriptionRes: Int = 0,
                                   @StringRes val titleRes: Int,
                                   @ArrayRes val itemsRes: Int)
