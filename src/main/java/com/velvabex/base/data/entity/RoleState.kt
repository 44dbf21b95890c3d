/*
 * Maps each numeric role id to a singleton that holds the Android string, drawable and colour
 * resource ids used to display that role. Callers look a state up by id through the companion,
 * then read its fixed properties or call a per-screen background method with a master flag. In the
 * roles that supply drawables, a true flag picks a master drawable through getValueOrNull and a
 * false flag falls through the elvis to the role's own drawable. The companion's id-to-object map
 * is built lazily once and shared, and both lookups throw NoSuchElementException for an id outside
 * it.
 */
package com.velvabex.base.data.entity

import android.content.Context
import com.velvabex.base.R
import com.velvabex.base.view.color as getColorExt
import java.util.NoSuchElementException

/**
 * Sealed, so its seven object subclasses are the only states, and a `when` over a RoleState can be
 * exhaustive without an else branch; each object must override every abstract member below.
 */
sealed class RoleState {

    /**
     * Equals the companion constant that keys this object in the states map, so getState(state.id)
     * returns the same object for every state listed there.
     */
    abstract val id: Int
    abstract val titleResId: Int
    /**
     * Invisible, User and Human use R.string.empty for textLoseRoleResId, while Persona, Indie,
     * Angel and Icon each have a real lose-role string; Invisible also uses R.string.empty for the
     * get-role text.
     */
    abstract val textGetRoleResId: Int
    abstract val textLoseRoleResId: Int
    /**
     * Invisible uses 0 here and for bgForWalletResId; every other role has a drawable for both.
     */
    abstract val badgeBgResId: Int
    abstract val bgForWalletResId: Int

    /**
     * In Human, Persona, Indie, Angel and Icon, true returns a master drawable and false returns
     * the role's own. Invisible and User return 0 either way. Feed, micro feed, search and elite
     * share one master drawable across all five roles; city thread, profile, more, cosmos and
     * invite friends use a master drawable per role.
     */
    abstract fun getNimbBgForFeedResId(master: Boolean): Int
    abstract fun getNimbBgForCityThreadResId(master: Boolean): Int
    abstract fun getNimbBgForMicroFeedResId(master: Boolean): Int
    /**
     * The city background has no flag method: the plain and master variants are two separate
     * properties that the caller chooses between; both are 0 for Invisible and User.
     */
    abstract val nimbBgForCityResId: Int
    abstract val nimbBgForMasterCityResId: Int

    /**
     * Same true/false rule as the feed method: e.g. Persona gives bg_nimb_master_search for true
     * and bg_nimb_persona_search for false.
     */
    abstract fun getNimbBgForSearchResId(master: Boolean): Int
    abstract fun getNimbBgForProfileResId(master: Boolean): Int

    /**
     * Unlike the city and item-size backgrounds, User has an onboarding drawable here; only
     * Invisible returns 0.
     */
    abstract val nimbBgForOnboardingResId: Int
    /**
     * All four follow the master-flag rule; more, cosmos and invite friends switch to a master
     * drawable that differs per role, while elite switches to the same bg_nimb_master_elite for
     * every role that has one.
     */
    abstract fun getNimbBgForMoreResId(master: Boolean): Int
    abstract fun getNimbBgForCosmosResId(master: Boolean): Int
    abstract fun getNimbBgForEliteResId(master: Boolean): Int
    abstract fun getNimbBgForInviteFriendsResId(master: Boolean): Int
    /**
     * The small and medium item backgrounds are 0 for Invisible and User and role-specific for the
     * other five.
     */
    abstract val nimbBgForSmallItemSizeResId: Int
    abstract val nimbBgForMediumItemSizeResId: Int

    /**
     * Colour resource ids read by getNimbColorArray as a start/end pair; Invisible holds -1 in
     * both instead of 0.
     */
    abstract val nimbColorStartResId: Int
    abstract val nimbColorEndResId: Int

