/*
 * An immutable pair of a status type string and an integer value.
 */
package com.velvabex.court.presentation.model

class ClaimStatusModel(val type: String, val value: Int) {

}
