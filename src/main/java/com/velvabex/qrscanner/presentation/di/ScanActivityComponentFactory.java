/*
 * Stateless CompleteComponent.CompleteDependencies implementation. Its private constructor leaves
 * the no-argument Builder as the only way to get one, and each build returns a new object.
 */
package com.velvabex.qrscanner.presentation.di;

public final class ScanActivityComponentFactory implements CompleteComponent.CompleteDependencies {
    private ScanActivityComponentFactory() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public CompleteComponent.CompleteDependencies build() {
            return new ScanActivityComponentFactory();
        }
    }
}
