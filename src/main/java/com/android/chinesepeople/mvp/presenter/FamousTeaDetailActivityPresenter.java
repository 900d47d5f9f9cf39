/*
 * requesData here does nothing: no request is sent and the view is never called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.FamousTeaDetailActivity_Contract;

public class FamousTeaDetailActivityPresenter extends FamousTeaDetailActivity_Contract.Presenter {

    @Override
    public void requesData() {

    }
}
