/*
 * Defines uploading a work or person entry: updataWord carries the user's credentials, vote and
 * item codes, title, intro, a cover path and an Annex list, and is answered by updataSuccess or
 * updatafailed.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.Annex;

import java.util.List;

public interface AddWorksOrPersonActivity_Contract {

    interface View extends BaseView {

        void updataSuccess(String result);

        void updatafailed(String error);

    }

    abstract class Presenter extends BasePresenter<AddWorksOrPersonActivity_Contract.View> {

        public abstract void updataWord(String userId, String token, String voteId, String uploadCode, String itemCode, String title, String intro, String coverPath,List<Annex> annexList);

    }

}
