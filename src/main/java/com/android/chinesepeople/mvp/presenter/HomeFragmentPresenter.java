/*
 * Adds nothing to the home fragment contract's presenter, so all behaviour comes from that base
 * class.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.Home_Fragment_Contract;

public class HomeFragmentPresenter extends Home_Fragment_Contract.Presenter {
}
