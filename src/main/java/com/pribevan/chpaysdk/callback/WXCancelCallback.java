/*
 * A single-method listener; implementers receive no reason and no order data.
 */
package com.pribevan.chpaysdk.callback;

/**
 * 微信支付被取消时通知收银台页面
 */
public interface WXCancelCallback {

	void wxCancel();
}
