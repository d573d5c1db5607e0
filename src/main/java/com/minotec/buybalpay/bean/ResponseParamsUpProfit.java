/*
 * Combines a feeRate string, a levelName string and a list of UpprofitModel entries on top of the
 * BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.UpprofitModel;

import java.util.List;

public class ResponseParamsUpProfit extends BaseResponseParams {

	private String feeRate;
	/**
	 * Held as its own list; nothing here relates its entries to levelName or feeRate.
	 */
	private List<UpprofitModel> levelList;
	private String levelName;

	public String getFeeRate() {
		return feeRate;
	}

	public List<UpprofitModel> getLevelList() {
		return levelList;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setFeeRate(String feeRate) {
		this.feeRate = feeRate;
	}

	/**
	 * Stores the caller's list itself, so later changes to it are visible through getLevelList.
	 */
	public void setLevelList(List<UpprofitModel> levelList) {
		this.levelList = levelList;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

}
