package com.velvabex.location;

/**
 * Requester interface for location updates.
 */
public interface RequestLocation {

	/**
	 * Each call asks the implementer for one more location update.
	 */
	void requestUpdate();
	
}
