package com.velvabex.goods.presentation.dependencies

import com.velvabex.navigator.ScreenRouter

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия со {@link ScreenRouter }
 *
 */
interface NavigatorHolder {

    /**
     * Exposes only the ScreenRouter, for consumers that need nothing else.
     */
    fun getNavigator(): ScreenRouter

}
