package com.fenvario.f12010.manager;

/**
 * This class provides access to the server URLs.
 * 
 *
 */
public class PropertyManager {
	
	/**
	 * 
	 * @return the F1 News server URL
	 */
	public static String getF1NewsServerURL(){
		// Returned as a fixed literal, not read from any property file.
		return "http://f1.server.example/f12010.news.server/mobileObjectFeed.action";
	}
	
	/**
	 * 
	 * @return the F1 Live server URL
	 */
	public static String getF1LiveServerURL(){
		// Same host and action as the news URL; only the path segment differs.
		return "http://f1.server.example/f12010.live.server/mobileObjectFeed.action";
	}
}
