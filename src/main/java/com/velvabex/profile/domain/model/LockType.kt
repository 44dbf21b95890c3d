package com.velvabex.profile.domain.model

/**
 * What a media account lock blocks. MediaAccountLock parcels the ordinal, so the order is fixed.
 */
enum class LockType {
    COMMENTS,
    NIMS_IN,
    NIMS_OUT,
    POST
}
