/*
 * Shows a paged list of purchases. Once the view is bound, setupList wires the RecyclerView,
 * pull-to-refresh and back button, then loadPurchases requests a page from nimApi and passes the
 * result on the UI scheduler to ResponseConsumer or ErrorConsumer. handleResponse and handleError
 * stop the spinner, update the adapter and clear the loading flag that keeps requests one at a
 * time. The scroll listener and reload change state.page before calling loadPurchases.
 */
package com.velvabex.goods.presentation.view.screens.purchase_view

import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.NetworkResponse
import com.velvabex.base.data.network.api.NimApi
import com.velvabex.base.data.network.errors.ApiErrorProvider
import com.velvabex.base.core.utils.ExecutorUtils
import com.velvabex.goods.presentation.view.adapter.SpacingItemDecoration
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.navigation.Router
import com.velvabex.goods.legacy.data.mapper.PurchaseLegacyMapper
import com.velvabex.goods.presentation.di.PurchasesComponent
import com.velvabex.goods.data.entity.PurchaseEntity
import com.velvabex.goods.data.net.response.PurchasesResponse
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.view.adapter.PurchasesAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Purchases
 */
class PurchasesView : BaseMvpController<PurchasesMvpView, PurchasesPresenter, PurchasesComponent>(),
	PurchasesMvpView {

	override val layoutId: Int = R.layout.view_purchases

	@Inject
	lateinit var conductorNavigator: Router

	@Inject
	lateinit var nimApi: NimApi

	@Inject
	lateinit var executorUtils: ExecutorUtils

	@Inject
	lateinit var purchaseLegacyMapper: PurchaseLegacyMapper

	@Inject
	lateinit var analyticsKit: AnalyticsKit

	@Inject
	lateinit var apiErrorProvider: ApiErrorProvider
	/**
	 * Paging cursor shared by the loader, the response handler, reload and the scroll listener;
	 * page is sent as the first argument of getPurchases.
	 */
	private var state = State()

	private lateinit var adapterPurchases: PurchasesAdapter
	private var layoutManager: LinearLayoutManager? = null
	/**
	 * Set while a request is in flight; loadPurchases and the scroll listener do nothing while it
	 * is true.
	 */
	private var loading = false
	private lateinit var subscriptions: CompositeDisposable
	private val scrollListener = PaginationScrollListener()
	/**
	 * Used both as the request size and as the step the scroll listener adds to state.page.
	 */
	private val pageSize = 15

	override fun setupComponent() {
		setComponent(PurchasesComponent.Builder.create(activity!!))
	}

	override fun inject(component: PurchasesComponent) {
		component.inject(this)
	}

	override fun onViewBound(view: View) {
		subscriptions = CompositeDisposable()
		setupList()
		// The spinner is turned on before the first load so handleResponse takes its refresh
		// branch.
		view.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing = true
		loadPurchases()
	}

	private fun setupList() {
		adapterPurchases = PurchasesAdapter(activity!!)
		adapterPurchases.setListener(PurchaseClickListener(this))
		layoutManager = LinearLayoutManager(activity!!)
		view!!.findViewById<RecyclerView>(R.id.view_purchases_list).apply {
			val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
			addItemDecoration(SpacingItemDecoration(spacing))
			layoutManager = this@PurchasesView.layoutManager
			adapter = adapterPurchases
			addOnScrollListener(scrollListener)
		}
		view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler)
			.setOnRefreshListener(RefreshListener(this))
		view!!.findViewById<ImageView>(R.id.viewPurchasesBack)
			.setOnClickListener(BackClickListener(this))
	}

	private fun loadPurchases() {
		// A call made during a request is dropped rather than queued, so a page change made by the
		// caller only takes effect on a later call.
		if (loading) {
			return
		}
		loading = true
		subscriptions.add(
			nimApi.getPurchases(state.page, pageSize)
				.observeOn(executorUtils.uiScheduler())
				.subscribe(
					ResponseConsumer(this),
					ErrorConsumer(this)
				)
		)
	}

	internal fun handleResponse(response: NetworkResponse<PurchasesResponse>) {
		loading = false

		// A visible spinner marks a fresh load, so old rows are cleared and the new page replaces
		// them instead of being appended.
		if (view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing) {
			view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing = false
			adapterPurchases.clearPurchases()
		}

		apiErrorProvider.handle(response.code())

		// Only code 0 counts as success; any other code adds nothing and leaves state.page as it
		// was.
		if (response.code() == 0) {
			adapterPurchases.addPurchases(response.data().purchases()?.map { purchaseLegacyMapper.map(it) })
			// The server's next page replaces the value the scroll listener set, and that
			// listener's loading row is then removed.
			state.page = response.data().nextPage()
			adapterPurchases.removeLoadingItem()
		}

		// A page of 0 here means the first request failed or the server reported no next page, so
		// the empty title is shown only if no rows remain.
		if (state.page == 0) {
			updateEmptyState(adapterPurchases.hasNoPurchases())
		}
	}

	/**
	 * Keeps the current rows and state.page, so the next request asks for the same page again.
	 */
	internal fun handleError(throwable: Throwable) {
		if (view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing) {
			view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing = false
		}

		updateEmptyState(adapterPurchases.hasNoPurchases())

		adapterPurchases.removeLoadingItem()
		loading = false
		throwable.printStackTrace()
	}

	private fun updateEmptyState(isEmpty: Boolean) {
		view!!.findViewById<RecyclerView>(R.id.view_purchases_list).visibility =
			if (isEmpty) View.GONE else View.VISIBLE
		view!!.findViewById<AppCompatTextView>(R.id.view_market_list_empty_title).visibility =
			if (isEmpty) View.VISIBLE else View.GONE
	}

	fun scrollToTop() {
		view!!.findViewById<RecyclerView>(R.id.view_purchases_list).scrollToPosition(0)
	}

	private fun trackBack() {
		val bundle = Bundle()
		bundle.putString("screen", "purchases")
		analyticsKit.track("offrs_back")
	}

	override fun handleBack(): Boolean {
		trackBack()
		return super.handleBack()
	}

	/**
	 * Restarts from page 0. With refresh false the spinner stays off, so handleResponse does not
	 * clear the adapter and the first page is added after the current rows.
	 */
	internal fun reload(refresh: Boolean) {

		if (refresh) {
			view!!.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing = true
		}

		state.page = 0
		loadPurchases()
		scrollToTop()
	}

	internal fun goToCheck(purchase: Purchase) {
		analyticsKit.track("goto_check")
		conductorNavigator.openCheck(null, purchase)
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		// A disposed container accepts no new work, so a new one is made, and loading is reset
		// because the request it held will never answer.
		if (subscriptions.isDisposed) {
			subscriptions = CompositeDisposable()
			loading = false
		}
	}

	override fun onDetach(view: View) {
		super.onDetach(view)
		// Unlike dispose in onDestroyView, clear drops in-flight requests but leaves the container
		// usable.
		subscriptions.clear()
		if (view.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing) {
			view.findViewById<SwipeRefreshLayout>(R.id.view_purchases_swipe_refresh_recycler).isRefreshing = false
		}
	}

	override fun onDestroyView(view: View) {
		subscriptions.dispose()
		super.onDestroyView(view)
	}

	private inner class PaginationScrollListener : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			layoutManager?.run {
				val visibleItemCount = childCount
				val totalItemCount = itemCount
				val pastVisibleItems = findFirstVisibleItemPosition()
				if (!loading && state.hasMore) {
					// Example: 5 rows visible starting at position 10 of 15 gives 5 + 10 >= 15, so
					// the last row is on screen.
					if (visibleItemCount + pastVisibleItems >= totalItemCount) {

						// The loading row is added in a later main-thread message because
						// RecyclerView rejects adapter changes inside a scroll callback; hasMore
						// is checked again at that point.
						Handler().post {
							if (state.hasMore) {
								adapterPurchases.addItem(null)
							}
						}

						// With page 0 this requests getPurchases(15, 15).
						state.page += pageSize
						loadPurchases()
					}
				}
			}
		}
	}

	/**
	 * The parcel constructor must read fields in the order writeToParcel writes them: the list,
	 * page, hasMore as a byte, then savedState.
	 */
	class State() : Parcelable {
		private var items: List<PurchaseEntity> = emptyList()
		var page = 0
		var hasMore = false
		private var savedState: Parcelable? = null

		constructor(parcel: Parcel) : this() {
			items = ArrayList()
			parcel.readList(items, PurchaseEntity::class.java.classLoader)
			page = parcel.readInt()
			hasMore = parcel.readByte() != 0.toByte()
			savedState = parcel.readParcelable(Parcelable::class.java.classLoader)
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeTypedList(items)
			parcel.writeInt(page)
			parcel.writeByte(if (hasMore) 1 else 0)
			parcel.writeParcelable(savedState, flags)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<State> {
				override fun createFromParcel(parcel: Parcel) = State(parcel)

				override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
			}
		}
	}
}
