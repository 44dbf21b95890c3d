/*
 * Supplies an ApiErrorHandler and an IdSource as properties to dependent components.
 */
package com.velvabex.base.di.component.dependency

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.source.IdSource

interface NetworkDependencies {
    val errorHandler: ApiErrorHandler
    val storage: IdSource
}
