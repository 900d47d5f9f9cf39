/*
 * Bottom sheet with a text box for writing a comment or reply. When the send button is tapped, it
 * closes and hands the trimmed text to the OnReportClickListener set by the caller. A non-empty
 * toUserName puts the reply target into the hint, and a watcher keeps a character counter out of
 * 1000.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.utils.IsNull;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ListeningBooksCommentPopup extends BottomPopupView  {
    private Context mContext;

    OnReportClickListener listener;
    EditText et_comment;
    String toUserName;
    public ListeningBooksCommentPopup(Context context, String toUserName) {
        super(context);
        this.mContext = context;
        this.toUserName = toUserName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_listening_books_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView btn_report = (TextView) findViewById(R.id.btn_report);
        btn_report.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnReportClickListener must be called before the user taps send, because the
                // listener is used without a null check. The popup is dismissed first, and then
                // the text is passed on.
                dismiss();
                listener.onReportClick(v,getComment());
            }
        });
        final TextView tv_comment_number = (TextView) findViewById(R.id.tv_comment_number);
        et_comment = (EditText) findViewById(R.id.et_comment);
        // A null or empty name keeps the layout's default hint.
        if(IsNull.hasValue(toUserName)){
            et_comment.setHint("回复@"+toUserName);
        }

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates only up to 1000 characters. Past that, it keeps its last
                // value and a toast warns instead; the text itself is not cut.
                if(s.length()<=1000){
                    tv_comment_number.setText(s.length()+"/1000");
                } else{
                    ToastUtils.showShortToast(mContext,"最多输入1000字");
                }

            }
        });
    }

    /**
     * Leading and trailing whitespace is removed, so text made only of spaces comes back as an
     * empty string.
     */
    public String getComment(){
        return et_comment.getText().toString().trim();
    }
    public void setOnReportClickListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public interface OnReportClickListener {
        public void onReportClick(View view,String comment);
    }
}
