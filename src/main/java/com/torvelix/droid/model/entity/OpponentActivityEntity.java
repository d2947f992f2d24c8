/*
 * Models a paged list in which each DataBean item is a company entry holding its own list of
 * CompanyDynamicsBean records. The outer class and DataBean both extend BaseADEntity. List getters
 * return a new empty ArrayList when the field is null. Most setters return this for chaining.
 * setTotalCount returns void because it must match the base signature it overrides.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged result whose items are DataBean. The totalCount accessors override BaseADEntity and read
 * this class's own field.
 */
public class OpponentActivityEntity extends BaseADEntity implements Serializable {

	private int nowPageNum;
	private int totalPageNum;
	private int totalCount;
	/**
	 * pageSize has a getter but no setter. Outside reflective filling such as deserialization it
	 * keeps its default of 0.
	 */
	private int pageSize;
	private int nowItemCount;
	private int totalItemCount;
	private List<DataBean> list;

	public int getNowPageNum() {
		return nowPageNum;
	}

	public OpponentActivityEntity setNowPageNum(int nowPageNum) {
		this.nowPageNum = nowPageNum;
		return this;
	}

	@Override
	public int getTotalCount() {
		return totalCount;
	}

	@Override
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public OpponentActivityEntity setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
		return this;
	}

	public int getPageSize() {
		return pageSize;
	}


	public int getNowItemCount() {
		return nowItemCount;
	}

	public OpponentActivityEntity setNowItemCount(int nowItemCount) {
		this.nowItemCount = nowItemCount;
		return this;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public OpponentActivityEntity setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
		return this;
	}

	public List<DataBean> getList() {
		// The empty list is created on each call and never stored, so items added to it while the
		// field is null are lost, and two calls return different lists.
		return list == null ? new ArrayList<>() : list;
	}

	public OpponentActivityEntity setList(List<DataBean> list) {
		this.list = list;
		return this;
	}

	public static class DataBean extends BaseADEntity implements Serializable {

		private String companyName;
		private String createTime;
		private String logo;
		private int readCount;
		/**
		 * Read through getCompanyDynamics, which follows the same null-to-new-list rule as the
		 * outer getList.
		 */
		private List<CompanyDynamicsBean> companyDynamics;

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

		public String getLogo() {
			return logo == null ? "" : logo;
		}

		public DataBean setLogo(String logo) {
			this.logo = logo;
			return this;
		}

		public int getReadCount() {
			return readCount;
		}

		public DataBean setReadCount(int readCount) {
			this.readCount = readCount;
			return this;
		}

		public List<CompanyDynamicsBean> getCompanyDynamics() {
			// Building a fresh list here means a DataBean with no dynamics still gives callers an
			// empty list to iterate instead of null.
			return companyDynamics == null ? new ArrayList<>() : companyDynamics;
		}

		public DataBean setCompanyDynamics(List<CompanyDynamicsBean> companyDynamics) {
			this.companyDynamics = companyDynamics;
			return this;
		}

		/**
		 * Unlike the DataBean that encloses it, CompanyDynamicsBean does not extend BaseADEntity.
		 */
		public static class CompanyDynamicsBean implements Serializable {

			private String noticeType;
			/**
			 * Here createTime is an int, while DataBean.createTime is a String, so the two times
			 * are read through getters of different types.
			 */
			private int createTime;
			/**
			 * A primitive int, so a missing count reads as 0 rather than null.
			 */
			private int ncount;

			public String getNoticeType() {
				return noticeType == null ? "" : noticeType;
			}

			public CompanyDynamicsBean setNoticeType(String noticeType) {
				this.noticeType = noticeType;
				return this;
			}

			public int getCreateTime() {
				return createTime;
			}

			public CompanyDynamicsBean setCreateTime(int createTime) {
				this.createTime = createTime;
				return this;
			}

			public int getNcount() {
				return ncount;
			}

			public CompanyDynamicsBean setNcount(int ncount) {
				this.ncount = ncount;
				return this;
			}
		}
	}
}
