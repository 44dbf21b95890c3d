/*
 * Drives a lottery details screen. On attach it reads the lottery id and edition from the bundle,
 * then loads the market configuration, the own profile and the offer one after another, and maps
 * the offer into a LotteryViewModel that every later action reads. Each loaded offer goes through
 * onLotteryLoadedSuccess into showLotteryByType, which chooses a results layout or a timer or
 * limited-tickets layout. Participation clicks lead to dialogs, and confirmParticipation buys
 * tickets, sends a push and reloads. All async work is added to subscriptions, and a Handler
 * schedules a delayed reload when the draw timer ends.
 */
package com.velvabex.lottery.presentation.details

import android.os.Handler
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logMessage
import com.velvabex.goods.domain.model.Lottery
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.usecase.GetOfferUseCase
import com.velvabex.goods.usecase.IsLotteryOwnedUseCase
import com.velvabex.goods.usecase.NearbyGoodsUseCase
import com.velvabex.goods.usecase.SetLotteryShownUseCase
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.lottery.presentation.contract.LotteryPresenter
import com.velvabex.lottery.presentation.contract.LotteryView
import com.velvabex.lottery.presentation.mapper.LotteryMapper
import com.velvabex.lottery.presentation.model.LotteryViewModel
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.push.di2.SendNotificationUseCase
import com.velvabex.transaction.usecase.MarketCostPayment
import com.velvabex.transaction.usecase.PurchaseGoods
import java.util.concurrent.TimeUnit

/**
 * marketConfig, lotteryViewModel and profile are lateinit, so any handler that reads them must run
 * only after the matching load has succeeded.
 */
