/*
 * Declares the MVP contract for an editor that first saves items one at a time and then submits
 * them all together, with a success method and an error method in View for each of the two
 * Presenter requests.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CharacterUpload;

import java.util.List;

public interface CharacterEditor_Contract {
    interface View extends BaseView {
        void saveTemporarySuccess(CharacterUpload dates);
        void saveTemporaryError(String error);
        void saveToSerletSuccess(String msg);
        void saveToSerletError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void saveTemporaryData(String userId, String token, String key, String value, String voteId, String itemCode, String localPath);
        /**
         * Takes the whole list of CharacterUpload items, the same type that saveTemporarySuccess
         * receives singly, along with a title and coverPath.
         */
        public abstract void saveDataToSerlet(String userId, String token, String voteId, String uploadorCode, String itemCode, String title,  List<CharacterUpload> list, String coverPath);
    }
}
