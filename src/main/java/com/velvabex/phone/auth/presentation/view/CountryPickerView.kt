/*
 * Presenter contract typed to work with a CountryListView, adding no methods of its own.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CountryPickerView : MvpPresenter<CountryListView>
