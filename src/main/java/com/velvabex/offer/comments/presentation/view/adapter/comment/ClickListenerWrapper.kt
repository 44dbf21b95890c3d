/*
 * Adapts a Kotlin function that takes a View into a View.OnClickListener, passing the clicked view
 * on as non-null.
 */
package com.velvabex.offer.comments.presentation.view.adapter.comment

import android.view.View

class ClickListenerWrapper(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        function.invoke(v!!)
    }
}
