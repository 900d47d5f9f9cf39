/*
 * Shows one item's detail page, identified by the hdId of a CultureResultBean taken from the
 * launching intent. The page asks the presenter for the item's sections and, on success, feeds
 * them into a GoodThingInfoDetailsAdapter on a CustomListView. initview must run before any
 * request, because getGoodThingInformation reads cultureResultBean for the id and the section
 * flags. The request is sent from initData and again from the refresh button. The reply comes back
 * through getGoodThingInfoSuccess, which hides the loading overlay, or getGoodThingInfoFailed,
 * which only shows a toast.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.GoodThingInfoDetailsAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleContentBean;
import com.android.chinesepeople.bean.CultureResultBean;
import com.android.chinesepeople.bean.EvtBMInfoBean;
import com.android.chinesepeople.bean.EvtCLJInfoBean;
import com.android.chinesepeople.bean.EvtNRInfoBean;
import com.android.chinesepeople.bean.EvtTPInfoBean;
import com.android.chinesepeople.bean.EvtWDInfoBean;
import com.android.chinesepeople.bean.GoodThingInfoDetailsResult;
import com.android.chinesepeople.bean.GoodThingInfoDetailsbean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.GoodThingInfoDetails_Contract;
import com.android.chinesepeople.mvp.presenter.GoodThingInfoDetailsPresenter;
import com.android.chinesepeople.weight.CustomListView;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GoodThingInfoDetailsActivity extends BaseActivity<GoodThingInfoDetails_Contract.View, GoodThingInfoDetailsPresenter> implements GoodThingInfoDetails_Contract.View {

    public boolean isFirstShow = true;
    /**
     * View fields are package-private so GoodThingInfoDetailsActivity_ViewBinding, in the same
     * package, can assign them when onCreate calls ButterKnife.bind.
     */
    TitleBar titleBar;
    CustomListView goodThingInfoDetailsList;
    TextView loadingNotify;
    ImageView initBackground;
    Button btnReflush;
    RelativeLayout loadingNotifyLayoutOut;
    private String identify = null;
    private int downPageNum = 1;
    private int upPageNum = 0;
    private boolean isFooterNoDate = false;
    private String title;
    private GoodThingInfoDetailsResult goodThingInfoDetailsResult = null;
    private GoodThingInfoDetailsAdapter adapter;
    /**
     * Carries the hdId and the type and section flags sent with every request and passed to the
     * adapter; it is set only in initview.
     */
    private CultureResultBean cultureResultBean;
    private int viewType;

    @Override
    public void initview() {
        // The launcher must supply a "title" string extra and a serializable "CultureResultBean"
        // extra, since cultureResultBean is dereferenced on every request.
        title = getIntent().getExtras().getString("title");
        cultureResultBean = (CultureResultBean) getIntent().getSerializableExtra("CultureResultBean");

        titleBar.setImmersive(true);
        titleBar.setTitle(title);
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

        // Retry path: it restores the loading text and image, hides the button, then repeats the
        // same request as initData; only a successful reply hides the overlay again.
        btnReflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingNotify.setText("正在加载，请稍等...");
                initBackground.setBackgroundResource(R.drawable.fragment_loading);
                btnReflush.setVisibility(View.GONE);
                //刷新加载
                getGoodThingInformation("init", 1);
            }
        });
    }



    @Override
    public void initData() {
        //获取数据
        getGoodThingInformation("init", 1);
    }

    /**
     * Called only after a non-null reply: it hides the loading overlay and builds a fresh adapter
     * around the given sections, replacing any earlier adapter, so a retry shows the new data
     * rather than appending to it.
     */
    public void initData(EvtNRInfoBean evtNRInfoBean, List<ArticleContentBean> mvideoList, List<EvtTPInfoBean> mImageList, EvtBMInfoBean evtBMInfoBean, List<EvtWDInfoBean> evtWDInfoBeanList, EvtCLJInfoBean evtCLJInfoBean) {

        loadingNotifyLayoutOut.setVisibility(View.GONE);

        adapter = new GoodThingInfoDetailsAdapter(mcontext, goodThingInfoDetailsList, cultureResultBean.getHdId(), evtNRInfoBean, mvideoList, mImageList, evtBMInfoBean, evtWDInfoBeanList, evtCLJInfoBean);
        goodThingInfoDetailsList.setAdapter(adapter);
    }

    @Override
    public GoodThingInfoDetailsPresenter initPresenter() {
        return new GoodThingInfoDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取好人好事信息
     */
    private void getGoodThingInformation(String mFlag, int pageNum) {

        // Builds the request body from the signed-in user's id and from cultureResultBean's hdId,
        // type and five section flags.
        UserInfo user = SingleInstance.getInstance().getUser();
        GoodThingInfoDetailsbean goodThingInfoDetailsbean = new GoodThingInfoDetailsbean();
        goodThingInfoDetailsbean.setHdId(cultureResultBean.getHdId());
        goodThingInfoDetailsbean.setUserId(user.getUserId());

        goodThingInfoDetailsbean.setType(cultureResultBean.getType());
        goodThingInfoDetailsbean.setNrlx(cultureResultBean.getNrlx());
        goodThingInfoDetailsbean.setTplx(cultureResultBean.getTplx());
        goodThingInfoDetailsbean.setBmlx(cultureResultBean.getBmlx());
        goodThingInfoDetailsbean.setWdlx(cultureResultBean.getWdlx());
        goodThingInfoDetailsbean.setCljlx(cultureResultBean.getCljlx());

        Gson gson = new Gson();
        // The bean is serialised to a JSON string with Gson, and the presenter receives it
        // together with the user id and token as separate arguments.
        String reportParams = gson.toJson(goodThingInfoDetailsbean);

        mPresenter.requestData(reportParams, user.getUserId(), user.getToken());

    }

    @Override
    public void getGoodThingInfoSuccess(GoodThingInfoDetailsResult goodThingInfoDetailsResult) {

        // A null reply is ignored, which leaves the loading overlay on screen.
        if (goodThingInfoDetailsResult != null) {

            // Each section defaults to null (single beans) or an empty list and is filled only
            // when its flag in the reply equals "1". For example, nrlx "1" with tplx "0" gives a
            // content bean plus its content list as the video list, and an empty image list.
            EvtNRInfoBean evtNRInfoBean = null;
            List<ArticleContentBean> mvideoList = new ArrayList<ArticleContentBean>();
            List<EvtTPInfoBean> mImageList = new ArrayList<EvtTPInfoBean>();
            EvtBMInfoBean evtBMInfoBean = null;
            List<EvtWDInfoBean> evtWDInfoBeanList = new ArrayList<EvtWDInfoBean>();
            EvtCLJInfoBean evtCLJInfoBean = null;

            //内容
            if (goodThingInfoDetailsResult.getNrlx().equals("1")) {
                evtNRInfoBean = goodThingInfoDetailsResult.getNrString();
                mvideoList.clear();
                // The video list comes from the content section's getContent(), so it stays empty
                // whenever nrlx is not "1".
                mvideoList.addAll(evtNRInfoBean.getContent());
            }

            //图片
            if (goodThingInfoDetailsResult.getTplx().equals("1")) {

                mImageList.clear();
                mImageList.addAll(goodThingInfoDetailsResult.getTpString());
            }

            //报名
            if (goodThingInfoDetailsResult.getBmlx().equals("1")) {
                evtBMInfoBean = goodThingInfoDetailsResult.getBmString();
            }
            //问答
            if (goodThingInfoDetailsResult.getWdlx().equals("1")) {
                evtWDInfoBeanList.clear();
                evtWDInfoBeanList.addAll(goodThingInfoDetailsResult.getWdString());
            }

            //成绩
            if (goodThingInfoDetailsResult.getCljlx().equals("1")) {
                evtCLJInfoBean = goodThingInfoDetailsResult.getCljString();
            }


            //初始化
            initData(evtNRInfoBean, mvideoList, mImageList, evtBMInfoBean, evtWDInfoBeanList, evtCLJInfoBean);
        }
    }

    @Override
    public void getGoodThingInfoFailed(String msg) {
        //错误提示
        showToast(msg);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_good_thing_info_details;
    }
}
