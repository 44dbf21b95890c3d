/*
 * Turns a TempleStatistics state into an Epoxy list with up to three temple sections: the home
 * temple, the myTemples list and the full topTemples list. buildModels calls the add* helpers in a
 * fixed order, and that order is the row order on screen. Each temple row is followed by its own
 * separator. Every click goes through the nullable top100TemplesAdapterCallbacks field, which is
 * read when the click happens, so clicks do nothing until a callback is assigned.
 */
package com.velvabex.temple.presentation.view.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.R
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.epoxy.ProgressFullViewModel
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.temples.epoxy.AllTemplesEmptyModel
import com.velvabex.temples.epoxy.AllTemplesHeaderModel
import com.velvabex.temples.epoxy.ProgressAdaptiveViewModel
import com.velvabex.temples.epoxy.Top100TemplesHeaderModel
import com.velvabex.temples.epoxy.Top100TemplesItemModel
import com.velvabex.temples.epoxy.Top100TemplesSeparatorModel
import com.velvabex.container.presentation.callback.ContainerStatisticCallback
import com.velvabex.container.presentation.state.TempleStatistics
import java.util.concurrent.TimeUnit

class Top100TemplesController : TypedEpoxyController<TempleStatistics>() {

    companion object {
        private const val SEPARATOR_SUFFIX = "separator"
        private const val HOME_HEADER_ID = "homeHeader.id"
        private const val MY_TEMPLES_HEADER_ID = "myTemplesHeader.id"
        private const val ALL_TEMPLES_HEADER_ID = "allTemplesHeader.id"
        private const val TOP100_PROGRESS_ID = "top100Progress.id"
        private const val INITIAL_PROGRESS_ID = "initialProgress.id"
        private const val EMPTY_MODEL = "emptyModel"
    }

    var top100TemplesAdapterCallbacks: ContainerStatisticCallback? = null

    /**
     * Order matters: the full-screen progress comes first if it is shown, then the home, myTemples
     * and topTemples sections, from top to bottom.
     */
    override fun buildModels(topTemplesViewState: TempleStatistics) {
        val homeTemple = topTemplesViewState.homeTemple
        val myTemples = topTemplesViewState.myTemples
        val topTemples = topTemplesViewState.topTemples
        val isSelf = topTemplesViewState.isSelf
        val selfId = topTemplesViewState.selfId

        addInitialProgress(homeTemple, myTemples, topTemples)
        addHomeTemple(homeTemple, selfId)
        addMyTemples(myTemples, selfId)
        addTopTemples(topTemples, isSelf, selfId)
    }

    /**
     * The header appears only for a non-empty id, and addTempleModel also skips an empty id, so an
     * empty home temple adds no rows at all.
     */
    private fun addHomeTemple(model: ContainerStatisticViewModel, selfId: String) {
        if (model.id.isNotEmpty()) {
            addHomeHeader()
        }
        addTempleModel(model, TempleSection.HOME_TEMPLE, selfId)
    }

    private fun addMyTemples(myTemples: List<ContainerStatisticViewModel>, selfId: String) {
        if (myTemples.isNotEmpty()) {
            addMyTemplesHeader()
        }
        // Each item carries MY_TEMPLES in its id, so a temple that also appears as the home temple
        // still gets a distinct id.
        myTemples.forEach { addTempleModel(it, TempleSection.MY_TEMPLES, selfId) }
    }

    /**
     * The list header is added even when the list is empty, so its checked-change listener stays
     * on screen. An empty list shows the empty-state model instead of items.
     */
    private fun addTopTemples(models: List<ContainerStatisticViewModel>, isSelf: Boolean, selfId: String) {
        addTempleListHeader()
        if (models.isEmpty()) {
            addEmptyFilterState()
        } else {
            models.forEach { addTempleModel(it, TempleSection.ALL_TEMPLES, selfId) }
            // The trailing progress row appears only when isSelf is true, and only below a
            // non-empty list.
            ProgressAdaptiveViewModel()
                    .id(TOP100_PROGRESS_ID)
                    .addIf(isSelf, this)
        }
    }

    /**
     * One separator follows each temple item. Its id comes from model.toString() and the section,
     * so it changes whenever any model field changes.
     */
    private fun addSeparator(model: ContainerStatisticViewModel, section: TempleSection) {
        Top100TemplesSeparatorModel()
                .id(model.toString() + ".id " + section + " " + SEPARATOR_SUFFIX)
                .addTo(this)
    }

    private fun addHomeHeader() {
        Top100TemplesHeaderModel()
                .id(HOME_HEADER_ID)
                .titleRes(R.string.temples_home_header_title)
                .subtitleRes(R.string.temples_home_header_subtitle)
                .addTo(this)
    }

