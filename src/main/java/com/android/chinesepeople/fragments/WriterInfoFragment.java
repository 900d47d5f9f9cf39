/*
 * Shows the fan, collected, commented and pushed-article counts of the author whose id the host
 * WriterInfoActivity holds, and opens a detail screen for each count. lazyload asks the presenter
 * for the data; the presenter's WriterInfo callback fills the four TextViews and passes the same
 * bean to the host through FragmentListterner. onAttach accepts only hosts that implement that
 * interface and onDetach drops the reference, so the callback works only while the fragment is
 * attached.
 */
package com.android.chinesepeople.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.WriterCollectOrCommentActivity;
import com.android.chinesepeople.activity.WriterFansActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.WriterInfoBean;
import com.android.chinesepeople.mvp.contract.WriterInfoFragment_Contract;
import com.android.chinesepeople.mvp.presenter.WriterInfoFragmentPresenter;

public class WriterInfoFragment  extends BaseLazyFragment<WriterInfoFragment_Contract.View,WriterInfoFragmentPresenter> implements WriterInfoFragment_Contract.View {

    /**
     * These four TextViews are assigned by WriterInfoFragment_ViewBinding from the layout ids of
     * the same names.
     */
    TextView fansNum;

    TextView collectNum;

    TextView commentNum;

    TextView pushNum;



    private WriterInfoActivity writerInfoActivity;
    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_writer_info;
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void lazyload() {
        // Must run before click, which reads authorUserId from this field.
        writerInfoActivity = (WriterInfoActivity) getActivity();
        mPresenter.requestWriterInfo(writerInfoActivity.userInfo.getUserId(), writerInfoActivity.userInfo.getToken(), writerInfoActivity.authorUserId);
    }

    @Override
    public WriterInfoFragmentPresenter initPresenter() {
        return new WriterInfoFragmentPresenter();
    }


    @Override
    public void WriterInfo(WriterInfoBean bean) {
        // A null bean leaves the counts unchanged and does not notify the host.
        if (bean != null) {
            fansNum.setText(String.valueOf(bean.getFansNum()));
            // For example, a collectNum of 5 is shown as "5篇"; the fan count is shown as a bare
            // number.
            collectNum.setText(bean.getCollectNum() + "篇");
            commentNum.setText(bean.getCommentNum() + "篇");
            pushNum.setText(bean.getArticlenum() + "篇");
            listterner.process(bean);
        }
    }

    /**
     * Every branch passes the author id under "id"; articleType 2, 1 or 3 tells
     * WriterCollectOrCommentActivity to list collected, commented or pushed articles. Any other
     * view id opens nothing.
     */
    public void click(View view) {
        Bundle b = new Bundle();
        switch (view.getId()){
            case R.id.fanslayout:
                b.putString("id", writerInfoActivity.authorUserId);
                readyGo(WriterFansActivity.class, b);
                break;
            case R.id.collect_article_layout:
                b.putString("id", writerInfoActivity.authorUserId);
                b.putInt("articleType",2);
                readyGo(WriterCollectOrCommentActivity.class, b);
                break;
            case R.id.comment_article_layout:
                b.putString("id", writerInfoActivity.authorUserId);
                b.putInt("articleType",1);
                readyGo(WriterCollectOrCommentActivity.class, b);
                break;
            case R.id.push_article_layout:
                b.putString("id", writerInfoActivity.authorUserId);
                b.putInt("articleType",3);
                readyGo(WriterCollectOrCommentActivity.class, b);
                break;
        }

    }


    private FragmentListterner listterner;

    /**
     * The host activity receives the loaded bean through process.
     */
    public interface FragmentListterner {
          void process(WriterInfoBean model);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentListterner) {
             listterner = (FragmentListterner) activity;
        } else {
            // Attaching to any host that lacks the interface fails at once instead of at the first
            // callback.
            throw new IllegalArgumentException("activity must implements FragmentListterner ");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment stops holding the activity.
        listterner = null;
    }
}
