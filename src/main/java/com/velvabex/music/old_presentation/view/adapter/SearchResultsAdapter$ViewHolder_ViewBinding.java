/*
 * Connects a SearchResultsAdapter.ViewHolder to its row by finding the result text view by id and
 * storing it in the holder. unbind() clears that field and may run only once, since it throws
 * after the holder reference has been nulled. It installs no listener, because the holder sets its
 * own click handler.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SearchResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchResultsAdapter.ViewHolder holder;

    public SearchResultsAdapter$ViewHolder_ViewBinding(SearchResultsAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SearchResultsAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.result = null;
    }
}
