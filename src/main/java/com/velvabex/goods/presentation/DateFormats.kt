/*
 * Holds two shared US-locale date formats: one for file names, one for display.
 */
package com.velvabex.goods.presentation

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    val fileNameFormat = SimpleDateFormat("ddMMyyyy'_'HHmmss", Locale.US)
    val displayFormat = SimpleDateFormat("dd.MM.yyyy', 'HH:mm", Locale.US)
}
