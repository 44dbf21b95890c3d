/*
 * Sealed set of three singleton choices, so a when expression over them can be exhaustive.
 */
package com.velvabex.videoplayer.state

sealed class Option {
    object Default : Option()
    object Alternate : Option()
    object Custom : Option()
}
