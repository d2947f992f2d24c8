/*
 * Models a paged list of company notice entries. Each DataBean extends BaseADEntity and carries an
 * id, company name, creation time, notice type and logo. Unlike OpponentActivityEntity, the outer
 * class neither extends BaseADEntity nor implements Serializable, so it cannot pass through Java
 * serialization the way the other paged entities here can.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class OpponentEntity {

	private int nowPageNum;
	private int totalPageNum;
	private int pageSize;
	private int nowItemCount;
	private int totalItemCount;
	private List<DataBean> list;
	/**
	 * totalCount sits beside totalItemCount as a separate value. Its setter returns void rather
	 * than this, so it cannot be part of a setter chain.
	 */
	private int totalCount;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getNowPageNum() {
		return nowPageNum;
	}

	public OpponentEntity setNowPageNum(int nowPageNum) {
		this.nowPageNum = nowPageNum;
		return this;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public OpponentEntity setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
		return this;
	}

	public int getPageSize() {
		return pageSize;
	}

	public OpponentEntity setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public int getNowItemCount() {
		return nowItemCount;
	}

	public OpponentEntity setNowItemCount(int nowItemCount) {
		this.nowItemCount = nowItemCount;
		return this;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public OpponentEntity setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
		return this;
	}

	public List<DataBean> getList() {
		// While the field is null each call hands back a different new list, so additions made to
		// it are discarded.
		return list == null ? new ArrayList<>() : list;
	}

	public OpponentEntity setList(List<DataBean> list) {
		this.list = list;
		return this;
	}

	/**
	 * Every String getter in DataBean maps null to "", and the id is a primitive that reads 0 when
	 * unset.
	 */
	public static class DataBean extends BaseADEntity {

		private int id;
		private String companyName;
		private String createTime;
		private String noticeType;
		private String logo;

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

		public String getCreateTime() {
			return createTime == null ? "" : createTime;
		}

		public DataBean setCreateTime(String createTime) {
			this.createTime = createTime;
			return this;
		}

		public String getNoticeType() {
			return noticeType == null ? "" : noticeType;
		}

		public DataBean setNoticeType(String noticeType) {
			this.noticeType = noticeType;
			return this;
		}

		public String getLogo() {
			return logo == null ? "" : logo;
		}

		public DataBean setLogo(String logo) {
			this.logo = logo;
			return this;
		}
	}
}
