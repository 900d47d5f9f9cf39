/*
 * Meets the points contract with an empty request method, so calling it does nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.MinePoints_Contract;

public class MinePointPresenter extends MinePoints_Contract.Presenter {
    @Override
    public void requestPopularAuthorData() {
    }
}
