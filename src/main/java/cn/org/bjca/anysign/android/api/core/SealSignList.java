/*
 * Holds the signature items that SealSignController serializes with Gson in uploadSeal and reads
 * back in restoreSession.
 */
package cn.org.bjca.anysign.android.api.core;

import java.util.ArrayList;

public class SealSignList {
	private ArrayList<SealSignObj> items = new ArrayList<SealSignObj>();

	protected ArrayList<SealSignObj> getItems() {
		return items;
	}

	public void addItem(SealSignObj signObj) {
		items.add(signObj);
	}

}
