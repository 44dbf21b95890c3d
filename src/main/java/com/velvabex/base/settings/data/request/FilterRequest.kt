/*
 * A request holding an age range and a gender, where the gender is kept as the raw genderServer
 * integer and -1 stands for Gender.UNSET.
 */
package com.velvabex.base.settings.data.request

import androidx.annotation.Keep
import com.velvabex.base.data.serializer.Gender

@Keep
class FilterRequest {

    var minAge: Int = 0
    var maxAge: Int = 0

    var gender: Gender
        get() = Gender.fromValue(if (genderServer == -1) Gender.UNSET.value else genderServer)
        set(value) {
            genderServer = if (value === Gender.UNSET) -1 else value.value
        }

    /**
     * Defaults to 0, not -1.
     */
    var genderServer: Int = 0
        private set
}
