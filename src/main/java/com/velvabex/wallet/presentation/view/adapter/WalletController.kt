/*
 * Turns a WalletState into the wallet screen's Epoxy rows and picks one of two layouts by the
 * state's isCashoutPermitted flag. buildModels hands off to one layout builder, which calls the
 * add helpers in a fixed order that becomes the on-screen order. Each helper creates a model,
 * gives it a stable id, copies values from the state, wires clicks to this controller's callback
 * properties and adds the model. Click lambdas read those properties only when a click happens, so
 * callbacks can be set or replaced after data is set, and a null callback makes the click do
 * nothing.
 */
package com.velvabex.wallet.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.wallet.presentation.model.WalletContainerStatisticViewModel
import com.velvabex.wallet.presentation.model.WalletSourceItem
import com.velvabex.wallet.presentation.view.adapter.models.BalanceEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.CashoutEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.DominimReadyEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.EmissionEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.IncomeHeaderEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.MediaAccountTopUpEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.MyIncomeSourceEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.NimBalanceEpoxyModel
import com.velvabex.wallet.presentation.view.adapter.models.TempleEpoxyModel
import com.velvabex.wallet.viewmodel.BalanceViewModel
import com.velvabex.wallet.viewmodel.EmissionViewModel
import com.velvabex.wallet.viewmodel.WalletState

class WalletController : TypedEpoxyController<WalletState>() {

	/**
	 * Fixed ids keep each single-instance row the same across rebuilds, so Epoxy's diff updates
	 * that row instead of recreating it.
	 */
	companion object {
		private const val BALANCE_ID: String = "wallet_balance_ID"
		private const val CASHOUT_ID: String = "wallet_cashout_ID"
		private const val EMISSION_ID: String = "wallet_emission_ID"
		private const val DOMINIM_READY_ID: String = "wallet_dominim_ready_ID"
		private const val INCOME_HEADER_ID: String = "wallet_income_header_ID"
		private const val INCOME_SOURCE_ID: String = "wallet_income_ID"

		private const val MEDIA_TOP_UP_ID: String = "wallet_media_top_up_ID"
		private const val NIM_BALANCE_ID: String = "wallet_nim_balance_ID"
	}

	/**
	 * Temple callbacks receive the temple's container id; all callbacks default to null.
	 */
	var onTempleClicked: ((containerId: String) -> Unit)? = null
	var onUnTakeTempleClicked: ((containerId: String) -> Unit)? = null
	var onBuyDominimClicked: (() -> Unit)? = null
	var onInviteFriendsClicked: (() -> Unit)? = null
	var onSellDominimClicked: (() -> Unit)? = null
	var onTakeEmissionClicked: (() -> Unit)? = null
	var onIncomeSourceActionClicked: ((type: IncomeSourceType) -> Unit)? = null
	var onTopUpButtonClicked: (() -> Unit)? = null

	/**
	 * TypedEpoxyController runs this on every setData, rebuilding the whole list from the new
	 * state.
	 */
	override fun buildModels(data: WalletState) {
		// Community accounts get the reduced layout: nim balance, top-up and income sections only
		if (data.isCashoutPermitted) {
			buildWalletForCommunityAccount(data)
		} else {
			buildWalletForRegularAccount(data)
		}
	}

	private fun buildWalletForRegularAccount(state: WalletState) {
		addBalanceModel(state.balanceViewModel)
		addCashoutModel(state.balanceViewModel)
		// When emission data is empty the row is left out, and the next diff removes a row that
		// was shown before.
		if (!state.emissionViewModel.isEmpty()) {
			addEmissionModel(state.emissionViewModel)
		}
		addDominimReadyModel(state.balanceViewModel)
		addIncomeHeaderModel(state.balanceViewModel.totalIncome)
		addIncomeList(state.incomeSources)
		addTempleList(state.temples)
	}

	/**
	 * This layout has no cashout, emission, dominim-ready or temple rows; the income header and
	 * income list are shared with the regular layout.
	 */
	private fun buildWalletForCommunityAccount(state: WalletState) {
		addNimBalanceModel(state.balanceViewModel)
		addMediaAccountTopUp()
		addIncomeHeaderModel(state.balanceViewModel.totalIncome)
		addIncomeList(state.incomeSources)
	}

	private fun addBalanceModel(model: BalanceViewModel) {
		val balanceModel = BalanceEpoxyModel()
		balanceModel.id(BALANCE_ID)
		balanceModel.setNimCount(model.dominimBalance)
		balanceModel.setDominimCost(model.nimBalance)
		balanceModel.setDominimCount(model.dominimCostNims)
		balanceModel.addTo(this)
	}

