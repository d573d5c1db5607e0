/*
 * Groups child records under one month: an id, a month label and a list of TixianChildModel
 * entries. It has plain getters and setters with no checks, so the list stays null until it is
 * set.
 */
package com.minotec.buybalpay.model;

import java.util.List;

public class TixianParentModle {
	private String id;
	private String monthName;
	private List<TixianChildModel> tixianChildModelList;

	public TixianParentModle() {

	}

	public String getId() {
		return id;
	}

	public String getMonthName() {
		return monthName;
	}

	public List<TixianChildModel> getTixianChildModelList() {
		return tixianChildModelList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMonthName(String monthName) {
		this.monthName = monthName;
	}

	public void setTixianChildModelList(List<TixianChildModel> tixianChildModelList) {
		this.tixianChildModelList = tixianChildModelList;
	}

}
