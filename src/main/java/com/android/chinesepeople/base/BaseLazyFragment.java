/*
 * Lifecycle callbacks drive the whole class: onAttach keeps the host, onCreateView builds or
 * reuses the one root view and wires up the presenter, and onViewCreated runs initView. Both
 * onViewCreated and setUserVisibleHint call tryLazyLoad, so lazyload fires on whichever of the two
 * comes second. The viewCreated and loaded flags are the shared state that keeps each of these
 * steps to a single run. onDestroyView only closes the loading dialog, while the presenter's view
 * is swapped in onDestroy.
 */
package com.android.chinesepeople.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates the layout, binds its views and attaches the presenter, runs
 * initView once the view exists, and lazyload the first time the fragment is both created and shown.
 * The view is made and set up once: a pager that destroys and re-creates a page's view gets the same
 * view back. Answers that come after the fragment closed reach a closed view, which does nothing.
 */
public abstract class BaseLazyFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    /**
     * Set in onAttach. The cast needs the host to be an Activity, and showToast and
     * showLoadingDialog skip their work while it is still null.
     */
    public Activity mContext;
    public P mPresenter;
    private ProgressDialog loadingDialog;
    /**
     * Kept after onDestroyView, so the next onCreateView hands it back instead of inflating again.
     */
    private View rootView;
    /**
     * Guards initView. Because the view is reused, its setup must not run again on a re-created
     * page.
     */
    private boolean viewCreated;
    /**
     * Never reset, so hiding and showing the page again does not reload it.
     */
    private boolean loaded;

    protected abstract int onLayoutRes();

    protected abstract void initView();

    protected abstract void lazyload();

    public abstract P initPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragments in the android.support.v4 library give onAttach the host activity, so this
        // cast holds for any normal host.
        mContext = (Activity) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view can still sit in its old container, and a view that has a parent cannot be
        // added again, so it is detached first.
        if (rootView != null) {
            if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
            return rootView;
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(onLayoutRes(), container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.setmContext(getActivity());
            // Unchecked cast, so a subclass must itself implement V.
            mPresenter.attatchWindow((V) this);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again each time a reused view is handed back, so this flag stops
        // initView from running twice on it.
        if (!viewCreated) {
            viewCreated = true;
            initView();
        }
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Example: in a pager, setUserVisibleHint(true) can arrive before the view exists.
        // viewCreated is false then, so nothing runs; onViewCreated later finds the hint true and
        // calls lazyload. A fragment outside a pager keeps the default hint of true, so it loads
        // in onViewCreated.
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyload();
        }
    }

    @Override
    public void onDestroyView() {
        // Closed here so that a dialog left open by a request does not stay on screen after the
        // page's view is gone.
        dismissLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.attatchWindow(BaseActivity.<V>closedView(this));
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        // Quietly does nothing before onAttach.
        if (mContext != null) Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) intent.putExtras(bundle);
        // The activity is started from the fragment, so its result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        // Returns without showing anything if the fragment is not attached or the host is closing.
        if (mContext == null || mContext.isFinishing()) return;
        // The dialog is built once and then reused. The isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /** Gives a text a rounded background: fill colour, 1px border colour, corner radius in px. */
    public void setDialogBackRound(TextView view, int fillColor, int strokeColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        // The border width is 1 pixel, not 1 dp, so it looks thinner on dense screens.
        drawable.setStroke(1, strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
