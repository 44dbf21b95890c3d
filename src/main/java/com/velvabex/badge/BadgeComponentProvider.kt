/*
 * Exposes a BadgePresenter from a component; BadgeComponent extends this.
 */
package com.velvabex.badge

interface BadgeComponentProvider {

    fun getBadgeComponentInjector(): BadgePresenter

}
