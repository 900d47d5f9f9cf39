/*
 * Posts a new vote topic to the server as a multipart form. publishEnroll takes the signed-in
 * user's id and token from the SingleInstance singleton and copies each CreatVoteBean field into a
 * named form parameter. It then sends the request through OkGo. On success the unparsed response
 * text goes to the view's Success method. On error only the library's default handling runs and
 * the view is not called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.StageTimeSetting_Contract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 创建投票 接口
 */
public class StageTimeSettingPresenter extends StageTimeSetting_Contract.Presenter {

    @Override
    public void publishEnroll(CreatVoteBean bean) {
        // getUser() is dereferenced directly here and on the next line, so a user must already be
        // stored in SingleInstance before this method is called.
        String userId = SingleInstance.getInstance().getUser().getUserId();
        String token = SingleInstance.getInstance().getUser().getToken();


        // The server reads these parameters by key, so renaming a key here changes what the server
        // receives even when the bean value is correct.
        OkGo.<String>post("https://api.vendor.example/cpmsi/VoteTopicSaveServlet")
                .params("userId", userId)
                .params("token", token)
                .params("voteId", "")
                .params("voteBeginTime", bean.getVoteBeginTime())
                .params("voteEndTime", bean.getVoteEndTime())
                .params("voteType", bean.getVoteType())
                .params("uploading", bean.getUploading())
                .params("uploadBeginTime", bean.getUploadBeginTime())
                .params("uploadEndTime", bean.getUploadEndTime())
                .params("area", bean.getArea())
                .params("unitType", bean.getUnitType())
                .params("unit", bean.getUnit())
                .params("uploadPassword", bean.getUploadPassword())
                .params("uploadIdAuthc", bean.getUploadIdAuthc())
                .params("proxy", bean.getProxy())
                .params("publicBeginTime", bean.getPublicBeginTime())
                .params("publicEndTime", bean.getPublicEndTime())
                .params("showBeginTime", bean.getShowBeginTime())
                .params("showEndTime", bean.getShowEndTime())
                .params("poll", bean.getPoll())
                .params("pollBeginTime", bean.getPollBeginTime())
                .params("pollEndTime", bean.getPollEndTime())
                .params("pollIdAuthc", bean.getPollIdAuthc())
                .params("pollPassword", bean.getPollPassword())
                .params("pollAnno", bean.getPollAnno())
                .params("worksLimitNum", bean.getWorksLimitNum())
                .params("pollLimitNum", bean.getPollLimitNum())
                .params("title", bean.getTitle())
                .params("remark", bean.getRemark())
                .params("uploadIdAuthc", bean.getUploadIdAuthc())
                .params("pollType", bean.getPollType())
                .params("cover", bean.getCover())
                .params("judge", bean.getJudge())
                .params("judgePollType", bean.getJdugePollType())
                .params("minPollNum", bean.getMinPollNum())
                .params("maxPollNum", bean.getMaxPollNum())
                .params("class1Num", bean.getClass1Num())
                .params("class2Num", bean.getClass2Num())
                .params("class3Num", bean.getClass3Num())
                .params("class4Num", bean.getClass4Num())
                .params("class5Num", bean.getClass5Num())
                .params("judgeBeginTime", bean.getJudgeBeginTime())
                .params("judgeEndTime", bean.getJudgeEndTime())
                .isMultipart(true)
                .execute(new StringCallback() {
                    // The body is delivered as raw text, so parsing it and checking the outcome is
                    // left to the view.
                    @Override
                    public void onSuccess(Response<String> response) {
                        mView.Success(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // No view method is called here, so the screen gets no failure signal from
                        // this request.
                        super.onError(response);
                    }
                });
    }
}
