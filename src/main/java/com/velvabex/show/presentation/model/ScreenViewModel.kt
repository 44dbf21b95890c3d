/*
 * Sealed root of ShowViewModel and SegueViewModel, so screen items can be matched by kind.
 */
package com.velvabex.show.presentation.model

sealed class ScreenViewModel
