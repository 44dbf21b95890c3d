/*
 * Supplies ExoPlayer with data sources whose HTTP requests carry a user agent built from the
 * context and a fixed app name. The same transfer listener goes to both the HTTP factory and the
 * outer factory.
 */
package com.velvabex.videoplayer.datasource

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util

class UserAgentDataSourceFactory(
        context: Context,
        transferListener: TransferListener
) : DataSource.Factory {

    private val defaultFactory: DefaultDataSourceFactory

    init {
        val dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(context, "exampleapp"),
                transferListener
        )

        // The default factory serves local schemes itself and hands http(s) URIs to the HTTP
        // factory above.
        defaultFactory = DefaultDataSourceFactory(context, transferListener, dataSourceFactory)
    }

    override fun createDataSource(): DataSource =
            defaultFactory.createDataSource()

}
