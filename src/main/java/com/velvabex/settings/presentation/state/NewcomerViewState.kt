/*
 * Mutable holder for the description topics and show posts of the newcomer screen, which
 * NewcomerController renders in that order. Both lists default to fresh empty lists.
 */
package com.velvabex.settings.presentation.state

import com.velvabex.settings.presentation.model.NimInfoTopic
import com.velvabex.settings.presentation.model.PostViewModel

class NewcomerViewState(val descriptionItems: MutableList<NimInfoTopic> = mutableListOf(),
                        val newcomerShows: MutableList<PostViewModel> = mutableListOf())
