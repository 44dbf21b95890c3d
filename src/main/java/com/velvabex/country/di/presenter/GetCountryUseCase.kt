/*
 * Use case that looks up one country by ISO code through the domain repository; the code arrives
 * in a GetCountryParams object, and scheduling is left to the UseCase2 base.
 */
package com.velvabex.country.di.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.country.domain.model.Country
import com.velvabex.country.domain.repository.CountryRepository
import io.reactivex.Single

class GetCountryUseCase(
    private val countryRepository: CountryRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Country, GetCountryUseCase.GetCountryParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetCountryParams): Single<Country> {
        return countryRepository.getCountry(params.countryIso)
    }

    /**
     * Carries the ISO code that buildUseCaseSingle passes unchanged to getCountry.
     */
    class GetCountryParams(val countryIso: String)
}
