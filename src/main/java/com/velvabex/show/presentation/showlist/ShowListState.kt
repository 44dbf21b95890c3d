/*
 * Holds the shows to list plus the current user's id and nomination flag.
 */
package com.velvabex.show.presentation.showlist

import com.velvabex.show.presentation.model.ShowViewModel

class ShowListState(val shows: List<ShowViewModel>,
                    val selfId: String,
                    val selfNominated: Boolean)
