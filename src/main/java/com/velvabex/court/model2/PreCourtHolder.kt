/*
 * Wraps a single PreCourt; Review holds this wrapper as a nullable field.
 */
package com.velvabex.court.model2

class PreCourtHolder(
        val preCourt: PreCourt
)
