/*
 * Searches profiles by typed name so a recipient can be picked. Text given to showRecipientFilter
 * goes into a subject, and the pipeline built by clearRecipientFilter debounces, trims and filters
 * it before running a search. The self id fetched on attach is stored in query and used to drop
 * the user's own profile from results. clearRecipientFilter must subscribe before input arrives,
 * since a PublishSubject does not replay earlier values.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.mvp.BasePresenter
import com.velvabex.base.util3.loge
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyRecipientListView
import com.velvabex.currency.presentation.contract.RecipientProfileListView
import com.velvabex.currency.presentation.mapper.SearchResultRecipientMapper
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.search.presenter.SearchQueryUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class RecipientSearchPresenter(private val profileRecipientModelMapper: SearchResultRecipientMapper,
                               private val searchRegularProfilesUseCase: SearchQueryUseCase,
                               private val getSelfIdUseCase: GetSelfUserId) : BasePresenter<RecipientProfileListView>(), CurrencyRecipientListView {

    private var query: String? = null
    private var inputSubject: PublishSubject<String> = PublishSubject.create()
    private var recipients: MutableList<RecipientProfileModel> = mutableListOf()
    /**
     * Holds only the current search request, so that a new query can dispose the previous one.
     */
    private var disposables2 = CompositeDisposable()

    override fun attachView(view: RecipientProfileListView) {
        super.attachView(view)
        disposables += getSelfIdUseCase.execute(onSuccess = {
            query = it
        })
    }

    override fun clearRecipientFilter() {
        disposables += inputSubject
                .debounce(250, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .filter { it.length > 2 }
                .subscribe({
                    searchProfiles(it)
                    // Results accumulate in recipients, so the list is replaced here to keep an
                    // earlier query's profiles out of the new results.
                    recipients = mutableListOf()
                }, ::loge)
    }

    override fun showRecipientFilter(name: String) {
        inputSubject.onNext(name)
    }

    private fun renewDisposables() {
        view?.showRecipientProfiles(listOf())
    }

    private fun searchProfiles(s: String) {
        // Disposes any still-running earlier search so that its results cannot mix with the new
        // query.
        disposables2.clear()
        disposables2 += searchRegularProfilesUseCase.execute(SearchQueryUseCase.Params(s, SEARCH_LIMIT),
                onSuccess = {
                    // skip the current user's own profile
                    recipients.addAll(profileRecipientModelMapper.map(it).filter { it.userId != query })
                    view?.showRecipientProfiles(recipients)
                },
                onError = {
                    renewDisposables()
                    loge(it)
                })
    }

    companion object {
        private const val SEARCH_LIMIT: Int = 20
    }

}
