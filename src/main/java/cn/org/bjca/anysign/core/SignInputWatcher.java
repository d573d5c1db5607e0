/*
 * Forwards every PinEditText text change to the owner's updateHintText, so the hint redraws after
 * each edit.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.core.UI.PinEditText;

/** 输入变化时更新背景提示字 */
class SignInputWatcher implements PinEditText.OnTextChangedListener {
	final BJCAAnySignBjcaSingleInputApiNew owner;

	SignInputWatcher(BJCAAnySignBjcaSingleInputApiNew owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChanged() {
		owner.updateHintText();
	}
}
