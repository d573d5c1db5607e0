package cn.org.bjca.anysign.core;

import android.view.View;

/**
 * Discards only what is drawn on signCanvas; signInput is left unchanged.
 */
final class ClearClickListener implements View.OnClickListener {
	private BJCAAnySignBjcaSingleInputApiNew owner;

	ClearClickListener(BJCAAnySignBjcaSingleInputApiNew paramBJCAAnySignBjcaSingleInputApiNew) {
		this.owner = paramBJCAAnySignBjcaSingleInputApiNew;
	}

	@Override
	public final void onClick(View paramView) {
		this.owner.signCanvas.clear();
	}
}
