/*
 * Drives the container page from three pieces of stored state, the user's profile, the mapped
 * statistics and the dominim cost, and pushes summaries, dialogs and button states to the attached
 * view. Attaching the view subscribes to the profile, syncs it and loads the cost; each profile
 * callback stores the profile and asks for statistics, which load only after the bundle supplied
 * an id and no request is pending. Acquiring checks the account type and dominims before sending
 * coins, and releasing donates and then refreshes.
 */
package com.velvabex.container.presenter

import android.os.Bundle
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.R
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.usecase.GetContainerDetailsUseCase
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.view.ContainerPageView
import com.velvabex.container.view.ContainerView
import com.velvabex.container.factory2.ContainerStatisticMapper
import com.velvabex.container.presentation.summary.ContainerSummary
import com.velvabex.exchange.factory.GetDominimCostUseCase
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.domain.model.Profile
import com.velvabex.transaction.usecase.SendCoinsUseCase
import com.velvabex.transaction.usecase.TempleDonation

class ContainerPresenter(
    private val subscribeSelfUseCase: ObserveProfile,
    private val syncSelfUseCase: SyncSelfProfile,
    private val containerStatisticsUseCase: GetContainerDetailsUseCase,
    private val containerStatisticsMapper: ContainerStatisticMapper,
    private val containerProvider: ContainerCache,
    private val releaseTempleUseCase: TempleDonation,
    private val acquireTempleUseCase: SendCoinsUseCase,
    private val getDominimCostUseCase: GetDominimCostUseCase
) : BasePresenter<ContainerPageView>(), ContainerView {

    /**
     * Most readers return early or skip their work while this is null; showLimitReached instead
     * falls back to a member count of 1.
     */
    private var statistics: ContainerStatisticViewModel? = null

    /**
     * Set before the request starts and cleared in both callbacks and by refresh, so a profile
     * emission during a load does not start a second one.
     */
    private var statisticsRequested = false
    private var profile: Profile? = null
    private var dominimCost: DominimCost? = null

    /**
     * Stays empty when the bundle has no id, and then loadStatistics and onReleaseClick return at
     * once.
     */
    private var templeMasterInfoId: String = ""

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        templeMasterInfoId = bundle.getString("TEMPLE_MASTER_INFO_ID_KEY") ?: ""
    }

    fun loadStatistics() {
        if (statisticsRequested || templeMasterInfoId.isEmpty()) return
        statisticsRequested = true
        subscriptions += containerStatisticsUseCase.execute(GetContainerDetailsUseCase.ContainerDetailsParams(templeMasterInfoId),
            { containerStats ->
                applyStatistics(containerStats)
                showDetails()
                statisticsRequested = false
            },
            { statisticsRequested = false; view?.showToast(R.string.something_went_wrong) })
    }

    override fun attachView(view: ContainerPageView) {
        super.attachView(view)
        loadSelfProfile()
        refreshAll()
    }

    override fun onTempleRecreate() {
        updateRemainingCount()
    }

    override fun onDetailsClicked(userId: String) {
        // Ignores empty ids and the user's own id; while the profile is still null, any non-empty
        // id opens a profile.
        if (userId != profile?.userId && userId.isNotEmpty()) {
            view?.openProfile(userId)
        }
    }

    override fun onReleaseClick() {
        if (templeMasterInfoId.isEmpty()) return
        // Redraws the summary with treasuryReady set to true while the donation runs; the error
        // path redraws it with false and shows a toast.
        showDetails(true)
        subscriptions += releaseTempleUseCase.execute(TempleDonation.Params(templeMasterInfoId),
            this::refresh,
            { showDetails(); view?.showToast(R.string.something_went_wrong) })
    }

    private fun applyStatistics(containerDetails: ContainerDetails) {
        // republish the selected container when the temple master has changed
        statistics?.let {
            if (it.master.pid != containerDetails.master.pid) {
                // Reached only when earlier statistics exist and their master pid differs; a null
                // subject value gives a null item, which does not match the id and is skipped.
                val item = containerProvider.currentContainerSubject.value as ContainerItem?
                if (item?.id == containerDetails.id) {
                    containerProvider.notifyVirtualChangeContainer(item)
                }
            }
        }
        // Mapping must come after the comparison above, which needs the previous master.
        this.statistics = containerStatisticsMapper.map(containerDetails)
    }

    private fun showDetails(animated: Boolean = false) {
        val statistics = statistics
        if (statistics != null) {
            view?.showSummary(
                ContainerSummary(
                    templeInfo = statistics,
                    masterInfo = statistics.master,
                    owned = statistics.master.pid == profile?.userId,
                    treasuryReady = animated))
        }
    }

    private fun showLimitReached(dominimLimit: Int, availableDominims: Int, currentBalance: Long) {
        // Shows nothing until loadDominimCost has stored a cost.
        dominimCost?.let {
            // Example: limit 5 with 2 available gives 3. If totalCostFor(...) is 100, then 300 is
            // required, and a balance below that shows the dialog.
            val totalAvailableParticipants = dominimLimit - availableDominims
            val requiredSum = totalAvailableParticipants * it.totalCostFor(statistics?.memberCount ?: 1)
            val isBalanceEnough = currentBalance >= requiredSum
            if (!isBalanceEnough) {
                view?.showNotEnoughDominimsDialog()
            }
        }
    }

    override fun onTempleClick() {
        // Re-enables the button on every click before any check runs.
        view?.setButtonDisabled(false)
        if (profile?.profileType == AccountType.MEDIA_ACCOUNT.value) {
            view?.showMediaAccountRestriction()
            return
        }
        if (profile?.isBusinessAccount() == false) {
            view?.showVerificationRequired()
            return
        }
        // A null profile passes both checks above, since neither comparison matches, and is
        // stopped here because canAcquireTemple returns false.
        if (canAcquireTemple()) {
            acquireTemple()
        }
    }

    private fun canAcquireTemple(): Boolean {
        val profile = profile ?: return false
        val stats = statistics ?: return false

        val totalSlotCount = stats.memberCount
        val remainingDominims = profile.dominimsAvailable
        val currentBalance = profile.balance

        // Example: 3 slots with 1 pending shows the limit check, and 0 pending opens the dialog.
        // Both paths show the button and block acquiring.
        if (remainingDominims < totalSlotCount) {
            if (remainingDominims == 0) {
                view?.showNoDominimsDialog()
            } else {
                showLimitReached(totalSlotCount, remainingDominims, currentBalance)
            }
            view?.showButton()
            return false
        } else {
            // Each slot needs one available dominim, so 3 available for 3 slots passes.
            return true
        }
    }

    private fun acquireTemple() {
        val stats = statistics ?: return
        showDetails(true)
        val containerId = stats.id
        val masterProfileId = stats.master.pid
        // Sends the container id, the master pid and the member count, which
        // ContainerStatisticMapper takes from minCount.
        subscriptions += acquireTempleUseCase.execute(SendCoinsUseCase.SendCoinsParams(containerId, masterProfileId, stats.memberCount),
                {
                    syncSelf()
                    openChat()
                    // After success the button is disabled and hidden; the dialog is dismissed
                    // only when the master pid is empty.
                    view?.setButtonDisabled(true)
                    view?.hideButton()
                    if (masterProfileId.isEmpty()) {
                        view?.dismissDialog()
                    }
                },
                {
                    // On failure the summary is redrawn with treasuryReady false; unlike release,
                    // no toast is shown.
                    showDetails()
                })
    }

    private fun updateRemainingCount() {
        profile?.let { profile ->
            val remainingDominims = profile.dominimsAvailable
            statistics?.let {
                // Example: 3 members with 1 available shows 2; with 5 available the difference is
                // -2, so the floor of 1 applies.
                val remaining = Math.max(1, it.memberCount - remainingDominims)
                view?.showRemainingCount(remaining)
            }
        }
    }

    private fun refreshAll() {
        syncSelf()
        loadDominimCost()
    }

    private fun syncSelf() {
        // Runs without callbacks; the profile field is set only by the subscription in
        // loadSelfProfile.
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    private fun openChat() {
        // All three values are needed, and any null skips showing the new master.
        val receiverUri = profile?.avatarUrl ?: return
        val containerCreationTime = statistics?.createdAt ?: return
        val transferTime = statistics?.treasuryPayoutAt ?: return
        view?.showNewMaster(receiverUri, containerCreationTime, transferTime)
    }

    private fun loadDominimCost() {
        // Only a success callback is passed; the stored cost is what showLimitReached reads.
        subscriptions += getDominimCostUseCase.execute({ dominimCost = it })
    }

    private fun loadSelfProfile() {
        // Each emitted profile is stored first and then triggers loadStatistics, so ownership and
        // dominim checks use the newest profile.
        subscriptions += subscribeSelfUseCase.executeWithCallbacks({ profile = it; loadStatistics() })
    }

    private fun refresh() {
        // Clearing the flag lets the next loadStatistics call start even if an earlier request was
        // still marked as pending.
        statisticsRequested = false
        refreshAll()
    }

}
