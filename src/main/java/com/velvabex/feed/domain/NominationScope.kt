/*
 * Nomination scopes with Int codes; NONE uses -1, the others 0 to 2.
 */
package com.velvabex.feed.domain

enum class NominationScope(val value: Int) {
    NONE(value = -1),
    ALL(value = 0),
    NOMINATORS(value = 1),
    NOMINATIONS(value = 2)
}
