package com.velvabex.base.user.data.entity

import androidx.annotation.Keep

/**
 * The "nominations" object of a user's JSON. No code reads its fields, so Gson fills none.
 */
@Keep
class Nomination
