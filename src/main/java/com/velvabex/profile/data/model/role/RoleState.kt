/*
 * Maps an integer role id to a singleton RoleState that bundles the string, drawable and color
 * resource ids the UI uses to draw that role. Callers go through the companion. getState turns a
 * raw id into one of six objects and falls back to Default for any unknown value. The caller then
 * asks that object for a specific resource, and some of these depend on an isMaster flag.
 * getNimbColorArray chains both steps to turn a role's start and end colors into color ints, and
 * since the objects hold only constants, calls can come in any order.
 */
package com.velvabex.profile.data.model.role

import android.content.Context
import com.velvabex.base.view.color
import com.velvabex.profile.R

/**
 * Each subclass is a stateless object, so RoleState values can be compared by identity and a when
 * over them can be exhaustive.
 */
sealed class RoleState {
    /**
     * These constants repeat the id literals written inside each object below (-1 through 4);
     * nothing links the two, so changing an id means editing both places.
     */
    companion object {
        const val DEFAULT = -1
        const val HUMAN = 0
        const val PERSONA = 1
        const val INDIE = 2
        const val ANGEL = 3
        const val ICON = 4

        /**
         * The lazy delegate builds the map on the first getState call rather than during companion
         * initialization, so the companion does not read the nested objects while RoleState itself
         * is still being initialized.
         */
        private val states by lazy {
            mapOf(
                Default.id to Default,
                Human.id to Human,
                Persona.id to Persona,
                Indie.id to Indie,
                Angel.id to Angel,
                Icon.id to Icon
            )
        }

        /**
         * Plain map lookup with Default as the fallback. getState(2) returns Indie, and
         * getState(-1) returns Default through its own entry. getState(9) has no entry, so it also
         * returns Default, which means callers never receive null.
         */
        fun getState(roleTitle: Int) = states[roleTitle] ?: Default

        /**
         * Resolves the role first, then converts its two color resource ids into color ints, in
         * start-then-end order. For nimbRole 3 the result is the Angel start color followed by the
         * Angel end color, and an unknown nimbRole uses Default's ids.
         */
        fun getNimbColorArray(context: Context, nimbRole: Int) = with (getState(nimbRole)) {
            intArrayOf(
                context.color(nimbColorStartResId),
                context.color(nimbColorEndResId)
            )
        }
    }

    /**
     * This is the key in the companion's states map, and every object must keep a distinct value:
     * with mapOf, a later pair with the same key replaces the earlier one, which would hide a role
     * from getState.
     */
    abstract val id: Int
    abstract val titleResId: Int
    /**
     * Roles without a gain or loss message point at R.string.empty rather than 0, so these ids
     * always name a string resource.
     */
    abstract val textGetRoleResId: Int
    abstract val textLoseRoleResId: Int
    abstract val badgeBgResId: Int
    /**
     * The next-level resources describe the role above this one, not this role itself; Human, for
     * example, returns Persona progress and button drawables.
     */
    abstract val nextLevelProgressResId: Int
    abstract val nextLevelButtonBgResId: Int
    abstract val nextLevelButtonFgResId: Int

    /**
     * These are per-screen nimb backgrounds. 0 is never a valid Android resource id, so a 0 here
     * marks a role that has no drawable for that slot, which is the case for every slot in
     * Default.
     */
    abstract val nimbBgForCosmosSmallResId: Int
    abstract val nimbBgForCityResId: Int
    abstract val nimbBgForMasterCityResId: Int
    /**
     * These are color resource ids, not color values; getNimbColorArray resolves them through a
     * Context.
     */
    abstract val nimbColorStartResId: Int
    abstract val nimbColorEndResId: Int
    abstract val nimbSmallSolidBgResId: Int
    abstract val nimbBgForMediumItemSizeResId: Int

    /**
     * The default isMaster = false is declared only on these abstract functions. Kotlin overrides
     * inherit it, so calling getNimbBgForFeedResId() with no argument on any object returns that
     * role's non-master drawable.
     */
    abstract fun getNimbBgForFeedResId(isMaster: Boolean = false): Int
    abstract val nimbBgForEpisodePreviewResId: Int
    abstract val nimbBgForCommentsResId: Int
    abstract fun getNimbBgForShowResId(isMaster: Boolean = false): Int
    abstract fun getNimbBgForCosmosResId(isMaster: Boolean = false): Int
    abstract fun getNimbBgForProfileResId(isMaster: Boolean = false): Int
    abstract fun getNimbBgForSearchResId(isMaster: Boolean = false): Int
    /**
     * Unlike the other screen getters, this one takes no master flag, so each role has a single
     * feed-show drawable.
     */
    abstract fun getNimbBgForFeedShowResId(): Int

