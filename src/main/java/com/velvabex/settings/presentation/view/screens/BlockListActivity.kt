/*
 * Shows the user's blocked profiles in a list and lets each one be unblocked. onCreate builds the
 * DI component, injects the use cases and adapter, and then wires up the views. Each onResume
 * subscribes to the blocked-profile stream, and onPause clears that subscription, so the list only
 * updates while the screen is in the foreground. An unblock runs through the adapter's callback,
 * then shows the empty-state view if needed and a confirmation dialog.
 */
package com.velvabex.settings.presentation.view.screens

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.base.di2.Injectable
import com.velvabex.base.view.plusAssign
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.BaseActivity
import com.velvabex.ui.decoration.DividerItemDecoration
import com.velvabex.goods.presentation.dialog.BlockDialog2
import com.velvabex.profile.usecase.DeleteProfile
import com.velvabex.profile.usecase.GetFollowingProfiles
import com.velvabex.profile.domain.model.Profile
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.di.BlockListComponent
import com.velvabex.settings.presentation.view.adapter.BlockListAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_block_list.*

class BlockListActivity : BaseActivity(), Injectable<BlockListComponent> {

    @Inject
    lateinit var getBlockedProfilesUseCase: GetFollowingProfiles

    @Inject
    lateinit var deleteFromBlockedListUseCase: DeleteProfile

    @Inject
    lateinit var blockListAdapter: BlockListAdapter

    // Set in inject(). It must exist before fields are injected on the next line of onCreate.
    private lateinit var blockListActivityComponent: BlockListComponent

    // clear() in onPause keeps this reusable for the next onResume. dispose() in onDestroy ends it
    // for good, and anything added after that is disposed at once.
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun inject() {
        blockListActivityComponent = BlockListComponent.FACTORY.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_list)
        inject()
        // Must run before setupViews, because that method uses the injected blockListAdapter.
        blockListActivityComponent.inject(this)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // Dropping the method reference stops the adapter from keeping the destroyed activity
        // alive.
        blockListAdapter.onUnblockListener = null
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        subscribeToBlockedProfiles()
    }

    private fun subscribeToBlockedProfiles() {
        disposables += getBlockedProfilesUseCase.execute(
            { profiles: List<Profile> ->
                if (profiles.isEmpty()) {
                    blockListAdapter.setProfiles(profiles)
                    viewBlockedUsersEmptyList?.show()
                } else {
                    viewBlockedUsersEmptyList?.gone()
                    blockListAdapter.setProfiles(profiles)
                }
            },
            {
                // On error, a list that already has rows stays as it is. The empty-state view
                // appears only when nothing is shown yet.
                if (!blockListAdapter.isEmpty()) {
                    return@execute
                }
                viewBlockedUsersEmptyList?.show()
            }
        )
    }

    private fun setupViews() {
        setupToolbar()
        // The adapter calls unblock(userId, name) when a row's unblock action is triggered.
        blockListAdapter.onUnblockListener = ::unblock
        rvBlockedUserList.apply {
            layoutManager = LinearLayoutManager(this@BlockListActivity)
            adapter = blockListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this@BlockListActivity,
                    R.drawable.chat_rooms_divider,
                    resources.getDimensionPixelSize(R.dimen.widget_gap_large)
                )
            )
        }
    }

    private fun unblock(userId: String, name: String) {
        disposables += deleteFromBlockedListUseCase.execute(
            DeleteProfile.Params(userId),
            onSuccess = {
                if (blockListAdapter.isEmpty()) {
                    viewBlockedUsersEmptyList?.show()
                }
                BlockDialog2(this@BlockListActivity,
                    getString(R.string.is_unblock_dialog_title, name),
                    getString(R.string.is_unblock_dialog_description, name), null).show()
            }
        )
    }

    private fun setupToolbar() {
        viewBlockedUsersToolbar.apply {
            setTitle(R.string.blocked_user)
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            // Calls the superclass's onBackPressed directly.
            setOnBackListener { super.onBackPressed() }
        }
    }
}
