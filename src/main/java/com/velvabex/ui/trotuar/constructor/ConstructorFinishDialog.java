/*
 * A full-screen dialog that offers three amounts, with the middle one already selected when it
 * opens. Post hands the selected amount to the optional listener and dismisses the dialog, while
 * the close button only hides it. The three-argument constructor first runs the theme constructor,
 * which loads the title text, and then stores the style and the amounts. onCreate builds the
 * views, shows the title through Utils.setCostText, and writes one label per amount. The amounts
 * array must hold at least three entries before the dialog is shown.
 */
package com.velvabex.ui.trotuar.constructor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.Utils;

import java.util.List;
import java.util.Locale;

import com.velvabex.R;

/**
 * Finishing with trotuar
 */
public class ConstructorFinishDialog extends Dialog implements DialogInterface.OnClickListener {

    @BindView(R.id.title) NimTextView title;
    @BindView(R.id.constructor_post) NimTextView postButton;
    @BindView(R.id.close) ImageButton closeButton;

    @BindView(R.id.constructor_amount_1) NimTextView nimAmount1;
    @BindView(R.id.constructor_amount_2) NimTextView nimAmount2;
    @BindView(R.id.constructor_amount_3) NimTextView nimAmount3;

    private String titleText;
    private int titleStyle;
    private PostListener postListener;

    /**
     * Stored as passed in, not copied, so onCreate and the click handlers read whatever the
     * caller's array holds at that moment. Only indexes 0, 1 and 2 are used.
     */
    private int[] amounts;
    /**
     * Holds the amount value itself, not its index. For example, with amounts {10, 20, 50}, it is
     * 20 right after onCreate.
     */
    private int selectedAmount;

    public ConstructorFinishDialog(Context context, int[] initialAmounts, int style) {
        // A theme id of 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
        this.titleStyle = style;
        this.amounts = initialAmounts;

    }

    public void setPostListener(PostListener listener) {
        this.postListener = listener;
    }

    public ConstructorFinishDialog(Context context, int themeResId) {
        super(context, themeResId);
        titleText = context.getResources().getString(R.string.constructor_finish_title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_constructor_finish);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // dialog's content.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        postButton.setOnClickListener(this::onPostClick);
        Utils.setCostText(title, titleText, titleStyle);
        // Locale.US fixes the digit formatting regardless of the device locale, so 20 always
        // prints as ASCII "20" after the prefix.
        nimAmount1.setText(String.format(Locale.US, "Β %d", amounts[0]));
        nimAmount2.setText(String.format(Locale.US, "Β %d", amounts[1]));
        nimAmount3.setText(String.format(Locale.US, "Β %d", amounts[2]));

        // Calling the handler directly preselects the middle amount and highlights it, so pressing
        // Post without a choice sends amounts[1].
        onNimAmount2Click();
    }

    private void onPostClick(View view) {
        if (postListener != null) {
            postListener.onAmountPicked(selectedAmount);
        }
        // The dialog closes even when no listener is set, so the chosen amount is simply dropped
        // in that case.
        dismiss();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.d("Robin", "d");
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }

    @OnClick(R.id.close)
    public void onClose() {
        // hide only makes the window invisible. Unlike dismiss, it leaves the dialog alive, and a
        // later show brings it back without running onCreate again.
        hide();
    }

    @OnClick(R.id.constructor_amount_1)
    public void onNimAmount1Click() {
        // Each amount handler sets the value and marks exactly one label selected, which keeps the
        // highlight and selectedAmount consistent.
        selectedAmount = amounts[0];
        nimAmount1.setSelected(true);
        nimAmount2.setSelected(false);
        nimAmount3.setSelected(false);
    }

    @OnClick(R.id.constructor_amount_2)
    public void onNimAmount2Click() {
        selectedAmount = amounts[1];
        nimAmount1.setSelected(false);
        nimAmount2.setSelected(true);
        nimAmount3.setSelected(false);
    }

    @OnClick(R.id.constructor_amount_3)
    public void onNimAmount3Click() {
        selectedAmount = amounts[2];
        nimAmount1.setSelected(false);
        nimAmount2.setSelected(false);
        nimAmount3.setSelected(true);
    }

    /**
     * Receives the picked amount value, not the index of its button.
     */
    interface PostListener {
        public void onAmountPicked(int amount);
    }
}
