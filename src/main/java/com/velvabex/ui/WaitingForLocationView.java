/*
 * A RelativeLayout whose constructors all chain to the three-argument one. That constructor
 * inflates a fixed layout resource into itself and sets itself clickable, so touches on it are
 * consumed here.
 */
package com.velvabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public class WaitingForLocationView extends RelativeLayout {

  public WaitingForLocationView(Context context) {
    this(context, null);
  }

  public WaitingForLocationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WaitingForLocationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(2130968844, this);
    setClickable(true);
  }
}
