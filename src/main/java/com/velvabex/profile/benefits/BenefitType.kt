/*
 * Ties each benefit kind to a fixed Int code, DEFAULT 0 through TRANSFER 4.
 */
package com.velvabex.profile.benefits

internal enum class BenefitType(val type: Int) {
    DEFAULT(0),
    BOOST(1),
    TEMPLE(2),
    CURRENCY(3),
    TRANSFER(4);
}
