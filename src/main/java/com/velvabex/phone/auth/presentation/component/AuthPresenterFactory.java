/*
 * A dependencies component for code input that holds no state; its builder takes no inputs, and
 * each build call returns a new, empty instance.
 */
package com.velvabex.phone.auth.presentation.component;

final public class AuthPresenterFactory implements CodeInputChildComponent.DependenciesComponent {

    private AuthPresenterFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public CodeInputChildComponent.DependenciesComponent build() {
            return new AuthPresenterFactory();
        }
    }
}
