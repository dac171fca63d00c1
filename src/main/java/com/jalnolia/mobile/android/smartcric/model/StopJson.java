/*
 * Plain public-field holder for a flag, two texts, a link and a version string.
 */
package com.jalnolia.mobile.android.smartcric.model;

public class StopJson {
	
	public boolean status;
	public String mainText;
	public String linkText;
	public String link;
	public String version;

}
