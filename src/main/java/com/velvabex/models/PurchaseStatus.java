/*
 * Purchase lifecycle states; Purchase parcels them by ordinal, so their order matters.
 */
package com.velvabex.models;

public enum PurchaseStatus {NONE, PURCHASED, PAID, USED, EXPIRED, CANCELED, RETURN}
