/*
 * Marker interface without members; implementers are recognised by type alone.
 */
package com.velvabex.purchase.data.source

interface PurchaseMarker
