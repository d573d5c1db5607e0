/*
 * Creates the fragment for a bill tab index: trade detail for 0 and trade statistics for 1.
 */
package com.minotec.buybalpay.util;

import androidx.fragment.app.Fragment;

import com.minotec.buybalpay.fragment.AllTradeFragment;
import com.minotec.buybalpay.fragment.TradeDetailFragment;

public class BillUtils {
	
	public static final int TRADEDET = 0;//交易明细
	public static final int ALLTRADE = 1;//交易统计
	
	
	public static Fragment getFragment(int tag){
		switch (tag) {
		case TRADEDET:
			return new TradeDetailFragment();
		case ALLTRADE:
			return new AllTradeFragment();
		}
		// Any other tag gets null, and every call builds a new fragment instance.
		return null;
	}

}
