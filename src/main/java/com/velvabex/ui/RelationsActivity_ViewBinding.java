/*
 * Connects a RelationsActivity to the views found under a source view. The constructor copies each
 * required view into a field of the activity and attaches click, long-click and touch listeners
 * that forward to activity methods. It also keeps its own references to every view that has a
 * listener, so unbind can detach the listeners later. unbind clears the activity's fields and
 * these references, and it may run only once per binding.
 */
package com.velvabex.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

import com.velvabex.R;

public class RelationsActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, and that null is how a second unbind call is detected.
	 */
	private RelationsActivity target;

	/**
	 * These references exist only so unbind can remove the listeners, including those on buttons
	 * that have no field on the activity.
	 */
	private View addToFamilyView;
	private View plusButtonView;
	private View minusButtonView;
	private View removeFromFamilyView;
	private View backView;
	@SuppressLint("ClickableViewAccessibility")
	public RelationsActivity_ViewBinding(RelationsActivity target, View source) {
		this.target = target;

		// Reused for each view that gets listeners as well as, or instead of, a field.
		View view;
		// The quoted description goes into the error thrown when the id is missing from source or
		// the view is not of the expected class.
		target.addFamilyTitle = Utils.findRequiredViewAsType(source, R.id.addFamilyTitle, "field 'addFamilyTitle'", NimTextView.class);
		target.removeFromFamilyTitle = Utils.findRequiredViewAsType(source, R.id.removeFromFamilyTitle, "field 'removeFromFamilyTitle'", NimTextView.class);
		target.nimCount = Utils.findRequiredViewAsType(source, R.id.nimCount, "field 'nimCount'", NimTextView.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitle'", NimTextView.class);
		target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'toolbarSubtitle'", NimTextView.class);
		target.unrelateText = Utils.findRequiredViewAsType(source, R.id.unrelateText, "field 'unrelateText'", NimTextView.class);
		target.relationNims = Utils.findRequiredViewAsType(source, R.id.relationNims, "field 'relationNims'", NimTextView.class);
		target.photoUser = Utils.findRequiredViewAsType(source, R.id.photoUser, "field 'photoUser'", NimImageView.class);
		target.photoFriend = Utils.findRequiredViewAsType(source, R.id.photoFriend, "field 'photoFriend'", NimImageView.class);
		target.mainTitle = Utils.findRequiredViewAsType(source, R.id.mainTitle, "field 'mainTitle'", NimTextView.class);
		target.relationIndicator = Utils.findRequiredViewAsType(source, R.id.relationIndicator, "field 'relationIndicator'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.addToFamilyButton, "field 'addToFamilyButton' and method 'addToFamily'");
		target.addToFamilyButton = Utils.castView(view, R.id.addToFamilyButton, "field 'addToFamilyButton'", NimTextView.class);
		addToFamilyView = view;
		// The debouncing listener ignores a click that arrives before it re-enables itself after
		// the previous one, so a fast double tap calls addToFamily once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.addToFamily();
			}
		});
		target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", LinearLayout.class);
		// The plus button gets no field on the activity, only three listeners that share the same
		// view.
		view = Utils.findRequiredView(source, R.id.plusButton, "method 'onPlusButtonClick', method 'starChangeValue', and method 'stopChangeValue'");
		plusButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onPlusButtonClick();
			}
		});
		// If starChangeValue returns true, the long press is consumed and Android does not also
		// deliver a click when the finger lifts.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return target.starChangeValue(v);
			}
		});
		// Every touch goes to stopChangeValue before the view's own handling; if it returns true,
		// the view never sees the event, so neither the click nor the long-click listener fires.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return target.stopChangeValue(v, event);
			}
		});
		// Same three-listener wiring as the plus button; only the click target differs, and both
		// buttons share starChangeValue and stopChangeValue.
		view = Utils.findRequiredView(source, R.id.minusButton, "method 'onMinusButtonClick', method 'starChangeValue', and method 'stopChangeValue'");
		minusButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMinusButtonClick();
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return target.starChangeValue(v);
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return target.stopChangeValue(v, event);
			}
		});
		view = Utils.findRequiredView(source, R.id.removeFromFamily, "method 'onRemoveFromFamily'");
		removeFromFamilyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onRemoveFromFamily();
			}
		});
		view = Utils.findRequiredView(source, com.velvabex.R.id.back, "method 'onBackPressed'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackPressed();
			}
		});
	}

	@Override
	public void unbind() {
		RelationsActivity target = this.target;
		// A second call throws, because target was already cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing these fields stops the activity from holding on to views after unbinding.
		target.addFamilyTitle = null;
		target.removeFromFamilyTitle = null;
		target.nimCount = null;
		target.toolbarTitle = null;
		target.toolbarSubtitle = null;
		target.unrelateText = null;
		target.relationNims = null;
		target.photoUser = null;
		target.photoFriend = null;
		target.mainTitle = null;
		target.relationIndicator = null;
		target.addToFamilyButton = null;
		target.editView = null;

		// The anonymous listeners capture target, so they are removed and the view references
		// dropped; otherwise the views would keep the activity reachable.
		addToFamilyView.setOnClickListener(null);
		addToFamilyView = null;
		// The plus and minus buttons each carry three listeners, and all of them are reset.
		plusButtonView.setOnClickListener(null);
		plusButtonView.setOnLongClickListener(null);
		plusButtonView.setOnTouchListener(null);
		plusButtonView = null;
		minusButtonView.setOnClickListener(null);
		minusButtonView.setOnLongClickListener(null);
		minusButtonView.setOnTouchListener(null);
		minusButtonView = null;
		removeFromFamilyView.setOnClickListener(null);
		removeFromFamilyView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
