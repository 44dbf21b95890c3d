package com.velvabex.country.presentation.selection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter of the country selection screen.
 *
 * @see [CountrySelectionView]
 */
interface CountrySelectionPresenter : MvpPresenter<CountrySelectionView>
