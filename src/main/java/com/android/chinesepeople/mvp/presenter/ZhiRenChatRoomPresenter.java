/*
 * Requests the chat-room list with codes 11 and 15 and an empty payload, and logs the raw body and
 * the outcome. On recvType 0 it passes extra to getChatRoomListSuccess, and on recvType 1 it
 * passes reason to getChatRoomListFailed.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ChatRoomListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ZhiRenChatRoom_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ZhiRenChatRoomPresenter extends ZhiRenChatRoom_Contract.Presenter
{


    @Override
    public void requestChatRoomList(String userId, String token)
    {
        // The payload is an empty string, so only userId and token identify what is asked for. No
        // onError override exists, so transport failures get only the default handling.
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 11, 15, "", userId, token, new JsonCallback<ResponseBean<List<ChatRoomListResult>>>()
        {

            @Override
            public void onSuccess(Response<ResponseBean<List<ChatRoomListResult>>> response)
            {
               // Logs the body before branching, so every reply is logged whatever its recvType.
               // Values other than 0 and 1 stop after this log.
               LogUtils.i(response.body().toString());
                if (response.body().recvType == 0)
                {
                    LogUtils.i("getChatRoomListSuccess:" + response.body().extra);
                    mView.getChatRoomListSuccess(response.body().extra);
                }
                else if (response.body().recvType == 1)
                {
                    LogUtils.i("getChatRoomListFailed:" + response.body().reason);
                    mView.getChatRoomListFailed(response.body().reason);
                }
            }
        });
    }
}
