/*
 * Lists a teacher's classes in one of two modes, chosen by the integer "claaType" in the
 * arguments. In mode 1 the presenter loads online classes: tapping a row records a click and opens
 * the online class screen, and the enroll button is hidden. In mode 0 it loads offline classes
 * that can be ticked one by one. The enroll button then gathers the ticked rows from underlineList
 * and passes them to the enroll screen. Both tap actions first check for a login token.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.EnrollAtOnceActivity;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.activity.OnLineClassActivity;
import com.android.chinesepeople.activity.UnderLineActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ClassBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.TeaClassListFragment_Contract;
import com.android.chinesepeople.mvp.presenter.TeaClassListFragmentPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.NormalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeaClassListFragment extends BaseLazyFragment<TeaClassListFragment_Contract.View,TeaClassListFragmentPresenter> implements TeaClassListFragment_Contract.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * 1 means online classes and 0 means offline classes; no request is made for any other value.
     */
    private int claaType;
    private String id;
    @BindView(R.id.enroll_class)
    TextView enroll_class;
    private UserInfo userInfo;
    /**
     * Kept so click() can read the tick flags that the row listeners set on these same objects.
     */
    private List<ClassBean> underlineList;


    @Override
    protected void initView() {
        // Only the list's behaviour is set here; adapters are attached later in the success
        // callbacks, once data arrives.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void lazyload() {
        // The user is read on every lazy load, so the token checks below use the user present at
        // load time.
        userInfo = SingleInstance.getInstance().getUser();
        Bundle b=getArguments();
        if (null != b) {
            // getInt returns 0 for a missing key, and the field is also 0 when there are no
            // arguments, so both cases take the offline branch.
            claaType=b.getInt("claaType");
            id=b.getString("id");
        }
        if (claaType==1){
            enroll_class.setVisibility(View.GONE);
            mPresenter.requestOnlineData(id,userInfo.getUserId(),userInfo.getToken());
        }else if (claaType==0){
            enroll_class.setVisibility(View.VISIBLE);
            mPresenter.requestUnderlineData(id,userInfo.getUserId(),userInfo.getToken());
        }
    }

    @Nullable
    @Override
    public TeaClassListFragmentPresenter initPresenter() {
        return new TeaClassListFragmentPresenter();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_tea_class_list;
    }

    @Override
    public void onlineSuccess(final List<ClassBean> classBeanList) {
        // A null or empty result leaves the RecyclerView without an adapter, so nothing is shown.
        if (classBeanList!=null && classBeanList.size()>0) {
            BaseRecyclerAdapter<ClassBean> itemAdapter = new BaseRecyclerAdapter<ClassBean>(mContext, classBeanList, R.layout.tea_class_item_layout) {
                @Override
                public void convert(BaseRecyclerHolder holder, final ClassBean item, int position, boolean isScrolling) {
                    ImageView select_image = holder.getView(R.id.select_image);
                    // The flag image is resized to dp_30 by dp_20 and pinned to the right edge of
                    // its parent.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((int) mContext.getResources()
                            .getDimension(R.dimen.dp_30)),(int)mContext.getResources().getDimension(R.dimen.dp_20));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    select_image.setLayoutParams(params);
                    // Only "0" and "1" set an image; any other or null value leaves the image view
                    // as it was, which on a recycled row can be the previous item's flag.
                    if (item.getIfsf()!=null && item.getIfsf().equals("0")){
                        select_image.setImageResource(R.drawable.free_icon);
                    }else if (item.getIfsf()!=null && item.getIfsf().equals("1")){
                        select_image.setImageResource(R.drawable.no_free_icon);
                    }
                    holder.setText(R.id.class_name, item.getKsMc());
                }
            };
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View itemView, int position) {
                    if (!TextUtils.isEmpty(userInfo.getToken())) {
                        // Reports the click through the presenter before the new screen opens, and
                        // only for a user who has a token.
                        mPresenter.addDjl(userInfo.getUserId(),userInfo.getToken(),classBeanList.get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putString("ksId",classBeanList.get(position).getId());
                        bundle.putString("name",classBeanList.get(position).getKsMc());
                        // Casts the host activity to FamousTeaDetailActivity, so this only works
                        // when the fragment sits in that activity; lsry is parsed as HTML and
                        // joined to the name with "·".
                        bundle.putString("info",((FamousTeaDetailActivity)getActivity()).name + "·" + Html.fromHtml(((FamousTeaDetailActivity)getActivity()).lsry));
                        readyGo(OnLineClassActivity.class,bundle);
                    }else {
                       // Without a token nothing opens; checkEnvironment is called instead.
                       JverificateUtils.checkEnvironment(mContext);
                    }
                }
            });
        }
    }

    @Override
    public void underlineSuccess(final List<ClassBean> classBeanList) {
        underlineList = classBeanList;
        if (underlineList!=null && underlineList.size()>0) {
            for (int i = 0; i < underlineList.size(); i++) {
                // Every row starts unticked each time a list arrives, so no earlier choice carries
                // over.
                underlineList.get(i).setSelect(false);
            }
            BaseRecyclerAdapter<ClassBean> itemAdapter = new BaseRecyclerAdapter<ClassBean>(mContext, underlineList, R.layout.tea_class_item_layout) {
                @Override
                public void convert(BaseRecyclerHolder holder, final ClassBean item, int position, boolean isScrolling) {
                    final ImageView select_image = holder.getView(R.id.select_image);
                    NormalUtils.expandViewTouchDelegate(select_image);
                    holder.setText(R.id.class_name, item.getKsMc());
                    // The image is taken from the item's flag on each bind, so a row keeps its
                    // ticked state after it scrolls away and back.
                    if (item.isSelect()){
                        select_image.setImageResource(R.drawable.class_selected);
                    }else {
                        select_image.setImageResource(R.drawable.class_unselected);
                    }
                    select_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the item's flag and its image directly without notifying the
                            // adapter; the flag is what click() later reads.
                            if (!item.isSelect()){
                                select_image.setImageResource(R.drawable.class_selected);
                                item.setSelect(true);
                            }else {
                                select_image.setImageResource(R.drawable.class_unselected);
                                item.setSelect(false);
                            }
                        }
                    });
                }
            };
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View itemView, int position) {
                    Bundle bundle = new Bundle();
                    // classBeanList is the same object as underlineList, so position indexes the
                    // rows shown.
                    bundle.putString("ksId",classBeanList.get(position).getId());
                    readyGo(UnderLineActivity.class,bundle);
                }
            });
        }

    }

    @OnClick(R.id.enroll_class)
    public void click(){
        List<ClassBean> selectedList = new ArrayList<>();
        // Collects the ticked rows in list order; e.g. with three rows and only the second ticked,
        // selectedList holds one item.
        if (underlineList!=null && underlineList.size()>0){
            for (int i =0;i<underlineList.size();i++){
                if (underlineList.get(i).isSelect()){
                    selectedList.add(underlineList.get(i));
                }
            }
        }
        // The token is checked before the selection, so a user without a token always gets
        // checkEnvironment, even when rows are ticked.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            if (selectedList.size()>0) {
                Bundle bundle =new Bundle();
                // ArrayList is Serializable, so the cast succeeds, and the selection goes to the
                // enroll screen as a single extra.
                bundle.putSerializable("selectedList", (Serializable) selectedList);
                readyGo(EnrollAtOnceActivity.class,bundle);
            }else {
                Toast.makeText(mContext,"请选择要报的课程",Toast.LENGTH_SHORT).show();
            }
        }else {
            JverificateUtils.checkEnvironment(mContext);
        }
    }
}
