/*
 * Presenter contract bound to AchievementDetailView; it adds showing a Bitmap and dismissing.
 */
package com.velvabex.achievements.presentation.view

import android.graphics.Bitmap
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ShareAchievementView: MvpPresenter<AchievementDetailView> {

    fun showBitmap(bitmap: Bitmap)

    fun dismiss()
}
