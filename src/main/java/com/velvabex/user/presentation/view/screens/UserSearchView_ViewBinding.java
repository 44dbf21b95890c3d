/*
 * Binds UserSearchView for ButterKnife. The constructor looks up the search field, results list,
 * progress bar, empty view, cancel button and container by id, and throws if any is missing or has
 * the wrong type. The cancel button is bound as a plain View with a debounced click listener that
 * calls onBackClicked, and the view is also kept in this object. unbind clears all six target
 * fields, removes that listener and throws if it is called again after bindings were cleared.
 */
package com.velvabex.user.presentation.view.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class UserSearchView_ViewBinding implements Unbinder {

    private UserSearchView target;
    private View cancelView;

    public UserSearchView_ViewBinding(UserSearchView target, View view) {
        this.target = target;


        target.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", EditText.class);
        target.usersListView = Utils.findRequiredViewAsType(view, R.id.rv_fragment_user_search_content, "field 'usersListView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'emptyView'", AppCompatTextView.class);

        // The local variable shadows the field of the same name, so the field is assigned
        // explicitly on the next lines.
        View cancelView  = Utils.findRequiredView(view, R.id.iv_search_back, "field 'cancel' and method 'onBackClicked'");
        target.cancel = cancelView;
        this.cancelView = cancelView;
        // The debouncing listener ignores a click that comes while the previous one is still being
        // handled, so one tap goes back only once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        }); 
        
        target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        UserSearchView target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

            target.searchView = null;
        target.usersListView = null;
        target.progressBar = null;
        target.emptyView = null;
        target.cancel = null;
        target.container = null;

            // The listener is removed through the kept view, because target.cancel has already
            // been cleared above.
            cancelView.setOnClickListener(null);
            cancelView = null;
    }
}
