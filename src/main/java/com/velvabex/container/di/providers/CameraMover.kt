/*
 * Declares the single operation through which a focus strategy repositions a GoogleMap.
 */
package com.velvabex.container.di.providers

import com.google.android.gms.maps.GoogleMap

interface CameraMover {

    fun moveCamera(map: GoogleMap)

}
