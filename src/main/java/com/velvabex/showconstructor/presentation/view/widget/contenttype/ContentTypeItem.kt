/*
 * Base for selectable content types, pairing a label string resource with its kind.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

import androidx.annotation.StringRes

sealed class ContentTypeItem(@StringRes val labelResId: Int, val kind: ContentType)
