/*
 * Empty sealed root type; its direct subclasses must share this package and module.
 */
package com.velvabex.feed.domain.model.post

sealed class PostBase
