/*
 * Binds FullArticle's fields and clicks. Four text views and the suggestion container are looked
 * up by id. The range view is both stored as a field and wired to onArticleTop, while the like and
 * like-range views both call onHelp with the tapped view so it can tell them apart by id. The
 * three clickable views are kept so unbind can remove their listeners; unbind works once and
 * throws on a second call.
 */
package com.velvabex.ui.support;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class FullArticle_ViewBinding implements Unbinder {
	private FullArticle target;

	private View rangeView;
	private View likeView;
	private View likeRangeView;

	public FullArticle_ViewBinding(final FullArticle target, View source) {
		this.target = target;

		View view;
		target.shortArticleContainer = Utils.findRequiredViewAsType(source, R.id.help_container, "field 'shortArticleContainer'", LinearLayout.class);
		target.selectionNameView = Utils.findRequiredViewAsType(source, R.id.article_selection_names, "field 'selectionNameView'", NimTextView.class);
		target.articleTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'articleTitle'", NimTextView.class);
		target.articleDescription = Utils.findRequiredViewAsType(source, R.id.question_txt, "field 'articleDescription'", NimTextView.class);
		// One lookup serves both the field and the click handler, which is why the error
		// description names both.
		view = Utils.findRequiredView(source, R.id.selection_range, "field 'range' and method 'onArticleTop'");
		// castView checks the type separately, because findRequiredView returns a plain View.
		target.range = Utils.castView(view, R.id.selection_range, "field 'range'", NimTextView.class);
		rangeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onArticleTop();
			}
		});
		// like and like_range share one handler; the id of the view passed in tells them apart.
		view = Utils.findRequiredView(source, R.id.like, "method 'onHelp'");
		likeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHelp(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.like_range, "method 'onHelp'");
		likeRangeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHelp(v);
			}
		});
	}

	@Override
	public void unbind() {
		FullArticle target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a repeated unbind hits the IllegalStateException
		// above.
		this.target = null;

		target.shortArticleContainer = null;
		target.selectionNameView = null;
		target.articleTitle = null;
		target.articleDescription = null;
		target.range = null;

		// Listeners are cleared so these views no longer hold references to the target.
		rangeView.setOnClickListener(null);
		rangeView = null;
		likeView.setOnClickListener(null);
		likeView = null;
		likeRangeView.setOnClickListener(null);
		likeRangeView = null;
	}
}
