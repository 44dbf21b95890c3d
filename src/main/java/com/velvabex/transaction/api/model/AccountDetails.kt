package com.velvabex.transaction.api.model

/**
 * The nomination payment-info response (getNominationPaymentInfo). No caller reads its fields.
 */
class AccountDetails
