/*
 * Enumerates three currency kinds, each paired with a fixed integer value.
 */
package com.velvabex.base.common.currency

enum class CurrencyType(val value: Int) {
    NIM(0),
    DOMINIM(1),
    INFINIM(2)
}
