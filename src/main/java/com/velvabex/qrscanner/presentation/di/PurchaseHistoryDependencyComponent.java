/*
 * Supplies an empty PurchaseHistoryDependencies that holds no state; its Builder takes no inputs,
 * so build always returns a new instance without checks.
 */
package com.velvabex.qrscanner.presentation.di;

public final class PurchaseHistoryDependencyComponent implements PurchaseHistoryComponent2.PurchaseHistoryDependencies {
    public static Builder builder() {
        return new Builder();
    }

    private PurchaseHistoryDependencyComponent() {
    }

    public static final class Builder {
        private Builder() {
        }

        public PurchaseHistoryComponent2.PurchaseHistoryDependencies build() {
            return new PurchaseHistoryDependencyComponent();
        }
    }
}
