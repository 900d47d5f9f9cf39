package com.android.chinesepeople.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.chinesepeople.utils.EaseCommonUtils;
import com.hyphenate.chat.EMMessage;

/**
 * A big expression (sticker) message: the picture the app has under the expression's id, or,
 * when it has none, the expression's name as text.
 */
public class EaseChatRowBigExpression extends EaseChatRow {

    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        String id = message.getStringAttribute(EaseCommonUtils.MESSAGE_ATTR_EXPRESSION_ID, null);
        int resId = id == null ? 0 : context.getResources().getIdentifier(id, "drawable", context.getPackageName());
        if (resId == 0) {
            super.onSetUpView();
            return;
        }
        contentView.setVisibility(GONE);
        ImageView image = new ImageView(context);
        image.setImageResource(resId);
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        addView(image, new LayoutParams(size, size));
    }
}
