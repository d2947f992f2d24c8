/*
 * Models a paged list of detail rows. Each DataBean holds an id, company name, notice type, count,
 * creation time, content, logo and bid id. Unlike OpponentActivityEntity and OpponentEntity, the
 * outer class extends nothing and has no totalCount, so paging is described only by its five int
 * fields. String and list getters substitute "" and a new empty ArrayList for null, and every
 * setter returns this.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpponentDetailEntity implements Serializable {

	private int nowPageNum;
	private int totalPageNum;//总页数
	private int pageSize;
	private int nowItemCount;
	private int totalItemCount;//总条数
	private List<DataBean> list;

	public int getNowPageNum() {
		return nowPageNum;
	}

	public OpponentDetailEntity setNowPageNum(int nowPageNum) {
		this.nowPageNum = nowPageNum;
		return this;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public OpponentDetailEntity setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
		return this;
	}

	public int getPageSize() {
		return pageSize;
	}

	public OpponentDetailEntity setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public int getNowItemCount() {
		return nowItemCount;
	}

	public OpponentDetailEntity setNowItemCount(int nowItemCount) {
		this.nowItemCount = nowItemCount;
		return this;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public OpponentDetailEntity setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
		return this;
	}

	public List<DataBean> getList() {
		// The empty list is new on every call and not kept, so adding to it while the field is
		// null has no lasting effect.
		return list == null ? new ArrayList<>() : list;
	}

	public OpponentDetailEntity setList(List<DataBean> list) {
		this.list = list;
		return this;
	}

	public static class DataBean implements Serializable {

		private int id;
		private String companyName;
		private String noticeType;
		/**
		 * Declared as Object, so its runtime type is whatever the filling code put there.
		 * getNcount returns it unchanged, null included, and callers must test the type before
		 * casting.
		 */
		private Object ncount;
		private String createTime;//创建时间
		private String content;//标题
		private String logo;//图标
		/**
		 * bidID is a String while id is an int. getBidID returns "" for null, so an empty result
		 * does not distinguish an absent bid id from a blank one.
		 */
		private String bidID;

		public int getId() {
			return id;
		}

		public DataBean setId(int id) {
			this.id = id;
			return this;
		}

		public String getCompanyName() {
			return companyName == null ? "" : companyName;
		}

		public DataBean setCompanyName(String companyName) {
			this.companyName = companyName;
			return this;
		}

		public String getNoticeType() {
			return noticeType == null ? "" : noticeType;
		}

		public DataBean setNoticeType(String noticeType) {
			this.noticeType = noticeType;
			return this;
		}

		public Object getNcount() {
			return ncount;
		}

		public DataBean setNcount(Object ncount) {
			this.ncount = ncount;
			return this;
		}

		public String getCreateTime() {
			return createTime == null ? "" : createTime;
		}

		public DataBean setCreateTime(String createTime) {
			this.createTime = createTime;
			return this;
		}

		public String getContent() {
			return content == null ? "" : content;
		}

		public DataBean setContent(String content) {
			this.content = content;
			return this;
		}

		public String getLogo() {
			return logo == null ? "" : logo;
		}

		public DataBean setLogo(String logo) {
			this.logo = logo;
			return this;
		}

		public String getBidID() {
			return bidID == null ? "" : bidID;
		}

		public DataBean setBidID(String bidID) {
			this.bidID = bidID;
			return this;
		}
	}
}
