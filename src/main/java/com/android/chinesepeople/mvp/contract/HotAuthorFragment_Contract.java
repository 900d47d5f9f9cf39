package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PopularAuthorResult;

import java.util.List;

/**
 * Binds the hot author view callbacks to a presenter typed on this View, so results can only come
 * back through the methods below.
 */
public interface HotAuthorFragment_Contract {

    interface  View extends BaseView{
        void requestSuccess(List<PopularAuthorResult> body);
        void requestFailed(String info);
        void attentionSuccess(String msg,int position);
        void attentionFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * tag is passed as a String and goes out as the payload.
         */
        public abstract void requestAuthorData(String userId, String token, String tag);
        /**
         * position goes out as an int and comes back in attentionSuccess, together with the reason.
         */
        public abstract void requestAttention(String json, String userId,String token,int position);
    }
}
