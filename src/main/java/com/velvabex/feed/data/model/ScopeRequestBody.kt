/*
 * Request body that serializes the given scope under the JSON key "scope".
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

class ScopeRequestBody(@SerializedName("scope") private val scope: ScopeApiModel) {

}
