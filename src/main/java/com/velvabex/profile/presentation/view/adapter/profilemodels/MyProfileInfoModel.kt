/*
 * Epoxy model that fills a profile header layout from plain fields: name, compact nom counts,
 * about text, avatar, age and address, a verification line, an action button and a status block.
 * The full bind pushes every field into its views. The diff bind compares each field with the
 * previously bound model and rebinds only the groups whose inputs changed. Click handlers read the
 * nullable callbacks at click time, and unbind removes those listeners. The holder caches view
 * lookups by id, so each id is searched once per holder.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.view.show
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.view.widget.ProfileStatusProgressView
import java.util.HashMap

abstract class MyProfileInfoModel : EpoxyModelWithHolder<MyProfileInfoModel.MyProfileInfoHolder>() {

    /**
     * 0 means no age to bindAgeAddress, so the age part is left out.
     */
    var age: Int = 0

    /**
     * Passed with noms to the status progress view; a change rebinds the whole status block.
     */
    var progress: Int = 0

    var noms: Int = 0

    var nomees: Int = 0

    /**
     * When true, the role title gets the master string appended and the status background is
     * picked for master.
     */
    var master: Boolean = false

    /**
     * When true, the status block shows community styling instead of the role, so roleId, master
     * and progress are not used there.
     */
    var community: Boolean = false

    var unverified: Boolean = false

    /**
     * Each callback is optional; a click while it is null does nothing.
     */
    var nomsCallback: (() -> Unit)? = null
    var nomeesCallback: (() -> Unit)? = null
    var editCallback: (() -> Unit)? = null
    var verifyCallback: (() -> Unit)? = null
    var statusCallback: (() -> Unit)? = null

    var name: String = ""
    var avatarUrl: String = ""
    var address: String = ""
    /**
     * Resolved through RoleState.getState in bindRoleStatus; it stays -1 unless set.
     */
    var roleId: Int = -1
    var aboutText: String = ""


    override fun getDefaultLayout(): Int = R.layout.viewmodel_my_profile_info

    /**
     * Looks up the role state for roleId and builds its title, joined with the master string
     * through separated_names when master is set. It then shows the status text and fills the
     * progress view from that role. A tap on the progress view goes to statusCallback.
     */
    private fun bindRoleStatus(view: View) {
        val fullRole = RoleState.getState(roleId)
        val roleChunk = view.context.getString(fullRole.titleResId)
        val roleTitle = when {
            master -> view.context.getString(R.string.separated_names, roleChunk, view.context.getString(R.string.master))
            else -> roleChunk
        }

        view.findViewById<AppCompatTextView>(R.id.myProfileStatusTextView).apply {
            // Undoes the gone() from bindCommunityStatus when these views last showed a community
            // account.
            show()
            text = roleTitle
        }

        view.findViewById<ProfileStatusProgressView>(R.id.myProfileStatusProgressView).apply {
            setStatusDrawableRes(fullRole.getNimbBgForProfileResId(master))
            setProgressDrawableRes(fullRole.nextLevelProgressResId)
            setProgress(noms, progress)
            onClick { statusCallback?.invoke() }
        }
    }

    private fun bindName(view: TextView) {
        view.text = name
    }

    /**
     * Formats noms compactly and puts it into the noms_yours string. The whole text is uppercased,
     * and the formatted number is passed as the span to draw in the medium font and the given
     * color.
     */
    private fun bindNoms(view: TextView) {
        val formattedNoms = NumberFormatter.formatCompact(view.context, noms.toLong())
        val nomsText = view.context.getString(R.string.noms_yours, formattedNoms).uppercase()
        view.setSpannableText(nomsText, spanArgs = *arrayOf(formattedNoms), fontName = "graphik_medium", color = 0xFFFFFFFF.toInt())
        view.onClick { nomsCallback?.invoke() }
    }

    /**
     * Same steps as bindNoms, but for nomees with the noms_from_you string.
     */
    private fun bindNomees(view: TextView) {
        val formattedNomees = NumberFormatter.formatCompact(view.context, nomees.toLong())
        val nomeesText = view.context.getString(R.string.noms_from_you, formattedNomees).uppercase()
        view.setSpannableText(nomeesText, spanArgs = *arrayOf(formattedNomees), fontName = "graphik_medium", color = 0xFFFFFFFF.toInt())
        view.onClick { nomeesCallback?.invoke() }
    }

    private fun bindUnverified(view: TextView) {
        view.visibility = if (unverified) View.GONE else View.VISIBLE
        view.onClick { verifyCallback?.invoke() }
    }

    private fun bindAbout(view: TextView) {
        // An empty aboutText hides the view; the text is still set, so the view never keeps a
        // previous model's text.
        view.visibility = if (aboutText.isNotEmpty()) View.VISIBLE else View.GONE
        view.text = aboutText
    }

    /**
     * Picks one of three texts: age only, age with address, or address only; with neither, the
     * view is gone. Example: age 25 with an empty address gives profile_age with 25, while age 0
     * with an address gives the address alone.
     */
    private fun bindAgeAddress(view: TextView) {
        val hasAge = age != 0
        val hasAddress = address.isNotEmpty()

        view.visibility = when {
            hasAge || hasAddress -> View.VISIBLE
            else -> View.GONE
        }

        view.text = when {
            hasAge && !hasAddress -> view.context.getString(R.string.profile_age, age)
            hasAge -> view.context.getString(R.string.profile_age_and_name, age, address)
            else -> address
        }
    }

    /**
     * Hides the role title, sets the community background and passes 0 as the progress drawable
     * resource. Removing the click listener means a tap no longer reaches statusCallback after the
     * same views showed a role.
     */
    private fun bindCommunityStatus(view: View) {
        view.findViewById<AppCompatTextView>(R.id.myProfileStatusTextView).gone()
        view.findViewById<ProfileStatusProgressView>(R.id.myProfileStatusProgressView).apply {
            setStatusDrawableRes(R.drawable.bg_nimb_community_account)
            setProgressDrawableRes(0)
            setOnClickListener(null)
        }
    }

    private fun bindActionButton(view: TextView) {
        when (unverified) {
            true -> view.apply {
                setText(R.string.my_profile_edit)
                onClick { editCallback?.invoke() }
            }
            false -> view.apply {
                setText(R.string.get_verifications)
                onClick { verifyCallback?.invoke() }
            }
        }
    }

    /**
     * community takes precedence, so in this block roleId and master have no effect for community
     * accounts.
     */
    private fun bindStatusBlock(view: View) {
        when {
            community -> bindCommunityStatus(view)
            else -> bindRoleStatus(view)
        }
    }

    private fun bindAvatar(view: ImageView) {
        view.loadAvatar(avatarUrl = avatarUrl, size = -16)
    }

    /**
     * Fresh bind: every group is written without comparing anything, and each call to a bind
     * helper sets its click listeners again.
     */
    override fun bind(holder: MyProfileInfoHolder) {
        bindName(holder.findViewById(R.id.myProfileNameTextView))
        bindNoms(holder.findViewById(R.id.myProfileNomsTextView))
        bindNomees(holder.findViewById(R.id.myProfileNomeesTextView))
        bindAbout(holder.findViewById(R.id.myProfileAboutTextView))
        bindAvatar(holder.findViewById(R.id.myProfileAvatarView))
        bindUnverified(holder.findViewById(R.id.profileUnverifiedTextView))
        bindAgeAddress(holder.findViewById(R.id.myProfileAgeAddressTextView))
        bindActionButton(holder.findViewById(R.id.myProfileActionButton))
        // Given the whole container because the status block touches both the status text and the
        // progress view.
        bindStatusBlock(holder.containerView)
    }

    /**
     * The cast expects the previous model to be a MyProfileInfoModel; any other type throws
     * ClassCastException. Each check below names every field its bind helper reads.
     */
    override fun bind(holder: MyProfileInfoHolder, previouslyBoundModel: EpoxyModel<*>) {
        val previous = (previouslyBoundModel as MyProfileInfoModel)

        if (name != previous.name)
            bindName(holder.findViewById(R.id.myProfileNameTextView))
        if (noms != previous.noms)
            bindNoms(holder.findViewById(R.id.myProfileNomsTextView))
        if (nomees != previous.nomees)
            bindNomees(holder.findViewById(R.id.myProfileNomeesTextView))
        if (aboutText != previous.aboutText)
            bindAbout(holder.findViewById(R.id.myProfileAboutTextView))
        if (avatarUrl != previous.avatarUrl)
            bindAvatar(holder.findViewById(R.id.myProfileAvatarView))
        if (age != previous.age || address != previous.address)
            bindAgeAddress(holder.findViewById(R.id.myProfileAgeAddressTextView))
        // noms is checked here as well as above, because setProgress takes it together with
        // progress.
        if (roleId != previous.roleId || noms != previous.noms
                || master != previous.master || progress != previous.progress
                || community != previous.community)
            bindStatusBlock(holder.containerView)
        // Both views depend on unverified alone, so they are rebound together.
        if (unverified != previous.unverified) {
            bindUnverified(holder.findViewById(R.id.profileUnverifiedTextView))
            bindActionButton(holder.findViewById(R.id.myProfileActionButton))
        }
    }

    /**
     * Clears the listeners set in bind, so recycled views stop calling the callbacks of a model
     * that is no longer bound.
     */
    override fun unbind(holder: MyProfileInfoHolder) {
        holder.findViewById<AppCompatTextView>(R.id.myProfileNomsTextView).setOnClickListener(null)
        holder.findViewById<AppCompatTextView>(R.id.myProfileNomeesTextView).setOnClickListener(null)
        holder.findViewById<AppCompatTextView>(R.id.myProfileActionButton).setOnClickListener(null)
        holder.findViewById<ProfileStatusProgressView>(R.id.myProfileStatusProgressView).setOnClickListener(null)
        holder.findViewById<AppCompatTextView>(R.id.profileUnverifiedTextView).setOnClickListener(null)
    }

    /**
     * The cache lives as long as the holder, so each id is searched in containerView only once.
     */
    class MyProfileInfoHolder : BaseEpoxyHolder() {

        private var viewCache: HashMap<Int, View>? = null

        // Looks views up once per id and caches them.
        fun <T : View> findViewById(@IdRes id: Int): T {
            // Created lazily on the first lookup.
            viewCache = viewCache ?: HashMap<Int, View>()
            return viewCache?.getOrPut(id) {
                // The !! throws if containerView is null or the id is not in the layout. A view
                // that is found is cached and never searched for again.
                containerView?.findViewById(id)!!
            } as T
        }
    }
}