    private fun addMyTemplesHeader() {
        Top100TemplesHeaderModel()
                .id(MY_TEMPLES_HEADER_ID)
                .titleRes(R.string.temples_mine_header_title)
                .subtitleRes(R.string.temples_mine_header_subtitle)
                .addTo(this)
    }

    /**
     * The checkedId from the header's selection change is passed unchanged to onPositionSelected.
     */
    private fun addTempleListHeader() {
        AllTemplesHeaderModel()
                .id(ALL_TEMPLES_HEADER_ID)
                .titleRes(R.string.temples_all_header_title)
                .subtitleRes(R.string.temples_all_header_subtitle)
                .setOnCheckedChanged { _, checkedId ->
                    top100TemplesAdapterCallbacks?.onPositionSelected(checkedId)
                }
                .addTo(this)
    }

    /**
     * The full-screen progress appears only while nothing has arrived: the home temple id is
     * empty, myTemples is empty and topTemples is null or empty. As soon as any of them has data,
     * the progress is left out.
     */
    private fun addInitialProgress(
            model: ContainerStatisticViewModel,
            myTemples: List<ContainerStatisticViewModel>,
            topTemples: List<ContainerStatisticViewModel>?
    ) {
        if (model.id.isEmpty() && myTemples.isEmpty() && topTemples.isNullOrEmpty()) {
            ProgressFullViewModel()
                    .id(INITIAL_PROGRESS_ID)
                    .addTo(this)
        }
    }

    /**
     * Builds one temple row plus its separator; the row's click listeners capture this model.
     */
    private fun addTempleModel(model: ContainerStatisticViewModel, section: TempleSection, selfId: String) {
        if (model.id.isEmpty()) return
        // The id combines the model's toString with the section, so equal models in different
        // sections don't collide. Any change to a field also produces a new id, which Epoxy diffs
        // as a new row rather than an update.
        val id = model.toString() + ".id " + section
        val payoutTimestamp = DateTimeUtils.parseTimestamp(model.treasuryPayoutAt)
        // The parsed timestamp is treated as milliseconds and turned into seconds left. For
        // example, a payout at 1,700,000,000,000 ms with the clock at 1,699,999,900 s gives 100. A
        // payout already in the past gives a negative value, which is passed on unchanged.
        val secondsUntilPayout =
                TimeUnit.MILLISECONDS.toSeconds(payoutTimestamp) - DateTimeUtils.currentTimeSeconds()
        Top100TemplesItemModel()
                .id(id)
                .templeNumberText(model.memberCount.toString())
                .avatarUrl(model.master.avatar)
                .selfTemple(selfId == model.master.pid)
                .showClaimBtn(!model.verified)
                .claimButtonClickListener(View.OnClickListener {
                    // The claim button sends only the master's pid, not the whole model.
                    top100TemplesAdapterCallbacks?.onSelfIdChanged(model.master.pid)
                })
                .avatarClickListener { top100TemplesAdapterCallbacks?.onTopTempleUpdated(model) }
                .templeClickListener(
                        TempleClickListener(this, id, model, secondsUntilPayout, selfId)
                )
                .incomeAmountText(model.maxMembers.toString())
                .treasuryAmountText(model.treasuryHistory.amount.toString())
                .dominimCountText(model.tier.toString())
                .harvestProgressAmount(model.getSharePercent())
                .harvestRate(model.bonus)
                .mastershipCost(model.rating.toString())
                .annualIncomePercents(model.fillRatio)
                .templeNameText(model.name)
                .citizensCountText(model.rank.toString())
                .treasuryPayoutAt(secondsUntilPayout)
                .addTo(this)
        // Added after the row so that each separator sits directly below its temple.
        addSeparator(model, section)
    }

    private fun addEmptyFilterState() {
        AllTemplesEmptyModel()
                .id(EMPTY_MODEL)
                .addTo(this)
    }

    /**
     * The constant's name becomes part of item and separator ids, so renaming one changes every id
     * in that section.
     */
    enum class TempleSection {
        HOME_TEMPLE,
        MY_TEMPLES,
        ALL_TEMPLES
    }

    /**
     * Holds the controller rather than the callback, so a callback assigned after the models are
     * built still receives the click.
     */
    private class TempleClickListener(
        private val controller: Top100TemplesController,
        id: String,
        model: ContainerStatisticViewModel, secondsUntilPayout: Long, selfId: String
    ) : View.OnClickListener {

        private val model: ContainerStatisticViewModel = model

        /**
         * Forwards the whole model to onHomeTempleUpdated; if no callback is set, the click is
         * ignored.
         */
        override fun onClick(v: View?) {
                    controller.top100TemplesAdapterCallbacks?.onHomeTempleUpdated(model)
        }
    }

}
