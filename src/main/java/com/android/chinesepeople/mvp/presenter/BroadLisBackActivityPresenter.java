/*
 * Declares the contract's Presenter with no members, adding nothing to its base class.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BroadLisBackActivity_Contract;

public class BroadLisBackActivityPresenter extends BroadLisBackActivity_Contract.Presenter {
}
