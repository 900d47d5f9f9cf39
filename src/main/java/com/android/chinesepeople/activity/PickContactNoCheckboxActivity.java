/*
 * Lets the user pick one contact from a list and returns that contact's username to the caller.
 * initview builds the list with an alphabet sidebar and starts a POST request for the current
 * user's contacts. The success callback refills contactList in place, sorts it by initial letter
 * and refreshes the adapter that shares the list. A tap sets RESULT_OK with a username extra and
 * finishes.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.EaseBaseActivity;
import com.android.chinesepeople.bean.ContactListBean;
import com.android.chinesepeople.bean.ContactListResult;
import com.android.chinesepeople.bean.EaseUser;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.easeui.adapter.EaseContactAdapter;
import com.android.chinesepeople.easeui.widget.EaseSidebar;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.EaseCommonUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PickContactNoCheckboxActivity extends EaseBaseActivity {

    /**
     * Shares contactList, so changes made to that list in place appear after notifyDataSetChanged.
     */
    protected EaseContactAdapter contactAdapter;
    private List<EaseUser> contactList;
    TitleBar titleBar;

    @Override
    public int initContentView() {
        return R.layout.em_activity_pick_contact_no_checkbox;
    }

    @Override
    public void initview() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle(getResources().getString(R.string.select_contacts));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.list);
        EaseSidebar sidebar = (EaseSidebar) findViewById(R.id.sidebar);
        sidebar.setListView(listView);
        // Created before the request so the adapter and the callback work on the same list object.
        contactList = new ArrayList<EaseUser>();
        // The adapter is assigned right after this call and the success callback uses it, so this
        // relies on the reply arriving after initview returns.
        getContactList();
        //init adapter
        contactAdapter = new EaseContactAdapter(this, R.layout.ease_row_contact, contactList);
        listView.setAdapter(contactAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(position);
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * position indexes the adapter, which reads contactList in its sorted order.
     */
    protected void onListItemClick(int position) {
        setResult(RESULT_OK, new Intent().putExtra("username", contactAdapter.getItem(position).getUsername()));
        finish();
    }


    /**
     * Finishes without setResult, so the caller gets the default RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }

    private void getContactList() {
        UserInfo user = SingleInstance.getInstance().getUser();
        ContactListBean bean = new ContactListBean();
        bean.setUsername(user.getUserName());
        // The request body is the current username as JSON, sent along with the user id and token.
        OkUtil.postJsonRequest("https://api.backend.example/cpmsi/GeneralServlet", 11, 8, new Gson().toJson(bean), user.getUserId(), user.getToken(), new JsonCallback<ResponseBean<List<ContactListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ContactListResult>>> response) {
                LogUtils.i(response.body().toString());
                // A recvType of 0 means extra holds the contacts. A value of 1 only logs the
                // reason, and any other value is ignored, leaving the list as it was.
                if (response.body().recvType == 0) {
                    LogUtils.i("getContactListSuccess:" + response.body().extra);
                    // Cleared first so a repeated reply does not duplicate entries.
                    contactList.clear();
                    List<ContactListResult> contactListResultList = response.body().extra;
                    for (int i = 0; i < contactListResultList.size(); i++) {
                        EaseUser easeUser = new EaseUser(contactListResultList.get(i).getUsername());
                        easeUser.setAvatar(contactListResultList.get(i).getImgpath());
                        easeUser.setNickname(contactListResultList.get(i).getNickname());
                        // Sets the initial letter that the comparator below sorts on.
                        EaseCommonUtils.setUserInitialLetter(easeUser);
                        contactList.add(easeUser);
                    }
                    // Contacts with the same initial letter are ordered by nickname. Otherwise "#"
                    // sorts after every other initial, and the rest compare as strings; for
                    // initials B, #, A the order becomes A, B, #.
                    Collections.sort(contactList, new Comparator<EaseUser>() {

                        @Override
                        public int compare(EaseUser lhs, EaseUser rhs) {
                            if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                                return lhs.getNickname().compareTo(rhs.getNickname());
                            } else {
                                if ("#".equals(lhs.getInitialLetter())) {
                                    return 1;
                                } else if ("#".equals(rhs.getInitialLetter())) {
                                    return -1;
                                }
                                return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                            }

                        }
                    });
                    // Needed because the list was changed in place, outside the adapter.
                    contactAdapter.notifyDataSetChanged();
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getContactListFailed:" + response.body().reason);
                }

            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
