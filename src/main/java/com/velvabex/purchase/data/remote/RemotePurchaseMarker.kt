/*
 * Empty implementation of the marker interface, holding no members or state.
 */
package com.velvabex.purchase.data.remote

import com.velvabex.purchase.data.source.PurchaseMarker

class RemotePurchaseMarker : PurchaseMarker
