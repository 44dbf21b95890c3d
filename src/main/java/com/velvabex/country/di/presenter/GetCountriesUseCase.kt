/*
 * Use case that emits the full country list from the domain repository, with the thread executor
 * and post-execution thread handed to the ParamlessUseCase base that runs it.
 */
package com.velvabex.country.di.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.country.domain.model.Country
import com.velvabex.country.domain.repository.CountryRepository
import io.reactivex.Single

class GetCountriesUseCase(
    private val countryRepository: CountryRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<Country>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<List<Country>> {
        return countryRepository.getCountries()
    }
}
