package com.velvabex.branch.domain.model

/**
 * Domain model with Branch params
 */
data class BranchParams(
        private var originUrl: String?,
        var deepLink: String?,
        private var referralCode: String?
)
