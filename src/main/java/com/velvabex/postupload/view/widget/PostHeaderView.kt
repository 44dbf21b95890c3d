/*
 * A FrameLayout header for a post that shows the author's name and avatar, a line combining the
 * post date with its container's description, and a menu button. setPost stores the post model and
 * only then registers this view as the avatar's click handler, so onClick, which reads the
 * lateinit model, cannot be reached through the avatar before a post is set. The profile, click
 * listener, dialog listener and user are each supplied through separate setters.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.velvabex.R
import com.velvabex.base.helper.image.avatar.ImageLoader
import com.velvabex.base.user.data.entity.User
import com.velvabex.base.widget.DialogCallback
import com.velvabex.base.widget.UniversalDialogListener
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.profile.presentation.model.ProfileViewModel
import com.velvabex.tweet.presentation.view.screen.ProfileClickListener
import kotlinx.android.synthetic.main.view_post_header.view.*

class PostHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var profileClickListener: ProfileClickListener? = null

    private lateinit var postViewModel: PostV3Model

    private lateinit var user: User

    private lateinit var dialogListener: UniversalDialogListener

    private var dialogCallback: DialogCallback? = null

    init {
        LayoutInflater.from(context).inflate(2131624405, this, true)
        ButterKnife.bind(this)
    }

    override fun onClick(view: View?) {
        // A tap is ignored silently when no listener is set or the author id is null or empty;
        // otherwise the author's id and name are passed on with false as the third argument.
        if (profileClickListener == null) {
            return
        }
        val post = this.postViewModel
        if (post.author.id.isNullOrEmpty()) {
            return
        }

        profileClickListener!!.onProfileClick(post.author.id, post.author.name, false)
    }

    fun setPost(postViewModel: PostV3Model) {
        val model = postViewModel.container
        // A post without a container still formats the info line, with an empty description.
        val postCategoryDescription = model?.description ?: ""
        this.postViewModel = postViewModel
        view_post_header_post_info.text = String.format(context.getString(R.string.post_info_text),
                postViewModel.date, postCategoryDescription)

        view_post_header_profile_avatar.setOnClickListener(this)

        // Each call replaces the menu listener with one holding the post passed in now, so menu
        // actions follow the most recently set post.
        view_post_header_menu.setOnClickListener(PostMenuClickListener(this, postViewModel))
    }

    fun setPostProfile(profile: ProfileViewModel) {
        view_post_header_profile_name.text = profile.displayNameOrUserName
        ImageLoader.load(view_post_header_profile_avatar, profile.avatarUrl)
    }

    fun setProfileClickListener(profileClickListener: ProfileClickListener) {
        this.profileClickListener = profileClickListener
    }

    fun setUniversalDialogListener(dialogListener: UniversalDialogListener) {
        this.dialogListener = dialogListener
    }

    fun setUser(user: User) {
        this.user = user
    }

}
