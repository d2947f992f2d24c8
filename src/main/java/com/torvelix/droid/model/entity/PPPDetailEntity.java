/*
 * Models a detail record: a HeaderBean, body text, purchase and attendance flags, a PDF link and
 * file name, a share image, and a list of name/value MapBean pairs. Gson annotations bind the
 * snake_case keys to camelCase fields. String and list getters replace null with "" or a new empty
 * ArrayList, but getHeader returns the header unchanged, null included.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PPPDetailEntity implements Serializable {
	private HeaderBean header;
	/**
	 * The bound JSON key is spelled conent. A payload that sends content instead leaves this field
	 * null, and getContent then returns "".
	 */
	@SerializedName("conent")
	private String content;
	/**
	 * isBuy and is_attend are ints, so a missing key leaves either flag at 0.
	 */
	@SerializedName("is_buy")
	private int isBuy;
	/**
	 * No annotation is needed because the field name already equals the key. Its getter and setter
	 * keep the underscore.
	 */
	private int is_attend;
	@SerializedName("pdf_url")
	private String pdfUrl;
	@SerializedName("share_image")
	private String shareImage;
	@SerializedName("pdf_file_name")
	private String pdfFileName;
	/**
	 * A list of pairs rather than a map, so entries keep their order, and a repeated name appears
	 * twice instead of one overwriting the other.
	 */
	private List<MapBean> ppp;

	public int getIs_attend() {
		return is_attend;
	}

	public PPPDetailEntity setIs_attend(int is_attend) {
		this.is_attend = is_attend;
		return this;
	}

	/**
	 * getHeader has no fallback, so callers must check for null before reading header fields.
	 */
	public HeaderBean getHeader() {
		return header;
	}

	public PPPDetailEntity setHeader(HeaderBean header) {
		this.header = header;
		return this;
	}

	public List<MapBean> getPpp() {
		return ppp == null ? new ArrayList<>() : ppp;

	}

	public PPPDetailEntity setPpp(List<MapBean> ppp) {
		this.ppp = ppp;
		return this;
	}

	public String getContent() {
		return content == null ? "" : content;
	}

	public PPPDetailEntity setContent(String content) {
		this.content = content;
		return this;
	}

	public int getIsBuy() {
		return isBuy;
	}

	public PPPDetailEntity setIsBuy(int isBuy) {
		this.isBuy = isBuy;
		return this;
	}

	public String getPdfUrl() {
		return pdfUrl == null ? "" : pdfUrl;
	}

	public PPPDetailEntity setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
		return this;
	}

	public String getPdfFileName() {
		return pdfFileName == null ? "" : pdfFileName;
	}

	public PPPDetailEntity setPdfFileName(String pdfFileName) {
		this.pdfFileName = pdfFileName;
		return this;
	}

	public String getShareImage() {
		return shareImage == null ? "" : shareImage;
	}

	public PPPDetailEntity setShareImage(String shareImage) {
		this.shareImage = shareImage;
		return this;
	}

	public static class HeaderBean implements Serializable {

		private String id;
		private String title;
		private String address;
		private String type;
		/**
		 * Gson fills this from pub_time. getPubTime returns "" when the key was absent.
		 */
		@SerializedName("pub_time")
		private String pubTime;

		public String getId() {
			return id == null ? "" : id;
		}

		public HeaderBean setId(String id) {
			this.id = id;
			return this;
		}

		public String getTitle() {
			return title == null ? "" : title;
		}

		public HeaderBean setTitle(String title) {
			this.title = title;
			return this;
		}

		public String getAddress() {
			return address == null ? "" : address;
		}

		public HeaderBean setAddress(String address) {
			this.address = address;
			return this;
		}

		public String getType() {
			return type == null ? "" : type;
		}

		public HeaderBean setType(String type) {
			this.type = type;
			return this;
		}

		public String getPubTime() {
			return pubTime == null ? "" : pubTime;
		}

		public HeaderBean setPubTime(String pubTime) {
			this.pubTime = pubTime;
			return this;
		}
	}

	/**
	 * Both getters return "" for null, so a pair sent with only a name yields an empty value
	 * rather than null.
	 */
	public static class MapBean implements Serializable {

		private String name;
		private String value;

		public String getName() {
			return name == null ? "" : name;
		}

		public MapBean setName(String name) {
			this.name = name;
			return this;
		}

		public String getValue() {
			return value == null ? "" : value;
		}

		public MapBean setValue(String value) {
			this.value = value;
			return this;
		}
	}
}
