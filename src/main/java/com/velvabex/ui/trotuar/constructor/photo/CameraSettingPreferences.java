/*
 * Stores and reads the camera flash mode as an int in a private SharedPreferences file, so the
 * picker's flash setting persists across sessions.
 */
package com.velvabex.ui.trotuar.constructor.photo;

import android.content.Context;
import android.content.SharedPreferences;

public class CameraSettingPreferences {

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("com.desmond.squarecamera", Context.MODE_PRIVATE);
	}

	public static void saveFlashMode(Context context, int flashMode) {
		SharedPreferences prefs = getPreferences(context);
		if (prefs != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("velvabex__flash_mode", flashMode);
			editor.apply();
		}
	}

	public static int loadFlashMode(Context context) {
		SharedPreferences prefs = getPreferences(context);
		if (prefs != null) {
			// When nothing was saved yet, the mode falls back to 2, which the picker view shows
			// with the auto-flash icon.
			return prefs.getInt("velvabex__flash_mode", 2);
		}
		return 2;
	}
}
