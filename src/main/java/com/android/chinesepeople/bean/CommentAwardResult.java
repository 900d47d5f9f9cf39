/*
 * Holds two Strings, rewardCash and prompt; rewardCash keeps an amount such as 0.05 as text, so no
 * floating-point rounding happens here.
 */
package com.android.chinesepeople.bean;

/**
 * 评论奖励结果
 */
public class CommentAwardResult {

    /**
     * rewardCash : 0.05
     * prompt : 玉猴兜率外丹煎，男儿欲作兴师帅
     */

    private String rewardCash;
    private String prompt;

    public String getRewardCash() {
        return rewardCash;
    }

    public void setRewardCash(String rewardCash) {
        this.rewardCash = rewardCash;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
