/*
 * Injects the court screens' fragments, using the bindings that CourtActivityComponent exposes
 * through CourtDependencies as its only source. It must be built with an already created
 * CourtActivityComponent. Each method fills the injected members of the one fragment type given as
 * its parameter, so callers pick the method by that type.
 */
package com.velvabex.court.component2

import com.velvabex.base.di2.Component as BaseComponent
import com.velvabex.court.presentation.view.screen.AddClaimFragment
import com.velvabex.court.presentation.view.screen.CategoriesFragment
import com.velvabex.court.presentation.view.screen.CourtOwnerRequestFragment
import com.velvabex.court.presentation.view.screen.CourtPenaltyFragment
import com.velvabex.court.presentation.view.screen.CourtResultFragment
import com.velvabex.court.presentation.view.screen.ModalFragment
import dagger.Component

@Component(dependencies = [CourtActivityComponent::class])
interface CourtViewInjector : BaseComponent {
    fun injectClaimView(view: AddClaimFragment)
    fun injectPostView(view: CategoriesFragment)
    fun injectEpisodeView(view: ModalFragment)
    fun injectAttachmentView(view: CourtPenaltyFragment)
    fun injectReviewView(view: CourtOwnerRequestFragment)
    fun injectResultView(view: CourtResultFragment)
}
