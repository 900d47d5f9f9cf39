/*
 * Course detail screen that reads a course id passed as the ksId extra and asks
 * UnderLineActivityPresenter for that course's details. The request also carries the stored user
 * id and token, and Success shows the result. initview has to run before initData, because the
 * request uses the ksId that initview reads from the intent.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UnderlineDetails;
import com.android.chinesepeople.mvp.contract.UnderLineActivity_Contract;
import com.android.chinesepeople.mvp.presenter.UnderLineActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

public class UnderLineActivity extends BaseActivity<UnderLineActivity_Contract.View, UnderLineActivityPresenter>
		implements UnderLineActivity_Contract.View {
	/**
	 * View fields filled by UnderLineActivity_ViewBinding; they stay null until binding happens.
	 */
	TitleBar titleBar;
	ImageView image;
	TextView class_name;
	TextView teacher_intro;
	TextView content;
	TextView start_time;
	TextView class_place;

	//课程id
	private String ksId;

	@Override
	public int initContentView() {
		return R.layout.activity_under_line;
	}

	@Override
	public void initview() {
		titleBar.setImmersive(true);

		// getExtras returns null when the starting intent carries no extras, so this screen must
		// be opened with a bundle that holds ksId.
		Bundle bundle = getIntent().getExtras();
		ksId = bundle.getString("ksId");

		//设置标题
		titleBar.setTitle("课程详情");
		//设置标题颜色
		titleBar.setTitleColor(getResources().getColor(R.color.white));
		//设置标题大小
		titleBar.setTitleSize(17);
		//设置背景颜色
		titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
		//设置左边返回键图片和点击事件
		titleBar.setLeftImageResource(R.drawable.back);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initData() {
		// The user id and token are read from SingleInstance, with this activity as the context,
		// each time the data is requested.
		mPresenter.requestData(ksId, SingleInstance.getInstance().getUserId(UnderLineActivity.this), SingleInstance.getInstance().getToken(UnderLineActivity.this));
	}

	@Override
	public UnderLineActivityPresenter initPresenter() {
		return new UnderLineActivityPresenter();
	}

	@Override
	public void Success(UnderlineDetails unline  ) {
		// Each text field shows an empty string when its response value is null; teacher_intro and
		// content both show the getKjJs value.
		class_name.setText(unline.getKjMc()!=null?unline.getKjMc():"");
		teacher_intro.setText(unline.getKjJs()!=null?unline.getKjJs():"");
		content.setText(unline.getKjJs()!=null?unline.getKjJs():"");
		start_time.setText(unline.getKjKssj()!=null?unline.getKjKssj():"");
		class_place.setText(unline.getKjHddd()!=null?unline.getKjHddd():"");
		// The image is loaded from getKjFj into image through GlideImgManager, using the base
		// class's mcontext.
		GlideImgManager.loadImage(mcontext,unline.getKjFj(),image);
	}
}
