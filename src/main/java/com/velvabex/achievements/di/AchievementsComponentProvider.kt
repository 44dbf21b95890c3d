/*
 * Gives Java callers a static entry point to the shared component.
 */
@file:JvmName("AchievementsComponentProvider")

package com.velvabex.achievements.di

fun getComponent(): AchievementsRepositoryProvider = AchievementsComponentHolder.get()
