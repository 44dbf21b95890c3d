/*
 * Exposes the achievements repository and names the dependencies its builder needs.
 */
package com.velvabex.achievements.di

interface AchievementsComponent : AchievementsRepositoryProvider {
    interface ComponentDependencies : AchievementsDependencies;
}
