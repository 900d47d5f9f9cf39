/*
 * requestLayout is empty, so calling it sends no request and leaves the view untouched.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.MutialThustFragment_Contract;

public class MutialThustFragmentPresenter extends MutialThustFragment_Contract.Presenter {
    @Override
    public void requestLayout() {
    }
}
