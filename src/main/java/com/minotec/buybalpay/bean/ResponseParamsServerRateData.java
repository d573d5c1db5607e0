/*
 * Holds six strings in two matching groups, one for credit and one for debit, each with a FeeRate,
 * a loweramt and a maxamt value. The class only stores and returns them beside the
 * BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsServerRateData extends BaseResponseParams {

	/**
	 * Keep the credit and debit fields parallel: each group has the same three entries with
	 * matching getters and setters.
	 */
	private String unionCreditFeeRate;
	private String unionCreditloweramt;
	private String unionCreditmaxamt;
	private String unionDebitFeeRate;
	private String unionDebitloweramt;
	private String unionDebitmaxamt;
	/**
	 * Each getter returns the stored string, or null if its setter was never called; nothing here
	 * checks that a loweramt is at most its maxamt, or that any value is numeric.
	 */
	public String getUnionCreditFeeRate() {
		return unionCreditFeeRate;
	}
	public String getUnionCreditloweramt() {
		return unionCreditloweramt;
	}
	public String getUnionCreditmaxamt() {
		return unionCreditmaxamt;
	}
	public String getUnionDebitFeeRate() {
		return unionDebitFeeRate;
	}
	public String getUnionDebitloweramt() {
		return unionDebitloweramt;
	}
	public String getUnionDebitmaxamt() {
		return unionDebitmaxamt;
	}
	public void setUnionCreditFeeRate(String unionCreditFeeRate) {
		this.unionCreditFeeRate = unionCreditFeeRate;
	}
	public void setUnionCreditloweramt(String unionCreditloweramt) {
		this.unionCreditloweramt = unionCreditloweramt;
	}
	public void setUnionCreditmaxamt(String unionCreditmaxamt) {
		this.unionCreditmaxamt = unionCreditmaxamt;
	}
	public void setUnionDebitFeeRate(String unionDebitFeeRate) {
		this.unionDebitFeeRate = unionDebitFeeRate;
	}
	public void setUnionDebitloweramt(String unionDebitloweramt) {
		this.unionDebitloweramt = unionDebitloweramt;
	}
	public void setUnionDebitmaxamt(String unionDebitmaxamt) {
		this.unionDebitmaxamt = unionDebitmaxamt;
	}
	
	
	
	
}
