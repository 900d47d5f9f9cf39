/*
 * One request for the chat room list takes only the user id and token. The View gets a List of
 * ChatRoomListResult on success or a message String on failure.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ChatRoomListResult;

import java.util.List;

public interface ZhiRenChatRoom_Contract {
    interface View extends BaseView {
        void getChatRoomListSuccess(List<ChatRoomListResult> chatRoomListResults);
        void getChatRoomListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestChatRoomList(String userId, String token);
    }
}
