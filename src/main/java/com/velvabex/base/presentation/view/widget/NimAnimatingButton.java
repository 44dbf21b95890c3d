/*
 * Draws a pill-shaped button. The layers are a white rounded rectangle with a shadow, a black
 * rounded rectangle drawn from the centre, an icon picked by iconState, the numeric value as text
 * beside it, and a white circle over the centre. The constructor reads the value from XML,
 * configures paints and padding, sizes the view, and then decodes the icons. setSize derives the
 * drawing area from the layout size minus padding and calls resetAnimation, which rebuilds both
 * rectangles and restores the paints that onDraw reads. setLayoutParams is overridden so that the
 * parent always gets layoutWidth and layoutHeight.
 */
package com.velvabex.base.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.velvabex.base.R;
import com.velvabex.base.datetime.FontLoader;
public class NimAnimatingButton extends View {

    private int iconState;
    private int width;
    private int height;
    private int layoutWidth;
    private int layoutHeight;

    private Bitmap iconFirst;
    private Bitmap iconSecond;
    private Bitmap iconDefault;

    private float animationProgress;

    private boolean animating = false;
    private float circleRadius;

    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF outerRect;
    private RectF innerRect;

    private float centerX;
    private float centerY;

    private float textHalfWidth;
    private float textHalfHeight;
    private float iconHalfWidth;
    private float iconHalfHeight;

    private int nimValue;
    private String text = "";

    private int paddingX;
    private int paddingY;
    private float iconGap;

    public NimAnimatingButton(final Context context) {
        this(context, null);
    }

    public NimAnimatingButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimAnimatingButton(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // readAttributes must run before initPaints, because initPaints turns nimValue into the
        // displayed text.
        readAttributes(context, attrs);
        initPaints(context);
        loadBitmaps();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // When the view is built in code there are no attributes, so nimValue stays 0 and the
        // button shows "0".
        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NimAnimatingButton);

        nimValue = typedArray.getInteger(R.styleable.NimAnimatingButton_nim_value, 0);

