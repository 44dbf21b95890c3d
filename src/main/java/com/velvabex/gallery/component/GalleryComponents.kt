/*
 * Builds a new gallery component on each call, exposed only as GalleryDependencies.
 */
package com.velvabex.gallery.component

import com.velvabex.gallery.di.dependency.GalleryDependencies

fun getGalleryComponent(): GalleryDependencies {
    return GalleryComponent.create()
}
