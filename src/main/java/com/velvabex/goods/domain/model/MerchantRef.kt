/*
 * Pairs a merchant id with a label that may be null.
 */
package com.velvabex.goods.domain.model

class MerchantRef(val merchantId: String,
                  val label: String?) {
}
