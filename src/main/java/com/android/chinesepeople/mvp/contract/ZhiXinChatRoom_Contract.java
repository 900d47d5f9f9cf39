/*
 * The View gets a List of ChatRoomListResult or a failure message. The one request takes a token
 * and a url but no user id, so the caller supplies the address to request.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ChatRoomListResult;

import java.util.List;

public interface ZhiXinChatRoom_Contract {
    interface View extends BaseView {
        void getChatRoomListSuccess(List<ChatRoomListResult> chatRoomListResults);
        void getChatRoomListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<ZhiXinChatRoom_Contract.View> {
        public abstract void requestChatRoomList(String token, String url);
    }
}
