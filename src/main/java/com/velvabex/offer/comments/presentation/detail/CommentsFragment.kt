/*
 * Shows the comments for one content id and lets the user post comments, delete them after a
 * confirmation dialog, and open a commenter's profile. On attach the fragment reads the id from
 * its arguments, sets up the toolbar, the input field, the send button and a reversed list, and
 * then asks the presenter for the first page. The presenter answers through the view methods, such
 * as showComments, removeComment and scrollToTop. Profile taps and long presses come in through
 * lambdas set on the Epoxy controller and are routed by account type. The layout-change listener
 * is stored in a field so that it can be detached again.
 */
package com.velvabex.offer.comments.presentation.detail

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.ui.decoration.DividerItemDecoration
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.offer.comments.presentation.R
import com.velvabex.offer.comments.presentation.contract.OfferCommentsPresenter
import com.velvabex.offer.comments.presentation.contract.OfferCommentsView
import com.velvabex.offer.comments.presentation.di.OfferCommentsComponent
import com.velvabex.offer.comments.presentation.model.CommentItem
import com.velvabex.offer.comments.presentation.view.adapter.OfferCommentsEpoxyController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_comments.*

class CommentsFragment(args: Bundle) : BaseWindowInsetsController<OfferCommentsView, OfferCommentsPresenter, OfferCommentsComponent>(args),
    OfferCommentsView {

    companion object {
        const val COMMENT_DELETED = "deletedComment"
        const val CONTENT_ID_KEY = "ContentIdKey"
    }

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var navigationHelper: ScreenNavigator
    @Inject
    lateinit var commentController: OfferCommentsEpoxyController

    // Stays empty until readContentId runs, and is then passed to the presenter's load, add and
    // delete calls.
    private var contentId = ""
    // Holds the exact listener instance, because removeOnLayoutChangeListener can detach only an
    // instance that was added.
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun getLayoutId(): Int = R.layout.view_comments

    override fun inject() {
        setComponent(OfferCommentsComponent.create(appContext))
    }

    override fun onComponentSet(component: OfferCommentsComponent) {
        component.inject(this)
    }

    // Only clears the message field; this method shows no progress indicator.
    override fun showProgress() {
        etCommentMessage.setText("")
    }

    // When withProgress is true, the controller adds a progress row after the comments.
    override fun showComments(comments: List<CommentItem>, withProgress: Boolean) {
        commentController.setData(comments, withProgress)
    }

    override fun showEmptyTextError() {
        toast(R.string.text_empty)
    }

    // Nothing is deleted until the user confirms, and cancel does nothing. With no activity
    // attached, no dialog appears and the comment stays.
    override fun removeComment(commentId: String) {
        activity?.let {
            BlockDialog.BlockDialogBuilder(it)
                .apply {
                    setTitleRes(R.string.delete_comments_title_want_deleted_comment)
                    setDescription(context.getString(R.string.delete_comment_text))
                    setOkTextRes(R.string.delete_comments_button_name_yes)
                    setListener(object : BlockDialog.BlockListener {
                        override fun onConfirm() {
                            presenter.deleteComment(contentId, commentId)
                        }

                        override fun cancel() {
                        }
                    })
                }
                .show()
        }
    }

    override fun showBlockedError() {
    }

    // Navigates with the numeric profile type exactly as the presenter passes it.
    override fun openUserProfile(userId: String, profileType: Int) {
        navigator.goToSomeoneProfile(userId, profileType)
    }

    override fun scrollToTop() {
        rvComments?.smoothScrollToPosition(0)
    }

    // readContentId must run before setupViews, because setupViews ends by loading comments for
    // contentId.
    override fun onAttach(view: View) {
        super.onAttach(view)
        readContentId(args)
        setupToolbar()
        setupViews()
    }

    // The controller's lambdas are set here on every attach, so each one calls this fragment's
    // presenter.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        commentController.onProfileClickListener = { userId, profileType -> openProfile(userId, profileType) }
        commentController.onItemSelectedListener = { comment -> presenter.onCommentLongClick(comment) }
    }

    // Detaches the stored listener before the base class tears the view down.
    override fun onDestroyView(view: View) {
        etCommentMessage.removeOnLayoutChangeListener(layoutChangeListener)
        super.onDestroyView(view)
    }

    private fun readContentId(extra: Bundle) {
        // A missing key leaves contentId empty instead of null.
        contentId = extra.getString(CONTENT_ID_KEY) ?: ""
    }

    private fun setupViews() {
        etCommentMessage?.apply {
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            // Returns true only for the send action, which consumes it. Any other action is left
            // for the keyboard to handle.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitComment()
                    true
                } else {
                    false
                }
            }
        }

        btnCommentsSend.setOnClickListener { submitComment() }

        notifyActivityInsets()
        setupRecyclerView()
        presenter.loadComments(contentId)
    }

    private fun notifyActivityInsets() {
        // Keeps the newest comment visible when the input field's layout changes, e.g. when the keyboard opens;
        // the listener of an earlier attach is removed first
        layoutChangeListener?.let { etCommentMessage?.removeOnLayoutChangeListener(it) }
        layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            rvComments?.scrollToPosition(0)
        }
        etCommentMessage?.let { editText ->
            layoutChangeListener?.let { editText.addOnLayoutChangeListener(it) }
        }
    }

    // Surrounding whitespace is removed before sending, so "  hi " becomes "hi". Rejecting empty
    // text is left to the presenter, which has showEmptyTextError for that.
    private fun submitComment() {
        val comment = etCommentMessage?.text.toString()
        val message = comment.trim()
        presenter.addComment(contentId, message)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        // With reverseLayout, position 0 is drawn at the bottom. That is why scrollToTop and the
        // layout listener scroll to position 0.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 5 children on screen, the first visible position at 15 and 20
                // items, 5 + 15 >= 20, so the next load is requested.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Requests more comments once the last item of the list is visible
                if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                    presenter.loadComments(contentId)
                }
            }
        }
        rvComments?.apply {
            this.layoutManager = layoutManager
            this.adapter = commentController.adapter
            // Without resources the divider inset falls back to 0. A view attached again keeps its
            // one divider, and its scroll listener is replaced.
            if (itemDecorationCount == 0) this.addItemDecoration(DividerItemDecoration(context, R.drawable.chat_rooms_divider, resources?.getDimension(R.dimen.padding_16)?.toInt() ?: 0))
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    // The analytics event is logged for every tap. Regular and media accounts go through the
    // presenter with their numeric value, merchants go straight to the merchant screen, and any
    // other type is ignored.
    private fun openProfile(userId: String, accountType: AccountType) {
        analyticsKit.logEvent("goto_usercmmnt")
        when (accountType) {
            AccountType.REGULAR, AccountType.MEDIA_ACCOUNT -> presenter.openUserProfile(userId, accountType.value)
            AccountType.MERCHANT -> navigator.goToMerchantScreen(userId)
            else -> Unit
        }
    }

    // The back button pops this screen through closeScreen.
    private fun setupToolbar() {
        offerCommentsToolbar.apply {
            setOnBackListener {
                closeScreen()
            }
            setToolbarStyle(44)
            setTitle(R.string.comments)
        }
    }

    private fun closeScreen() {
        router.popCurrentController()
        analyticsKit.logEvent(COMMENT_DELETED)
    }
}
