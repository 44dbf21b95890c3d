/*
 * Presenter contract for the roles screen, adding nothing beyond MvpPresenter typed to RolesView.
 */
package com.velvabex.roles.view.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface RolesPresenter : MvpPresenter<RolesView>
