/*
 * Lists question-and-answer items, each with a text box for the user's answer and a submit button.
 * getView binds one item and keeps the typed text in the item bean through a TextWatcher. It locks
 * the row once the item's state is 1. The submit button calls submitAnswer, which posts the
 * activity id, question id, user id and answer as JSON. On a success reply it marks the item
 * answered and refreshes the list, so binding, typing and the network callback all share the same
 * list of beans.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.EvtWDInfoBean;
import com.android.chinesepeople.bean.EvtWDSaveBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class QuestionAnswerAdapter extends BaseAdapter {

    private Context mContext;
    private List<EvtWDInfoBean> mList;
    /**
     * Id sent as the activity id with every submitted answer.
     */
    private String hdId;

    public QuestionAnswerAdapter(Context mContext, String hdId, List<EvtWDInfoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.hdId = hdId;
    }

    @Override
    public int getCount() {
        // Has no null check, so the list given to the constructor must not be null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final InterlocutionViewHolder interlocutionViewHolder;
        // A recycled row brings its holder back through the tag, so the holder's views and watcher
        // may still belong to another position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_and_answer_information, null);
            interlocutionViewHolder = new InterlocutionViewHolder(convertView);
            convertView.setTag(interlocutionViewHolder);
        } else {
            interlocutionViewHolder = (InterlocutionViewHolder) convertView.getTag();
        }
        // Only the first row shows the section heading and the divider below it.
        if (position == 0) {
            interlocutionViewHolder.mian_title.setVisibility(View.VISIBLE);
            interlocutionViewHolder.parting_line.setVisibility(View.VISIBLE);
        } else {
            interlocutionViewHolder.mian_title.setVisibility(View.GONE);
            interlocutionViewHolder.parting_line.setVisibility(View.GONE);
        }
        interlocutionViewHolder.title.setText(mList.get(position).getWdTitle());
        interlocutionViewHolder.describe.setText(mList.get(position).getWdms());
        // An empty or null image URL hides the ImageView.
        if (TextUtils.isEmpty(mList.get(position).getWdImg())) {
            interlocutionViewHolder.image.setVisibility(View.GONE);
        } else {
            interlocutionViewHolder.image.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(mList.get(position).getWdImg()).into(interlocutionViewHolder.image);
        String myContent = mList.get(position).getMyContent();
        // The old watcher writes into the bean of the position it was created for, so it is
        // removed before setText. Without this, filling a recycled row would overwrite the earlier
        // item's saved answer with this item's text.
        interlocutionViewHolder.content_answer.removeTextChangedListener(interlocutionViewHolder.watcher);
        interlocutionViewHolder.content_answer.setText(TextUtils.isEmpty(myContent) ? "" : myContent);
        // State 1 means answered: the box and button are disabled and the button reads 已回答. Any
        // other state re-enables both, because a recycled row may have been locked.
        if (1 == mList.get(position).getWdState()) {
            interlocutionViewHolder.content_answer.setEnabled(false);
            interlocutionViewHolder.submit_btn.setEnabled(false);
            interlocutionViewHolder.submit_btn.setText("已回答");
        } else {
            interlocutionViewHolder.content_answer.setEnabled(true);
            interlocutionViewHolder.submit_btn.setEnabled(true);
            interlocutionViewHolder.submit_btn.setText("提交");
        }
        // A new watcher is made on each bind so it captures this position. It is kept on the
        // holder so the next bind can remove it.
        interlocutionViewHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mList.get(position).setMyContent(editable.toString());//保存用户输入答案
            }
        };
        interlocutionViewHolder.content_answer.addTextChangedListener(interlocutionViewHolder.watcher);
        interlocutionViewHolder.submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the answer from the bean, which the watcher keeps in step with the
                // EditText. An empty or null answer shows a toast and sends nothing.
                String answerText = mList.get(position).getMyContent();
                if (TextUtils.isEmpty(answerText)) {
                    Toast.makeText(mContext, "解答内容不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitAnswer(position, mList.get(position).getWdId(), answerText, interlocutionViewHolder.content_answer, interlocutionViewHolder.submit_btn);
            }
        });
        return convertView;
    }

    class InterlocutionViewHolder {

        private TextView mian_title;
        private View parting_line;

        private TextView title;
        private TextView describe;
        private ImageView image;
        private EditText content_answer;
        private Button submit_btn;
        private TextWatcher watcher;

        public InterlocutionViewHolder(View view) {
            mian_title = view.findViewById(R.id.question_and_answer_mian_title);
            parting_line = view.findViewById(R.id.question_and_answer_parting_line);

            title = view.findViewById(R.id.question_and_answer_title);
            describe = view.findViewById(R.id.question_and_answer_describe);
            image = view.findViewById(R.id.question_and_answer_icon);
            content_answer = view.findViewById(R.id.content_answer);
            submit_btn = view.findViewById(R.id.question_and_answer_submit_btn);
        }
    }

    /**
     * Takes the user id and token from the shared user singleton and runs each field through
     * ToolUtil.changeStringEncode. It then serializes the bean with Gson and posts it. editText
     * and button are the views the clicked row held at bind time.
     */
    public void submitAnswer(int position, String wdId, String content, EditText editText, Button button) {
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        String userid = userInfo.getUserId();
        String token = userInfo.getToken();
        EvtWDSaveBean saveBean = new EvtWDSaveBean();
        saveBean.setHdId(ToolUtil.changeStringEncode(hdId));
        saveBean.setWdId(ToolUtil.changeStringEncode(wdId));
        saveBean.setUserId(ToolUtil.changeStringEncode(userid));
        saveBean.setContent(ToolUtil.changeStringEncode(content));
        String json = new Gson().toJson(saveBean);
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 19, 7, json, userid, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // recvType 0 means success: the bean is set to state 1 so later binds lock the
                // row, the passed views are locked at once, and notifyDataSetChanged rebinds the
                // list. recvType 1 only shows a failure toast, and any other value does nothing.
                if (response.body().recvType == 0) {
                    LogUtils.e("提交成功:" + response.body().extra);
                    Toast.makeText(mContext, "提交成功！", Toast.LENGTH_SHORT).show();
                    EvtWDInfoBean bean = mList.get(position);
                    bean.setWdState(1);//标记提交
                    mList.set(position, bean);
                    editText.setEnabled(false);
                    button.setEnabled(false);
                    button.setText("已回答");
                    notifyDataSetChanged();
                } else if (response.body().recvType == 1) {
                    LogUtils.e("投票失败:" + response.body().reason);
                    Toast.makeText(mContext, "提交失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
