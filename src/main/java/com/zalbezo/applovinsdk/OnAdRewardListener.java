/*
 * Two outcomes: onFinish, or onFail with the ad service's message.
 */
package com.zalbezo.applovinsdk;

/**
 * 广告事件回调
 */
public interface OnAdRewardListener {
    void onFinish();

    void onFail(String message);
}
