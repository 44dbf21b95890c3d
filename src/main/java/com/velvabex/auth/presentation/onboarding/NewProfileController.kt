/*
 * Runs a multi-page profile setup screen inside a TouchLockViewPager whose pages come from
 * SignInPagerAdapter, with a RegistrationProgressView recoloured on every page change. Movement
 * between pages comes from three sources: back presses through handleBack, navigation events that
 * the injected NavigationPresenter sends to the listener registered in onViewAttached, and view
 * callbacks such as showCountries, which jump to fixed page indexes. Only onNext leaves the
 * screen, through ScreenRouter. Back presses on the first two pages go through an interrupt dialog
 * whose state lives in backHandled. The injected fields are only usable after onComponentSet has
 * run component.inject(this).
 */
package com.velvabex.auth.presentation.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.NewProfilePresentationComponent
import com.velvabex.auth.presentation.view.adapter.SignInPagerAdapter
import com.velvabex.auth.presentation.view.dialog.SignInDialog
import com.velvabex.auth.presentation.navigation.NavigationListener
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.presentation.view.CountryListView
import com.velvabex.auth.presentation.view.CountryPickerView
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.TouchLockViewPager
import com.velvabex.base.presentation.view.widget.progress.RegistrationProgressView
import com.velvabex.base.util2.onChange
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class NewProfileController(args: Bundle = Bundle()) : BaseWindowInsetsController<CountryListView, CountryPickerView, NewProfilePresentationComponent>(args), CountryListView {

    override fun getLayoutId(): Int = R.layout.view_new_profile

    /**
     * These three lateinit fields are filled by component.inject(this) in onComponentSet, and
     * reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var newProfileProvider: NavigationPresenter

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    /**
     * Only confirming the interrupt dialog sets this. While it is true, the next back press resets
     * it and returns false, so the confirmation cycle starts over afterwards.
     */
    private var backHandled: Boolean = false

    // Asks for confirmation on the first back press, lets the next one through.
    private fun showExitConfirmation(): Boolean {
        if (!backHandled) {
            // Confirming dismisses the dialog, sets backHandled and asks the presenter to show the
            // country picker. Cancelling only dismisses, so the next back press shows the dialog
            // again.
            SignInDialog.createInterruptRegistrationDialog(appContext, {
                it.dismiss()
                backHandled = true
                presenter.showCountryPicker()
            }, CancelDialogAction)
                    .show()
        } else {
            backHandled = false
            return false
        }
        return true
    }

    /**
     * Returns true when the press was consumed here. Pages 0 and 1 go through the exit
     * confirmation, and any later page steps back one page with animation, for example page 3 goes
     * to 2. With no view or no pager it returns false and leaves the press to the caller.
     */
    override fun handleBack(): Boolean {
        val view = view
        val pager = view?.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
        if (view != null && pager != null) {
            val currentTab = pager.currentItem

            return when (currentTab) {
                0, 1 -> {
                    showExitConfirmation()
                }
                else -> {
                    view.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
                            .setCurrentItem(currentTab - 1, true)
                    true
                }
            }
        }
        return false
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        val tbSignIn = view.findViewById<AppCompatImageView>(R.id.ivNewProfileBack)
        tbSignIn.onClick { navigator.handleBack() }
        val vpProfileContainer = view.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
        with(vpProfileContainer) {
            // Keeps up to four pages on each side of the current one alive, so earlier steps keep
            // their views while the user moves through the flow.
            offscreenPageLimit = 4
            adapter = SignInPagerAdapter(this@NewProfileController)
            // On each page change the progress view recolours its tabs from the value that
            // onChange passes in.
            onChange {
                val vpProgress = view.findViewById<RegistrationProgressView>(R.id.vpCreateProfileProgress)
                vpProgress.updateTabColors(it)
            }
        }

        // Maps presenter events to fixed pages: skip goes to 2, finish to 1 and back to 3, while
        // next leaves the screen through the router. The listener captures the view passed to
        // onViewAttached.
        newProfileProvider.setListener(object : NavigationListener {
            override fun onNext() {
                navigator.goToBlockchainScreen()
            }

            override fun onSkip() {
                view.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
                        .setCurrentItem(2, true)
            }

            override fun onFinish() {
                view.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
                        .setCurrentItem(1, true)
            }

            override fun onBack() {
                view.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
                        .setCurrentItem(3, true)
            }
        })
    }

    override fun hideCountryPicker() {
        // Like showCountries and showCountriesLoading, this does nothing when no view is attached.
        val handler = view?.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
        handler?.setCurrentItem(2)
    }

    override fun inject() {
        mComponent = NewProfilePresentationComponent.create(appContext)
    }

    override fun showCountries() {
        val handler = view?.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
        handler?.setCurrentItem(3)
    }

    override fun showCountriesLoading() {
        val handler = view?.findViewById<TouchLockViewPager>(R.id.vpCreateProfileContainer)
        handler?.setCurrentItem(1)
    }

    /**
     * The analytics lifecycle listener can only be added after inject(this), because it is read
     * from the injected analyticsControllerHelper.
     */
    override fun onComponentSet(component: NewProfilePresentationComponent) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    /**
     * Cancel callback for the interrupt dialog, which dismisses without changing backHandled.
     */
    private object CancelDialogAction : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    companion object {

        fun create(): NewProfileController {
            return NewProfileController()
        }
    }
}
