package com.velvabex.comments.presentation.di

import com.velvabex.comments.presentation.list.CommentListView
import com.velvabex.comments.presentation.show.ShowEpisodeCommentsPresenter
import dagger.Binds
import dagger.Module

/**
 * Binds the episode comments presenter as the screen's presenter contract.
 */
@Module
abstract class CommentModule {

    @Binds
    abstract fun bindPresenter(presenter: ShowEpisodeCommentsPresenter): CommentListView
}
