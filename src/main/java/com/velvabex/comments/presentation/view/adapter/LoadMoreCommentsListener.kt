/*
 * Declares a callback interface with no methods, so implementers receive no calls.
 */
package com.velvabex.comments.presentation.view.adapter

interface LoadMoreCommentsListener {
}
