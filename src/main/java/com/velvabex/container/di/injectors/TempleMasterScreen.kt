package com.velvabex.container.di.injectors

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.container.R
import com.velvabex.container.component.ContainerViewComponent
import com.velvabex.container.presentation.summary.ContainerSummary
import com.velvabex.container.view.ContainerPageView
import com.velvabex.container.view.ContainerView
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy

/**
 * The temple master screen that the navigator opens for a temple (goToTempleMasterScreen): the temple, its
 * master and bank, and the button to take the temple over or release it. ContainerViewComponent
 * injects it (ScreenMembersInjector sets the fields below) and ContainerPresenter drives it.
 */
class TempleMasterScreen(bundle: Bundle? = null) :
        BaseWindowInsetsController<ContainerPageView, ContainerView, ContainerViewComponent>(bundle),
        ContainerPageView {

    lateinit var navigator: ScreenRouter

    lateinit var analyticsKit: AnalyticsKit

    lateinit var dialogUtils: Lazy<DialogHelper>

    private var owned = false

    override fun getLayoutId(): Int = R.layout.dialog_status_temple_master

    companion object FACTORY {
        /**
         * The key is the one ContainerPresenter.setBundle reads.
         */
        fun newInstance(templeId: String) = TempleMasterScreen(bundleOf("TEMPLE_MASTER_INFO_ID_KEY" to templeId))
    }

    override fun inject() {
        ContainerViewComponent.create(appContext).let(this::setComponent)
    }

    override fun onComponentSet(component: ContainerViewComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        button().setOnClickListener {
            if (owned) presenter.onReleaseClick() else presenter.onTempleClick()
        }
    }

    private fun button() = view!!.findViewById<Button>(R.id.dialogTempleMasterButton)

    private fun text(id: Int) = view?.findViewById<TextView>(id)

    private fun toast(text: String?) {
        if (text != null) Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }

    override fun setButtonDisabled(disabled: Boolean) {
        // True once the temple is taken: the button waits until the next summary arrives.
        view?.findViewById<Button>(R.id.dialogTempleMasterButton)?.isEnabled = !disabled
    }

    override fun hideButton() {
        view?.findViewById<Button>(R.id.dialogTempleMasterButton)?.visibility = View.GONE
    }

    override fun showButton() {
        view?.findViewById<Button>(R.id.dialogTempleMasterButton)?.visibility = View.VISIBLE
    }

    override fun updateRemainingCount() {
        presenter.onTempleRecreate()
    }

    override fun showNewMaster(avatarUrl: String, createdAt: Long, treasuryPayoutAt: String) {
        view?.findViewById<ImageView>(R.id.dialogTempleMasterAvatar)?.let { Glide.with(it).load(avatarUrl).into(it) }
        text(R.id.dialogTempleMasterTimer)?.text = treasuryPayoutAt
    }

    override fun showSummary(containerSummary: ContainerSummary?) {
        val summary = containerSummary ?: return
        owned = summary.owned
        // The master's button releases the temple (the wallet's Leave); a take hid it (hideButton) until this summary.
        view?.findViewById<Button>(R.id.dialogTempleMasterButton)?.let {
            it.setText(if (owned) R.string.wallet_untake else R.string.temple_master_button)
            it.isEnabled = !summary.treasuryReady
        }
        showButton()
        text(R.id.dialogTempleMasterTitle)?.text = summary.templeInfo.name
        text(R.id.dialogTempleMasterBank)?.text = summary.masterInfo.dominimBalance.toString()
        text(R.id.dialogTempleMasterTimer)?.text = summary.templeInfo.treasuryPayoutAt
        view?.findViewById<ImageView>(R.id.dialogTempleMasterAvatar)?.let {
            it.setOnClickListener { presenter.onDetailsClicked(summary.masterInfo.pid) }
            Glide.with(it).load(summary.masterInfo.avatar).into(it)
        }
        // The summary comes once the profile and the temple have loaded: the remaining count needs both.
        presenter.onTempleRecreate()
    }

    override fun showToast(messageRes: Int) {
        toast(appContext.getString(messageRes))
    }

    override fun showRemainingCount(count: Int) {
        text(R.id.dialogTempleMasterDescription)?.text = count.toString()
    }

    override fun showMessage(value: String?) {
        toast(value)
    }

    override fun clearTexts() {
        listOf(R.id.dialogTempleMasterTitle, R.id.dialogTempleMasterDescription,
                R.id.dialogTempleMasterBank, R.id.dialogTempleMasterTimer).forEach { text(it)?.text = "" }
    }

    override fun showNotEnoughDominimsDialog() {
        dialogUtils.get().showInfoDialog(R.string.temple_master_not_enough_title,
                R.string.temple_master_not_enough_text, android.R.string.ok)
    }

    override fun showNoDominimsDialog() {
        dialogUtils.get().showInfoDialog(R.string.temple_master_no_dominims_title,
                R.string.temple_master_no_dominims_text, android.R.string.ok)
    }

    override fun dismissDialog() {
        router.popController(this)
    }

    override fun openProfile(userId: String) {
        navigator.goToSomeoneProfile(userId)
    }

    override fun showMediaAccountRestriction() {
        toast(appContext.getString(R.string.temple_master_media_account))
    }

    override fun showVerificationRequired() {
        toast(appContext.getString(R.string.temple_master_verification_required))
    }
}
