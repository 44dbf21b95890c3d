/*
 * Epoxy controller that turns a ContainerViewModel into the rows of the claim temple screen. It
 * builds a header, a timer, a divider, a ranking statistic and a treasury statistic, in that
 * order. Every row uses a fixed string id, so rebuilding with new data updates the existing rows
 * instead of recreating them. A section whose view model is null is left out, but the divider is
 * always added. Click handlers are built around the row's view model together with this
 * controller.
 */
package com.velvabex.claimtemple.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.R
import com.velvabex.base.presentation.view.adapter.DividerModel
import com.velvabex.container.presentation.model.ContainerHeaderViewModel
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.presentation.model.ContainerTimerViewModel
import com.velvabex.container.presentation.model.ContainerViewModel
import com.velvabex.container.presentation.view.adapter.OfferCommentHeaderModel
import com.velvabex.container.presentation.view.adapter.item.ClaimTempleHeaderModel
import com.velvabex.container.presentation.view.adapter.item.OfferCommentFooterModel
import com.velvabex.container.presentation.view.adapter.statistic.StatisticRankingModel
import com.velvabex.container.presentation.view.adapter.statistic.StatisticTreasuryModel

class ClaimTempleController : TypedEpoxyController<ContainerViewModel>() {

    /**
     * Each id is unique within one build, which Epoxy needs in order to tell the rows apart when
     * it compares builds.
     */
    companion object {
        private const val HEADER_MODEL_ID = "ClaimTempleController.HEADER_VIEW_MODEL_ID"
        private const val TIMER_MODEL_ID = "ClaimTempleController.TIMER_VIEW_MODEL_ID"
        private const val STATISTICS_FULL_MODEL_ID = "ClaimTempleController.STATISTICS_FULL_VIEW_MODEL_ID"
        private const val STATISTICS_BANK_MODEL_ID = "ClaimTempleController.STATISTICS_BANK_VIEW_MODEL_ID"
        private const val DIVIDER_MODEL_ID = "ClaimTempleController.DIVIDER_VIEW_MODEL_ID"
    }

    /**
     * lateinit: reading it before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var claimTempleListener: ClaimTempleListener

    /**
     * Assigned by setTempleInfoListener. It is lateinit with the same rule as the listener above.
     */
    private lateinit var onStatisticItemClicked: OfferCommentHeaderModel

    private fun addHeaderModel(headerModel: ContainerHeaderViewModel?) {
        // Inside run, this is the header view model, so the controller has to be named as
        // this@ClaimTempleController.
        headerModel?.run {
            ClaimTempleHeaderModel()
                    .id(HEADER_MODEL_ID)
                    .title(this.title)
                    .subtitle(this.subtitle)
                    .imageUrl(this.imageUrl)
                    .description(this.description)
                    .caption(this.caption)
                    .label(this.label)
                    .clickListener(ClaimHeaderClickHandler(this, this@ClaimTempleController))
                    .addTo(this@ClaimTempleController)
        }
    }

    private fun addTimerModel(timerModel: ContainerTimerViewModel?) {
        // A null timer adds no row. Both click handlers get the same timer model and this
        // controller.
        timerModel?.run {
            OfferCommentFooterModel()
                    .id(TIMER_MODEL_ID)
                    .remainingTime(this.remainingTime)
                    .totalTime(this.totalTime)
                    .firstClickListener(TimerFirstClickHandler(this, this@ClaimTempleController))
                    .secondClickListener(TimerSecondClickHandler(this, this@ClaimTempleController))
                    .addTo(this@ClaimTempleController)
        }
    }

    /**
     * Added on every build, so a build with no header, timer or statistic still shows one divider.
     */
    private fun addSeparatorModel() {
        DividerModel()
                .id(DIVIDER_MODEL_ID)
                .heightRes(R.dimen.margin_16)
                .colorRes(R.color.light_gray)
                .addTo(this)
    }

    /**
     * A null statistic adds no ranking row.
     */
    private fun addStatisticRankingModel(model: ContainerStatisticViewModel?) {
        model?.run {
            StatisticRankingModel()
                    .id(STATISTICS_FULL_MODEL_ID)
                    .statistic(this)
                    .addTo(this@ClaimTempleController)
        }
    }

    private fun addStatisticTreasuryModel(model: ContainerStatisticViewModel?) {
        // The same statistic feeds both this row and the ranking row, and their different ids let
        // the two rows exist side by side.
        model?.run {
            StatisticTreasuryModel()
                    .id(STATISTICS_BANK_MODEL_ID)
                    .statistic(this)
                    .firstClickListener(TreasuryFirstClickHandler(this, this@ClaimTempleController, this))
                    .secondClickListener(TreasurySecondClickHandler(this, this@ClaimTempleController, this))
                    .thirdClickListener(TreasuryThirdClickHandler(this, this@ClaimTempleController, this))
                    .addTo(this@ClaimTempleController)
        }
    }

    /**
     * The call order sets the screen order. For example, a null header and statistic with a timer
     * present gives a timer row followed by the divider.
     */
    override fun buildModels(model: ContainerViewModel) {
        addHeaderModel(model.header)
        addTimerModel(model.timer)
        addSeparatorModel()
        addStatisticRankingModel(model.statistic)
        addStatisticTreasuryModel(model.statistic)
    }

    /**
     * Replaces any listener stored earlier.
     */
    fun setListener(listener: ClaimTempleController.ClaimTempleListener) {
        this.claimTempleListener = listener
    }

    fun setTempleInfoListener(templeInfoListener: OfferCommentHeaderModel) {
        this.onStatisticItemClicked = templeInfoListener
    }

    /**
     * The three callbacks the screen exposes: info, key and temple clicks.
     */
    interface ClaimTempleListener {
        fun onInfoClicked()

        fun onKeyClicked()

        fun onTempleClicked()
    }
}
