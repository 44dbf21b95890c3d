/*
 * A compound button: it inflates view_nimbutton into itself and applies an optional background,
 * image, text and text colour from XML attributes. The setters change the image and text
 * afterward.
 */
package com.velvabex.container.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velvabex.R;

public class NimImageButton extends FrameLayout {

  private RelativeLayout backgroundLayout;
  private ImageView imageView;
  private AppCompatTextView textView;

  public NimImageButton(Context context, AttributeSet attrs) {
    // Delegates with defStyle 0.
    this(context, attrs, 0);
  }

  public NimImageButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Any exception during inflation or attribute reading is printed and construction still
    // finishes; views not yet found stay null.
    try {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NimImageButton, 0, 0);
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // With attachToRoot true, rootView is this FrameLayout, and findViewById searches the
      // inflated children.
      View rootView =  inflater.inflate(R.layout.view_nimbutton, this, true);
      backgroundLayout = rootView.findViewById(R.id.backgroundLayout);
      imageView = rootView.findViewById(R.id.imageView);
      textView = rootView.findViewById(R.id.textView);
      // Each attribute is applied only if set in XML, so the layout's own defaults stay otherwise.
      if (a.hasValue(R.styleable.NimImageButton_button_background)) {
        backgroundLayout.setBackground(a.getDrawable(R.styleable.NimImageButton_button_background));
      }
      if (a.hasValue(R.styleable.NimImageButton_button_image)) {
        imageView.setImageDrawable(a.getDrawable(R.styleable.NimImageButton_button_image));
      }
      if (a.hasValue(R.styleable.NimImageButton_button_text)) {
        textView.setText(a.getString(R.styleable.NimImageButton_button_text));
      }
      if (a.hasValue(R.styleable.NimImageButton_button_text_color)) {
        textView.setTextColor(a.getColor(R.styleable.NimImageButton_button_text_color, ContextCompat.getColor(context, android.R.color.white)));
      }
      // Not reached if an earlier step throws.
      a.recycle();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void setImage(int resId) {
    imageView.setImageResource(resId);
  }

  public void setText(String text) {
    textView.setText(text);
  }

  /**
   * The argument is passed as a colour value, not looked up as a resource.
   */
  public void setTextColor(int resId) {
    textView.setTextColor(resId);
  }

  /**
   * Resolves the string resource id through the TextView.
   */
  public void setText(int resId){
    textView.setText(resId);
  }

}
