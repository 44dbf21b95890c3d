package com.velvabex.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class SystemProfileActivity_ViewBinding implements Unbinder {
  private SystemProfileActivity target;

  private View chatView;

  private View backView;

  public SystemProfileActivity_ViewBinding(final SystemProfileActivity target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NimTextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", NimTextView.class);
    chatView = Utils.findRequiredView(source, R.id.chat_button, "method 'onChat'");
    chatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChat();
      }
    });
    backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SystemProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.about = null;

    chatView.setOnClickListener(null);
    chatView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
