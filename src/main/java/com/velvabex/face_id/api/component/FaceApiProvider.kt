/*
 * Contract exposing the FaceIdApi instance through its getFaceApi property.
 */
package com.velvabex.face_id.api.component

import com.velvabex.face_id.api.data.FaceIdApi

interface FaceApiProvider {
    val getFaceApi: FaceIdApi
}