class LotteryDetailsPresenter constructor(
        private val offerDetailsUseCase: GetOfferUseCase,
        private val lotteryDetailsMapper: LotteryMapper,
        private val getMarketConfigurationUseCase: NearbyGoodsUseCase,
        private val buyOfferUseCase: PurchaseGoods,
        private val buyMarketUseCase: MarketCostPayment,
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val getLotteryDrawShownUseCase: IsLotteryOwnedUseCase,
        private val setLotteryDrawShownUseCase: SetLotteryShownUseCase,
        private val analyticsKit: AnalyticsKit,
        private val pushParticipationUseCase: SendNotificationUseCase
) : BasePresenter<LotteryView>(), LotteryPresenter {

    companion object {
        // Delay before the lottery is reloaded in onDrawTimerFinished
        private val DRAW_DELAY_MS = TimeUnit.SECONDS.toMillis(2)
    }

    /**
     * title and description stay empty until setPushTexts is called, and only sharePush reads
     * them.
     */
    private var description = ""
    private var title = ""
    /**
     * Only the first loadLottery in attachView passes this edition; reloadLottery,
     * onDrawTimerFinished and confirmParticipation reload without one.
     */
    private var edition: Int? = null
    /**
     * Empty when the bundle has no lottery_id, which sends attachView straight to the failure
     * path; reloadLottery reuses it.
     */
    private var lotteryId = ""
    private lateinit var marketConfig: MarketConfiguration
    private lateinit var lotteryViewModel: LotteryViewModel
    private lateinit var profile: Profile
    /**
     * Created on the first finished timer and reused afterwards.
     */
    private var handler: Handler? = null

    /**
     * Reads marketConfig, so it works only after attachView's configuration load has finished.
     */
    private fun isMarketClosed() = !marketConfig.statement.ingressPaid
    /**
     * Stores shown = true for this offer and edition, so the next checkDrawShown skips the result.
     */
    private fun markLotteryDrawShown() {
        subscriptions += setLotteryDrawShownUseCase.execute(SetLotteryShownUseCase.Params.create(lotteryViewModel.offerId, lotteryViewModel.edition, true))
    }

    /**
     * A finished lottery offers the increase-chances dialog; otherwise the start event is logged
     * and the participation dialog opens with the ticket count.
     */
    private fun onTakePartClicked() {
        if (lotteryViewModel.finished) {
            view?.showIncreaseChancesDialog()
        } else {
            analyticsKit.logEvent("lottery_take_part_start")
            view?.showParticipationDialog(lotteryViewModel.ticketCount)
        }
    }

    // Shows the draw result once and then marks it as shown
    private fun checkDrawShown() {
        // The result shows only when the flag is false, there are purchasers and one of them is
        // selected; for example, three purchasers with none selected show nothing and leave the
        // flag unset, so the check runs again on the next load.
        subscriptions += getLotteryDrawShownUseCase.executeLambdas(IsLotteryOwnedUseCase.Params.create(lotteryViewModel.offerId, lotteryViewModel.edition), { isDrawShown ->
            if (!isDrawShown && lotteryViewModel.purchasers.isNotEmpty()) {
                val winner = lotteryViewModel.purchasers.firstOrNull { it.selected }
                if (winner != null) {
                    view?.showDrawResult(lotteryViewModel.joined, winner)
                    markLotteryDrawShown()
                }
            }
        })
    }

    override fun openGallery() {
        // Prefers the gallery list, falls back to a one-item list with photoUrl, and returns
        // without opening anything when both are empty.
        val photos = if (lotteryViewModel.lotteryGallery.isNotEmpty()) {
            lotteryViewModel.lotteryGallery
        } else if (lotteryViewModel.photoUrl.isNotBlank()) {
            listOf(lotteryViewModel.photoUrl)
        } else {
            return
        }
        view?.openPhotos(lotteryViewModel.title, photos)
    }

    override fun onParticipateClicked() {
        when {
            // A level-one profile gets the not-human dialog even when the market is closed.
            profile.isLevelOne() -> view?.showNotHumanDialog()
            isMarketClosed() -> view?.showActivationRequestDialog()
            else -> onTakePartClicked()
        }
    }

    override fun confirmParticipation() {
        if (lotteryViewModel.finished) {
            analyticsKit.logEvent("lottery_buy_one_more")
        } else {
            analyticsKit.logEvent("lottery_take_part_confirm")
        }
        // Called before the purchase so that texts delivered through setPushTexts are in place
        // when sharePush runs in the success callback.
        view?.providePushTexts(lotteryViewModel.finished)
        // The push uses the title and description from setPushTexts. Both are empty strings if
        // the view did not set them.
        subscriptions += buyOfferUseCase.executeLambdas(PurchaseGoods.Params(lotteryViewModel.offerId,
                lotteryViewModel.merchantId, lotteryViewModel.ticketCount), {
            sharePush(lotteryViewModel)
            // Reloads by the offer id returned in the purchase result.
            loadLottery(it.offer.offerId)
        })
    }

    override fun detachView() {
        // A null token removes every pending callback, including the delayed reload posted by
        // onDrawTimerFinished.
        handler?.removeCallbacksAndMessages(null)
        super.detachView()
    }

    override fun onProfileClicked(userId: String) {
        // Taps on the user's own profile and on empty ids are ignored.
        if (userId != profile.userId && userId.isNotEmpty()) {
            view?.openProfile(userId, AccountType.REGULAR.value)
        }
    }

    override fun onParticipantsClicked() {
        this.view?.openParticipants(lotteryViewModel.offerId, lotteryViewModel.edition, lotteryViewModel.winnerId)
    }

    override fun reloadLottery() {
        loadLottery(lotteryId)
    }

    override fun onDrawTimerFinished() {
        view?.showDrawProgress()
        // Repeated calls reuse one Handler, and each call posts its own reload after
        // DRAW_DELAY_MS, using the current offerId.
        handler = (handler ?: Handler()).apply { postDelayed({ loadLottery(lotteryViewModel.offerId) }, DRAW_DELAY_MS) }
    }

    override fun setPushTexts(title: String, description: String) {
        this.title = title
        this.description = description
    }

    /**
     * The loads are chained: market config, then profile, then lottery. onLotteryLoadedSuccess
     * reads profile.userId and onParticipateClicked reads marketConfig, so both must be set before
     * the lottery arrives.
     */
    override fun attachView(view: LotteryView) {
        super.attachView(view)
        this.lotteryId = bundle?.getString("lottery_id") ?: ""
        // Bundle.getInt returns 0 for a missing key, so edition is null only when the bundle
        // itself is null.
        this.edition = bundle?.getInt("edition")

        if (lotteryId.isBlank()) {
            // A blank id calls the failure handler directly, which leaves the screen.
            onLotteryLoadedFailed(Throwable())
        } else {
            subscriptions += getMarketConfigurationUseCase.executeLambdas({ marketConfig ->
                this.marketConfig = marketConfig
                loadProfileAnd({
                    loadLottery(lotteryId, edition)
                })
            })
        }
    }

    /**
     * On success marketConfig is reloaded before the dialog changes state, so isMarketClosed
     * reflects the purchase afterwards.
     */
    override fun buyMarketAccess(dialog: BigInfoDialog) {
        // 16 and 15 are the dialog's success and failure states
        subscriptions += buyMarketUseCase.executeLambdas(onComplete = {
            loadMarketConfig({ dialog.setType(16) })
        }, onFailure = {
            handleError(it, dialog)
        })
    }

    /**
     * Stores the profile before calling onLoaded, so callback code can read the field.
     */
    private fun loadProfileAnd(onLoaded: (profile: Profile) -> Unit) {
        subscriptions += getSelfUseCase.executeLambdas({ profile ->
            this.profile = profile
            onLoaded(profile)
        })
    }

    /**
     * Stores the configuration before calling onLoaded, so code in the callback sees the new
     * value.
     */
    private fun loadMarketConfig(onLoaded: (config: MarketConfiguration) -> Unit) {
        subscriptions += getMarketConfigurationUseCase.executeLambdas({ config ->
            this.marketConfig = config
            onLoaded(config)
        })
    }

    /**
     * edition defaults to null; results go to onLotteryLoadedSuccess or onLotteryLoadedFailed.
     */
    private fun loadLottery(lotteryId: String, edition: Int? = null) {
        subscriptions += offerDetailsUseCase.executeLambdas(GetOfferUseCase.OfferParams(lotteryId, edition),
                onSuccess = this@LotteryDetailsPresenter::onLotteryLoadedSuccess,
                onFailure = this@LotteryDetailsPresenter::onLotteryLoadedFailed)
    }

    /**
     * The model is stored before showLotteryByType, so checkDrawShown and the click handlers read
     * the new state; the details are then shown and the progress bar hidden.
     */
    private fun onLotteryLoadedSuccess(lottery: Offer) {
        lotteryDetailsMapper.map(lottery).also {
            // joined is true only when this user is the winner.
            it.joined = it.winnerId == profile.userId
            this.lotteryViewModel = it
            showLotteryByType(it)
            view?.showLotteryDetails(it)
            view?.hideProgressBar()
        }
    }

    /**
     * Every load failure, including a blank id, leaves the screen; the throwable is not inspected.
     */
    private fun onLotteryLoadedFailed(throwable: Throwable) {
        view?.goBack()
    }

    /**
     * Results layout for a lottery with a winner: draw progress and all participation controls are
     * hidden, and a finished lottery also checks whether its draw result still needs showing.
     */
    private fun showLottery(lottery: LotteryViewModel) {
        view?.hideDrawProgress()
        view?.showResultsHeader(lottery)
        view?.hideParticipationButton()
        view?.hideParticipationIndicator()
        view?.hideParticipationDetails()
        if (lottery.finished) {
            checkDrawShown()
        }
    }

    /**
     * Without a winner, a finished lottery shows the indicator and the increase-chances text for
     * its ticket count, while a running one shows the participation text; the header then follows
     * the draw type, and any type other than Timer or LimitedTickets is only logged.
     */
    private fun showLotteryByType(lottery: LotteryViewModel) {
        if (lottery.hasWinner) {
            showLottery(lottery)
        } else {
            if (lottery.finished) {
                view?.showParticipationIndicator()
                view?.setIncreaseChancesButtonText(lottery.ticketCount)
            } else {
                view?.hideParticipationIndicator()
                view?.setParticipationButtonText()
            }
            when (lottery.type) {
                Lottery.DrawType.Timer -> view?.showTimerHeader(lottery)
                Lottery.DrawType.LimitedTickets -> view?.showChancesHeader(lottery)
                else -> logMessage("Unknown lottery type: ${lottery.type.code}")
            }
        }
    }

    private fun sharePush(lottery: LotteryViewModel) {
        // Uses the stored push title and description together with the lottery's photo.
        subscriptions += pushParticipationUseCase.execute(SendNotificationUseCase.SendNotificationUseCaseParams.create(title, description, lottery.photoUrl))
    }

    /**
     * An ApiErrorException with code 237 hides the dialog; any other API code and any other
     * throwable set failure state 15.
     */
    private fun handleError(throwable: Throwable, bigInfoDialog: BigInfoDialog) {
        if (throwable is ApiErrorException) {
            when (throwable.errorCode) {
                237 -> bigInfoDialog.hide()
                else -> bigInfoDialog.setType(15)
            }
        } else {
            bigInfoDialog.setType(15)
        }
    }
}
