package com.velvabex.showconstructor.component

import com.velvabex.showconstructor.dependencies.ProfileDependencies

/**
 * The app-wide dependencies of the episode preview, as ShowConstructorDependencyComponent
 * gathers them.
 */
interface ShowConstructorSource {

    interface ShowConstructorDependencies : ProfileDependencies
}
