/*
 * Holds the settings of a popup window. Gson binds the delay_time key to delayTime, and every
 * other field binds under its own name. Setters return this so calls can be chained. String
 * getters turn a null field into "", while getImgPath, getStatus, getDelayTime and getOpened
 * return the field as stored.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenWindowEntity implements Serializable {
	private String title;
	private String appcode;
	private String route;
	private String img;
	private String link;
	private String url;
	private String content;
	private String button;
	@SerializedName("delay_time")
	private int delayTime;
	private int status;
	/**
	 * imgPath has no JSON name annotation, and its setter returns void, unlike every other setter
	 * here, so it breaks a chain.
	 */
	private String imgPath;
	/**
	 * Starts as false but is a boxed Boolean, so setOpened(null) makes getOpened return null, and
	 * unboxing that result throws NullPointerException.
	 */
	private Boolean isOpened = false;

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getTitle() {
		// Because of the empty-string fallback, a caller cannot tell a missing title from one sent
		// as "". The same holds for the other String getters that use it.
		return title == null ? "" : title;
	}

	public OpenWindowEntity setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getAppcode() {
		return appcode == null ? "" : appcode;
	}

	public OpenWindowEntity setAppcode(String appcode) {
		this.appcode = appcode;
		return this;
	}

	public int getStatus() {
		return status;
	}

	public OpenWindowEntity setStatus(int status) {
		this.status = status;
		return this;
	}

	public String getButton() {
		return button == null ? "" : button;
	}

	public OpenWindowEntity setButton(String button) {
		this.button = button;
		return this;
	}

	public String getContent() {
		return content == null ? "" : content;
	}

	public OpenWindowEntity setContent(String content) {
		this.content = content;
		return this;
	}

	public String getRoute() {
		return route == null ? "" : route;
	}

	public OpenWindowEntity setRoute(String route) {
		this.route = route;
		return this;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public OpenWindowEntity setUrl(String url) {
		this.url = url;
		return this;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public OpenWindowEntity setDelayTime(int delayTime) {
		this.delayTime = delayTime;
		return this;
	}

	public Boolean getOpened() {
		return isOpened;
	}

	public OpenWindowEntity setOpened(Boolean opened) {
		isOpened = opened;
		return this;
	}

	public String getImg() {
		return img == null ? "" : img;
	}

	public OpenWindowEntity setImg(String img) {
		this.img = img;
		return this;
	}

	public String getLink() {
		return link == null ? "" : link;
	}

	public OpenWindowEntity setLink(String link) {
		this.link = link;
		return this;
	}
}
