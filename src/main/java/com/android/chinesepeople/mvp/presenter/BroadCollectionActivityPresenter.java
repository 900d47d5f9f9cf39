/*
 * Declares the contract's Presenter with no members, adding nothing to its base class.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BroadCollectionActivity_Contract;

public class BroadCollectionActivityPresenter extends BroadCollectionActivity_Contract.Presenter {
}
