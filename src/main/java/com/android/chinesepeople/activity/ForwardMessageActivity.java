/*
 * Lets the user pick a contact from the inherited contact list and, after confirming, either sends
 * a card describing that contact or forwards a stored chat message to them through the Hyphenate
 * client. Intent extras read in onCreate decide the mode: fromType 1 selects the card path, and
 * any other value forwards the message whose id is forward_msg_id. chatType maps 2 to group chat
 * and 3 to chat room, and other values keep the default type. forwardMessage branches on the
 * stored message type and delegates to the send helpers, all of which end in sendMessage, where
 * the chat type is applied.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.EaseUser;
import com.android.chinesepeople.easeui.widget.EaseAlertDialog;
import com.android.chinesepeople.utils.EaseCommonUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardMessageActivity extends PickContactNoCheckboxActivity {
    private String forward_msg_id;
    private EaseUser selectUser;
    private String toChatUsername;
    private int fromType;
    private int chatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The -1 defaults make a missing extra behave like "not card mode" and "default chat
        // type".
        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        toChatUsername = getIntent().getStringExtra("ToChatUserName");
        fromType = getIntent().getIntExtra("FromType", -1);
        chatType = getIntent().getIntExtra("ChatType", -1);
    }

    @Override
    protected void onListItemClick(int position) {
        // The chosen contact is kept in a field because the dialog callback reads it later, on
        // confirmation.
        selectUser = contactAdapter.getItem(position);
        new EaseAlertDialog(this, null, getString(R.string.confirm_forward_to, selectUser.getNickname()), null, new EaseAlertDialog
                .AlertDialogUser() {
            @Override
            public void onResult(boolean confirmed, Bundle bundle) {
                if (confirmed) {
                    if (selectUser == null) {
                        return;
                    }
                    // In card mode the message goes to toChatUsername and describes selectUser;
                    // otherwise selectUser is the recipient. Example: fromType 1 with chatType 2
                    // sends a card about the picked contact into the group named toChatUsername.
                    if (fromType == 1) {
                        EMMessage message = EMMessage.createTxtSendMessage("这是你要的名片", toChatUsername);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("userid", "");
                            jsonObject.put("username", selectUser.getUsername());
                            jsonObject.put("nickname", selectUser.getNickname());
                            jsonObject.put("password", "");
                            jsonObject.put("phonenuml", "ggggggg");
                            jsonObject.put("thumbimgpath", selectUser.getAvatar());
                            jsonObject.put("imgpath", selectUser.getAvatar());
                            jsonObject.put("ifHy", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The card fields ride as the "info" attribute with "type" set to "card",
                        // the same pair forwardMessage checks to recognise a card.
                        message.setAttribute("info", jsonObject);
                        message.setAttribute("type", "card");
                        if (chatType == 2) {
                            message.setChatType(EMMessage.ChatType.GroupChat);
                        } else if (chatType == 3) {
                            message.setChatType(EMMessage.ChatType.ChatRoom);

                        }
                        // This path sets the chat type itself and sends directly, without going
                        // through sendMessage.
                        EMClient.getInstance().chatManager().sendMessage(message);
                    } else {
                        forwardMessage(forward_msg_id, selectUser.getUsername());
                    }
                    // The screen closes after any confirmed choice, even when forwardMessage ends
                    // up sending nothing.
                    finish();
                }
            }
        }, true).show();
    }

    /**
     * Forward a stored message (text, card, big expression, image or file) to the given user.
     */
    protected void forwardMessage(String mMessage, String toUsername) {
        // The message is looked up by id in the local chat store; its type picks the branch below,
        // and types other than text, image and file send nothing.
        EMMessage emmessage = EMClient.getInstance().chatManager().getMessage(mMessage);
        EMMessage.Type messageType = emmessage.getType();

        switch (messageType) {
            case TXT:
                // The big-expression flag is checked before the card type, so a message carrying
                // both is forwarded as an expression.
                if (emmessage.getBooleanAttribute("em_is_big_expression", false)) {
                    sendBigExpressionMessage(((EMTextMessageBody) emmessage.getBody()).getMessage(), toUsername,
                            emmessage.getStringAttribute("em_expression_id", null));
                } else if (emmessage.getStringAttribute("type", "").equals("card")) {
                    EMMessage message = EMMessage.createTxtSendMessage(((EMTextMessageBody) emmessage.getBody()).getMessage(), toUsername);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Card fields are read from the info JSON attribute, each defaulting
                        // to an empty string when absent.
                        JSONObject info = emmessage.getJSONObjectAttribute("info");
                        jsonObject.put("userid", info.optString("userid", ""));
                        jsonObject.put("username", info.optString("username", ""));
                        jsonObject.put("nickname", info.optString("nickname", ""));
                        jsonObject.put("password", info.optString("password", ""));
                        jsonObject.put("phonenuml", info.optString("phonenuml", ""));
                        jsonObject.put("thumbimgpath", info.optString("thumbimgpath", ""));
                        jsonObject.put("imgpath", info.optString("imgpath", ""));
                        jsonObject.put("ifHy", info.optString("ifHy", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    // A JSON or Hyphenate error while copying fields is only printed; the card
                    // still goes out with whatever fields were copied before the failure.
                    message.setAttribute("info", jsonObject);
                    message.setAttribute("type", "card");
                    sendMessage(message);
                } else {
                    // send the text content
                    sendTextMessage(((EMTextMessageBody) emmessage.getBody()).getMessage(), toUsername);
                }
                break;
            case IMAGE:
                // send image
                String filePath = ((EMImageMessageBody) emmessage.getBody()).getLocalUrl();
                // A null local path sends nothing and shows no message, unlike the file branch.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // send thumb nail if original image does not exist
                        filePath = ((EMImageMessageBody) emmessage.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath, toUsername);
                }
                break;
            case FILE:
                // send file
                String filePath1 = ((EMFileMessageBody) emmessage.getBody()).getLocalUrl();
                // Files are forwarded only when the local copy still exists; the null-path and
                // missing-file cases show the same expired-or-cleaned toast.
                if (filePath1 != null) {
                    File file = new File(filePath1);
                    if (file.exists()) {
                        sendFileMessage(filePath1, toUsername);
                    } else {
                        Toast.makeText(mcontext, "文件已过期或已被清理！", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(mcontext, "文件已过期或已被清理！", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * send the big expression message
     */
    protected void sendBigExpressionMessage(String content, String username, String expressionId) {
        // Building the expression message is left to EaseCommonUtils; sendMessage then applies the
        // chat type, or returns early if the helper gave back null.
        EMMessage message = EaseCommonUtils.createExpressionMessage(username, content, expressionId);
        sendMessage(message);
    }

    /**
     * send text message
     */
    protected void sendTextMessage(String content, String username) {
        EMMessage message = EMMessage.createTxtSendMessage(content, username);
        sendMessage(message);
    }


    /**
     * send image
     */
    protected void sendImageMessage(String filePath, String username) {
        // The false argument tells Hyphenate not to send the original full-size image.
        EMMessage message = EMMessage.createImageSendMessage(filePath, false, username);
        sendMessage(message);
    }


    /**
     * send file
     */
    protected void sendFileMessage(String filePath, String username) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, username);
        sendMessage(message);
    }

    /**
     * send message
     */
    protected void sendMessage(EMMessage message) {
        // null is tolerated so helpers can pass a built message straight through without checking
        // it.
        if (message == null) {
            return;
        }
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);

        }

        // send message
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
