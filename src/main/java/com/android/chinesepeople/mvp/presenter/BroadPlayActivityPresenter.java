/*
 * Adds nothing to the contract's Presenter base, so all its behaviour is inherited.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BroadPlayActivity_Contract;

public class BroadPlayActivityPresenter extends BroadPlayActivity_Contract.Presenter {
}
