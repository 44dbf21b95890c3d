/*
 * Binds FindFriendsView for ButterKnife: the constructor looks up the required RecyclerView and
 * copies three strings from the source view's resources into the target's fields, and unbind
 * clears the view reference and then refuses a second call.
 */
package com.velvabex.user.presentation.view.screens;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class FindFriendsView_ViewBinding implements Unbinder {

    private FindFriendsView target;

    public FindFriendsView_ViewBinding(FindFriendsView target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.emptyText = res.getString(R.string.find_my_friends_empty_text);
        target.linkDescription = res.getString(R.string.find_my_friends_link_description);
        target.appName = res.getString(io.presage.R.string.app_name);
    }

    @Override
    public void unbind() {
        FindFriendsView target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view field is cleared; the three strings stay on the target.
        target.recyclerView = null;
    }
}
