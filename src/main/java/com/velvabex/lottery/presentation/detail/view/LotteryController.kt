/*
 * Android screen controller for one lottery's detail page: the presenter drives it through the
 * LotteryView show and hide calls, and it sends clicks, swipe refreshes and dialog answers back to
 * the presenter. A header slot shows one widget, which is a timer, a chances counter or a results
 * list; the three show-header methods replace it only when a different widget type is there.
 * showLotteryDetails then refreshes whichever widget is present. The inject step builds the
 * component, onComponentSet fills the injected fields, and onDetach stops a running timer header.
 */
package com.velvabex.lottery.presentation.detail.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.show
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.contract.LotteryPresenter
import com.velvabex.lottery.presentation.contract.LotteryView
import com.velvabex.lottery.presentation.dialog.LotteryDialogs
import com.velvabex.lottery.presentation.di.LotteryComponent2
import com.velvabex.lottery.presentation.model.LotteryViewModel
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel
import com.velvabex.lottery.presentation.view.widget.LotteryChancesView
import com.velvabex.lottery.presentation.view.widget.LotteryResultsView
import com.velvabex.lottery.presentation.view.widget.LotteryTimerView
import com.velvabex.navigator.ScreenRouter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_goods_lottery.*

class LotteryController(bundle: Bundle) :
    BaseWindowInsetsController<LotteryView, LotteryPresenter, LotteryComponent2>(bundle),
    LotteryView {

    companion object {

        /**
         * Equals 120 seconds; showTimerHeader turns it into 120000 ms for the timer's final
         * countdown.
         */
        private val DRAW_DELAY_SECONDS = TimeUnit.MINUTES.toSeconds(2)

        /**
         * The nullable dayCount goes into the bundle under "edition" even when it is null, next to
         * the id under "lottery_id"; the bundle is passed to the base controller.
         */
        fun create(lotteryId: String, dayCount: Int?) =
            LotteryController(bundleOf("lottery_id" to lotteryId, "edition" to dayCount))
    }

    // This field and the other injected fields are filled by onComponentSet and must not be read
    // before injection.
    @Inject
    lateinit var navigator: ScreenRouter

    // Held as dagger.Lazy, so the DialogHelper is created at the first get(), which happens only
    // when the activation confirmation opens.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var lotteryDialogs: LotteryDialogs

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private val layoutId = R.layout.view_goods_lottery

    // Updates the header widget already in place with new data instead of rebuilding it; it does
    // nothing when the slot is empty or holds some other view type.
    private fun updateHeader(lotteryViewModel: LotteryViewModel) {
        if (headerContainer.childCount == 0) return
        val child = headerContainer.getChildAt(0)
        when (child) {
            is LotteryTimerView -> {
                // When the countdown ends, the presenter shows the draw progress and reloads the
                // lottery after a delay.
                child.startTimer(lotteryViewModel.finishTime) { presenter.onDrawTimerFinished() }
            }
            is LotteryChancesView -> {
                // The chances widget is inflated without a count in showChancesHeader, so this is
                // where the count gets set.
                child.setChancesCount(lotteryViewModel.purchaserCount)
            }
            is LotteryResultsView -> {
                child.showParticipants(lotteryViewModel.joined, lotteryViewModel.purchasers)
            }
        }
    }

    override fun hideParticipationIndicator() {
        tvParticipationIndicator.gone()
    }

    override fun hideParticipationButton() {
        participationButtonView.gone()
    }

    // Opens two dialogs in a chain: the goods dialog's callback opens a confirmation, and
    // confirming passes that goods dialog to presenter.buyMarketAccess and logs "buy_ccnfrm";
    // declining only logs "buy_cdcln".
    override fun showActivationRequestDialog() {
        lotteryDialogs.showGoodsDialog { dialog ->
            dialogUtils.get().showConfirmationDialog({
                presenter.buyMarketAccess(dialog)
                analyticsKit.logEvent("buy_ccnfrm")
            }, {
                analyticsKit.logEvent("buy_cdcln")
            })
        }
    }

    override fun showNotHumanDialog() {
        lotteryDialogs.showGoodsPlaceholderDialog()
    }

    // The count is formatted into the string resource; if resources is null the button text
    // becomes empty instead of failing.
    override fun setIncreaseChancesButtonText(count: Int) {
        participationButtonView.text =
            resources?.getString(R.string.goods_lottery_participation_button_increase_chances, count).orEmpty()
    }

    override fun showParticipationIndicator() {
        tvParticipationIndicator.show()
    }

    // If a results header is already shown, this returns early and updateHeader keeps that header
    // current. Otherwise, for example when a timer is there, the results view is inflated
    // unattached, given its listeners and participants, and only then added.
    override fun showResultsHeader(lotteryViewModel: LotteryViewModel) {
        if (!isHeaderOfType(LotteryResultsView::class.java)) {
            return
        }
        headerContainer.removeAllViews()
        val header =
            headerContainer.inflate(R.layout.view_goods_lottery_results, attachToRoot = false) as LotteryResultsView
        header.setShowAllListener { presenter.onParticipantsClicked() }
        header.setOpenProfileListener { userId -> presenter.onProfileClicked(userId) }
        header.showParticipants(lotteryViewModel.joined, lotteryViewModel.purchasers)
        headerContainer.addView(header)
    }

    // updatePhotos fills the gallery only once, but the header, info and details views are rebound
    // on every call.
    override fun showLotteryDetails(lotteryViewModel: LotteryViewModel) {
        updatePhotos(lotteryViewModel)
        updateHeader(lotteryViewModel)
        lotteryInfoView.bindLottery(lotteryViewModel)
        participationDetailsView.bind(lotteryViewModel)
    }

    override fun setParticipationButtonText() {
        participationButtonView.text =
            resources?.getString(R.string.goods_lottery_participation_button).orEmpty()
    }

    // attachToRoot = true adds the inflated view straight into the container, so nothing is added
    // by hand here.
    override fun showChancesHeader(lotteryViewModel: LotteryViewModel) {
        if (!isHeaderOfType(LotteryChancesView::class.java)) {
            return
        }
        headerContainer.apply {
            removeAllViews()
            inflate(R.layout.view_goods_lottery_chances, attachToRoot = true)
        }
    }

    override fun onComponentSet(screenComponent: LotteryComponent2) = screenComponent.inject(this)

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Back navigation goes straight to the router without going through the presenter.
        lotteryBackView.onClick { navigator.handleBack() }
        participationButtonView.onClick { presenter.onParticipateClicked() }
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {

            override fun onRefresh() {
                presenter.reloadLottery()
                // The spinner is reset right after the reload is requested, so it does not stay
                // visible while the load runs.
                refreshLayout.isRefreshing = false
            }
        })

        participationDetailsView.setShowParticipantsListener { presenter.onParticipantsClicked() }

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Pull to refresh works only while the app bar is fully expanded (offset 0); with
                // the bar collapsed, for example at offset -120, the gesture cannot start a
                // reload.
                refreshLayout.isEnabled = (verticalOffset == 0)
            }
        })
    }

    // A timer header's finish callback calls the presenter, so it is stopped here when the view
    // detaches; other header types need no cleanup.
    override fun onDetach(view: View) {
        super.onDetach(view)
        if (headerContainer.childCount == 0) {
            return
        }
        val timerView = headerContainer.getChildAt(0)
        if (timerView is LotteryTimerView) {
            timerView.stopTimer()
        }
    }

    override fun hideParticipationDetails() = participationDetailsView.gone()

    override fun hideDrawProgress() {
        drawProgressView.gone()
    }

    override fun goBack() {
        navigator.handleBack()
    }

    override fun showDrawProgress() {
        drawProgressView.show()
    }

    override fun showIncreaseChancesDialog() {
        // Confirming dismisses the dialog and then confirms participation; cancelling only
        // dismisses it.
        lotteryDialogs.showIncreaseChancesDialog({ dialog ->
            dialog.dismiss()
            presenter.confirmParticipation()
        }, {
            it.dismiss()
        })
    }

    // true selects the "more chances" push strings, and false selects the first-participation
    // strings; both pairs go to presenter.setPushTexts.
    override fun providePushTexts(refreshing: Boolean) {
        val title: String
        val description: String
        if (refreshing) {
            title = appContext.getString(R.string.goods_lottery_push_more_chances_title)
            description = appContext.getString(R.string.goods_lottery_push_more_chances_description)
        } else {
            title = appContext.getString(R.string.goods_lottery_push_participation_title)
            description = appContext.getString(R.string.goods_lottery_push_participation_description)
        }
        presenter.setPushTexts(title, description)
    }

    override fun hideProgressBar() = progressBar.gone()

    override fun openProfile(userId: String, count: Int) {
        // Logged with a fixed value of 0 before the profile screen opens.
        analyticsKit.logEventToProviders("lottery_go_to_profile", bundleOf("value" to 0))
        navigator.goToSomeoneProfile(userId, count)
    }

    override fun openPhotos(title: String, photos: List<String>) = navigator.goToOfferPhotoScreen(title, photos)

    override fun openParticipants(offerId: String, number: Int, winnerId: String) {
        analyticsKit.logEvent("lottery_view_all_take_part")
        navigator.goToLotteryParticipantsScreen(offerId, number, winnerId)
    }

    // Same confirm and cancel handling as showIncreaseChancesDialog, but the message comes from
    // the caller's string resource.
    override fun showParticipationDialog(messageRes: Int) {
        lotteryDialogs.showParticipationDialog(messageRes, { dialog ->
            dialog.dismiss()
            presenter.confirmParticipation()
        }, {
            it.dismiss()
        })
    }

    // The winner dialog for the current user shows only the avatar and level, while the dialog for
    // another winner also shows the winner's name.
    override fun showDrawResult(isWin: Boolean, purchaserViewModel: PurchaserProfileViewModel) {
        if (isWin) {
            lotteryDialogs.showWinnerYouDialog(purchaserViewModel.avatar, purchaserViewModel.level)
        } else {
            lotteryDialogs.showWinnerSomeoneDialog(purchaserViewModel.name, purchaserViewModel.avatar, purchaserViewModel.level)
        }
    }

    // Only the timer's settings are set here; the countdown itself starts when updateHeader passes
    // finishTime during showLotteryDetails.
    override fun showTimerHeader(lotteryViewModel: LotteryViewModel) {
        if (!isHeaderOfType(LotteryTimerView::class.java)) {
            return
        }
        headerContainer.apply {
            removeAllViews()
            val timerView =
                inflate(R.layout.view_goods_lottery_timer_view, attachToRoot = false) as LotteryTimerView
            timerView.timerMessageRes = R.string.goods_lottery_timer_title
            // Two minutes, converted from seconds to milliseconds.
            timerView.finalCountdownMillis = TimeUnit.SECONDS.toMillis(DRAW_DELAY_SECONDS)
            timerView.showDelimiter = true
            addView(timerView)
        }
    }

    override fun getLayoutId(): Int = layoutId

    // Builds the screen component from the application context and hands it to the base class; the
    // fields are injected in onComponentSet.
    override fun inject() = setComponent(LotteryComponent2.createComponent(appContext))

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Applies the first inset value as the root view's top margin; a null view is skipped.
        view?.margin(top = windowBounds.first)
    }

    private fun updatePhotos(lotteryViewModel: LotteryViewModel) {
        // A non-empty adapter, for example one holding 5 photos after the first load, means the
        // gallery is left as is, so reloads do not reset the pager.
        if (photoViewPager.adapter.count != 0) return
        photoViewPager.setPhotos(lotteryViewModel.lotteryGallery) { presenter.openGallery() }
    }

    // True when the header is empty or holds a view of another type, i.e. it has to be replaced
    private fun isHeaderOfType(type: Class<*>) = headerContainer.childCount == 0 ||
            !type.isInstance(headerContainer.getChildAt(0))
}
