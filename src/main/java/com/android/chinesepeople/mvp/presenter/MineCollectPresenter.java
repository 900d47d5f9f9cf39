/*
 * Implements the collect screen's presenter contract; request takes a token and two data strings
 * but returns without sending anything or calling the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.MineCollectActivity_Contract;

public class MineCollectPresenter extends MineCollectActivity_Contract.Presenter {
	@Override
	public void request(String token, String EBdata, String listeningBooks) {
	}
}
