/*
 * Connects a SharePostUserHolder to its item layout: the constructor looks up the avatar,
 * selection-mark and name views by id inside the given item view and stores them in the holder's
 * fields, and unbind nulls them again. Each lookup passes a field description, which Utils uses in
 * its error text when a view is missing or of another type.
 */
package com.velvabex.trotuar.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SharePostUserAdapter$SharePostUserHolder_ViewBinding implements Unbinder {
   private SharePostUserAdapter.SharePostUserHolder target;

   public SharePostUserAdapter$SharePostUserHolder_ViewBinding(SharePostUserAdapter.SharePostUserHolder target, View source) {
      this.target = target;
      target.mAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatar'", ImageView.class);
      target.mAvatarSelected = Utils.findRequiredViewAsType(source, R.id.user_selected_avatar, "field 'mAvatarSelected'", ImageView.class);
      target.mUserName = Utils.findRequiredViewAsType(source, R.id.used_display_name, "field 'mUserName'", AppCompatTextView.class);
   }

   @Override
   public void unbind() {
      SharePostUserAdapter.SharePostUserHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first means a second unbind call hits the IllegalStateException above.
         this.target = null;
         target.mAvatar = null;
         target.mAvatarSelected = null;
         target.mUserName = null;
      }
   }
}
