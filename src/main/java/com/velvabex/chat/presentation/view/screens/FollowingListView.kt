/*
 * Screen view that shows a list of users with pull-to-refresh and hands paging decisions to
 * FollowingPresenter. The init block inflates the layout, injects dependencies, attaches the
 * presenter and wires the RecyclerView, in that order. Attaching to a window clears the list,
 * resumes the presenter and starts scroll tracking. Detaching undoes those steps in reverse order.
 * The presenter drives the view back through setData, setRefreshing and openChat, and user clicks
 * are forwarded to it.
 */
package com.velvabex.chat.presentation.view.screens

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvabex.R
import com.velvabex.base.presentation.view.BaseLifecycleView
import com.velvabex.base.presentation.view.decoration.DividerItemDecoration
import com.velvabex.base.user.data.entity.User
import com.velvabex.chat.ui.contract.FollowingPresenter
import com.velvabex.chat.ui.contract.FollowingView
import com.velvabex.chat.di.component.ChatComponentProvider
import com.velvabex.navigation.Router
import com.velvabex.user.presentation.view.adapter.UserAdapter

import javax.inject.Inject

class FollowingListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseLifecycleView<FollowingPresenter>(context, attrs, defStyleAttr),
        FollowingView, UserAdapter.UserClickListener {

    @Inject
    lateinit var conductorNavigator: Router

    @Inject
    lateinit var userAdapter: UserAdapter

    /**
     * Kept as a field so the scroll listener can read the child, item and first-visible counts.
     */
    private lateinit var mManager: LinearLayoutManager
    /**
     * A single instance, so the listener removed on detach is the same object that was added on
     * attach.
     */
    private val scrollListener = ScrollListener()

    init {
        // Inflation must come first, because setupViews finds the refresh layout and the
        // RecyclerView by id.
        inflateLayout(R.layout.v_following_screen)
        // Must run before setupViews, which reads the lateinit userAdapter and would throw if it
        // were not yet injected.
        injectDependencies()
        presenter.attachView(this)
        setupViews()
    }

    private fun setupViews() {
        userAdapter.setClickListener(this)
        mManager = LinearLayoutManager(context)
        findViewById<SwipeRefreshLayout>(R.id.followingSwipeRefreshLayout).setOnRefreshListener(RefreshListener(this))

        with(findViewById<RecyclerView>(R.id.followingRecyclerView)) {
            layoutManager = mManager
            setHasFixedSize(true)
            adapter = userAdapter
            addItemDecoration(DividerItemDecoration(context, R.drawable.simple_divider_large, resources.getDimensionPixelSize(R.dimen.small_margin_x2)))
        }
    }

    private fun injectDependencies() {
        ChatComponentProvider.get(context)
                .inject(this)
    }

    /**
     * A null user is ignored and the presenter is not called.
     */
    override fun onUserClicked(user: User?) {
        user?.let {
            presenter.onUserSelected(it)
        }
    }

    override fun clearItems() {
        userAdapter.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setData appends, so clearing first keeps the reload after onResume from duplicating rows
        // left from an earlier attach.
        clearItems()
        presenter.onResume()
        findViewById<RecyclerView>(R.id.followingRecyclerView).addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before pausing, so no scroll callbacks reach a paused presenter.
        findViewById<RecyclerView>(R.id.followingRecyclerView).removeOnScrollListener(scrollListener)
        presenter.onPause()
        super.onDetachedFromWindow()
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = mManager.childCount
            val totalItemCount = mManager.itemCount
            val firstVisibleItem = mManager.findFirstVisibleItemPosition()
            // Raw counts are passed and the presenter decides whether to load more. For example,
            // 10 visible, first at 30 and 40 total means the last row is showing.
            presenter.onListScrolled(visibleItemCount, firstVisibleItem, totalItemCount, dy)
        }
    }

    override fun openChat(chatId: String) {
        conductorNavigator.openChat(chatId)
    }

    /**
     * Adds the profiles to the current rows. Only clearItems empties the list.
     */
    override fun setData(profiles: List<User>) {
        userAdapter.addUsers(profiles)
    }

    override fun setRefreshing(refreshing: Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.followingSwipeRefreshLayout).setRefreshing(refreshing)
    }
}
