/*
 * Presenter for the wallet dashboard. It keeps one mutable WalletState, fills it from the profile,
 * cost, container and ads streams, and pushes the whole state to the view after each change.
 * attachView starts profile and container observation and the ads config. Each ads config emission
 * restarts the bidder stream. Each profile emission rebuilds the balance, emission and
 * income-source data and then subscribes to the cost stream. The cost values are derived from the
 * nimBalance just stored. The shared fields walletState, bidderResult and dominimCost carry data
 * from one callback to the next.
 */
package com.velvabex.wallet.dashboard

import com.velvabex.ads.bidding.AdsBidderUseCase
import com.velvabex.ads.bidding.AdsConfigUseCase
import com.velvabex.ads.bidding.AdsRequestUseCase
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.model.BidderState
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util.OptionalValue
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.usecase.GetAllContainersUseCase
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.factory.GetDominimCostUseCase
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.profile.benefits.BenefitType
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.RelinkSocialSession
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.transaction.usecase.SyncSelfTransactions
import com.velvabex.transaction.usecase.TempleDonation
import com.velvabex.wallet.di.state.WalletStatisticMapper
import com.velvabex.wallet.presentation.model.WalletContainerStatisticViewModel
import com.velvabex.wallet.presentation.model.WalletSourceItem
import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType
import com.velvabex.wallet.view.DominimPresenter
import com.velvabex.wallet.view.DominimView
import com.velvabex.wallet.viewmodel.WalletState
import io.reactivex.disposables.Disposable
import kotlin.math.ceil

