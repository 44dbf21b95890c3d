/*
 * Holds the two media sources that PhotoRepository reads.
 */
package com.velvabex.media.data.local.store

class MediaDataSources(
        val localSource: LocalMediaDataSource,
        val remoteSource: RemoteMediaDataSource
)
