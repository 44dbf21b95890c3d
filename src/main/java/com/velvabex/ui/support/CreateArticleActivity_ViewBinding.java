/*
 * Binds CreateArticleActivity's views and clicks. The constructor looks up the two edit fields and
 * wires the create and back buttons to the activity's methods through debouncing listeners. It
 * keeps the button views so unbind can detach them. unbind works once; a second call throws
 * because target has already been cleared.
 */
package com.velvabex.ui.support;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimEditText;

public class CreateArticleActivity_ViewBinding implements Unbinder {
	private CreateArticleActivity target;

	private View createButton;
	private View backButton;

	public CreateArticleActivity_ViewBinding(final CreateArticleActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, with the quoted field description, when the id is missing
		// or the view has another type.
		target.emailView = Utils.findRequiredViewAsType(source, R.id.email_address_zendesk, "field 'emailView'", NimEditText.class);
		target.messageView = Utils.findRequiredViewAsType(source, R.id.issue_description_zendesk, "field 'messageView'", NimEditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.button_zendesk_create, "method 'onCreateArticleClicked'");
		createButton = view;
		// The debouncing listener ignores further clicks until the next frame, so a quick double
		// tap does not run the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCreateArticleClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_create_article_back, "method 'onBackPressed'");
		backButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackPressed();
			}
		});
	}

	@Override
	public void unbind() {
		CreateArticleActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled first, so the check above makes a second unbind fail immediately.
		this.target = null;

		target.emailView = null;
		target.messageView = null;

		// Listeners are removed before the references are dropped, so the buttons stop referring
		// to the activity.
		createButton.setOnClickListener(null);
		createButton = null;
		backButton.setOnClickListener(null);
		backButton = null;
	}
}
