/*
 * Shows a menu of four market actions: report an offer, report a merchant, share to a target, and
 * share as text. The Builder gathers the context, a listener and the data for each action, and
 * build passes the Builder itself to the private constructor, which keeps it as options. Each
 * click reads its arguments from options, calls the matching Listener method when a listener is
 * set, and then dismisses in every case.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class MarketActionsDialog extends Dialog {

  /**
   * The Builder itself is kept here, so any Builder setter called after build also changes what
   * later clicks send.
   */
  private final Builder options;
  private final Listener listener;

  @BindView(2131427924) AppCompatTextView reportOffer;
  @BindView(2131427923) AppCompatTextView reportMerchant;
  @BindView(2131427926) AppCompatTextView shareTo;
  @BindView(2131427927) AppCompatTextView shareVia;

  @OnClick(2131427923)
  void reportMerchant() {
    // With no listener, the click only closes the dialog.
    if (listener != null) {
      listener.onReportMerchant(options.merchantId, options.merchantName);
    }
    dismiss();
  }

  @OnClick(2131427924)
  void reportOffer() {
    if (listener != null) {
      listener.onReportOffer(options.offerId, options.offerName);
    }
    dismiss();
  }

  @OnClick(2131427926)
  void shareTo() {
    if (listener != null) {
      listener.onShareTo(options.shareToType, options.shareToValue);
    }
    dismiss();
  }

  @OnClick(2131427927)
  void shareVia() {
    if (listener != null) {
      listener.onShareVia(options.shareViaText);
    }
    dismiss();
  }

  /**
   * The Builder's listener is passed in as a separate argument, and only build calls this
   * constructor.
   */
  private MarketActionsDialog(Builder builder, Listener listener) {
    super(builder.context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624111);
    ButterKnife.bind(this);
    options = builder;
    this.listener = listener;
    // Only the report-offer row depends on Builder data: it is hidden when setOffer was never
    // called or was given a null id, while the other three rows keep the layout's visibility.
    reportOffer.setVisibility(builder.offerId != null ? View.VISIBLE : View.GONE);
  }

  public static class Builder {
    Context context;
    /**
     * Package-private, unlike the data fields, and build reads it from here to pass it to the
     * constructor.
     */
    Listener listener;
    private String offerId;
    private String offerName;
    private String merchantId;
    private String merchantName;
    /**
     * Left at 0 when setShareTo is never called, and passed to onShareTo as it stands.
     */
    private int shareToType;
    private String shareToValue;
    private String shareViaText;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(Listener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setOffer(String offerId, String offerName) {
      this.offerId = offerId;
      this.offerName = offerName;
      return this;
    }

    public Builder setShareVia(String shareViaText) {
      this.shareViaText = shareViaText;
      return this;
    }

    public Builder setShareTo(int shareToType, String shareToValue) {
      this.shareToType = shareToType;
      this.shareToValue = shareToValue;
      return this;
    }

    public Builder setMerchant(String merchantId, String merchantName) {
      this.merchantId = merchantId;
      this.merchantName = merchantName;
      return this;
    }

    /**
     * Each call builds a new dialog without showing it, so the caller must call show on the
     * result.
     */
    public MarketActionsDialog build() {
      return new MarketActionsDialog(this, listener);
    }
  }

  public interface Listener {
    void onShareTo(int type, String value);
    void onReportOffer(String offerId, String offerName);
    void onShareVia(String shareViaText);
    void onReportMerchant(String merchantId, String merchantName);
  }

}
