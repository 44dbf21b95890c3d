/*
 * Connects TweetCreateFullView to its layout and resources: the constructor fills its view fields,
 * wires the post and close buttons to post and closeClicked, and copies colours, the thumbnail
 * height, the length limit and the counter template from resources. Every view lookup is required,
 * so a layout missing one of these ids throws when binding. unbind clears the view fields and the
 * button listeners once, while the resource values stay on the target.
 */
package com.velvabex.tweet.presentation.view.screen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.widget.NimEditText;

public class TweetCreateFullView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TweetCreateFullView target;

    /**
     * The two button views are kept only so unbind can detach their click listeners.
     */
    private View closeView;
    private View postView;

    public TweetCreateFullView_ViewBinding(final TweetCreateFullView target, View source) {
        this.target = target;

        View view;
        target.nimEditText = Utils.findRequiredViewAsType(source, R.id.etTweet, "field 'nimEditText'", NimEditText.class);
        target.symbolCounter = Utils.findRequiredViewAsType(source, R.id.tvSymbolCounter, "field 'symbolCounter'", AppCompatTextView.class);
        // One lookup serves both the tweetPostBtn field and its click handler; the view is then
        // cast to the field's type.
        view = Utils.findRequiredView(source, R.id.btnPostTweet, "field 'tweetPostBtn' and method 'post'");
        target.tweetPostBtn = Utils.castView(view, R.id.btnPostTweet, "field 'tweetPostBtn'", AppCompatTextView.class);
        postView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, which keeps a double tap from
        // calling post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.post();
            }
        });
        target.thumbnailContainer = Utils.findRequiredViewAsType(source, R.id.thumbnailContainer, "field 'thumbnailContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClicked();
            }
        });

        // Resource values are read once at bind time and are not refreshed afterwards.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorBlack50 = ContextCompat.getColor(context, R.color.black50);
        target.colorRed = ContextCompat.getColor(context, R.color.red);
        target.colorBlack = ContextCompat.getColor(context, R.color.black);
        target.colorLink = ContextCompat.getColor(context, R.color.business);
        target.thumbnailViewHeight = res.getDimensionPixelSize(R.dimen.thumbnail_view_height);
        target.maxTweetLengthLimit = res.getInteger(R.integer.text_edit_max_length);
        target.numSymbolsLeft = res.getString(R.string._num_symbols_left);
    }

    @Override
    public void unbind() {
        TweetCreateFullView target = this.target;
        // Calling unbind twice throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nimEditText = null;
        // Only view references are cleared; the colour, dimension, integer and string fields keep
        // their values.
        target.symbolCounter = null;
        target.tweetPostBtn = null;
        target.thumbnailContainer = null;

        postView.setOnClickListener(null);
        postView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
