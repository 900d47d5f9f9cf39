/*
 * Fetches the user's competitions and hands the parsed CompetionBean list to the view. The request
 * posts the fixed extra "1" with codes 12 and 31. It reads the user id and token from
 * SingleInstance on each call rather than caching them in fields.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CompetionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineCompetitionFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineCompetitionFragmentPresenter extends MineCompetitionFragment_Contract.Presenter {
	@Override
	public void requestCompetionData() {
		OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 31,"1",
				SingleInstance.getInstance().getUser().getUserId(),
				SingleInstance.getInstance().getUser().getToken(),
				new JsonCallback<ResponseBean<List<CompetionBean>>>() {
			@Override
			public void onSuccess(Response<ResponseBean<List<CompetionBean>>> response) {
				// success receives extra without any recvType check, so the view is called for
				// every reply that reaches onSuccess.
				mView.success(response.body().extra);
			}
		});
	}
}
