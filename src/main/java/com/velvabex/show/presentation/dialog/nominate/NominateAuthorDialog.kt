/*
 * Confirmation dialog for nominating an author: it shows the author's avatar and a formatted
 * description, dismisses on cancel, and on nominate dismisses and then calls the listener. The
 * nested Builder gathers the URL, name and listener and passes them to the constructor, and show()
 * builds and displays it in one call.
 */
package com.velvabex.show.presentation.dialog.nominate

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.show.R
import kotlinx.android.synthetic.main.dialog_nominate_author_show.*

class NominateAuthorDialog(private val ctx: Context,
                           private val authorName: String,
                           private val authorAvatar: String,
                           private val listener: () -> Unit) :
        Dialog(ctx) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_nominate_author_show)
        adjustWindow()
        bindViews()
    }

    // Width is set to the full screen width while height keeps its default; without a window the
    // dialog is dismissed instead.
    private fun adjustWindow() {
        window?.apply {
            decorView.setBackgroundResource(R.color.transparent)
            val lp = attributes
            lp.width = ScreenUtils.getScreenWidth(context)
            attributes = lp
        } ?: dismiss()
    }

    private fun bindViews() {
        tvNominationShowAuthorCancel.onClick {
            dismiss()
        }

        tvNominationShowAuthorNominate.onClick {
            dismiss()
            listener.invoke()
        }

        ivNominationShowAuthor.loadAvatar(authorAvatar, -32)
        tvNominationShowAuthorName.text = ctx.getString(R.string.showcast_nominate_author_description, authorName)
    }

    class Builder(private val context: Context) {

        /**
         * Unset values stay empty strings and a no-op listener, so build() works without any
         * setter being called.
         */
        private var url: String = ""
        private var name: String = ""
        private var listener: () -> Unit = {}

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setListener(listener: () -> Unit): Builder {
            this.listener = listener
            return this
        }

        fun show(): NominateAuthorDialog {
            return build().apply { show() }
        }

        fun build(): NominateAuthorDialog {
            // The name goes into authorName and the URL into authorAvatar, matching the
            // constructor's parameter order.
            return NominateAuthorDialog(context, name, url, listener)
        }

    }

}
