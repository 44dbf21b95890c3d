/*
 * Writes a CameraLifecycleManager and an AnalyticsKit straight into a CameraController's fields,
 * one static setter each, with no checks and no required call order.
 */
package com.velvabex.showconstructor.camera;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.camera.core.CameraLifecycleManager;

public final class ShowActivityInjector {
    public static void injectCamera(CameraController target, CameraLifecycleManager cameraManager) {
        target.cameraManager = cameraManager;
    }

    public static void injectAnalytics(CameraController target, AnalyticsKit analytics) {
        target.analyticsKit = analytics;
    }
}