    /**
     * getState returns this object for id -1 and for any id with no map entry. It carries the
     * invisible-status title, empty texts and 0 for every drawable.
     */
    object Default : RoleState() {
        override val id: Int = -1

        override val titleResId: Int = R.string.role_invisible_status
        override val textGetRoleResId: Int = R.string.empty
        override val textLoseRoleResId: Int = R.string.empty

        /**
         * 0 here and in the drawable slots below means Default supplies no badge or nimb image.
         */
        override val badgeBgResId: Int = 0

        override val nextLevelProgressResId: Int = 0
        override val nextLevelButtonBgResId: Int = 0
        override val nextLevelButtonFgResId: Int = 0
        override val nimbBgForCosmosSmallResId = 0
        override val nimbBgForEpisodePreviewResId = 0
        override val nimbBgForCommentsResId = 0
        override val nimbBgForCityResId = 0
        override val nimbBgForMasterCityResId = 0
        /**
         * Unlike Default's drawable ids, which are 0, both color ids are -1, and getNimbColorArray
         * passes them to context.color unchanged.
         */
        override val nimbColorStartResId: Int = -1
        override val nimbColorEndResId: Int = -1
        override val nimbSmallSolidBgResId = 0
        override val nimbBgForMediumItemSizeResId = 0
        /**
         * Every Default getter ignores isMaster and returns 0 in both branches.
         */
        override fun getNimbBgForFeedResId(isMaster: Boolean) = 0
        override fun getNimbBgForCosmosResId(isMaster: Boolean) = 0
        override fun getNimbBgForProfileResId(isMaster: Boolean) = 0
        override fun getNimbBgForSearchResId(isMaster: Boolean) = 0
        override fun getNimbBgForShowResId(isMaster: Boolean) = 0
        override fun getNimbBgForFeedShowResId(): Int = 0
    }

    /**
     * Lowest real role, id 0. Its next-level resources point at Persona.
     */
    object Human : RoleState() {
        override val id: Int = 0

        override val titleResId: Int = R.string.role_human_status
        override val textGetRoleResId: Int = R.string.you_have_become_human
        /**
         * Human has no loss message, so this points at the empty string, the same as Default.
         */
        override val textLoseRoleResId: Int = R.string.empty

        override val badgeBgResId: Int = R.drawable.gradient_human_rounded

        override val nextLevelProgressResId: Int = R.drawable.ic_progress_human_to_persona
        override val nextLevelButtonBgResId: Int = R.drawable.bg_button_persona_solid
        override val nextLevelButtonFgResId: Int = R.drawable.bg_button_persona_shape

        override val nimbBgForCosmosSmallResId = R.drawable.bg_nimb_human_cosmos_small
        override val nimbBgForEpisodePreviewResId = R.drawable.bg_nimb_human_episode
        override val nimbBgForCommentsResId = R.drawable.bg_nimb_human_comments
        override val nimbBgForCityResId = R.drawable.bg_nimb_human_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_human_city_master
        override val nimbColorStartResId: Int = R.color.colorNimbHumanStart
        override val nimbColorEndResId: Int = R.color.colorNimbHumanEnd
        override val nimbSmallSolidBgResId = R.drawable.bg_nimb_human_solid
        override val nimbBgForMediumItemSizeResId = R.drawable.bg_nimb_human_medium_size
        /**
         * In every role, the master branch of the feed, search and show getters returns the same
         * shared bg_nimb_master_* drawable. The cosmos and profile getters instead return a master
         * drawable specific to the role.
         */
        override fun getNimbBgForFeedResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_feed
            else
                R.drawable.bg_nimb_human_feed
        override fun getNimbBgForCosmosResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_human_master_cosmos
            else
                R.drawable.bg_nimb_human_cosmos
        /**
         * The master profile drawable is specific to Human, unlike the shared master feed drawable
         * above.
         */
        override fun getNimbBgForProfileResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_human_master_profile
            else
                R.drawable.bg_nimb_human_profile
        override fun getNimbBgForSearchResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_search
            else
                R.drawable.bg_nimb_human_search
        override fun getNimbBgForShowResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_show
            else
                R.drawable.bg_nimb_human_show
        /**
         * Human's single feed-show background, used whatever the master flag would have been.
         */
        override fun getNimbBgForFeedShowResId(): Int = R.drawable.bg_nimb_human_show_feed
    }

    /**
     * Second role, id 1. Its next-level resources point at Indie, and unlike Human it has a loss
     * message.
     */
    object Persona : RoleState() {
        override val id: Int = 1

        override val titleResId: Int = R.string.role_persona_status
        override val textGetRoleResId: Int = R.string.you_have_become_persona
        override val textLoseRoleResId: Int = R.string.not_persona

        override val badgeBgResId: Int = R.drawable.gradient_persona_rounded