    /**
     * Every drawable id is 0, both texts are R.string.empty and both colour ids are -1; only id
     * and titleResId carry distinct values.
     */
    object Invisible : RoleState() {
        override val id: Int = INVISIBLE
        override val titleResId: Int = R.string.role_invisible_status
        override val textGetRoleResId = R.string.empty
        override val textLoseRoleResId = R.string.empty
        override val badgeBgResId: Int = 0
        override val bgForWalletResId: Int = 0
        override val nimbBgForOnboardingResId: Int = 0
        override val nimbBgForCityResId: Int = 0
        override val nimbBgForMasterCityResId: Int = 0
        override val nimbBgForSmallItemSizeResId: Int = 0
        override val nimbBgForMediumItemSizeResId: Int = 0
        override val nimbColorStartResId: Int = -1
        override val nimbColorEndResId: Int = -1

        /**
         * Each flag method here ignores master and returns 0.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int = 0
        override fun getNimbBgForCityThreadResId(master: Boolean): Int = 0
        override fun getNimbBgForMicroFeedResId(master: Boolean): Int = 0
        override fun getNimbBgForSearchResId(master: Boolean): Int = 0
        override fun getNimbBgForProfileResId(master: Boolean): Int = 0
        override fun getNimbBgForMoreResId(master: Boolean): Int = 0
        override fun getNimbBgForCosmosResId(master: Boolean): Int = 0
        override fun getNimbBgForEliteResId(master: Boolean): Int = 0
        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int = 0
    }

    /**
     * Has a title, get-role text, badge, wallet card, onboarding background and colours, but 0 for
     * the city, item-size and every flag-based background.
     */
    object User : RoleState() {
        override val id: Int = USER
        override val titleResId: Int = R.string.role_user_status
        override val textGetRoleResId = R.string.you_have_become_user
        override val textLoseRoleResId = R.string.empty
        override val badgeBgResId = R.drawable.gradient_user_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_user
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_user_onboarding
        override val nimbBgForCityResId: Int = 0
        override val nimbBgForMasterCityResId: Int = 0
        override val nimbBgForSmallItemSizeResId: Int = 0
        override val nimbBgForMediumItemSizeResId: Int = 0
        override val nimbColorStartResId = R.color.colorNimbUserStart
        override val nimbColorEndResId = R.color.colorNimbUserEnd

        /**
         * As in Invisible, the master flag has no effect; every screen background is 0 for this
         * role.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int = 0
        override fun getNimbBgForCityThreadResId(master: Boolean): Int = 0
        override fun getNimbBgForMicroFeedResId(master: Boolean): Int = 0
        override fun getNimbBgForSearchResId(master: Boolean): Int = 0
        override fun getNimbBgForProfileResId(master: Boolean): Int = 0
        override fun getNimbBgForMoreResId(master: Boolean): Int = 0
        override fun getNimbBgForCosmosResId(master: Boolean): Int = 0
        override fun getNimbBgForEliteResId(master: Boolean): Int = 0
        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int = 0
    }

    /**
     * The lowest-id role with a non-zero drawable for every background property and flag method;
     * its lose-role text is still R.string.empty.
     */
    object Human : RoleState() {
        override val id: Int = HUMAN
        override val titleResId: Int = R.string.role_human_status
        override val textGetRoleResId = R.string.you_have_become_human
        override val textLoseRoleResId = R.string.empty
        override val badgeBgResId = R.drawable.gradient_human_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_human
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_human_onboarding
        override val nimbBgForCityResId = R.drawable.bg_nimb_human_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_human_city_master
        override val nimbBgForSmallItemSizeResId = R.drawable.bg_nimb_human_small_size
        override val nimbBgForMediumItemSizeResId = R.drawable.bg_nimb_human_medium_size
        override val nimbColorStartResId = R.color.colorNimbHumanStart
        override val nimbColorEndResId = R.color.colorNimbHumanEnd

        /**
         * Traced: true makes getValueOrNull return bg_nimb_master_feed, which is non-null so the
         * elvis keeps it; false makes it return null, so bg_nimb_human_feed is used.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_feed) ?: R.drawable.bg_nimb_human_feed

        /**
         * The master city-thread drawable is Human-specific here, not one shared with the other
         * roles.
         */
        override fun getNimbBgForCityThreadResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_human_master_city_thread)
                ?: R.drawable.bg_nimb_human_city_thread

