package com.android.chinesepeople.books;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import fm.qingting.qtsdk.QTSDK;

/** The books tests' backend and QingTing answers (data/books), a signed-in user and the player service. */
public abstract class BooksFixture {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/books");

    @BeforeClass
    public static void qingTingData() throws Exception {
        System.setProperty(QTSDK.DATA_PROPERTY, new File(BooksFixture.class.getResource("/data/books").toURI()).getAbsolutePath());
    }

    @AfterClass
    public static void noQingTingData() {
        System.clearProperty(QTSDK.DATA_PROPERTY);
    }

    @Before
    public void signIn() throws Exception {
        BackendRule.enableClicks();
        AppHost.newPlayer();
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("tk");
        user.setUserName("xm");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }
}
