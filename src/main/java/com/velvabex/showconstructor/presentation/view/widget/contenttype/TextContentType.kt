/*
 * Text choice: pairs the text episode label with ContentType.TEXT.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

import com.velvabex.showconstructor.R

class TextContentType : ContentTypeItem(R.string.type_episode_text, ContentType.TEXT)