	private fun addCashoutModel(model: BalanceViewModel) {
		val cashoutModel = CashoutEpoxyModel()
		cashoutModel.id(CASHOUT_ID)
		cashoutModel.setDominimCostInNim(model.dominimCostNims)
		cashoutModel.setDominimCount(model.dominimCostFiat)
		cashoutModel.setCashoutPermitted(model.isCashoutPermitted)
		// The lambda looks up onSellDominimClicked at tap time rather than capturing its current
		// value.
		cashoutModel.setOnClick { onSellDominimClicked?.invoke() }
		cashoutModel.addTo(this)
	}

	private fun addEmissionModel(model: EmissionViewModel) {
		val emissionModel = EmissionEpoxyModel()
		emissionModel.id(EMISSION_ID)
		emissionModel.taxPerBatch(model.taxPerBatch)
		emissionModel.batchSize(model.batchSize)
		emissionModel.emissionAt(model.emissionAt)
		emissionModel.nimsPerBatch(model.nimsPerBatch)
		emissionModel.emissionLimit(model.limit)
		emissionModel.onFinish { onTakeEmissionClicked?.invoke() }
		emissionModel.addTo(this)
	}

	private fun addDominimReadyModel(model: BalanceViewModel) {
		val dominimReadyModel = DominimReadyEpoxyModel()
		dominimReadyModel.id(DOMINIM_READY_ID)
		dominimReadyModel.setHeaderSize(model.nimsLeftToDominim)
		dominimReadyModel.setHeaderCount(model.dominimCostNims)
		dominimReadyModel.setOnClick { onBuyDominimClicked?.invoke() }
		dominimReadyModel.addTo(this)
	}

	/**
	 * Both layouts show the same totalIncome value from the balance model in this header.
	 */
	private fun addIncomeHeaderModel(totalIncome: Long) {
		val incomeHeaderModel = IncomeHeaderEpoxyModel()
		incomeHeaderModel.id(INCOME_HEADER_ID)
		incomeHeaderModel.incomeTotalCount(totalIncome)
		incomeHeaderModel.addTo(this)
	}

	private fun addIncomeList(list: List<WalletSourceItem>) {
		for (incomeSource in list) {
			addIncomeSource(incomeSource)
		}
	}

	private fun addIncomeSource(item: WalletSourceItem) {
		val incomeSourceModel = MyIncomeSourceEpoxyModel()
		// The id is the prefix plus the enum name, for example "wallet_income_IDADS", so each
		// source type may appear at most once in the list, because ids must be unique within the
		// controller.
		incomeSourceModel.id(INCOME_SOURCE_ID + item.sourceType)
		// The view receives the integer code, for example TEMPLES gives 3, while the click
		// callback below receives the enum itself.
		incomeSourceModel.sourceType(item.sourceType.type)
		incomeSourceModel.nimIncomeCount(item.id)
		incomeSourceModel.buttonEnabled(item.isEnabled)
		incomeSourceModel.onIncomeButtonClick { onIncomeSourceActionClicked?.invoke(item.sourceType) }
		incomeSourceModel.addTo(this)
	}

	private fun addTempleList(list: List<WalletContainerStatisticViewModel>) {
		for (temple in list) {
			addMyTemple(temple)
		}
	}

	/**
	 * A plain tap raises onUnTakeTempleClicked and a long tap raises onTempleClicked, both with
	 * the temple's id.
	 */
	private fun addMyTemple(model: WalletContainerStatisticViewModel) {
		val templeModel = TempleEpoxyModel()
		// The temple's own id is used unprefixed, so it must not match another temple's id or any
		// of the fixed row ids.
		templeModel.id(model.id)
		templeModel.setLabel(model.name)
		// setAmount takes a Long and setCount takes an Int, which is why the values are converted
		// here.
		templeModel.setAmount(model.index.toLong())
		templeModel.setCount(model.collectedAmount.toInt())
		templeModel.setEnabled(model.isRelinquishable)
		templeModel.setOnTap { onUnTakeTempleClicked?.invoke(model.id) }
		templeModel.setOnLongTap { onTempleClicked?.invoke(model.id) }
		templeModel.addTo(this)
	}

	private fun addMediaAccountTopUp() {
		val mediaTopUpModel = MediaAccountTopUpEpoxyModel()
		mediaTopUpModel.id(MEDIA_TOP_UP_ID)
		mediaTopUpModel.onTopUpClick { onTopUpButtonClicked?.invoke() }
		mediaTopUpModel.addTo(this)
	}

	/**
	 * The community layout shows only nimBalance from the balance model.
	 */
	private fun addNimBalanceModel(model: BalanceViewModel) {
		val nimBalanceModel = NimBalanceEpoxyModel()
		nimBalanceModel.id(NIM_BALANCE_ID)
		nimBalanceModel.setNimCount(model.nimBalance)
		nimBalanceModel.addTo(this)
	}
}
