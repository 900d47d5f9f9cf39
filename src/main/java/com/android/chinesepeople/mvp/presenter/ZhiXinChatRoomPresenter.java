/*
 * Implements requestChatRoomList with an empty body, so calling it sends no request and never
 * calls the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ZhiXinChatRoom_Contract;

public class ZhiXinChatRoomPresenter extends ZhiXinChatRoom_Contract.Presenter {

    @Override
    public void requestChatRoomList(String userId, String token)
    {
    }
}