        /**
         * Progress and buttons use Indie drawables, the role directly above Persona.
         */
        override val nextLevelProgressResId: Int = R.drawable.ic_progress_persona_to_indie
        override val nextLevelButtonBgResId: Int = R.drawable.bg_button_indie_solid
        override val nextLevelButtonFgResId: Int = R.drawable.bg_button_indie_shape

        override val nimbBgForCosmosSmallResId = R.drawable.bg_nimb_persona_cosmos_small
        override val nimbBgForEpisodePreviewResId = R.drawable.bg_nimb_persona_episode
        override val nimbBgForCommentsResId = R.drawable.bg_nimb_persona_comments
        override val nimbBgForCityResId = R.drawable.bg_nimb_persona_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_persona_city_master
        override val nimbColorStartResId: Int = R.color.colorNimbPersonaStart
        override val nimbColorEndResId: Int = R.color.colorNimbPersonaEnd
        override val nimbSmallSolidBgResId = R.drawable.bg_nimb_persona_solid
        override val nimbBgForMediumItemSizeResId = R.drawable.bg_nimb_persona_medium_size
        /**
         * The master branch returns the shared feed drawable, the same one Human returns for
         * isMaster = true.
         */
        override fun getNimbBgForFeedResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_feed
            else
                R.drawable.bg_nimb_persona_feed
        override fun getNimbBgForCosmosResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_persona_master_cosmos
            else
                R.drawable.bg_nimb_persona_cosmos
        override fun getNimbBgForProfileResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_persona_master_profile
            else
                R.drawable.bg_nimb_persona_profile
        override fun getNimbBgForSearchResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_search
            else
                R.drawable.bg_nimb_persona_search
        override fun getNimbBgForShowResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_show
            else
                R.drawable.bg_nimb_persona_show
        override fun getNimbBgForFeedShowResId(): Int = R.drawable.bg_nimb_persona_show_feed
    }

    /**
     * Third role, id 2. Its next-level resources point at Angel.
     */
    object Indie : RoleState() {
        override val id: Int = 2

        override val titleResId: Int = R.string.role_indie_status
        override val textGetRoleResId: Int = R.string.you_have_become_indie
        override val textLoseRoleResId: Int = R.string.not_indie

        override val badgeBgResId: Int = R.drawable.gradient_indie_rounded

        /**
         * Progress and buttons use Angel drawables, the role directly above Indie.
         */
        override val nextLevelProgressResId: Int = R.drawable.ic_progress_indie_to_angel
        override val nextLevelButtonBgResId: Int = R.drawable.bg_button_angel_solid
        override val nextLevelButtonFgResId: Int = R.drawable.bg_button_angel_shape

        override val nimbBgForCosmosSmallResId = R.drawable.bg_nimb_indie_cosmos_small
        override val nimbBgForEpisodePreviewResId = R.drawable.bg_nimb_indie_episode
        override val nimbBgForCommentsResId = R.drawable.bg_nimb_indie_comments
        override val nimbBgForCityResId = R.drawable.bg_nimb_indie_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_indie_city_master
        override val nimbColorStartResId: Int = R.color.colorNimbIndieStart
        override val nimbColorEndResId: Int = R.color.colorNimbIndieEnd
        override val nimbSmallSolidBgResId = R.drawable.bg_nimb_indie_solid
        override val nimbBgForMediumItemSizeResId = R.drawable.bg_nimb_indie_medium_size
        /**
         * As in the other roles, the master feed drawable is shared while the non-master one is
         * Indie's own.
         */
        override fun getNimbBgForFeedResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_feed
            else
                R.drawable.bg_nimb_indie_feed
        override fun getNimbBgForCosmosResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_indie_master_cosmos
            else
                R.drawable.bg_nimb_indie_cosmos
        override fun getNimbBgForProfileResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_indie_master_profile
            else
                R.drawable.bg_nimb_indie_profile
        override fun getNimbBgForSearchResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_search
            else
                R.drawable.bg_nimb_indie_search
        override fun getNimbBgForShowResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_show
            else
                R.drawable.bg_nimb_indie_show
        override fun getNimbBgForFeedShowResId(): Int = R.drawable.bg_nimb_indie_show_feed
    }

    /**
     * Fourth role, id 3. Its next-level resources point at Icon.
     */
    object Angel : RoleState() {
        override val id: Int = 3

        override val titleResId: Int = R.string.role_angel_status
        override val textGetRoleResId: Int = R.string.you_have_become_angel
        override val textLoseRoleResId: Int = R.string.not_angel

        override val badgeBgResId: Int = R.drawable.gradient_angel_rounded

        /**
         * Angel's button ids are the same Icon button drawables that Icon returns for its own
         * next-level buttons.
         */
        override val nextLevelProgressResId: Int = R.drawable.ic_progress_angel_to_icon
        override val nextLevelButtonBgResId: Int = R.drawable.bg_button_icon_solid
        override val nextLevelButtonFgResId: Int = R.drawable.bg_button_icon_shape

