package com.velvabex.camerakit;

/**
 * The camera preview surface that a {@link CameraImpl} draws into.
 */
abstract class PreviewImpl {
}
