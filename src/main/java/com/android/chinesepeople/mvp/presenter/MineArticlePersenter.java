/*
 * Implements the article screen's presenter contract; requestPopularAuthorData returns at once,
 * sending no request and calling nothing on the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.MineArticle_Contact;

public class MineArticlePersenter extends MineArticle_Contact.Presenter {

    @Override
    public void requestPopularAuthorData() {
    }
}