        typedArray.recycle();
    }

    private void loadBitmaps() {
        iconDefault = BitmapFactory.decodeResource(getResources(), R.drawable.ic_nim_anim);
        iconFirst = BitmapFactory.decodeResource(getResources(), R.drawable.ic_nim_anim_1);
        iconSecond = BitmapFactory.decodeResource(getResources(), R.drawable.ic_nim_anim_2);
        // The half sizes come from the default icon only, so the two alternate icons are placed
        // with the same offsets.
        iconHalfWidth = iconDefault.getWidth() * 0.5f;
        iconHalfHeight = iconDefault.getHeight() * 0.5f;
    }

    private void initPaints(final Context context) {
        final float density = getResources().getDisplayMetrics().density;

        // Padding is set before setSize because setSize subtracts it. For example, at density 2,
        // paddingY is 16 and paddingX is 12.
        paddingY = (int) (8    * density);
        paddingX = (int) (6    * density);
        iconGap = density;

        // At density 2 the layout is 280x96. That leaves a drawing area of 256x64 (280 - 2*12, 96
        // - 2*16) with its centre at (128, 32).
        setSize((int) (140 * density), (int) (48 * density)); // initial size 140 48

        // Software rendering is used so that the shadow layer set on shadowPaint is drawn under
        // the rounded rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The horizontal shadow offset reuses iconGap, which equals one density unit.
        shadowPaint.setShadowLayer(5f * density, iconGap, 2f * density, ContextCompat.getColor(context, R.color.black_alpha_15));
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(3f * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(FontLoader.loadFont(context, "graphik_medium"));
        textPaint.setTextSize(13f * density);

        fillPaint.setStyle(Paint.Style.FILL);

        dimPaint.setColor(Color.BLACK);
        dimPaint.setStyle(Paint.Style.FILL);
        dimPaint.setAlpha(127);

        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);

        // This runs last so that the text bounds are measured with the final typeface and text
        // size.
        setText(String.valueOf(nimValue));
    }

    public void setSize(final int newWidth, final int newHeight) {
        // A zero or negative argument keeps the previous value, so setSize(0, h) changes only the
        // height.
        layoutWidth = newWidth > 0 ? newWidth : layoutWidth;
        layoutHeight = newHeight > 0 ? newHeight : layoutHeight;

        width = layoutWidth - paddingX * 2;
        height = layoutHeight - paddingY * 2;

        centerX = width * 0.5f;
        centerY = height * 0.5f;


        // The rectangles are rebuilt here because they depend on the new width, height and centre.
        resetAnimation();

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Layout params are null before the view is attached. Once they exist, reapplying them
        // goes through the overridden setLayoutParams, which forces the new layout size.
        if (layoutParams != null) {
            setLayoutParams(layoutParams);
        }
    }

    public void resetAnimation() {
        final Animation currentAnimation = getAnimation();
        if (currentAnimation != null) {
            currentAnimation.reset();
        }

        // outerRect fills the drawing area. innerRect is a zero-size point at the centre, so the
        // black fill is invisible until the rectangle is enlarged.
        outerRect = new RectF(0, 0, width, height);
        innerRect = new RectF(centerX, centerY, centerX, centerY);

        animationProgress = 0f;

        // A zero radius hides the white centre circle.
        this.circleRadius = 0;
        fillPaint.setAlpha(255);
        fillPaint.setColor(Color.BLACK);
        shadowPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        iconState = 0;

        // postInvalidate is used so that a reset requested from any thread schedules a redraw.
        postInvalidate();

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public int getNimValue() {
        return nimValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing is skipped when setWidth(0) has cleared the width.
        if (width == 0) {
            return;
        }

        // The canvas is shifted by the padding, so all rectangles and centres below are in
        // padding-free coordinates.
        canvas.translate(paddingX, paddingY);

        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(outerRect, height * 0.5f, height * 0.5f, shadowPaint);

        canvas.drawRoundRect(innerRect, height * 0.5f, height * 0.5f, fillPaint);

        Bitmap iconImage = getCurrentIcon();
        if (iconImage != null && !iconImage.isRecycled()) {
            // The icon and the text are placed as one group centred horizontally. For example,
            // with centerX 128, textHalfWidth 10, iconHalfWidth 12 and gap 2, the icon spans 104
            // to 128 and the text starts at 132 and ends at 152, so the group spans 104 to 152
            // around 128.
            canvas.drawBitmap(iconImage,
                    centerX - textHalfWidth - iconHalfWidth - iconGap,
                    centerY - iconHalfHeight,
                    textPaint);
        }

        // The y value is a baseline, so adding half the text height places the glyphs roughly
        // centred on centerY.
        canvas.drawText(
                text,
                centerX - textHalfWidth + iconHalfWidth + iconGap,
                centerY + textHalfHeight,
                textPaint
        );

        // The circle is drawn last, so as it grows it covers the icon and the text.
        canvas.drawCircle(
                centerX,
                centerY,
                circleRadius,
                circlePaint
        );
    }

    private Bitmap getCurrentIcon() {
        // A state of 1 or 2 selects an alternate icon. Any other value, including the 0 set by
        // resetAnimation, shows the default icon.
        switch (iconState) {
            case 1:
                return iconFirst;
            case 2:
                return iconSecond;
            default:
                return iconDefault;
        }
    }

    public void setText(String text) {
        this.text = text;
        Rect rect = new Rect();
        // The bounds are the tight pixel box of the glyphs, measured with the current textPaint.
        // The text must be non-null because its length is read.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        textHalfHeight = (rect.bottom - rect.top) * 0.5f;
        textHalfWidth = (rect.right - rect.left) * 0.5f;
    }

    /**
     * Only the field changes. The centre and rectangles keep their old values until setSize runs.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Any width or height supplied by the caller or XML is replaced with the size computed in
        // setSize.
        params.width = layoutWidth;
        params.height = layoutHeight;
        super.setLayoutParams(params);
    }
}
