/*
 * Declares the chainable setters for a cashout order row. DominimCashoutOrderViewModel implements
 * them, storing each value in CashoutOrderModel and returning itself.
 */
package com.velvabex.currency.presentation.view.adapter.models;

/**
 * Interface for generating models with a builder API.
 *
 */
public interface DominimCashoutOrderModelBuilder {

  DominimCashoutOrderModelBuilder status(int status);

  DominimCashoutOrderModelBuilder text(CharSequence text);

  DominimCashoutOrderModelBuilder onActionClick(kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick);

  DominimCashoutOrderModelBuilder isLoading(boolean isLoading);

  DominimCashoutOrderModelBuilder dominimAmount(int dominimAmount);

  DominimCashoutOrderModelBuilder updatedAt(long updatedAt);

  DominimCashoutOrderModelBuilder receiptId(String receiptId);
}
