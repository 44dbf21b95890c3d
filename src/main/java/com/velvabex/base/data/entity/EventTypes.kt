/*
 * Central table of integer codes that identify event kinds, grouped by comment into areas such as
 * nims, family state, dominim, statuses, shows, episodes and exchange orders. Every value in the
 * object is distinct, so each code can be its own branch of a when without clashing. Values are
 * not assigned in order, and many groups leave gaps. Because each is a const val, every code is
 * inlined where it is used, so changing a value requires recompiling all of its users.
 */
package com.velvabex.base.data.entity

object EventTypes {

    // NIM events
    const val NIM_OUT_TRANSACTION_EVENT = 0
    /**
     * OUT and IN form a pair at 0 and 1, and only the code tells the direction apart.
     */
    const val NIM_IN_TRANSACTION_EVENT = 1
    const val CREATED_POST_EVENT = 11
    const val YOU_NIM_POST_EVENT = 12
    /**
     * Codes in this group jump around (11, 12, 5, 13, 8), so sorting by value does not match the
     * listed order.
     */
    const val NIM_POST_EVENT = 5
    const val YOU_NIM_PHOTO_EVENT = 13
    const val NIM_PHOTO_EVENT = 8

    /**
     * Family state codes are add 4, change 2 and remove 3, which is not in action order.
     */
    const val ADD_FAMILY_STATE_EVENT = 4
    const val CHANGE_FAMILY_STATE_EVENT = 2
    const val REMOVE_FAMILY_STATE_EVENT = 3

    const val POST_COMMENT_ANDROID = 6
    const val PHOTO_COMMENT_ANDROID = 9
    const val NEW_CHAT_MESSAGE_ANDROID = 10
    const val NEW_CHAT_SYSTEM_MESSAGE_ANDROID = 62
    const val NEW_MESSAGE_IMAGE = 30
    /**
     * Mention codes 173 to 175 are consecutive, unlike the comment and chat codes above them.
     */
    const val USER_MENTIONED_IN_TEMPLE_COMMENT = 173
    const val USER_MENTIONED_IN_EPISODE_COMMENT = 174
    const val USER_MENTIONED_IN_EPISODE = 175
    const val EVENT_TYPE_REFERRAL = 7
    const val REGISTER_WITH_REFERAL = 14
    const val PURCHASE_REFUND = 21
    const val PURCHASE_MARKET_ACCESS = 24
    const val RECEIVE_CLAIM_REQUEST = 23
    const val RECEIVE_CLAIM = 17
    const val SEND_CLAIM = 16
    const val CHANGE_GENUINE_LEVEL = 18
    const val BUY_OFFER = 15
    const val TAX_CHANGE = 25
    const val TAX_PAYMENT = 26
    const val TREASURY_WITHDRAW = 36
    const val TREASURY_TRANSFER = 37

    const val WALLET_INFLUENCER_ORDER_CONFIRMED_EVENT_TYPE = 43
    const val WALLET_INFLUENCER_ORDER_APPROVED_EVENT_TYPE = 44
    const val WALLET_INFLUENCER_ORDER_REJECTED_EVENT_TYPE = 45

    const val WALLET_TRANSFER_EVENT_TYPE = 40
    const val WALLET_TRANSFER_TAX_EVENT_TYPE = 41
    const val EVENT_TYPE_MLM_REWARD = 89

    // genuine status
    const val GET_STATUS_USER = 83
    const val DENOMINATION_PAYMENT = 84

    // dominim
    const val BOUGHT_DOMINIM = 85
    const val NOT_BOUGHT_DOMINIM = 86
    const val BOUGHT_DOMINIM_SOON = 87
    /**
     * Leasing results use 98 and 99, away from the plain purchase codes 85 and 86.
     */
    const val BOUGHT_DOMINIM_LEASING = 98
    const val NOT_BOUGHT_DOMINIM_LEASING = 99
    const val BECOME_TEMPLE_MASTER = 46
    const val NOT_TEMPLE_MASTER = 47
    const val RESET_TEMPLE_MASTERSHIP = 114
    const val DOMINIM_OUT_TRANSACTION_EVENT = 90
    const val DOMINIM_IN_TRANSACTION_EVENT = 91
    const val GOT_DOMINIM_FROM_TREASURE = 157
    const val WITHDRAW_DOMINIM_TO_TREASURE = 156
    /**
     * Cashout order states use the consecutive range 165 to 170.
     */
    const val DOMINIM_CASHOUT_ORDER_ON_REVIEW = 165
    const val DOMINIM_CASHOUT_ORDER_REJECTED = 166
    const val DOMINIM_CASHOUT_ORDER_APPROVED = 167
    const val DOMINIM_CASHOUT_ORDER_COMPLETED = 168
    const val DOMINIM_CASHOUT_ORDER_FAILED = 169
    const val DOMINIM_CASHOUT_ORDER_CANCELED = 170

