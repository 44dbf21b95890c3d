/*
 * Request body that sends one email string under the "email" key.
 */
package com.velvabex.auth.data.request

import com.google.gson.annotations.SerializedName

class EmailRequest(@SerializedName("email") private val email: String)
