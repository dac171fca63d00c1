/*
 * Pairs a list of channels with a StopJson notice in one container object. Both fields stay null
 * until their setters run.
 */
package com.jalnolia.mobile.android.smartcric.model;

import java.util.List;

public class ChannelsList {
	
	private List<Channel> channelsList;
	private StopJson stop;
	public List<Channel> getChannelsList() {
		return channelsList;
	}
	public StopJson getStop() {
		return stop;
	}
	public void setChannelsList(List<Channel> channelsList) {
		this.channelsList = channelsList;
	}
	public void setStop(StopJson stop) {
		this.stop = stop;
	}


}
