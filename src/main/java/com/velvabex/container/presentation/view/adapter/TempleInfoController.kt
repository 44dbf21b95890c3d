/*
 * Epoxy controller that turns a ContainerSummary into two rows, the master row followed by the
 * temple row, each time new data reaches buildModels. Row click handlers are rebuilt on every pass
 * and forward to the nullable callback properties, which the host assigns; a callback that is
 * still null makes that click do nothing.
 */
package com.velvabex.container.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.container.temple.dialog.TempleInfoDialog
import com.velvabex.container.presentation.summary.ContainerSummary
import com.velvabex.container.presentation.model.MasterProfileViewModel

class TempleInfoController : TypedEpoxyController<ContainerSummary>() {

    /**
     * Read when a row is clicked rather than when models are built, so reassigning one takes
     * effect without a rebuild.
     */
    var onClaimTempleClick: (() -> Unit)? = null
    var onRelinquishClick: (() -> Unit)? = null
    var onChooseTempleClick: (() -> Unit)? = null
    var onRelinquishDescriptionClick: ((TempleInfoDialog.DialogType) -> Unit)? =
        null
    var onProfileClick: ((profileId: String) -> Unit)? = null

    override fun buildModels(viewState: ContainerSummary) {
        addTempleMasterView(viewState.masterInfo)
        addTempleView(viewState)
    }

    private fun addTempleMasterView(model: MasterProfileViewModel) {
        val masterModel = TempleMasterViewModel()

        masterModel.setTitle(model.profileId)
        masterModel.setMasterAvatar(model.profileId)
        masterModel.setMasterName(model.avatar)
        masterModel.setMasterRole(model.displayName)
        masterModel.setMasterRoleCode(model.role)
        masterModel.setMasterId(model.dominimBalance)
        // profileId is captured from this build's summary, so the click reports the profile that
        // was shown when the models were built.
        masterModel.setOnRemove {
            onProfileClick?.invoke(model.profileId)
        }
        masterModel.addTo(this)
    }

    private fun addTempleView(summary: ContainerSummary) {
        val model = summary.templeInfo
        val templeModel = TempleInfoViewModel()

        templeModel.setTitle(model.id)
        templeModel.setTempleName(model.name)
        templeModel.setCanBeRelinquished(summary.collecting)
        templeModel.setTempleRank(model.memberCount)
        templeModel.setTempleCost(model.tier)
        templeModel.setDailyIncome(model.rank)
        templeModel.setThisTempleIsMine(summary.owned)
        templeModel.setTempleCitizens(model.size)
        templeModel.setActionInProgress(model.isRelinquishAvailable)
        templeModel.setAmIMaster(summary.treasuryReady)
        // Pairing as wired: onRelinquish runs onClaimTempleClick, onRelinquishAction runs
        // onChooseTempleClick and onOpen runs onRelinquishClick.
        templeModel.setOnRelinquish {
            onClaimTempleClick?.invoke()
        }
        templeModel.setOnRelinquishAction {
            onChooseTempleClick?.invoke()
        }
        templeModel.setOnOpen {
            onRelinquishClick?.invoke()
        }
        // The dialog type carries canBeRelinquishedAt as read during this build; a changed value
        // reaches the dialog only after the next buildModels.
        templeModel.setOnStop {
            onRelinquishDescriptionClick?.invoke(
                TempleInfoDialog.DialogType.RelinquishDialogType(
                    model.canBeRelinquishedAt
                )
            )
        }
        templeModel.addTo(this)
    }
}
