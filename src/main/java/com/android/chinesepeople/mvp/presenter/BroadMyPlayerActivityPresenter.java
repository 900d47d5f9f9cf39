/*
 * Adds nothing to the contract's Presenter base, so all its behaviour is inherited.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BroadMyPlayerActivity_Contract;

public class BroadMyPlayerActivityPresenter extends BroadMyPlayerActivity_Contract.Presenter {
}
