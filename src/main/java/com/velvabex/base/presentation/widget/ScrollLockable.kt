package com.velvabex.base.presentation.widget

/**
 * Marks a pager that can lock its scrolling in one direction.
 */
interface ScrollLockable
