/*
 * Shows a list of vote entries chosen by the launch extras and opens ProjectListActivity for the
 * entry the user taps. initview reads the extras, sets the title and builds an adapter over datas.
 * initData turns the same extras into a JSON filter for the presenter, so it depends on the fields
 * and userInfo that initview sets. requestDataSuccess replaces the contents of datas and redraws
 * the list.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HotSelectionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CharacterList_Contract;
import com.android.chinesepeople.mvp.presenter.CharacterListPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//人物列表类
public class CharacterListActivity extends BaseActivity<CharacterList_Contract.View, CharacterListPresenter> implements CharacterList_Contract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * A null unitName sets the title to 社会公选 and leaves the enterprise key out of the filter.
     */
    private String unitName;
    private int areaId;
    private int voteType;
    private int socialPublic;

    private UserInfo userInfo;
    private List<HotSelectionBean> datas=new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_character_list;
    }

    @Override
    public void initview() {

        // Missing int keys read as 0 and are still sent to the server in the filter.
        Bundle bundle=getIntent().getExtras();
        unitName=bundle.getString("unitName");
        areaId=bundle.getInt("areaId");
        voteType=bundle.getInt("voteType");
        socialPublic=bundle.getInt("socialPublic");

        titleBar.setImmersive(true);
        if (unitName!=null)
        {
            titleBar.setTitle(unitName);
        }
        else{
            titleBar.setTitle("社会公选");
        }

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

        userInfo=SingleInstance.getInstance().getUser();

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));

        // Each row shows the entry's title and loads its cover image into hot_vote_image.
        adapter=new BaseRecyclerAdapter<HotSelectionBean>(mcontext, datas, R.layout.hot_vote_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, HotSelectionBean item, int position, boolean isScrolling) {
                holder.setText(R.id.describe,item.getTitle());
                //加载图片
                GlideImgManager.loadImage(mcontext, item.getCover(), (ImageView) holder.getView(R.id.hot_vote_image));
            }
        };

        recycler.setAdapter(adapter);

        //热投点击事件
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Passes the tapped entry's voteId and title to ProjectListActivity, reading them
                // from datas at the row position.
                Bundle bundle=new Bundle();
                bundle.putString("voteId",datas.get(position).getVoteId());
                bundle.putString("voteTitle",datas.get(position).getTitle());
                readyGo(ProjectListActivity.class,bundle);

            }
        });

    }


    @Override
    public CharacterListPresenter initPresenter() {
        return new CharacterListPresenter();
    }

    @Override
    public void initData() {
        // For example, unitName "A" with areaId 3, voteType 2 and socialPublic 0 gives the keys
        // enterprise "A", areaId 3, voteType 2 and socialPublic 0; a null unitName leaves out
        // enterprise. A JSONException is only logged, and whatever keys were added are still sent.
        JSONObject jsonObjectDown=new JSONObject();
        try {
            if (unitName!=null)
                jsonObjectDown.put("enterprise",unitName);
            jsonObjectDown.put("areaId",areaId);
            jsonObjectDown.put("voteType",voteType);
            jsonObjectDown.put("socialPublic",socialPublic);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),jsonObjectDown.toString());

    }

    @Override
    public void requestDataSuccess(List<HotSelectionBean> data) {
        // A null or empty reply keeps the current rows rather than clearing them.
        if (data!=null&&data.size()>0)
        {
            datas.clear();
            datas.addAll(data);

            adapter.notifyDataSetChanged();

        }

    }

}
