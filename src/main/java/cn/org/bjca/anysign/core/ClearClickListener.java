/*
 * Clears the owner's signature canvas whenever the view it is attached to is clicked.
 */
package cn.org.bjca.anysign.core;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	private BJCAAnySignBjcaSingleInputApiNew owner;

	ClearClickListener(BJCAAnySignBjcaSingleInputApiNew owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.signCanvas.clear();
	}
}
