/*
 * Supplies chat rows for big-expression messages by reusing the text presenter's behaviour, but it
 * builds an EaseChatRowBigExpression for each message and replaces the inherited receive handling
 * with an empty body.
 */
package com.android.chinesepeople.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.android.chinesepeople.easeui.widget.chatrow.EaseChatRow;
import com.android.chinesepeople.easeui.widget.chatrow.EaseChatRowBigExpression;
import com.hyphenate.chat.EMMessage;

public class EaseChatBigExpressionPresenter extends EaseChatTextPresenter{

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position,
                                          BaseAdapter adapter) {
        return new EaseChatRowBigExpression(context, message, position, adapter);
    }
    
    /**
     * Received messages are left untouched here instead of going through the text presenter's
     * handling.
     */
    @Override
    protected void handleReceiveMessage(EMMessage message){
        
    }
}
