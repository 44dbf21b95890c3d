/*
 * Presents the achievement list. On attach it first subscribes to achievement updates, whose
 * successful results are mapped into the view state and pushed to the view, and then runs the
 * ClearAchievementsUseCase. A loading flag in the view state keeps that call from overlapping
 * itself, and refresh requests reuse the same guarded call.
 */
package com.velvabex.achievements.presentation.factory

import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.achievements.domain.usecase.ClearAchievementsUseCase
import com.velvabex.achievements.domain.usecase.GetAchievementsUseCase
import com.velvabex.achievements.presentation.mapper.AchievementMapper
import com.velvabex.achievements.presentation.state.AchievementsViewState
import com.velvabex.achievements.presentation.view.AchievementListView
import com.velvabex.achievements.presentation.view.AchievementsView
import com.velvabex.base.domain.model.Result
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign

class AchievementListPresenter(private val getAchievementsUseCase: ClearAchievementsUseCase,
                               private val getAchievementUpdatesUseCase: GetAchievementsUseCase,
                               private val achievementViewModelMapper: AchievementMapper) : AchievementsView,
        BasePresenter<AchievementListView>() {

    /**
     * Replaced through copy on each change rather than altered in place.
     */
    private var achievementsState = AchievementsViewState()

    override fun attachView(view: AchievementListView) {
        super.attachView(view)
        subscribeToAchievementUpdates()
        loadAchievements()
    }

    private fun hideLoading() {
        // Runs after both success and failure of the load, so the placeholder is shown and the
        // loading flag is cleared either way.
        view?.showPlaceholder()
        setLoading(false)
    }


    private fun setLoading(loading: Boolean) {
        achievementsState = achievementsState.copy(loading = loading)
    }

    private fun loadAchievements() {
        // A refresh that arrives while a load is running is dropped rather than queued.
        if (achievementsState.loading) {
            return
        }
        setLoading(true)

        subscriptions += getAchievementsUseCase.execute(onSuccess = ::hideLoading, onError = { hideLoading() })
    }

    private fun subscribeToAchievementUpdates() {
        subscriptions += getAchievementUpdatesUseCase.execute(onSuccess = ::achievementsUpdated)
    }

    override fun hideRefreshing() {
        loadAchievements()
    }

    private fun achievementsUpdated(result: Result<List<Achievement>>) {
        // Results other than Success are ignored, leaving the state and the view unchanged.
        if (result is Result.Success) {
            achievementsState = achievementsState.copy(achievements = achievementViewModelMapper.map(result.value))
            view?.showAchievementDetails(achievementsState)
        }
    }
}
