package com.velvabex.base.presentation.view.mvp;

/**
 * Members injector for {@link BaseController}: the generated components hand each controller its
 * presenter through here.
 */
public final class BaseFragmentInjector {

    private BaseFragmentInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectPresenter(BaseController instance, MvpPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void inject(BaseController<?, ?, ?> instance, MvpPresenter<?> presenter) {
        injectPresenter(instance, presenter);
    }
}
