/*
 * Hides the soft keyboard when any of the given views is touched. It does this by clearing focus
 * from one target view and asking InputMethodManager to close input on that view's window.
 */
package com.velvabex.base.datetime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardOnTouch(View[] views, View activity) {
        for (View view : views) {
            // setOnTouchListener replaces any touch listener the view already had.
            view.setOnTouchListener((v, m) -> {
                KeyboardUtils.hideKeyboard(activity);
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs.
                return false;
            });
        }
    }

    private static void hideKeyboard(View view) {
        // Nothing happens unless the target itself holds focus; focus held by one of its children
        // is not detected.
        if (view.isFocused()) {
            view.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