class WalletPresenter2 constructor(private val subscribeSelfUseCase: ObserveProfile,
                                   private val getDominimCostUseCase: GetDominimCostUseCase,
                                   private val getContainersByMasterUseCase: GetAllContainersUseCase,
                                   private val releaseTempleUseCase: TempleDonation,
                                   private val containerStatisticsViewModelMapper: WalletStatisticMapper,
                                   private val containerProvider: ContainerCache,
                                   private val syncSelfUseCase: SyncSelfProfile,
                                   private val getSelfUseCase: GetOwnProfileUseCase,
                                   private val requestAdsConfigUseCase: AdsConfigUseCase,
                                   private val adsHandlerUseCase: AdsBidderUseCase,
                                   private val sendAdsEventUseCase: AdsRequestUseCase,
                                   private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
                                   private val switchToSocialAccountUseCase: RelinkSocialSession,
                                   private val takeEmissionUseCase: SyncSelfTransactions) : BasePresenter<DominimView>(), DominimPresenter {


    /**
     * Taken from the config's claimDelay and passed unchanged to openAdScreen.
     */
    private var bidderPosition = 0
    /**
     * Null until the bidder stream first emits. While it is null or empty, the ADS income source
     * is shown as disabled.
     */
    private var bidderResult: OptionalValue<AdsBidder>? = null
    /**
     * Index handed to putBidder for each ad shown. It is post-incremented per ad and reset to 0
     * whenever ads loading restarts.
     */
    private var bidderCount: Int = 0
    /**
     * Held apart from subscriptions so restartAdsLoading can dispose only the bidder stream.
     * Because of this, refreshWallet's clear leaves it running.
     */
    private var adsDisposable: Disposable? = null
    /**
     * The same query object is reused for every bidder request.
     */
    private val emptyBidder = BidderState("")

    /**
     * Latest cost emission. updateCurrency does nothing while this is still null.
     */
    private var dominimCost: DominimCost? = null
    /**
     * Blocks a second share request while one is still in flight.
     */
    private var isProfileLoading: Boolean = false

    /**
     * One instance, mutated in place and sent whole to the view after every update.
     */
    private val walletState = WalletState()


    private fun observeDominimCost() {
        subscriptions += getDominimCostUseCase.execute({ cost ->
            dominimCost = cost

            // Read before the copy below overwrites it, so a change in the count can be detected.
            val oldPosition = walletState.balanceViewModel.approvedRequestsCount
            val totalCost = cost.totalCostFor(1)
            // Goes negative when the balance already exceeds the cost.
            val priceDiff = totalCost - walletState.balanceViewModel.nimBalance
            // Rounds up to whole units of 10000. For example, a priceDiff of 25000 gives 2.5,
            // which becomes 3. A priceDiff of -5000 gives -0.5, which becomes 0.
            val limit = ceil(priceDiff.toFloat() / 10000f).toInt()
            // Uses 0 when the cost has no cashout data.
            val cashOutCost = cost.cashout?.cost?.div(100) ?: 0
            val position = cost.cashout?.approvedRequestsCount ?: 0
            val isPositionUpdated = oldPosition != position

            walletState.balanceViewModel = walletState.balanceViewModel.copy(
                    dominimCostNims = totalCost.toInt(),
                    nimsLeftToDominim = priceDiff.toInt(),
                    friendsLeftToDominim = limit,
                    dominimCostFiat = cashOutCost.toInt(),
                    approvedRequestsCount = position
            )
            // The view gets a separate count update only when the value actually changed.
            if (isPositionUpdated) {
                view?.updateApprovedRequestsCount(walletState.balanceViewModel.approvedRequestsCount)
            }
            view?.showWalletState(walletState)
        })
    }

    private fun observeContainers() {
        subscriptions += getContainersByMasterUseCase.execute({ containers -> onMyTemplesLoadSuccess(containers) })
    }

    private fun loadProfileAndContainers() {
        observeProfileUpdates()
        observeContainers()
    }

    /**
     * The old bidder stream is disposed before the new one starts, so only one stream writes to
     * bidderResult.
     */
    private fun restartAdsLoading() {
        bidderCount = 0
        disposeAdsSubscription()
        observeAdsBidder()
    }

    /**
     * Each emission replaces bidderResult and toggles the ADS income item in place.
     */
    private fun observeAdsBidder() {
        adsDisposable = adsHandlerUseCase.executeWithCallbacks(AdsBidderUseCase.BidderQueryParams(emptyBidder), onNext = {
            bidderResult = it
            refreshAdsState()
        })
    }

    /**
     * Each config emission stores the new position and restarts bidder loading from scratch.
     */
    private fun observeAdsConfig() {
        subscriptions += requestAdsConfigUseCase.execute({
            bidderPosition = it.claimDelay
            restartAdsLoading()
        })
    }

    private fun observeProfileUpdates() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks(onNext = { profile -> onUserUpdateSuccess(profile) })
    }

    private fun syncSelf() {
        // Fire-and-forget: no callbacks are attached here.
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    private fun disposeAdsSubscription() {
        adsDisposable?.dispose()
    }

    private fun refreshAdsState() {
        // Mutates the existing ADS item. Before the first profile emission there is no such item,
        // so only the view refresh runs.
        walletState.incomeSources.firstOrNull { it.sourceType == IncomeSourceType.ADS }?.isEnabled = !(bidderResult == null || bidderResult!!.isEmpty)
        view?.showWalletState(walletState)
    }

    /**
     * Unknown ids are ignored. A relinquishable temple asks for confirmation. Otherwise its
     * canBeRelinquishedAt timestamp is parsed, formatted and shown as a date.
     */
    override fun onRelinquishTempleClicked(templeId: String) {
        val mediaAccountTemple = walletState.temples.firstOrNull { it.id == templeId }
        mediaAccountTemple?.let {
            if (it.isRelinquishable) view?.showRelinquishConfirmDialog(templeId) else {
                val stringDate = DateFormatUtils.formatIsoMillis(DateTimeUtils.parseTimestamp(it.canBeRelinquishedAt))
                view?.showRelinquishDateDialog(stringDate)
            }
        }
    }

    override fun onCashoutClicked() {
        if (!walletState.balanceViewModel.isCashoutAvailable) {
            view?.openCashoutLockedScreen()
        } else {
            view?.openCashoutScreen()
        }
    }


    /**
     * The loading flag is cleared on both success and error, so a failed request does not lock the
     * button.
     */
    override fun onShareCodeClicked() {
        if (isProfileLoading) {
            return
        }
        isProfileLoading = true
        subscriptions += getSelfUseCase.execute({
            view?.shareInviteLink(it.nickName)
            isProfileLoading = false
        }, {
            isProfileLoading = false
        })

    }


    /**
     * Passes the balance model's permission flag and count, and also the state-level flags. The
     * state-level isCashoutPermitted is negated.
     */
    override fun prepareActionMenu() {
        val isCashoutPermitted = walletState.balanceViewModel.isCashoutPermitted
        val approvedRequestsCount = walletState.balanceViewModel.approvedRequestsCount

        view?.buildActionMenu(
                isCashoutPermitted,
                approvedRequestsCount,
                !walletState.isCashoutPermitted,
                walletState.isCashoutAvailable)
    }

    override fun takeEmission() {
        subscriptions += takeEmissionUseCase.executeLambdas()
    }

    /**
     * force is forwarded to updateCurrency as isSellMode.
     */
    override fun onBuyDominimClicked(force: Boolean) {
        subscriptions += getSelfUseCase.execute({ updateCurrency(it, force) })

    }

    override fun openTemple(templeId: String) {
        containerProvider.selectContainer(templeId)
        view?.openCosmosTab()
    }


    override fun onTransferDominimClicked() {
        subscriptions += getSelfUseCase.execute({ profile ->
            onSelfProfileReceived(profile)
        })
    }

    /**
     * On success the container list is requested again, adding a new subscription.
     */
    override fun relinquishTemple(templeId: String) {
        subscriptions += releaseTempleUseCase.execute(TempleDonation.Params(templeId), onSuccess = {
            observeContainers()
        })
    }

    /**
     * Media-account profiles, which set isCashoutPermitted, get the unavailable dialog instead of
     * the top-up screen.
     */
    override fun onTopUpClicked() {
        if (walletState.isCashoutPermitted) {
            view?.showTopUpUnavailableDialog()
        } else {
            view?.openTopUpScreen()
        }
    }

    override fun showAd() {
        // Does nothing without a non-empty bidder. Consent rule 702 is checked each time. If
        // accepted, the ad is shown; otherwise the consent screen for that rule opens.
        bidderResult?.get()?.let {
            subscriptions += isAllowedGdprRuleUseCase.execute(IsRuleAcceptedUseCase.Params(702), onSuccess = { allowed ->
                if (allowed) onAdsBidderReceived(it) else view?.openSingleGdprScreen(702)
            })
        }
    }


    override fun switchAccountAndTopUp() {
        // The top-up screen opens only after the account switch succeeds.
        subscriptions += switchToSocialAccountUseCase.execute(
                { view?.openTopUpScreen() }
        )
    }

    override fun refreshWallet() {
        // Drops every subscription held in subscriptions, including the cost and ads config
        // streams. Only profile and containers are resubscribed here.
        subscriptions.clear()
        loadProfileAndContainers()
        syncSelf()

    }


    override fun attachView(view: DominimView) {
        super.attachView(view)
        // Shows the current state right away so the view renders before any data arrives.
        view.showWalletState(walletState)
        loadProfileAndContainers()
        observeAdsConfig()
    }

    private fun sendAdsShowupEvent(bidder: AdsBidder) {
        val requestParams = AdsRequestUseCase.RequestParams(bidder.token, "showup", 0)
        subscriptions += sendAdsEventUseCase.execute(requestParams)
    }

    private fun onAdsBidderReceived(bidder: AdsBidder) {
        // Post-increment: the first ad after a restart is stored at index 0.
        adsHandlerUseCase.putBidder(bidderCount++, bidder)
        sendAdsShowupEvent(bidder)
        view?.openAdScreen(bidder, bidderPosition)
    }

    private fun onUserUpdateSuccess(profile: Profile) {
        // The balance is updated before observeDominimCost runs, so the cost derivation uses this
        // profile's nimBalance.
        walletState.balanceViewModel = walletState.balanceViewModel.copy(
                nimBalance = profile.balance,
                dominimBalance = profile.dominimsTotal,
                isCashoutAvailable = profile.isDominimCashOutAvailable,
                isCashoutPermitted = profile.isDominimCashOutPermitted,
                totalIncome = profile.nimIn.toLong()
        )
        walletState.emissionViewModel = walletState.emissionViewModel.copy(
                batchSize = profile.batchSize,
                limit = profile.limit,
                nimEmissionGenerationDuration = profile.nimEmissionGenerationDuration,
                emissionAt = profile.emissionAt,
                nimsPerBatch = profile.nimsPerBatch,
                taxPerBatch = profile.taxPerBatch
        )
        // Replaces the income list with new items, and the ADS item's enabled flag is recomputed
        // from bidderResult.
        walletState.incomeSources = buildWalletItems(profile)
        // The state-level flag means the profile has a media account. It is separate from the
        // balance model's isCashoutAvailable, which comes from the profile flag.
        walletState.isCashoutAvailable = profile.mediaAccount.isNotEmpty()


        val profileType = profile.profileType
        walletState.isCashoutPermitted = profileType == AccountType.MEDIA_ACCOUNT.value
        view?.showWalletState(walletState)
        // Subscribes to the cost stream after every profile emission.
        observeDominimCost()
    }

    private fun onSelfProfileReceived(profile: Profile) {
        // Only business accounts may transfer. Others see the unverified screen for the transfer
        // benefit.
        if (profile.isBusinessAccount())
            view?.showDominimTransfer()
        else
            view?.openUnverifiedScreen(BenefitType.TRANSFER.type)
    }

    private fun onMyTemplesLoadSuccess(containerList: ContainerList) {
        // Mapped to view models, then sorted by relinquish time.
        walletState.temples = containerStatisticsViewModelMapper
                .map(containerList.containers)
                .sortedWith(ContainerComparator())
        view?.showWalletState(walletState)
    }

    /**
     * Six items in a fixed order. Only ADS carries an enabled flag, based on whether a non-empty
     * bidder is present.
     */
    private fun buildWalletItems(profile: Profile): List<WalletSourceItem> {
        return listOf(
                WalletSourceItem(profile.nimsInEmission, IncomeSourceType.EMISSION),
                WalletSourceItem(profile.nimsInNomination, IncomeSourceType.NOMS),
                WalletSourceItem(profile.nimsInShowcastAndEpisode, IncomeSourceType.SHOWS),
                WalletSourceItem(profile.nimsInAds, IncomeSourceType.ADS, isEnabled = !(bidderResult == null || bidderResult!!.isEmpty)),
                WalletSourceItem(profile.nimsInReferral, IncomeSourceType.REFERRALS),
                WalletSourceItem(profile.nimsInTemple, IncomeSourceType.TEMPLES)
        )
    }

    private fun updateCurrency(profile: Profile, isSellMode: Boolean) {
        if (profile.isBusinessAccount()) {
            dominimCost?.let { dominimCost ->
                val limit = walletState.balanceViewModel.nimBalance / (walletState.balanceViewModel.dominimCostNims + dominimCost.taxAmount)
                // Sell mode opens the currency selection screen; buy mode also passes the cost
                // object along.
                if (isSellMode)
                    view?.openCurrencySelectionScreen(limit.toInt())
                else
                    view?.openBuyDominimOnNimsScreen(dominimCost, limit.toInt())
            }
        } else {
            view?.openUnverifiedScreen(BenefitType.CURRENCY.type)
        }
    }

    /**
     * Casts both arguments to WalletContainerStatisticViewModel, so it only works on lists of that
     * type. It orders ascending by canBeRelinquishedAt, and compareValues puts null values first.
     */
    class ContainerComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as WalletContainerStatisticViewModel).canBeRelinquishedAt, (o2 as WalletContainerStatisticViewModel).canBeRelinquishedAt)
        }
    }
}
