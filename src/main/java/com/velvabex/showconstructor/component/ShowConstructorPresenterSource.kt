package com.velvabex.showconstructor.component

import com.velvabex.showconstructor.dependencies.ShowConstructorMarker

/**
 * The text card component as ShowConstructorPresenterComponent builds it.
 */
interface ShowConstructorPresenterSource : TextCardChildComponent {

    interface ShowConstructorEmptySource : ShowConstructorMarker
}
