/*
 * Empty CancelComponent.CancelDependencies implementation. The private constructor leaves the
 * no-argument Builder as the only way to obtain one, and every build returns a new instance.
 */
package com.velvabex.qrscanner.presentation.di;

public final class ScanFragmentComponentFactory implements CancelComponent.CancelDependencies {
    private ScanFragmentComponentFactory() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public CancelComponent.CancelDependencies build() {
            return new ScanFragmentComponentFactory();
        }
    }
}
