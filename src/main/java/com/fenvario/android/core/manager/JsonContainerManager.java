/*
 * Process-wide map from action key to version id; JsonObjectManager reads it on each request, and
 * the setter swaps the whole map.
 */
package com.fenvario.android.core.manager;

import java.util.HashMap;
import java.util.Map;

public class JsonContainerManager {
	private static Map<String, String> objectVersionMaps = new HashMap<String, String>();

	public static Map<String, String> getObjectVersionMaps() {
		return objectVersionMaps;
	}

	public static void setObjectVersionMaps(Map<String, String> objectVersionMaps) {
		JsonContainerManager.objectVersionMaps = objectVersionMaps;
	}

	
}
