/*
 * Media choice: pairs the media episode label with ContentType.MEDIA.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

import com.velvabex.showconstructor.R

class MediaContentType : ContentTypeItem(R.string.type_episode_media, ContentType.MEDIA)
