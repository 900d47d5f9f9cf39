/*
 * Shows the signed-in user's IM contacts through the presenter's callbacks. initData takes the
 * user from SingleInstance, and loadContacts requests the list with a JSON body holding the user
 * name, plus the user id and token. getContactListSuccess then replaces the list shown. A long
 * press asks before deleting a contact, a successful delete reloads the whole list from the
 * server, and a tap starts a single chat with the contact's user name.
 */
package com.android.chinesepeople.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ContactListBean;
import com.android.chinesepeople.bean.ContactListResult;
import com.android.chinesepeople.bean.DeleteContactResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ContactList_Contract;
import com.android.chinesepeople.mvp.presenter.ContactListPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.ContactList;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's IM contacts (11,8). A tap opens the chat, a long press offers to delete the contact
 * (11,9), the search row opens AddContactActivity. VerifyApplyActivity comes back here after a
 * friend request. Views are bound by ContactListActivity_ViewBinding.
 */
public class ContactListActivity extends BaseActivity<ContactList_Contract.View, ContactListPresenter> implements ContactList_Contract.View {
    TitleBar titleBar;
    RelativeLayout searchLayout;
    ContactList contactListLayout;
    FrameLayout contentContainer;

    /**
     * The adapter's backing list. It is only cleared and refilled, never replaced, so the adapter
     * keeps seeing the current data.
     */
    private final List<ContactListResult> contacts = new ArrayList<>();
    private BaseRecyclerAdapter<ContactListResult> adapter;
    /**
     * Set in initData before the first request; every request reads the user id and token from it.
     */
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_im_contact_list;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("通讯录");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The recycler lives inside the ContactList layout, so it is looked up there rather than
        // among the activity's bound views.
        RecyclerView recycler = contactListLayout.findViewById(R.id.contact_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new BaseRecyclerAdapter<ContactListResult>(mcontext, contacts, R.layout.item_im_contact) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final ContactListResult item, int position, boolean isScrolling) {
                ImageView avatar = holder.getView(R.id.contact_avatar);
                GlideImgManager.loadCircleImage(mcontext, item.getImgpath(), avatar);
                // A null nickname falls back to the user name, as the delete dialog also does.
                holder.setText(R.id.contact_name, item.getNickname() != null ? item.getNickname() : item.getUsername());
                // Set on each bind, so a recycled row gets a new listener that always deletes the
                // contact now shown in it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        confirmDelete(item);
                        return true;
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                // The position indexes contacts directly, the same list the adapter shows. The
                // user name goes in as "userId", and chatType 1 makes it a single chat.
                bundle.putString("userId", contacts.get(position).getUsername());
                readyGo(ChatActivity.class, bundle);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        loadContacts();
    }

    @Override
    public ContactListPresenter initPresenter() {
        return new ContactListPresenter();
    }

    private void loadContacts() {
        ContactListBean bean = new ContactListBean();
        // Only the user name goes in the JSON body; the id and token are passed as separate
        // arguments.
        bean.setUsername(userInfo.getUserName());
        mPresenter.requestContactList(new Gson().toJson(bean), userInfo.getUserId(), userInfo.getToken());
    }

    private void confirmDelete(final ContactListResult contact) {
        new AlertDialog.Builder(mcontext)
                .setMessage("删除联系人 " + (contact.getNickname() != null ? contact.getNickname() : contact.getUsername()) + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The contact is deleted by user name. The list is not changed here;
                        // deleteContactSuccess reloads it instead.
                        mPresenter.requestDeleteContact(contact.getUsername(), userInfo.getUserId(), userInfo.getToken());
                    }
                })
                .show();
    }

    /** The search row: find people to add. */
    public void onViewClicked() {
        readyGo(AddContactActivity.class);
    }

    @Override
    public void getContactListSuccess(List<ContactListResult> result) {
        // A null result leaves the list empty rather than keeping the old contacts.
        contacts.clear();
        if (result != null) {
            contacts.addAll(result);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getContactListFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void deleteContactSuccess(List<DeleteContactResult> result, String msg) {
        showToast(msg);
        // Reloads instead of removing the row locally, so the list matches the server after the
        // delete.
        loadContacts();
    }

    @Override
    public void deleteContactFailed(String msg) {
        showToast(msg);
    }
}
