/*
 * Confirmation screen shown once creation succeeds: it reads the voteId extra and asks
 * UploadWordSuccessPresent for the uploader and work codes. On success it shows the codes in
 * bhLayout, and on failure it hides bhLayout. A tap on the lookup view opens WorkDetail40Activity
 * for the same voteId.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.UploadWordSuccess_Contract;
import com.android.chinesepeople.mvp.presenter.UploadWordSuccessPresent;
import com.android.chinesepeople.weight.TitleBar;

public class UploadWordSuccessActivity extends BaseActivity<UploadWordSuccess_Contract.View, UploadWordSuccessPresent> implements UploadWordSuccess_Contract.View {
	TitleBar titleBar;
	LinearLayout bhLayout;
	TextView uploaderCode;
	TextView workCode;

	private UserInfo userInfo;
	private String voteId;

	@Override
	public int initContentView() {
		return R.layout.activity_upload_word_success;
	}

	@Override
	public void initview() {
		titleBar.setImmersive(true);
		titleBar.setTitle("创建成功");
		titleBar.setTitleColor(getResources().getColor(R.color.white));
		titleBar.setTitleSize(17);
		titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
	}

	@Override
	public void initData() {
		// The user is taken from SingleInstance once and supplies the id and token for the query.
		userInfo = SingleInstance.getInstance().getUser();

		// Extras are required, because getExtras returns null when the intent carries none.
		Bundle bundle = getIntent().getExtras();
		voteId = bundle.getString("voteId");
		// An empty voteId means no query, so neither querySuccess nor queryfailed runs and
		// bhLayout keeps the visibility the layout gives it.
		if (!TextUtils.isEmpty(voteId)) {
			mPresenter.query(userInfo.getUserId(), userInfo.getToken(), voteId);
		}
	}

	@Override
	public UploadWordSuccessPresent initPresenter() {
		return new UploadWordSuccessPresent();
	}

	@Override
	public void querySuccess(UploadWordSuccessPresent.Code code) {
		// Each code is shown after a label, so an uploadorCode of 12 is displayed as 作者编号：12.
		bhLayout.setVisibility(View.VISIBLE);

		uploaderCode.setText("作者编号：" + code.uploadorCode);
		workCode.setText("作品编号：" + code.itemCode);
	}

	@Override
	public void queryfailed(String msg) {
		bhLayout.setVisibility(View.GONE);
	}

	public void click(View view) {
		Intent intent = new Intent(mcontext, WorkDetail40Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("voteId", voteId);
		intent.putExtras(bundle);
		// setFlags replaces any flags already on the intent. With CLEAR_TOP, if
		// WorkDetail40Activity is already in the task, the activities above it are finished and it
		// receives this intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
