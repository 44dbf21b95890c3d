/*
 * Wires SharePostActivity to its layout. The constructor finds each required view by id in the
 * source view and stores it in the activity's field. It also gives the send and back views
 * debounced click listeners that call onSendClick and onBackClick. unbind reverses this, nulling
 * the fields and removing both listeners, and throws if the bindings were already cleared.
 */
package com.velvabex.trotuar.presentation.view.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SharePostActivity_ViewBinding implements Unbinder {
   private SharePostActivity target;
   private View sendPostView;
   private View backButtonView;

   public SharePostActivity_ViewBinding(final SharePostActivity target, View source) {
      this.target = target;
      target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'mUserList'", RecyclerView.class);
      // The same local view is reused for the send and back views; each is also kept in its own
      // field so unbind can remove its listener.
      View view = Utils.findRequiredView(source, R.id.share_post_user, "field 'mSendPost' and method 'onSendClick'");
      target.mSendPost = Utils.castView(view, R.id.share_post_user, "field 'mSendPost'", AppCompatTextView.class);
      this.sendPostView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from sending
      // the share twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onSendClick();
         }
      });
      target.mSearchUser = Utils.findRequiredViewAsType(source, R.id.post_user, "field 'mSearchUser'", EditText.class);
      view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onBackClick'");
      target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageView.class);
      this.backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBackClick();
         }
      });
      target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_progress, "field 'mProgressBar'", ProgressBar.class);
      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      SharePostActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first turns any second call into the exception above.
         this.target = null;
         target.mUserList = null;
         target.mSendPost = null;
         target.mSearchUser = null;
         target.mBackButton = null;
         target.mProgressBar = null;
         target.mToolbar = null;
         // Removing the listeners drops their references to the activity.
         this.sendPostView.setOnClickListener(null);
         this.sendPostView = null;
         this.backButtonView.setOnClickListener(null);
         this.backButtonView = null;
      }
   }
}
