/*
 * Top-level shortcut: each call builds a fresh FaceApiComponent as provider.
 */
package com.velvabex.face_id.api.component

fun provide(): FaceApiProvider = FaceApiComponent.create()
