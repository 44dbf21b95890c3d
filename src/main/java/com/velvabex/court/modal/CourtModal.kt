/*
 * Describes the result dialogs of a court action, each one a status key plus drawable and string
 * resources for its icon, title, description and button. fromCode picks the dialog for a numeric
 * response code from a fixed table, so a code missing from the table shows no dialog.
 */
package com.velvabex.court.modal

import com.velvabex.court.R

/**
 * Base class for court modal dialogs
 */
sealed class CourtModal {

    /**
     * Each of the five objects has its own lowercase status key.
     */
    abstract val status: String
    abstract val iconRes: Int
    abstract val titleRes: Int
    abstract val descriptionRes: Int
    abstract val buttonTextRes: Int

    object Success : CourtModal() {
        override val status: String = "success"
        override val iconRes: Int = R.drawable.ic_court_ok
        override val titleRes: Int = R.string.court_modal_submitted_title
        /**
         * Success has no description, and 0 is not a valid Android resource id, so callers have to
         * read it as "no text" rather than load it.
         */
        override val descriptionRes: Int = 0
        override val buttonTextRes: Int = R.string.court_modal_button_ok
    }

    object AlreadyClaimed : CourtModal() {
        override val status: String = "already_claimed"
        override val iconRes: Int = R.drawable.ic_court_pending
        override val titleRes: Int = R.string.court_modal_pending_title
        override val descriptionRes: Int = R.string.court_modal_pending_description
        override val buttonTextRes: Int = R.string.court_modal_button_ok
    }

    object OnReview : CourtModal() {
        override val status: String = "on_review"
        /**
         * OnReview reuses the Success icon and differs only in its texts.
         */
        override val iconRes: Int = R.drawable.ic_court_ok
        override val titleRes: Int = R.string.court_modal_appealing_title
        override val descriptionRes: Int = R.string.court_modal_appealing_description
        override val buttonTextRes: Int = R.string.court_modal_button_ok
    }

    object Deleted : CourtModal() {
        override val status: String = "deleted"
        override val iconRes: Int = R.drawable.ic_court_deleted
        override val titleRes: Int = R.string.court_modal_deleted_title
        override val descriptionRes: Int = R.string.court_modal_deleted_description
        override val buttonTextRes: Int = R.string.court_modal_button_ok
    }

    object AlreadyReviewed : CourtModal() {
        override val status: String = "already_reviewed"
        override val iconRes: Int = R.drawable.ic_court_timer
        override val titleRes: Int = R.string.court_modal_decided_title
        override val descriptionRes: Int = R.string.court_modal_decided_description
        /**
         * This is the only dialog whose button uses the details text instead of the plain OK text.
         */
        override val buttonTextRes: Int = R.string.court_modal_button_details
    }

    companion object {

        // Response codes mapped to the modal shown for them
        private var modals: Map<Int, CourtModal> = mapOf(
            200 to Success,
            800 to AlreadyClaimed,
            802 to AlreadyReviewed,
            803 to Deleted,
            805 to AlreadyClaimed,
            804 to OnReview
        )

        /**
         * Returns null for any code not in the table. 800 and 805 both give AlreadyClaimed, so the
         * dialog alone cannot tell which of the two codes came back.
         */
        fun fromCode(code: Int): CourtModal? = modals[code]

    }

}
