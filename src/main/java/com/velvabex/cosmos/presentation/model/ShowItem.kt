/*
 * Marker interface with no members, implemented by profile rows and ad items.
 */
package com.velvabex.cosmos.presentation.model

interface ShowItem
