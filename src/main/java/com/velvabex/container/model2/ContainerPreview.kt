package com.velvabex.container.model2

/**
 * Both shades default to empty.
 */
class ContainerPreview(dark: String = "", light: String = "")
