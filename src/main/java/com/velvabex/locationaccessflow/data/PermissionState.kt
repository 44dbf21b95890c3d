/*
 * The three outcomes of a permission request: granted, rationale warranted, or denied.
 */
package com.velvabex.locationaccessflow.data

enum class PermissionState {
    GRANTED, RATIONALE, DENIED
}
