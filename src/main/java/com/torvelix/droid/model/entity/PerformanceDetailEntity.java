/*
 * Models a paged list of winning records. Each DataBean extends BaseADEntity and holds an amount,
 * title, time, area, word, md5 string and company, all as Strings. Items are kept in a field named
 * data, not list as in the other paged entities here. String getters and getData fall back to ""
 * and a new empty ArrayList, and every setter returns this.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformanceDetailEntity implements Serializable {

	/**
	 * nowPageNum, pageSize and nowItemCount are Object while totalPageNum and totalItemCount are
	 * int. The first three may therefore be null, and their runtime type depends on what filled
	 * them, so callers must check before casting or unboxing.
	 */
	private Object nowPageNum;
	private int totalPageNum;
	private Object pageSize;
	private Object nowItemCount;
	/**
	 * The int paging fields read 0 when unset, for example totalPageNum 0 for an empty result.
	 */
	private int totalItemCount;
	private List<DataBean> data;

	public Object getNowPageNum() {
		return nowPageNum;
	}

	public PerformanceDetailEntity setNowPageNum(Object nowPageNum) {
		this.nowPageNum = nowPageNum;
		return this;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public PerformanceDetailEntity setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
		return this;
	}

	public Object getPageSize() {
		return pageSize;
	}

	public PerformanceDetailEntity setPageSize(Object pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public Object getNowItemCount() {
		return nowItemCount;
	}

	public PerformanceDetailEntity setNowItemCount(Object nowItemCount) {
		this.nowItemCount = nowItemCount;
		return this;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public PerformanceDetailEntity setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
		return this;
	}

	public List<DataBean> getData() {
		// A new empty list is returned on each call while data is null, so items added to it are
		// not retained.
		return data == null ? new ArrayList<>() : data;
	}

	public PerformanceDetailEntity setData(List<DataBean> data) {
		this.data = data;
		return this;
	}

	public static class DataBean extends BaseADEntity implements Serializable {

		/**
		 * The amount is a String. An unset amount reads as "", so that case must be handled before
		 * the value is parsed as a number.
		 */
		private String winningAmount;
		private String winningTitle;
		private String winningTime;
		private String winningArea;
		private String word;
		/**
		 * md5 is held exactly as given; nothing here computes or verifies it.
		 */
		private String md5;
		private String company;

		public String getWinningAmount() {
			return winningAmount == null ? "" : winningAmount;
		}

		public DataBean setWinningAmount(String winningAmount) {
			this.winningAmount = winningAmount;
			return this;
		}

		public String getWinningTitle() {
			return winningTitle == null ? "" : winningTitle;
		}

		public DataBean setWinningTitle(String winningTitle) {
			this.winningTitle = winningTitle;
			return this;
		}

		public String getWinningTime() {
			return winningTime == null ? "" : winningTime;
		}

		public DataBean setWinningTime(String winningTime) {
			this.winningTime = winningTime;
			return this;
		}

		public String getWinningArea() {
			return winningArea == null ? "" : winningArea;
		}

		public DataBean setWinningArea(String winningArea) {
			this.winningArea = winningArea;
			return this;
		}

		public String getWord() {
			return word == null ? "" : word;
		}

		public DataBean setWord(String word) {
			this.word = word;
			return this;
		}

		public String getMd5() {
			return md5 == null ? "" : md5;
		}

		public DataBean setMd5(String md5) {
			this.md5 = md5;
			return this;
		}

		public String getCompany() {
			return company == null ? "" : company;
		}

		public DataBean setCompany(String company) {
			this.company = company;
			return this;
		}
	}
}
