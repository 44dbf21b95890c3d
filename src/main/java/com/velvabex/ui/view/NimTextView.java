/*
 * TextView whose typeface can come from a font attribute in XML or from setFont. The constructor
 * reads the first attribute of the NimTextView styleable as a number from 1 to 4, maps it to a
 * Font value and passes it to setFont, which loads the matching file from the fonts asset folder.
 */
package com.velvabex.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velvabex.R;

import java.util.Locale;

/**
 * Text view with possibility to set custom typeface
 */
@SuppressLint("AppCompatCustomView")
public class NimTextView extends AppCompatTextView
{

    public NimTextView(Context context)
    {
        this(context, null);
    }

    public NimTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Only the attributes of this view's styleable are read; the array must be recycled, which
        // happens after the switch.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NimTextView, 0, 0);

        if (a.hasValue(0))
        {
            // Values outside 1 to 4 leave font null, which setFont ignores, so the default
            // typeface stays.
            int fontIndex = a.getInt(0, 0);

            Font font = null;
            switch (fontIndex)
            {
                case 1:
                    font =  Font.FONTELLO;
                    break;

                case 2:
                    font =  Font.GRAPHIC_BOLD;
                    break;

                case 3:
                    font =  Font.GRAPHIC_MEDIUM;
                    break;

                case 4:
                    font =  Font.GRAPHIC_REGULAR;
                    break;
            }

            setFont(font);
        }

        a.recycle();
    }

    /**
     * The GRAPHIC_ values load the graphik_ asset files in setFont.
     */
    public enum Font
    {
        FONTELLO, GRAPHIC_BOLD, GRAPHIC_MEDIUM, GRAPHIC_REGULAR
    }

    /**
     * Set font for label
     *
     * @param font {@link Font}
     */
    public void setFont(Font font)
    {
        Typeface t = null;

        AssetManager am = getContext().getApplicationContext().getAssets();

        // A null font returns before setTypeface, so the current typeface is kept.
        if (font == null)
        {
            return;
        }

        // Each call builds a new Typeface from assets, and setTypeface applies it with the default
        // style.
        switch (font)
        {
            case FONTELLO:
                t = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                        "fonts/%s", "fontello.ttf"));
                break;

            case GRAPHIC_BOLD:
                t = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                        "fonts/%s", "graphik_bold.ttf"));
                break;

            case GRAPHIC_REGULAR:
                t = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                        "fonts/%s", "graphik_regular.ttf"));
                break;

            case GRAPHIC_MEDIUM:
                t = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                        "fonts/%s", "graphik_medium.ttf"));
                break;

            default:
                break;
        }

        setTypeface(t);
    }
}
