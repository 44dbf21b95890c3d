/*
 * Screen controller for searching profiles and sharing an item with the ones the user selects.
 * When the view attaches, onViewAttached builds the DI component, wires the buttons, creates the
 * progress dialog, sets up the paged user list and the search field, then disables Send. After
 * that, user input goes to the presenter, which drives the screen back through the
 * OfferEditBaseView callbacks: users, the Send button state, progress, and the share results. The
 * adapter, scroll listener and progress dialog are fields that persist across these calls.
 */
package com.velvabex.goods.presentation.view.screens

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.Insets
import com.velvabex.base.datetime.KeyboardUtils
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setButtonEnabled
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.injection.OfferEditBaseView
import com.velvabex.goods.presentation.injection.OfferEditView
import com.velvabex.goods.presentation.di.ShareOfferMerchantComponent
import com.velvabex.goods.presentation.model.ShareProfileViewModel
import com.velvabex.goods.presentation.view.adapter.ShareUsersAdapter
import com.velvabex.goods.presentation.view.widget.ListDividerDecoration2
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class SharePostScreen(bundle: Bundle) : BaseWindowInsetsController<OfferEditBaseView, OfferEditView, ShareOfferMerchantComponent>(bundle), OfferEditBaseView {

    companion object {
        /**
         * Packs the item id and request type into the bundle that the base controller receives
         * under these fixed keys, so anything reading them must use the same strings.
         */
        fun newInstance(itemId: String, requestType: Int): SharePostScreen {
            return SharePostScreen(Bundle().apply {
                putString("ShareOfferMerchantActivity.itemId", itemId)
                putInt("request_type", requestType)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_share_post

    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var mAnalyticsKit: AnalyticsKit
    /**
     * Created once with the screen, so it exists before any view. Its select and deselect
     * listeners are only assigned in setupRecycler.
     */
    private val userAdapter: ShareUsersAdapter = ShareUsersAdapter()

    /**
     * Assigned only in setupProgressDialog during attach, so showProgress, hideProgress or
     * onDetach before that throw UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun showUsers(users: List<ShareProfileViewModel>) {
        userAdapter.setItems(users)
        // An empty result hides the list entirely rather than showing an empty RecyclerView.
        setListVisible(users.isEmpty())
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        // The safe-call lookup makes this a no-op when no view is attached.
        view?.findViewById<AppCompatTextView>(R.id.activity_share_post_send)
                ?.setButtonEnabled(enabled)
    }

    override fun showProgressBar() {
        view?.findViewById<ProgressBar>(R.id.activity_share_post_progress)
                ?.show()
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.activity_share_post_progress)
                ?.gone()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        // hide keeps the dialog for reuse, and onDetach is what finally dismisses it.
        if (progressDialog.isShowing) {
            progressDialog.hide()
        }
    }

    override fun onOfferShared() {
        mAnalyticsKit.logEvent("offer_shared_fllw")
        toast(R.string.share_offer_to_family_info, Toast.LENGTH_LONG)
    }

    override fun onMerchantShared() {
        mAnalyticsKit.logEvent("merch_shared_flw")
        toast(R.string.share_merchant_to_family_info, Toast.LENGTH_LONG)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    private fun setListVisible(isEmpty: Boolean) {
        // Unlike the other lookups, this one requires an attached view and throws when there is
        // none.
        view?.findViewById<View>(R.id.activity_share_post_list_user)!!.visibility =
                when (isEmpty) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
    }

    override fun onComponentSet(screenComponent: ShareOfferMerchantComponent) {
        screenComponent.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Must run before setupRecycler, because the bound references presenter::onUserSelected
        // and presenter::removeSharedUser capture presenter when they are created.
        inject()
        setupButtons()
        setupProgressDialog()
        setupRecycler()
        setupSearch()
        KeyboardUtils.hideKeyboardOnTouch(arrayOf<ViewGroup>(
                view.findViewById<RelativeLayout>(R.id.activity_share_post_toolbar_container),
                view.findViewById<RecyclerView>(R.id.activity_share_post_list_user)),
                view.findViewById(R.id.activity_share_post_search_user)
        )
        // Send starts disabled, and only the presenter re-enables it through setSendButtonEnabled.
        setSendButtonEnabled(false)
    }

    override fun onDetach(view: View) {
        // Dismissed here because hideProgress only hides the dialog and never releases it.
        progressDialog.dismiss()
        super.onDetach(view)
    }

    private fun setupSearch() {
        view?.findViewById<EditText>(R.id.activity_share_post_search_user)?.apply {
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Either the keyboard's search action or a hardware Enter key event submits
                    // the search, and the text is read afresh from the field at that moment.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null
                            && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        val userInput = view?.findViewById<EditText>(R.id.activity_share_post_search_user)?.text.toString()
                        presenter.onSearchTextEntered(userInput)
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
            })
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Fires on every edit, including clearing the field, passing the full current
                    // text each time.
                    presenter.onSearchQueryChanged(s.toString())
                }
            })
        }
    }

    private fun setupButtons() {
        view?.findViewById<AppCompatTextView>(R.id.activity_share_post_send)?.onClick {
            presenter.onShareClicked()
            // Hides the keyboard right after the share request is passed to the presenter.
            hideKeyboard()
        }

        view?.findViewById<ImageView>(R.id.activity_share_post_back)?.onClick {
            navigator.handleBack()
        }
    }

    private fun setupProgressDialog() {
        // Built from the application context with the app's alert dialog style, and given the
        // generic loading message.
        progressDialog = ProgressDialog(appContext, R.style.AppCompatAlertDialogStyle).apply {
            setMessage(context.getString(R.string.activity_base_loading))
        }
    }

    /**
     * Created with the screen and added to the list in setupRecycler; each load-more signal asks
     * the presenter for the next profiles.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.loadProfiles()
        }
    }

    private fun setupRecycler() {
        val decoration = ListDividerDecoration2(appContext, R.drawable.chat_rooms_divider,
                resources?.getDimensionPixelSize(R.dimen.widget_gap) ?: 0)

        view?.findViewById<RecyclerView>(R.id.activity_share_post_list_user)?.apply {
            addOnScrollListener(scrollListener)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            adapter = userAdapter
        }
        // Selecting or deselecting a row calls straight into the presenter, with no state kept in
        // this screen.
        userAdapter.selectListener = presenter::onUserSelected

        userAdapter.deselectListener = presenter::removeSharedUser
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Applies the first inset value as the root view's top margin so content clears that edge.
        view?.margin(top = windowBounds.first)
    }

    override fun inject() {
        // Builds the component from the application context; onComponentSet then injects this
        // screen's fields from it.
        setComponent(ShareOfferMerchantComponent.create(appContext))
    }
}
