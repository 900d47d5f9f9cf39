package com.android.chinesepeople.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, attaches the presenter, then runs
 * initview, initData and initHx in that order. The screens send records as they close: answers that
 * come after the screen closed reach a closed view, which does nothing.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity {

    public Context mcontext;
    public P mPresenter;
    private ProgressDialog loadingDialog;
    private boolean returnStatus;
    private long lastBackTime;

    public abstract int initContentView();

    public abstract void initview();

    public abstract void initData();

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        ActivitysManagement.getManagement().addActivity(this);
        setContentView(initContentView());
        ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.setmContext(this);
            mPresenter.attatchWindow((V) this);
        }
        initview();
        initData();
        initHx();
    }

    /** A hook for the screens that set up the IM client; nothing by default. */
    public void initHx() {
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.attatchWindow(BaseActivity.<V>closedView(this));
        }
        ActivitysManagement.getManagement().removeActivity(this);
        super.onDestroy();
    }

    /**
     * A view for the presenter of a closed screen: it has the screen's view interfaces, and each
     * call does nothing and answers the type's default.
     */
    @SuppressWarnings("unchecked")
    public static <V> V closedView(Object screen) {
        Set<Class<?>> views = new LinkedHashSet<>();
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> view : type.getInterfaces()) {
                if (BaseView.class.isAssignableFrom(view)) views.add(view);
            }
        }
        return (V) Proxy.newProxyInstance(screen.getClass().getClassLoader(), views.toArray(new Class<?>[0]),
                (proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
    }

    /** With true, Back asks for a second press within two seconds before the screen closes. */
    public void setReturnStatus(boolean returnStatus) {
        this.returnStatus = returnStatus;
    }

    @Override
    public void onBackPressed() {
        if (returnStatus && System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            showToast("再按一次退出程序");
            return;
        }
        super.onBackPressed();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
