/*
 * Builds the rows of a single detail page in one list: the article's content blocks, then
 * optionally a sign-up form, a vote list, a question-and-answer list and a link card. getCount and
 * getItemViewType both derive the row layout from the same data, which is content rows first and
 * then one row for each optional section that is present. getView inflates or recycles a view
 * holder for the row's type and binds data to it. The sign-up row's submit button validates the
 * form and hands it to submitRegistrationInformation, which posts it and, on success, locks the
 * form and refreshes the list. The link row's button calls hyperlink to open a detail activity.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.bean.ArticleContentBean;
import com.android.chinesepeople.bean.EvtBMInfoBean;
import com.android.chinesepeople.bean.EvtBMSaveBean;
import com.android.chinesepeople.bean.EvtCLJInfoBean;
import com.android.chinesepeople.bean.EvtNRInfoBean;
import com.android.chinesepeople.bean.EvtTPInfoBean;
import com.android.chinesepeople.bean.EvtWDInfoBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.CustomListView;
import com.android.chinesepeople.weight.ExpansionListView;
import com.android.chinesepeople.weight.SmoothCheckBox;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * The adapter holds all section data itself, so getItem has nothing to return and each row's
 * content is looked up by position in getView.
 */
public class GoodThingInfoDetailsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Activity id passed on to the vote and Q&A adapters and sent with the sign-up form.
     */
    private String hdId;
    private EvtNRInfoBean content;
    /**
     * Content blocks shown one per row at the top of the list; this list and votes and
     * interlocutions must be non-null, since their sizes are read unconditionally.
     */
    private List<ArticleContentBean> contents;
    private List<EvtTPInfoBean> votes;
    /**
     * Null means no sign-up row; replaced by the updated bean after a successful submit.
     */
    private EvtBMInfoBean signUp;
    private List<EvtWDInfoBean> interlocutions;
    /**
     * Null means no link row.
     */
    private EvtCLJInfoBean hyperlink;
    private LayoutInflater inflater;
    private CustomListView listview;
    /**
     * These holder fields are overwritten on every getView call for their type, so they only ever
     * point at the most recently bound row of that type.
     */
    private ContentViewHolder contentViewHolder = null;
    private VotesViewHolder votesViewHolder = null;
    private SignUpViewHolder signUpViewHolder = null;
    private InterlocutionViewHolder interlocutionViewHolder = null;
    private HyperlinkHolder hyperlinkHolder = null;
    /**
     * The five values run from 0 to 4, which is the range Android's list view requires when
     * getViewTypeCount returns 5.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_SIGNUP = 1;
    private static final int TYPE_VOTE = 2;
    private static final int TYPE_INTERLOCUTION = 3;
    private static final int TYPE_HYPERLINK = 4;

    /**
     * The inflater is made once from the context and reused for every row.
     */
    public GoodThingInfoDetailsAdapter(Context mContext, CustomListView listview, String hdId, EvtNRInfoBean content, List<ArticleContentBean> contents, List<EvtTPInfoBean> votes, EvtBMInfoBean signUp, List<EvtWDInfoBean> interlocutions, EvtCLJInfoBean hyperlink) {
        this.mContext = mContext;
        this.listview = listview;
        this.hdId = hdId;
        this.content = content;
        this.contents = contents;
        this.votes = votes;
        this.signUp = signUp;
        this.interlocutions = interlocutions;
        this.hyperlink = hyperlink;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // For example, with 3 content blocks, a sign-up bean, non-empty votes, empty
        // interlocutions and a link, the count is 3 + 1 + 1 + 0 + 1 = 6.
        int count = contents.size();
        if (null != this.signUp) {
            count = count + 1;
        }
        if (this.votes.size() > 0) {
            count = count + 1;
        }
        if (this.interlocutions.size() > 0) {
            count = count + 1;
        }
        if (null != this.hyperlink) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers of this adapter cannot fetch row data by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as a stable id because rows are never reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each branch encodes the fixed section order of content, sign-up, vote, Q&A and link,
        // skipping the sections that are absent. With n content rows, positions 0 to n-1 are
        // content, and each present optional section takes the next single position.
        int type;
        if (null != this.signUp) {
            if (this.votes.size() > 0) {
                if (this.interlocutions.size() > 0) {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_SIGNUP;
                    } else if (this.contents.size() < position && position < this.contents.size() + 2) {
                        type = TYPE_VOTE;
                    } else if ((this.contents.size() + 1) < position && position < this.contents.size() + 3) {
                        type = TYPE_INTERLOCUTION;
                    } else {
                        // The link type is the fallback; getCount only adds a row for it when
                        // hyperlink is non-null, so with a null link this branch is not reached
                        // for valid positions.
                        type = TYPE_HYPERLINK;
                    }
                } else {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_SIGNUP;
                    } else if (this.contents.size() < position && position < this.contents.size() + 2) {
                        type = TYPE_VOTE;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                }
            } else {
                if (this.interlocutions.size() > 0) {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_SIGNUP;
                    } else if (this.contents.size() < position && position < this.contents.size() + 2) {
                        type = TYPE_INTERLOCUTION;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                } else {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_SIGNUP;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                }
            }
        } else {
            if (this.votes.size() > 0) {
                if (this.interlocutions.size() > 0) {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_VOTE;
                    } else if (this.contents.size() < position && position < this.contents.size() + 2) {
                        type = TYPE_INTERLOCUTION;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                } else {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_VOTE;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                }
            } else {
                if (this.interlocutions.size() > 0) {
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else if ((this.contents.size() - 1) < position && position < this.contents.size() + 1) {
                        type = TYPE_INTERLOCUTION;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                } else {
                    // With no optional sections except possibly the link, every position at or
                    // past contents.size() maps to the link row.
                    if (position < this.contents.size()) {
                        type = TYPE_CONTENT;
                    } else {
                        type = TYPE_HYPERLINK;
                    }
                }
            }
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct TYPE_ values so that recycled views are only handed
        // back for rows of the same type.
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and drives holder creation, holder lookup and binding, so the
        // three switches stay consistent for this row.
        int type = getItemViewType(position);
        // A new view gets its holder stored as the tag. A recycled view already carries the holder
        // for this type, because the list only recycles within a type.
        if (null == convertView) {
            switch (type) {
                case TYPE_CONTENT:
                    convertView = inflater.inflate(R.layout.layout_good_thing_information_details, null);
                    contentViewHolder = new ContentViewHolder(convertView);
                    convertView.setTag(contentViewHolder);
                    break;
                case TYPE_SIGNUP:
                    convertView = inflater.inflate(R.layout.layout_registration_information, null);
                    signUpViewHolder = new SignUpViewHolder(convertView);
                    convertView.setTag(signUpViewHolder);
                    break;
                case TYPE_VOTE:
                    convertView = inflater.inflate(R.layout.layout_vote_information, null);
                    votesViewHolder = new VotesViewHolder(convertView);
                    convertView.setTag(votesViewHolder);
                    break;
                case TYPE_INTERLOCUTION:
                    convertView = inflater.inflate(R.layout.layout_question_and_answer_information, null);
                    interlocutionViewHolder = new InterlocutionViewHolder(convertView);
                    convertView.setTag(interlocutionViewHolder);
                    break;
                case TYPE_HYPERLINK:
                    convertView = inflater.inflate(R.layout.layout_huimin_information_hyperlink, null);
                    hyperlinkHolder = new HyperlinkHolder(convertView);
                    convertView.setTag(hyperlinkHolder);
                    break;
            }
        } else {
            // Recycled views cast their tag back to the holder class matching the type; this
            // relies on getItemViewType giving the same type the view was created for.
            switch (type) {
                case TYPE_CONTENT:
                    contentViewHolder = (ContentViewHolder) convertView.getTag();
                    break;
                case TYPE_SIGNUP:
                    signUpViewHolder = (SignUpViewHolder) convertView.getTag();
                    break;
                case TYPE_VOTE:
                    votesViewHolder = (VotesViewHolder) convertView.getTag();
                    break;
                case TYPE_INTERLOCUTION:
                    interlocutionViewHolder = (InterlocutionViewHolder) convertView.getTag();
                    break;
                case TYPE_HYPERLINK:
                    hyperlinkHolder = (HyperlinkHolder) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_CONTENT:
                // Only the first content row shows the article title, and only the last content
                // row shows the separator line. With a single content block, both are visible on
                // position 0.
                if (position == 0)
                    this.contentViewHolder.title.setVisibility(View.VISIBLE);
                else
                    this.contentViewHolder.title.setVisibility(View.GONE);
                if (position == this.contents.size() - 1)
                    this.contentViewHolder.parting_line.setVisibility(View.VISIBLE);
                else
                    this.contentViewHolder.parting_line.setVisibility(View.GONE);
                // The title text is set on every content row even when hidden, so a recycled view
                // moved to position 0 shows the right title.
                this.contentViewHolder.title.setText(TextUtils.isEmpty(this.content.getTitle()) ? "" : this.content.getTitle());
                // Type 1 marks a text block. Any other type treats the content string as an image
                // address.
                if (1 == this.contents.get(position).getType()) {
                    this.contentViewHolder.content.setVisibility(View.VISIBLE);
                    this.contentViewHolder.content_img.setVisibility(View.GONE);
                    this.contentViewHolder.content.setText(TextUtils.isEmpty(this.contents.get(position).getContent()) ? "" : this.contents.get(position).getContent());
                } else {
                    this.contentViewHolder.content.setVisibility(View.GONE);
                    this.contentViewHolder.content_img.setVisibility(View.VISIBLE);
                    String width = this.contents.get(position).getWidth();
                    String height = this.contents.get(position).getHeight();
                    // With no height, the shared image helper loads the picture at its natural
                    // size. With a height, Glide resizes it to the given dimensions, so width and
                    // height must then both parse as integers or Integer.parseInt throws.
                    if (TextUtils.isEmpty(height)) {
                        GlideImgManager.loadImage(mContext, this.contents.get(position).getContent(), contentViewHolder.content_img);
                    } else {
                        // Skipping the memory cache while caching all data on disk means each
                        // rebind reads the image from disk rather than from memory.
                        RequestOptions options = new RequestOptions().override(Integer.parseInt(width), Integer.parseInt(height)).placeholder(R.drawable.image_default).error(R.drawable.image_default).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
                        Glide.with(mContext).load(this.contents.get(position).getContent()).apply(options).into(contentViewHolder.content_img);
                    }
                }
                break;
            case TYPE_SIGNUP:
                String bmName = this.signUp.getBmName();
                String bmXb = this.signUp.getBmXb();
                String bmSjhm = this.signUp.getBmSjhm();
                String bmSfzh = this.signUp.getBmSfzh();
                String remark = this.signUp.getRemark();
                this.signUpViewHolder.registration_information_name_value.setText(TextUtils.isEmpty(bmName) ? "" : bmName);
                this.signUpViewHolder.registration_information_phone_value.setText(TextUtils.isEmpty(bmSjhm) ? "" : bmSjhm);
                this.signUpViewHolder.registration_information_id_value.setText(TextUtils.isEmpty(bmSfzh) ? "" : bmSfzh);
                this.signUpViewHolder.registration_information_memo_value.setText(TextUtils.isEmpty(remark) ? "" : remark);
                // An empty stored sex leaves both check boxes as the view had them. Any non-empty
                // value other than the male value checks the female box.
                if (!TextUtils.isEmpty(bmXb)) {
                    if (bmXb.equals("男")) {
                        this.signUpViewHolder.male_checkbox.setChecked(true);
                        this.signUpViewHolder.female_checkbox.setChecked(false);
                    } else {
                        this.signUpViewHolder.male_checkbox.setChecked(false);
                        this.signUpViewHolder.female_checkbox.setChecked(true);
                    }
                }
                // For the sign-up row this difference is always 0, since it sits right after the
                // content rows, so its heading and separator are always shown.
                if ((position - this.contents.size()) == 0) {
                    this.signUpViewHolder.mian_title.setVisibility(View.VISIBLE);
                    this.signUpViewHolder.parting_line.setVisibility(View.VISIBLE);
                } else {
                    this.signUpViewHolder.mian_title.setVisibility(View.GONE);
                    this.signUpViewHolder.parting_line.setVisibility(View.GONE);
                }
                // State 1 means the user has already signed up. The inputs and button are disabled
                // and the button shows the done label. Any other state re-enables everything, so a
                // recycled row is unlocked again.
                if (1 == this.signUp.getBmState()) {
                    this.signUpViewHolder.registration_information_name_value.setEnabled(false);
                    this.signUpViewHolder.registration_information_phone_value.setEnabled(false);
                    this.signUpViewHolder.registration_information_id_value.setEnabled(false);
                    this.signUpViewHolder.registration_information_memo_value.setEnabled(false);
                    this.signUpViewHolder.submit_btn.setText("已报名");
                    this.signUpViewHolder.submit_btn.setEnabled(false);
                } else {
                    this.signUpViewHolder.registration_information_name_value.setEnabled(true);
                    this.signUpViewHolder.registration_information_phone_value.setEnabled(true);
                    this.signUpViewHolder.registration_information_id_value.setEnabled(true);
                    this.signUpViewHolder.registration_information_memo_value.setEnabled(true);
                    this.signUpViewHolder.submit_btn.setText("提交");
                    this.signUpViewHolder.submit_btn.setEnabled(true);
                }
                // The listeners below capture this local copy rather than the signUpViewHolder
                // field, because the field may point at another row's holder by the time the user
                // clicks.
                final SignUpViewHolder holder = this.signUpViewHolder;
                // The two listeners keep the sex choice exclusive. Checking one box unchecks the
                // other, and unchecking a box leaves the other alone, so both can end up
                // unchecked.
                this.signUpViewHolder.male_checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if (isChecked)
                            holder.female_checkbox.setChecked(false);
                    }
                });
                this.signUpViewHolder.female_checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if (isChecked)
                            holder.male_checkbox.setChecked(false);
                    }
                });
                // Listeners are reassigned on every bind, so a recycled row never keeps a listener
                // tied to an earlier holder.
                this.signUpViewHolder.submit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads the holder bound for this row when the click happens.
                        LogUtils.e("提交报名信息:" + holder.registration_information_name_value.getText());
                        String name = holder.registration_information_name_value.getText().toString().trim();
                        String phone = holder.registration_information_phone_value.getText().toString().trim();
                        String id = holder.registration_information_id_value.getText().toString().trim();
                        String memo = holder.registration_information_memo_value.getText().toString().trim();
                        // If both boxes were somehow checked, the female value wins because it is
                        // tested last. An empty result triggers the sex check below.
                        String sex = "";
                        if (holder.male_checkbox.isChecked())
                            sex = "男";
                        if (holder.female_checkbox.isChecked())
                            sex = "女";
                        // Checks run in the order name, sex, phone and ID number, and stop at the
                        // first empty one with a toast. The memo is optional and may be empty.
                        if (name.isEmpty()) {
                            Toast.makeText(mContext, "请填写姓名，姓名不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(sex)) {
                            Toast.makeText(mContext, "请选择性别，性别必选！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (phone.isEmpty()) {
                            Toast.makeText(mContext, "请填写手机号码，手机号码不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (id.isEmpty()) {
                            Toast.makeText(mContext, "请填写身份证号码，身份证号码不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The edit texts and button are passed along so the network callback can
                        // lock exactly this row's inputs after a successful submit.
                        submitRegistrationInformation(name, sex, phone, id, memo, holder.registration_information_name_value, holder.registration_information_phone_value, holder.registration_information_id_value, holder.registration_information_memo_value, holder.submit_btn);
                    }
                });
                break;
            case TYPE_VOTE:
                // A new child adapter is built on every bind of this row, so vote data changes
                // show after notifyDataSetChanged.
                VotesAdapter votesAdapter = new VotesAdapter(mContext, this.hdId, this.votes);
                this.votesViewHolder.votesListview.setAdapter(votesAdapter);
                break;
            case TYPE_INTERLOCUTION:
                // As with votes, the Q&A list gets a fresh adapter on each bind, built from the
                // same activity id and list.
                QuestionAnswerAdapter questionAnswerAdapter = new QuestionAnswerAdapter(mContext, hdId, this.interlocutions);
                this.interlocutionViewHolder.interlocutionListview.setAdapter(questionAnswerAdapter);
                break;
            case TYPE_HYPERLINK:
                this.hyperlinkHolder.title.setText(TextUtils.isEmpty(this.hyperlink.getTitle()) ? "" : this.hyperlink.getTitle());
                this.hyperlinkHolder.content.setText(TextUtils.isEmpty(this.hyperlink.getSummary()) ? "" : this.hyperlink.getSummary());
                // The click handler reads the adapter's current hyperlink field at click time
                // rather than values captured at bind time.
                this.hyperlinkHolder.hyperlink_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hyperlink(GoodThingInfoDetailsAdapter.this.hyperlink.getUri(), GoodThingInfoDetailsAdapter.this.hyperlink.getTitle());
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * The four views cover both text and image blocks; getView toggles which one is visible.
     */
    class ContentViewHolder {
        private TextView title;
        private TextView content;
        private ImageView content_img;
        private View parting_line;

        public ContentViewHolder(View view) {
            this.title = view.findViewById(R.id.huimin_information_title);
            this.content = view.findViewById(R.id.huimin_information_content);
            this.content_img = view.findViewById(R.id.huimin_information_img);
            this.parting_line = view.findViewById(R.id.huimin_information_parting_line);
        }
    }

    /**
     * Holds the nested list that shows the vote options.
     */
    class VotesViewHolder {
        private ExpansionListView votesListview;

        public VotesViewHolder(View view) {
            this.votesListview = view.findViewById(R.id.votes_listview);
        }
    }

    /**
     * Caches the sign-up form's inputs, the two sex check boxes and the submit button, so the
     * click handler can read them without new lookups.
     */
    class SignUpViewHolder {
        private TextView mian_title;
        private View parting_line;
        private EditText registration_information_name_value;
        private SmoothCheckBox male_checkbox;
        private SmoothCheckBox female_checkbox;
        private EditText registration_information_phone_value;
        private EditText registration_information_id_value;
        private EditText registration_information_memo_value;
        private Button submit_btn;

        public SignUpViewHolder(View view) {
            this.mian_title = view.findViewById(R.id.registration_information_mian_title);
            this.parting_line = view.findViewById(R.id.registration_information_line);
            this.registration_information_name_value = view.findViewById(R.id.registration_information_name_value);
            this.male_checkbox = view.findViewById(R.id.male_checkbox);
            this.female_checkbox = view.findViewById(R.id.female_checkbox);
            this.registration_information_phone_value = view.findViewById(R.id.registration_information_phone_value);
            this.registration_information_id_value = view.findViewById(R.id.registration_information_id_value);
            this.registration_information_memo_value = view.findViewById(R.id.registration_information_memo_value);
            this.submit_btn = view.findViewById(R.id.registration_information_submit_btn);
        }
    }

    /**
     * Holds the nested list that shows the question-and-answer entries.
     */
    class InterlocutionViewHolder {
        private CustomListView interlocutionListview;

        public InterlocutionViewHolder(View view) {
            this.interlocutionListview = view.findViewById(R.id.question_and_answer_listview);
        }
    }

    /**
     * Caches the link card's title, summary and the clickable view that opens the link.
     */
    class HyperlinkHolder {
        private TextView title;
        private TextView content;
        private TextView hyperlink_more;

        public HyperlinkHolder(View view) {
            this.title = view.findViewById(R.id.huimin_infor_hyperlink_title);
            this.content = view.findViewById(R.id.huimin_infor_hyperlink_content);
            this.hyperlink_more = view.findViewById(R.id.huimin_infor_hyperlink_more);
        }
    }

    /**
     * Requires a logged-in user from SingleInstance and a non-null signUp, since both are
     * dereferenced before the request. Every field of the request bean is passed through
     * ToolUtil.changeStringEncode, then serialised with Gson and posted along with the user's id
     * and token.
     */
    public void submitRegistrationInformation(String name, String sex, String phone, String id, String memo, EditText nameEditText, EditText phoneEditText, EditText idEditText, EditText memoEditText, Button commitBtn) {
        UserInfo user = SingleInstance.getInstance().getUser();
        EvtBMSaveBean bean = new EvtBMSaveBean();
        bean.setHdId(ToolUtil.changeStringEncode(hdId));
        bean.setBmId(ToolUtil.changeStringEncode(signUp.getBmId()));
        bean.setUserId(ToolUtil.changeStringEncode(user.getUserId()));
        bean.setBmName(ToolUtil.changeStringEncode(name));
        bean.setBmXb(ToolUtil.changeStringEncode(sex));
        bean.setBmSjhm(ToolUtil.changeStringEncode(phone));
        bean.setBmSfzh(ToolUtil.changeStringEncode(id));
        bean.setRemark(ToolUtil.changeStringEncode(memo));
        // The JSON body and the user credentials go to a fixed endpoint with two fixed numeric
        // selectors. The response body is parsed into a ResponseBean of String.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 19, 6, new Gson().toJson(bean), user.getUserId(), user.getToken(), new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // recvType 0 is success and 1 is failure with a reason. Any other value gives the
                // user no feedback.
                if (response.body().recvType == 0) {
                    LogUtils.e("报名信提交息成功:" + response.body().extra);
                    Toast.makeText(mContext, "提交成功！", Toast.LENGTH_SHORT).show();
                    // The existing sign-up bean is updated in place with the raw values the user
                    // typed, not the encoded ones, and marked as state 1. Reassigning signUp
                    // leaves it pointing at the same object.
                    EvtBMInfoBean bean = signUp;
                    bean.setBmName(name);
                    bean.setBmXb(sex);
                    bean.setBmSjhm(phone);
                    bean.setBmSfzh(id);
                    bean.setRemark(memo);
                    bean.setBmState(1);
                    signUp = null;
                    signUp = bean;
                    // The passed-in views are locked straight away, and notifyDataSetChanged then
                    // rebinds the row from the updated bean, which also takes the locked branch
                    // because the state is now 1.
                    commitBtn.setEnabled(false);
                    commitBtn.setText("已报名");
                    nameEditText.setEnabled(false);
                    phoneEditText.setEnabled(false);
                    idEditText.setEnabled(false);
                    memoEditText.setEnabled(false);
                    notifyDataSetChanged();
                } else if (response.body().recvType == 1) {
                    // On failure the form stays editable, so the user can correct the entries and
                    // submit again.
                    LogUtils.e("报名信提交息失败:" + response.body().reason);
                    Toast.makeText(mContext, "提交失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * An empty url shows a toast instead of navigating; a null url would throw on isEmpty.
     */
    public void hyperlink(String url, String title) {
        if (!url.isEmpty()) {
            Intent intent = new Intent();
            intent.setClass(mContext, CultureOrGoodDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The title in the bundle is read from the hyperlink field, with a fixed placeholder
            // when it is empty.
            bundle.putString("title", TextUtils.isEmpty(hyperlink.getTitle()) ? "标题待定" : hyperlink.getTitle());
            bundle.putString("url", url);
            // FromType 1 is passed to the detail activity together with the title and url.
            bundle.putInt("FromType", 1);
            intent.putExtras(bundle);
            // The bundle is both attached to the intent as extras and passed as the start options
            // argument.
            mContext.startActivity(intent, bundle);
        } else
            Toast.makeText(mContext, "链接地址为空!", Toast.LENGTH_SHORT).show();
    }
}
