/*
 * Hosts phone sign-in in one child container and swaps between the phone-input child and the
 * code-verify child. Before attaching each child it sets itself as that child's target, so the
 * children's AuthView calls reach this controller. It passes most of those calls to its presenter.
 * It also routes country-selection results to the phone child, shows or hides the progress bar,
 * and closes the screen through the injected ScreenRouter.
 */
package com.velvabex.phone.auth.presentation.injection

import android.view.View
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.country.domain.model.Country
import com.velvabex.country.presentation.CountrySelectionListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phone.auth.presentation.AuthView
import com.velvabex.phone.auth.presentation.R
import com.velvabex.phone.auth.presentation.component.PhoneSignInComponent
import com.velvabex.phone.auth.presentation.view.SignInScreen
import com.velvabex.phone.auth.presentation.view.SignInView
import javax.inject.Inject

class PhoneSignInController : BaseController<SignInScreen, SignInView, PhoneSignInComponent>(), SignInScreen, AuthView, CountrySelectionListener {

    /**
     * Used by showWelcome to close the screen.
     */
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_phone_sign_in

    companion object {
        fun create() = PhoneSignInController()
    }

    override fun inject() {
        mComponent = PhoneSignInComponent.createComponent(appContext)
    }

    override fun onComponentSet(component: PhoneSignInComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        // A tap anywhere on the root view closes the screen through showWelcome.
        view.onClick { showWelcome() }
    }

    override fun showWelcome() {
        navigator.close()
    }

    override fun hideWelcome() {
        // Only shows the link_account_already_exists_error toast.
        this.toast(R.string.link_account_already_exists_error)
    }

    override fun showLoading() {
        view?.findViewById<NimProgressBar>(R.id.signInProgressBar)?.show()
    }

    override fun hideLoading() {
        // gone() takes the bar out of the layout, not just out of sight.
        view?.findViewById<NimProgressBar>(R.id.signInProgressBar)?.gone()
    }

    override fun showProgress() {
        // This and the next two methods receive child callbacks and pass them unchanged to the
        // presenter.
        presenter.showSignInProgress()
    }

    override fun showPhone(phone: String) {
        presenter.showSignInPhone(phone)
    }

    override fun showError(code: String) {
        presenter.showSignInError(code)
    }

    override fun showScreenError(error: String?) {
        // The string becomes the phone child's initial phone argument. The target is set before
        // the child is put at the root of the container, which replaces whatever child was shown
        // there.
        val childController = PhoneInputChildController.newInstance(error)
        childController.targetController = this
        setChildControllerToRoot(
                container = view!!.findViewById<ChangeHandlerFrameLayout>(R.id.signInChildContainer),
                controller = childController
        )
    }

    override fun finishScreen() {
        // Switches the container to the code-verification step.
        getListeners()
    }

    override fun onCountrySelected(country: Country) {
        // The child is looked up in the container under the phone controller's class name. If the
        // result is not a CountrySelectionListener, the selected country is dropped.
        val childController = getChildController<Any>(view!!.findViewById<ChangeHandlerFrameLayout>(R.id.signInChildContainer), PhoneInputChildController::class.java.name)
        (childController as? CountrySelectionListener)?.onCountrySelected(country)
    }

    fun getListeners() {
        // Each call builds a fresh CodeVerifyController, so any code typed earlier is not carried
        // over.
        val childController = CodeVerifyController.create()
        childController.targetController = this
                setChildControllerToRoot(
                        container = view!!.findViewById<ChangeHandlerFrameLayout>(R.id.signInChildContainer),
                        controller = childController
                )
    }
}
