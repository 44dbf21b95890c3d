/*
 * Lists the consent kinds the single-consent screen can show. Each kind is a singleton with a
 * numeric id, title and description string resources, and a list of feature ids. The companion
 * indexes the kinds by id, so a stored or passed id can be turned back into a kind. For example,
 * fromTypeId(703) gives FaceType, while 700 has no entry and throws.
 */
package com.velvabex.gdpr.model

import com.velvabex.gdpr.R

sealed class GdprType {

    /**
     * Key into TYPES; ids must differ between kinds, or mapOf keeps only the last entry for a
     * repeated id.
     */
    abstract val typeId: Int
    abstract val titleRes: Int
    abstract val descriptionRes: Int
    /**
     * Declared as a getter, so each read builds a new list, such as listOf(7, 9) for ContactType.
     */
    abstract val featureIds: List<Int>

    object ContactType : GdprType() {
        override val typeId: Int
            get() = 701

        override val titleRes: Int
            get() = R.string.single_gdpr_contact_title

        override val descriptionRes: Int
            get() = R.string.single_gdpr_contact_description

        override val featureIds: List<Int>
            get() = listOf(7, 9)
    }

    object AdsType : GdprType() {
        override val typeId: Int
            get() = 702

        override val titleRes: Int
            get() = R.string.single_gdpr_ads_title

        override val descriptionRes: Int
            get() = R.string.single_gdpr_ads_description

        override val featureIds: List<Int>
            get() = listOf(11)
    }

    object FaceType : GdprType() {
        override val typeId: Int
            get() = 703

        override val titleRes: Int
            get() = R.string.single_gdpr_face_title

        override val descriptionRes: Int
            get() = R.string.single_gdpr_face_description

        override val featureIds: List<Int>
            get() = listOf(15)
    }

    companion object {
        /**
         * Built once when the companion loads and holds exactly the three objects below. A new
         * subclass must be added here too, or fromTypeId will reject its id.
         */
        private val TYPES: Map<Int, GdprType> = mapOf(
                AdsType.typeId to AdsType,
                FaceType.typeId to FaceType,
                ContactType.typeId to ContactType
        )

        fun types(): Map<Int, GdprType> = TYPES

        /**
         * There is no fallback for unknown ids: anything other than 701, 702 or 703 raises
         * IllegalStateException.
         */
        fun fromTypeId(typeId: Int): GdprType {
            return types()[typeId] ?: throw IllegalStateException()
        }
    }
}
