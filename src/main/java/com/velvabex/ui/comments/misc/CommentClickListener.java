package com.velvabex.ui.comments.misc;

import android.view.View;

/**
 * Listener for clicks on comment items.
 */
public interface CommentClickListener {

    /**
     * Both callbacks receive the clicked view and its position in the list.
     */
    void onItemClicked(View view, int position);

    void onItemLongClicked(View view, int position);
}
