/*
 * Purchase states; NONE stands for codes the serializer does not know.
 */
package com.velvabex.base.data.serializer;

import androidx.annotation.Keep;

@Keep
public enum PurchaseStatus {
    NONE, PURCHASED, PAID, USED, EXPIRED, CANCELED, RETURN
}
