/*
 * A custom view that inflates its own layout as soon as it is constructed and, once laid out,
 * stores its vertical position in initialY; its imageAvatar field is filled by
 * ShortTextInputView_ViewBinding.
 */
package com.velvabex.tweet.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvabex.base.presentation.view.BaseView;

public class ShortTextInputView extends BaseView implements ProgressTarget {
    @BindView(R2.id.imageAvatar)
    ImageView imageAvatar;
    // Y position from the first layout pass
    private float initialY;

    public ShortTextInputView(Context context) {
        this(context, null);
    }

    public ShortTextInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here with null attributes and style 0, so the layout is
     * inflated exactly once whichever constructor the framework or code calls.
     */
    public ShortTextInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(R.layout.view_short_text_input);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A stored Y of exactly 0 counts as not yet recorded, so a view that really sits at Y 0
        // has its position read again on each later layout pass.
        if (this.initialY == 0) {
            this.initialY = getY();
        }
    }
}
