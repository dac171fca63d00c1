/*
 * Serializable data holder for one stream: its id, name and caption, two Boolean flags and two
 * view counters, with plain getters and setters.
 */
package com.jalnolia.mobile.android.smartcric.model;

import java.io.Serializable;

public class Stream implements Serializable{
	
	/**
	 * Every field is a boxed type, so each getter returns null until its setter runs. Unboxing a
	 * result such as getLiveViews() into an int before then throws NullPointerException.
	 */
	private Boolean active;
	private String caption;
	private Integer liveViews;
	private Boolean status;
	private Integer streamId;
	private String streamName;
	private Integer totalViews;
	public Boolean getActive() {
		return active;
	}
	public String getCaption() {
		return caption;
	}
	public Integer getLiveViews() {
		return liveViews;
	}
	public Boolean getStatus() {
		return status;
	}
	public Integer getStreamId() {
		return streamId;
	}
	public String getStreamName() {
		return streamName;
	}
	public Integer getTotalViews() {
		return totalViews;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public void setLiveViews(Integer liveViews) {
		this.liveViews = liveViews;
	}
	public void setStatus(Boolean status) {
		this.status = status;
	}
	public void setStreamId(Integer streamId) {
		this.streamId = streamId;
	}
	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}
	public void setTotalViews(Integer totalViews) {
		this.totalViews = totalViews;
	}


}
