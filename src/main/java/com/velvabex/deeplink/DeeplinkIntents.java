/*
 * Sets a deeplink action string on an Intent that the caller supplies, and most variants also
 * attach a Bundle under the "bundle" extra key. Each method changes the given Intent in place and
 * returns that same object, so callers can chain further setup on it.
 */
package com.velvabex.deeplink;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builder for deeplink {@link Intent}'s
 */
@Deprecated
public class DeeplinkIntents {

	public static Intent openChats(Intent intent, Bundle bundle) {
		intent.setAction("open_cc_chats");
		intent.putExtra("bundle", bundle);
		return intent;
	}

	public static Intent openEvents(Intent intent, Bundle bundle) {
		intent.setAction("open_cc_events");
		intent.putExtra("bundle", bundle);
		return intent;
	}

	/**
	 * Uses the same action as openEvents but adds no "bundle" extra, so a receiver reading that
	 * key finds nothing.
	 */
	public static Intent openEventsAction(Intent intent) {
		intent.setAction("open_cc_events");
		return intent;
	}

	public static Intent openPhoto(Intent intent, Bundle bundle) {
		intent.setAction("open_photo");
		intent.putExtra("bundle", bundle);
		return intent;
	}

	public static Intent openProfile(Intent intent, Bundle bundle) {
		intent.setAction("open_profile");
		intent.putExtra("bundle", bundle);
		return intent;
	}
}
