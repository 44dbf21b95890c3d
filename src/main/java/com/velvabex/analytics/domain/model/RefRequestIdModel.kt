/*
 * Holds a reference request id as an immutable string for the domain layer.
 */
package com.velvabex.analytics.domain.model

class RefRequestIdModel(val refRequestId: String)
