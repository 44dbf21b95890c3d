/*
 * Hosts a two-step account creation flow in one container and keeps a tab-style progress indicator
 * in step with the visible child. On attach, the username step is set as root. When that child
 * calls showName through the CommunityRouter interface, the avatar step is pushed and the step
 * counter moves to 1. A back press moves the counter back to 0 before the default handling runs.
 */
package com.velvabex.community.presentation.account

import android.os.Bundle
import android.view.View
import com.velvabex.base.view.addChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.CommunityFooterView
import com.velvabex.community.presentation.contract.CommunityInfoPresenterHolder
import com.velvabex.community.presentation.di.NewCommunityAccountComponent
import com.velvabex.community.presentation.ui.CommunityRouter
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_new_community_account.*

class NewCommunityAccountController(arguments: Bundle = Bundle()) : BaseWindowInsetsController<CommunityFooterView, CommunityInfoPresenterHolder, NewCommunityAccountComponent>(arguments), CommunityFooterView, CommunityRouter {

    @Inject
    lateinit var navigator: ScreenRouter

    companion object {
        fun create(): NewCommunityAccountController = NewCommunityAccountController()
    }

    // Index of the visible step, 0 for username and 1 for avatar, and the value passed to
    // updateTabColors.
    private var currentStep: Int = 0

    override fun getLayoutId(): Int = R.layout.view_new_community_account

    // The reset happens before super.handleBack, so the indicator already shows step 0 while the
    // avatar child is popped.
    override fun handleBack(): Boolean {
        if (currentStep == 1) {
            currentStep = 0
            newCommunityAccountProgress.updateTabColors(currentStep)
        }
        return super.handleBack()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        newCommunityAccountBack.onClick {
            navigator.handleBack()
        }
        // Setting the root on every attach restarts the flow at the username step, which is why
        // the tabs and the counter are reset to 0 here as well.
        setChildControllerToRoot(newCommunityAccountContainer, NewCommunityUsernameController.create())
        newCommunityAccountProgress.updateTabColors(0)
        currentStep = 0
    }

    // The username child calls this with the entered name, which becomes the avatar step's
    // argument. The horizontal handlers slide that step in on push and out on pop.
    override fun showName(displayName: String) {
        addChildController(
            newCommunityAccountContainer,
            NewCommunityAvatarController.newInstance(displayName),
            pushChangeHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popChangeHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
        newCommunityAccountProgress.updateTabColors(1)
        currentStep = 1
    }

    override fun closeFlow() {
        navigator.close()
    }

    override fun inject() {
        setComponent(NewCommunityAccountComponent.factory.create(appContext))
    }

    override fun onComponentSet(component: NewCommunityAccountComponent) {
        component.inject(this)
    }
}
