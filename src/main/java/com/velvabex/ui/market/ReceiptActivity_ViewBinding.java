/*
 * Butter Knife binding for ReceiptActivity. The constructor looks up each annotated view in the
 * source hierarchy, casts it to the declared field type and wires click listeners to the
 * activity's handler methods. findRequiredView fails, naming the field or method in its message,
 * when an id is missing from the layout, so the layout and the annotations must stay in step.
 * Clickable views are kept in fields so that unbind can detach their listeners; views that are
 * only read are not kept. unbind nulls the target's fields and the listeners, and a second call
 * throws.
 */
package com.velvabex.ui.market;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ReceiptActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as released.
     */
    private ReceiptActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View purchaseNameView;
    private View copyCodeBtnView;
    private View merchantDistanceView;
    private View backView;
    private View saveReceiptView;
    private View merchantView;
    private View merchantChatView;

    public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
        this.target = target;

        View view;
        // purchase_name is both a field and a click target, so the view is fetched once, cast for
        // the field, and given a listener.
        view = Utils.findRequiredView(source, R.id.purchase_name, "field 'purchaseName' and method 'openOffer'");
        target.purchaseName = Utils.castView(view, R.id.purchase_name, "field 'purchaseName'", NimTextView.class);
        purchaseNameView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // through the main loop, so a fast double tap calls openOffer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOffer();
            }
        });
        target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", NimTextView.class);
        target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", NimTextView.class);
        target.receiptView = Utils.findRequiredViewAsType(source, R.id.receipt_view, "field 'receiptView'", LinearLayout.class);
        target.dateExpiry = Utils.findRequiredViewAsType(source, R.id.date_expiry, "field 'dateExpiry'", NimTextView.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", NimTextView.class);
        view = Utils.findRequiredView(source, R.id.copy_code_btn, "field 'copyCodeBtn' and method 'copyDigitCode'");
        // copyCodeBtn is declared as a plain View, so no cast is needed.
        target.copyCodeBtn = view;
        copyCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyDigitCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_distance, "field 'merchantDistance' and method 'showOfferDirection'");
        target.merchantDistance = Utils.castView(view, R.id.merchant_distance, "field 'merchantDistance'", NimTextView.class);
        merchantDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOfferDirection();
            }
        });
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", NimTextView.class);
        target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", NimTextView.class);
        target.erificationCodeDescription = Utils.findRequiredViewAsType(source, R.id.verification_code_description, "field 'erificationCodeDescription'", NimTextView.class);
        // back has a click method but no field, so only the listener and its view are kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_check_btn, "method 'saveReceipt'");
        saveReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveReceipt();
            }
        });
        // Looked up by the same raw id number that ReceiptActivity's @OnClick uses for
        // openMerchant.
        view = Utils.findRequiredView(source, 2131820947, "method 'openMerchant'");
        merchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMerchant();
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_chat, "method 'openMerchantChat'");
        merchantChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMerchantChat();
            }
        });
    }

    @Override
    public void unbind() {
        ReceiptActivity target = this.target;
        // A second unbind throws rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.purchaseName = null;
        target.purchaseDate = null;
        target.verificationCode = null;
        target.receiptView = null;
        target.dateExpiry = null;
        target.history = null;
        target.copyCodeBtn = null;
        target.merchantDistance = null;
        target.merchantName = null;
        target.merchantAddress = null;
        target.erificationCodeDescription = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer reference the activity.
        purchaseNameView.setOnClickListener(null);
        purchaseNameView = null;
        copyCodeBtnView.setOnClickListener(null);
        copyCodeBtnView = null;
        merchantDistanceView.setOnClickListener(null);
        merchantDistanceView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveReceiptView.setOnClickListener(null);
        saveReceiptView = null;
        merchantView.setOnClickListener(null);
        merchantView = null;
        merchantChatView.setOnClickListener(null);
        merchantChatView = null;
    }
}
