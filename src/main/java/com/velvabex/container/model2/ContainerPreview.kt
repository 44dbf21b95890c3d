/*
 * Pairs a dark and a light string, each empty by default.
 */
package com.velvabex.container.model2

class ContainerPreview(val dark: String = "", val light: String = "")
