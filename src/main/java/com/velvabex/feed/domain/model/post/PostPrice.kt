/*
 * Three integer amounts that make up one price: price, tax and temple.
 */
package com.velvabex.feed.domain.model.post

data class PostPrice(
    val price: Int,
    val tax: Int,
    val temple: Int
)
