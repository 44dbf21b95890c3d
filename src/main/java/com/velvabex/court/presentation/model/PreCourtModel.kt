/*
 * Wraps a single PreCourtStateModel under the preCourt property.
 */
package com.velvabex.court.presentation.model

class PreCourtModel(val preCourt: PreCourtStateModel) {


}
