package com.velvabex.showconstructor.component

import com.velvabex.showconstructor.dependencies.GalleryDependencies

/**
 * The gallery child component as ShowConstructorFragmentComponent builds it.
 */
interface ShowConstructorFragmentSource : GalleryChildComponent {

    interface ShowConstructorModuleSource : GalleryDependencies
}