        override val nimbBgForCosmosSmallResId = R.drawable.bg_nimb_angel_cosmos_small
        override val nimbBgForEpisodePreviewResId = R.drawable.bg_nimb_angel_episode
        override val nimbBgForCommentsResId = R.drawable.bg_nimb_angel_comments
        override val nimbBgForCityResId = R.drawable.bg_nimb_angel_city
        override val nimbBgForMasterCityResId = R.drawable.bg_nimb_angel_city_master
        override val nimbColorStartResId: Int = R.color.colorNimbAngelStart
        override val nimbColorEndResId: Int = R.color.colorNimbAngelEnd
        override val nimbSmallSolidBgResId = R.drawable.bg_nimb_angel_solid
        override val nimbBgForMediumItemSizeResId = R.drawable.bg_nimb_angel_medium_size
        /**
         * The master feed drawable is the shared one; the non-master one is Angel's own.
         */
        override fun getNimbBgForFeedResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_feed
            else
                R.drawable.bg_nimb_angel_feed
        override fun getNimbBgForCosmosResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_angel_master_cosmos
            else
                R.drawable.bg_nimb_angel_cosmos
        override fun getNimbBgForProfileResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_angel_master_profile
            else
                R.drawable.bg_nimb_angel_profile
        override fun getNimbBgForSearchResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_search
            else
                R.drawable.bg_nimb_angel_search
        override fun getNimbBgForShowResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_show
            else
                R.drawable.bg_nimb_angel_show
        override fun getNimbBgForFeedShowResId(): Int = R.drawable.bg_nimb_angel_show_feed
    }

    /**
     * Highest role, id 4. Many of its nimb resources are ic_ drawables rather than the bg_
     * drawables the other roles use, and its badge uses a dedicated drawable instead of a rounded
     * gradient.
     */
    object Icon : RoleState() {
        override val id: Int = 4

        override val titleResId: Int = R.string.role_icon_status
        override val textGetRoleResId: Int = R.string.you_have_become_icon
        override val textLoseRoleResId: Int = R.string.not_icon

        override val badgeBgResId: Int = R.drawable.bg_badge_icon

        /**
         * No role has a higher id, so the progress drawable is 0. The two button ids still name
         * Icon's own button drawables, the same pair Angel returns.
         */
        override val nextLevelProgressResId: Int = 0
        override val nextLevelButtonBgResId: Int = R.drawable.bg_button_icon_solid
        override val nextLevelButtonFgResId: Int = R.drawable.bg_button_icon_shape

        /**
         * Slots that hold a bg_ drawable in the other roles mostly hold ic_ drawables here; the
         * episode preview and small solid background remain bg_ drawables.
         */
        override val nimbBgForCosmosSmallResId = R.drawable.ic_nimb_icon_cosmos_small
        override val nimbBgForEpisodePreviewResId = R.drawable.bg_nimb_icon_episode
        override val nimbBgForCommentsResId = R.drawable.ic_nimb_icon_comments
        override val nimbBgForCityResId = R.drawable.ic_nimb_icon_city
        override val nimbBgForMasterCityResId = R.drawable.ic_nimb_icon_city_master
        override val nimbColorStartResId: Int = R.color.colorNimbIconStart
        override val nimbColorEndResId: Int = R.color.colorNimbIconEnd
        override val nimbSmallSolidBgResId = R.drawable.bg_nimb_icon_solid
        override val nimbBgForMediumItemSizeResId = R.drawable.ic_nimb_icon_medium
        override fun getNimbBgForFeedResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_feed
            else
                R.drawable.ic_nimb_icon_feed
        /**
         * Icon's master cosmos and profile variants are the _solid versions of its own icons, not
         * separate master images like the other roles have.
         */
        override fun getNimbBgForCosmosResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.ic_nimb_icon_cosmos_solid
            else
                R.drawable.ic_nimb_icon_cosmos
        override fun getNimbBgForProfileResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.ic_nimb_icon_profile_solid
            else
                R.drawable.ic_nimb_icon_profile
        /**
         * The master search branch still returns the shared master drawable, just as in the lower
         * roles.
         */
        override fun getNimbBgForSearchResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_search
            else
                R.drawable.ic_nimb_icon_search
        override fun getNimbBgForShowResId(isMaster: Boolean) =
            if (isMaster)
                R.drawable.bg_nimb_master_show
            else
                R.drawable.ic_nimb_icon_show
        /**
         * Icon's single feed-show background, an ic_ drawable with no master variant.
         */
        override fun getNimbBgForFeedShowResId(): Int = R.drawable.ic_nimb_icon_show_feed
    }
}