        override fun getNimbBgForMicroFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_microfeed) ?: R.drawable.bg_nimb_human_microfeed

        override fun getNimbBgForSearchResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_search) ?: R.drawable.bg_nimb_human_search

        /**
         * The master profile drawable is Human-specific, as for the more and cosmos variants
         * below.
         */
        override fun getNimbBgForProfileResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_human_profile) ?: R.drawable.bg_nimb_human_profile

        override fun getNimbBgForMoreResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_human_more) ?: R.drawable.bg_nimb_human_more

        override fun getNimbBgForCosmosResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_human_cosmos) ?: R.drawable.bg_nimb_human_cosmos

        /**
         * The master elite drawable is the same one Persona, Indie, Angel and Icon return.
         */
        override fun getNimbBgForEliteResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_elite) ?: R.drawable.bg_nimb_human_elite

        /**
         * Both branches use the scalable drawables, the master one specific to Human.
         */
        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_human_scalable) ?: R.drawable.bg_nimb_human_scalable
    }

    /**
     * First role, by id, with a lose-role string; every background follows the same layout as
     * Human with persona drawables.
     */
    object Persona : RoleState() {
        override val id: Int = PERSONA
        override val titleResId: Int = R.string.role_persona_status
        override val textGetRoleResId = R.string.you_have_become_persona
        override val textLoseRoleResId = R.string.not_persona
        override val badgeBgResId = R.drawable.gradient_persona_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_persona
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_persona_onboarding
        override val nimbBgForCityResId = R.drawable.bg_nimb_persona_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_persona_city_master
        override val nimbColorStartResId = R.color.colorNimbPersonaStart
        override val nimbColorEndResId = R.color.colorNimbPersonaEnd
        override val nimbBgForSmallItemSizeResId: Int = R.drawable.bg_nimb_persona_small_size
        override val nimbBgForMediumItemSizeResId: Int = R.drawable.bg_nimb_persona_medium_size

        /**
         * Master case shares bg_nimb_master_feed with the other roles; false gives the persona
         * feed drawable.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_feed) ?: R.drawable.bg_nimb_persona_feed

        override fun getNimbBgForCityThreadResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_persona_master_city_thread)
                ?: R.drawable.bg_nimb_persona_city_thread

        override fun getNimbBgForMicroFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_microfeed)
                ?: R.drawable.bg_nimb_persona_microfeed

        override fun getNimbBgForSearchResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_search) ?: R.drawable.bg_nimb_persona_search

        override fun getNimbBgForProfileResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_persona_profile) ?: R.drawable.bg_nimb_persona_profile

        override fun getNimbBgForMoreResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_persona_more) ?: R.drawable.bg_nimb_persona_more

        override fun getNimbBgForCosmosResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_persona_cosmos) ?: R.drawable.bg_nimb_persona_cosmos

        override fun getNimbBgForEliteResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_elite) ?: R.drawable.bg_nimb_persona_elite

        /**
         * True gives bg_nimb_master_persona_scalable, false gives bg_nimb_persona_scalable.
         */
        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_persona_scalable)
                ?: R.drawable.bg_nimb_persona_scalable
    }

    /**
     * Mirrors Persona with indie strings, drawables and colours.
     */
    object Indie : RoleState() {
        override val id: Int = INDIE
        override val titleResId: Int = R.string.role_indie_status
        override val textGetRoleResId = R.string.you_have_become_indie
        override val textLoseRoleResId = R.string.not_indie
        override val badgeBgResId = R.drawable.gradient_indie_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_indie
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_indie_onboarding
        override val nimbBgForCityResId = R.drawable.bg_nimb_indie_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_indie_city_master
        override val nimbColorStartResId = R.color.colorNimbIndieStart
        override val nimbColorEndResId = R.color.colorNimbIndieEnd
        override val nimbBgForSmallItemSizeResId: Int = R.drawable.bg_nimb_indie_small_size
        override val nimbBgForMediumItemSizeResId: Int = R.drawable.bg_nimb_indie_medium_size

        /**
         * Block body with return, but the result is the same master-or-fallback choice as the
         * expression-bodied methods.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int {
            return master.getValueOrNull(R.drawable.bg_nimb_master_feed) ?: R.drawable.bg_nimb_indie_feed
        }

        /**
         * True gives the Indie-specific master city-thread drawable; false gives
         * bg_nimb_indie_city_thread.
         */
        override fun getNimbBgForCityThreadResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_indie_master_city_thread)
                ?: R.drawable.bg_nimb_indie_city_thread

        override fun getNimbBgForMicroFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_microfeed) ?: R.drawable.bg_nimb_indie_microfeed

        override fun getNimbBgForSearchResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_search) ?: R.drawable.bg_nimb_indie_search

        override fun getNimbBgForProfileResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_indie_profile) ?: R.drawable.bg_nimb_indie_profile

        override fun getNimbBgForMoreResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_indie_more) ?: R.drawable.bg_nimb_indie_more

        override fun getNimbBgForCosmosResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_indie_cosmos) ?: R.drawable.bg_nimb_indie_cosmos

        /**
         * Shares bg_nimb_master_elite in the master case; false gives the indie elite drawable.
         */
        override fun getNimbBgForEliteResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_elite) ?: R.drawable.bg_nimb_indie_elite

        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_indie_scalable) ?: R.drawable.bg_nimb_indie_scalable
    }

    /**
     * Mirrors Persona with angel strings, drawables and colours.
     */
    object Angel : RoleState() {
        override val id: Int = ANGEL
        override val titleResId: Int = R.string.role_angel_status
        override val textGetRoleResId = R.string.you_have_become_angel
        override val textLoseRoleResId = R.string.not_angel
        override val badgeBgResId = R.drawable.gradient_angel_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_angel
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_angel_onboarding
        override val nimbBgForCityResId = R.drawable.bg_nimb_angel_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_angel_city_master
        override val nimbColorStartResId = R.color.colorNimbAngelStart
        override val nimbColorEndResId = R.color.colorNimbAngelEnd
        override val nimbBgForSmallItemSizeResId: Int = R.drawable.bg_nimb_angel_small_size
        override val nimbBgForMediumItemSizeResId: Int = R.drawable.bg_nimb_angel_medium_size

        /**
         * E.g. false gives bg_nimb_angel_feed; true gives the shared bg_nimb_master_feed.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_feed) ?: R.drawable.bg_nimb_angel_feed

        override fun getNimbBgForCityThreadResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_angel_master_city_thread)
                ?: R.drawable.bg_nimb_angel_city_thread

        override fun getNimbBgForMicroFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_microfeed) ?: R.drawable.bg_nimb_angel_microfeed

        override fun getNimbBgForSearchResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_search) ?: R.drawable.bg_nimb_angel_search

        override fun getNimbBgForProfileResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_angel_profile) ?: R.drawable.bg_nimb_angel_profile

        override fun getNimbBgForMoreResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_angel_more) ?: R.drawable.bg_nimb_angel_more

        override fun getNimbBgForCosmosResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_angel_cosmos) ?: R.drawable.bg_nimb_angel_cosmos

        override fun getNimbBgForEliteResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_elite) ?: R.drawable.bg_nimb_angel_elite

        /**
         * True gives bg_nimb_master_angel_scalable; false gives bg_nimb_angel_scalable.
         */
        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_angel_scalable) ?: R.drawable.bg_nimb_angel_scalable
    }

    /**
     * Highest role id; mirrors the other drawable-bearing roles with icon resources.
     */
    object Icon : RoleState() {
        override val id: Int = ICON
        override val titleResId: Int = R.string.role_icon_status
        override val textGetRoleResId = R.string.you_have_become_icon
        override val textLoseRoleResId = R.string.not_icon
        override val badgeBgResId = R.drawable.gradient_icon_rounded
        override val bgForWalletResId = R.drawable.ic_hologram_card_nim_icon
        override val nimbBgForOnboardingResId = R.drawable.bg_nimb_icon_onboarding
        override val nimbBgForCityResId = R.drawable.bg_nimb_icon_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_icon_city_master
        override val nimbColorStartResId = R.color.colorNimbIconStart
        override val nimbColorEndResId = R.color.colorNimbIconEnd
        override val nimbBgForSmallItemSizeResId: Int = R.drawable.bg_nimb_icon_small_size
        override val nimbBgForMediumItemSizeResId: Int = R.drawable.bg_nimb_icon_medium_size

        /**
         * Master case returns the shared feed drawable, the same as for Human through Angel.
         */
        override fun getNimbBgForFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_feed) ?: R.drawable.bg_nimb_icon_feed

        override fun getNimbBgForCityThreadResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_icon_master_city_thread)
                ?: R.drawable.bg_nimb_icon_city_thread

        override fun getNimbBgForMicroFeedResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_microfeed)
                ?: R.drawable.bg_nimb_icon_microfeed

        override fun getNimbBgForSearchResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_search) ?: R.drawable.bg_nimb_icon_search

        override fun getNimbBgForProfileResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_icon_profile) ?: R.drawable.bg_nimb_icon_profile

        override fun getNimbBgForMoreResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_icon_more) ?: R.drawable.bg_nimb_icon_more

        /**
         * The non-master result comes from an ic_-prefixed drawable, not the bg_nimb_ set the
         * other roles return for cosmos; the master case still returns bg_nimb_master_icon_cosmos.
         */
        override fun getNimbBgForCosmosResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_icon_cosmos) ?: R.drawable.ic_nimb_icon_cosmos_png

        override fun getNimbBgForEliteResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_elite) ?: R.drawable.bg_nimb_icon_elite

        override fun getNimbBgForInviteFriendsResId(master: Boolean): Int =
            master.getValueOrNull(R.drawable.bg_nimb_master_icon_scalable) ?: R.drawable.bg_nimb_icon_scalable
    }

    /**
     * Holds the id constants and both id-based lookups; the lookups read the same map, so the two
     * throw for the same ids.
     */
    companion object {
        /**
         * Built on first access by either lookup and then reused; Kotlin's default lazy is
         * synchronized, so concurrent first calls still produce one map. A new RoleState object
         * not added here cannot be found by id.
         */
        private val states: Map<Int, RoleState> by lazy {
            // Keys are the companion constants, all distinct, so each of the seven ids maps to
            // exactly one object.
            mapOf(
                INVISIBLE to Invisible,
                USER to User,
                HUMAN to Human,
                PERSONA to Persona,
                INDIE to Indie,
                ANGEL to Angel,
                ICON to Icon
            )
        }

        /**
         * Example: getState(3) returns Persona; getState(7) or getState(-1) throws
         * NoSuchElementException with no message.
         */
        fun getState(roleId: Int) = states[roleId] ?: throw NoSuchElementException()

        /**
         * Unknown ids throw before the context is used. The result is always two resolved colours,
         * start then end, e.g. HUMAN gives the colours of colorNimbHumanStart and
         * colorNimbHumanEnd. The color extension is imported under the alias getColorExt.
         */
        fun getNimbColorArray(context: Context, roleId: Int) = (states[roleId] ?: throw NoSuchElementException())
            .run {
                // Each call resolves both colours through the given context again, with no
                // caching; for Invisible the -1 ids are passed to the extension unchanged.
                intArrayOf(
                    context.getColorExt(this.nimbColorStartResId),
                    context.getColorExt(this.nimbColorEndResId)
                )
            }

        // Difference between level and role.
        const val DIFFERENCE_LEVEL_AND_ROLE = 2

        /**
         * Together with INVISIBLE these run 0 to 6 without gaps, in the same order as the objects
         * are declared.
         */
        const val USER = 1
        const val HUMAN = 2
        const val PERSONA = 3
        const val INDIE = 4
        const val ANGEL = 5
        const val ICON = 6

        /**
         * Declared apart from the others but keyed in the same map, so getState(0) returns
         * Invisible, not an exception.
         */
        const val INVISIBLE = 0

    }
}

/**
 * The value when this is true, otherwise null, so that an elvis can supply the fallback.
 */
private fun <T> Boolean.getValueOrNull(value: T): T? = if (this) value else null