    const val DOMINIM_SUBSCRIPTION_ACTIVATED_EVENT = 128
    const val DOMINIM_SUBSCRIPTION_REFUNDED_EVENT = 129
    const val DOMINIM_SUBSCRIPTION_MONTHLY_SUCCESS_EVENT = 130
    const val DOMINIM_SUBSCRIPTION_MONTHLY_FAILED_EVENT = 131
    const val DOMINIM_SUBSCRIPTION_EXTRA_EVENT = 132
    const val DOMINIM_SUBSCRIPTION_CANCELED_EVENT = 133

    const val GET_STATUS_PERSONA_EVENT = 134
    const val GET_STATUS_INDIE_EVENT = 135
    const val GET_STATUS_ANGEL_EVENT = 136
    const val GET_STATUS_ICON_EVENT = 137

    /**
     * Each lose code is its matching get code plus four, and both groups run in the order persona,
     * indie, angel, icon. For example, angel is 136 to get and 140 to lose.
     */
    const val LOSE_STATUS_PERSONA_EVENT = 138
    const val LOSE_STATUS_INDIE_EVENT = 139
    const val LOSE_STATUS_ANGEL_EVENT = 140
    const val LOSE_STATUS_ICON_EVENT = 141

    const val FIND_FRIENDS_NEW_FRIEND_TYPE = 55

    const val NOMINATE_OUT = 72
    const val NOMINATE_IN = 73
    const val COURT_VIEWER_REWARD_TYPE = 57
    const val COURT_VIEWER_PENALTY_TYPE = 58
    const val COURT_OWNER_REWARD_TYPE = 59
    const val COURT_OWNER_PENALTY_TYPE = 60
    const val COURT_POST_OWNER_DETAILS_TYPE = 61
    const val COURT_SHOW_EPISODE_OWNER_DETAILS_TYPE = 64

    const val POST_REPLY_TO_COMMENT_TYPE = 70
    const val POST_THREAD_COMMENT_TYPE = 71

    const val LOTTERY_BEFORE_DRAW = 92
    const val LOTTERY_DRAW = 93

    const val TEMPLE_TREASURY_REWARD = 49
    // shows
    const val SHOW_PAYOUT_AUTHOR = 144
    const val SHOW_PAYOUT_PARTICIPANT = 145
    const val SHOW_BOUGHT = 146
    const val ACHIEVEMENT_ACHIEVED = 184

    // episode
    const val EPISODE_ADDED = 94
    const val EPISODE_ADDED_NOTIFY_SHOW_AUTHOR = 95
    const val EPISODE_ADDED_NOTIFY_SUBSCRIBER = 96
    const val EPISODE_DELETED_BY_POST_AUTHOR = 97

    const val YOUR_TEMPLE_COMMENT_REPLIED = 172
    const val YOUR_SHOW_PURCHASED = 171
    const val YOUR_SHOW_EPISODE_COMMENTED = 151
    const val YOUR_SHOW_EPISODE_COMMENT_REPLIED = 152
    const val YOUR_SHOW_EPISODE_NIMMED = 154
    const val YOU_NIMMED_SHOW_EPISODE = 155
    const val SHOW_NEW_SHOWCAST = 147
    const val SHOW_PAYOUT_CREATE_SHOWCAST = 150

    const val ADS_PAYOUT_EVENT_TYPE = 50
    const val REFERRAL_BANK_PAYOUT = 100

    const val WEEKLY_NIMS_FOR_NOMS = 183

    // newcomer
    const val NEWCOMER_PAGE = 182

    const val YEARNIM_EXCHANGE_ORDER_NEW = 178
    const val YEARNIM_EXCHANGE_ORDER_PAID = 179
    const val YEARNIM_EXCHANGE_ORDER_COMPLETE_SELL = 180
    const val YEARNIM_EXCHANGE_ORDER_COMPLETE_BUY = 181

    /**
     * Deposit results 176 and 177 sit just below the order codes 178 to 181. The local code
     * further down, 501, lies far above every other code here, the highest of which is 184.
     */
    const val YEARNIM_EXCHANGE_DEPOSIT_SUCCESS = 176
    const val YEARNIM_EXCHANGE_DEPOSIT_FAILED = 177

    // local get status event
    const val LOCAL_GET_STATUS_USER = 501
}
