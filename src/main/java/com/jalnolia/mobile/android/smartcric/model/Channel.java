/*
 * Serializable data holder for one channel: its id, name, caption, a status code, a server URL and
 * the list of streams it carries, all reached through plain getters and setters.
 */
package com.jalnolia.mobile.android.smartcric.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Channel implements Serializable{
	
	private String caption;
	private Integer channelId;
	private String channelName;
	private String fmsUrl;
	private Integer status;
	/**
	 * Starts as an empty list, so getStreamsList returns a non-null list until setStreamsList
	 * replaces it. The getter hands back this same list, so changes a caller makes to it show up
	 * here.
	 */
	private List<Stream> streamsList = new ArrayList<Stream>();
	public String getCaption() {
		return caption;
	}
	public Integer getChannelId() {
		return channelId;
	}
	public String getChannelName() {
		return channelName;
	}
	public String getFmsUrl() {
		return fmsUrl;
	}
	public Integer getStatus() {
		return status;
	}
	public List<Stream> getStreamsList() {
		return streamsList;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setFmsUrl(String fmsUrl) {
		this.fmsUrl = fmsUrl;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStreamsList(List<Stream> streamsList) {
		this.streamsList = streamsList;
	}
	

}
