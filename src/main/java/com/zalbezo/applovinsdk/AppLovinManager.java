/*
 * Wraps AppLovin MAX rewarded video ads behind one shared AppLovinManager. init starts the SDK,
 * and only after the SDK reports it is initialized does initRewardedAd create the rewarded ad,
 * start the first load and attach a listener that logs every ad event. The showRewardVideo
 * overloads check whether an ad is ready, then pass a JSON block of game, server, role and
 * placement data with the show request; otherwise they show a short "not loaded" toast. The
 * rewardedAd, retryAttempt and mOnAdRewardListener fields are shared between the show calls and
 * the SDK callbacks, so init must run, and finish initializing, before a show can play anything.
 */
package com.zalbezo.applovinsdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Applovin相关
 */
public class AppLovinManager {

    private static final String TAG = "APPLOVIN_SDK_LOG_1.3.1";
    /**
     * Holds the one manager built by getInstance, so the ad object, retry count and listener are
     * the same for every caller in the process.
     */
    private static AppLovinManager instance = null;
    /**
     * 广告加载失败重试次数
     */
    private int retryAttempt;
    /**
     * 激励视频广告
     */
    private MaxRewardedAd rewardedAd;

    /**
     * 广告事件回调
     */
    private OnAdRewardListener mOnAdRewardListener;

    /**
     * Builds the instance lazily: the outer null check skips the lock once the instance exists,
     * and the check inside the lock keeps two threads that both saw null from each creating one.
     */
    public static AppLovinManager getInstance() {
        if (instance == null) {
            synchronized (AppLovinManager.class) {
                if (instance == null) {
                    instance = new AppLovinManager();
                }
            }
        }
        return instance;
    }

    /**
     * SDK初始化
     */
    public void init(final Activity activity) {
        // The builder takes the SDK key and the calling activity and names "max" as the mediation
        // provider; the finished configuration is handed to initialize just below.
        AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(
                        "YOUR_APPLOVIN_SDK_KEY", activity)
                        .setMediationProvider("max")
                        .build();
        // Initialize the SDK with the configuration
        AppLovinSdk.getInstance(activity).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK 已初始化，可以请求广告了。

                Log.d(TAG, "AppLovin Sdk init:" + configuration);
                // The rewarded ad exists only after initialization succeeds. Until then rewardedAd
                // is null, and a show call ends in the outer catch, which tells a listener onFail.
                initRewardedAd(activity);

            }
        });
        // Enabling Verbose Logging
        AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true );
    }

    /**
     * 初始化广告，加载广告
     *
     * @param activity 当前Activity
     */
    private void initRewardedAd(final Activity activity) {
        // The ad unit id comes from the applovin_unit_id string resource, so changing the unit
        // means changing that resource, not this code.
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.applovin_unit_id), activity);

        // Load the first ad
        rewardedAd.loadAd();

        // Every event is written to the log under TAG; only onAdHidden, onAdLoadFailed and
        // onAdDisplayFailed pass anything on to mOnAdRewardListener.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                // Resetting the count on a successful load means the next failure starts the
                // backoff over at 2 seconds.
                retryAttempt = 0;
                Log.d(TAG, "onAdLoaded");
                printMaxAdNormalLogger(maxAd);
            }

            /**
             * 广告播放成功回调
             */
            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.d(TAG, "onAdDisplayed");
                printMaxAdNormalLogger(maxAd);
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.d(TAG, "onAdHidden");
                printMaxAdNormalLogger(maxAd);
                // onFinish fires whenever the ad is closed, and nothing here checks whether
                // onUserRewarded ran first.
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFinish();
                }
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClicked(final MaxAd maxAd) {
                Log.d(TAG, "onAdClicked");
                printMaxAdNormalLogger(maxAd);
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.d(TAG, "onAdLoadFailed");
                printMaxAdErrorLogger(error);
                // The delay is 2 raised to min(6, retryAttempt) seconds: the first failure waits
                // 2000 ms, the third 8000 ms, and the sixth and every later one 64000 ms.
                retryAttempt++;
                // 按指数退避重新加载，最长 64 秒
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // A Handler built with no arguments posts to the Looper of the thread that runs
                // this callback, so the retry loadAd runs on that same thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, delayMillis);
                // This fires for the first load and for every background retry, so one listener
                // can receive onFail several times while loads keep failing.
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFail(error.getMessage());
                }
            }

            /**
             * 广告播放失败回调
             */
            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                Log.d(TAG, "onAdDisplayFailed");
                printMaxAdErrorLogger(error);
                if (mOnAdRewardListener != null) {
                    mOnAdRewardListener.onFail(error.getMessage());
                }
            }

            /**
             * 奖励发放回调
             */
            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                // The reward is only logged; mOnAdRewardListener is not told about it here.
                Log.d(TAG, "onUserRewarded");
                printMaxAdRewardLogger(maxReward);
            }
        });
    }

    /**
     * 打印当前 maxAd 参数
     *
     * @param maxAd 广告
     */
    private void printMaxAdNormalLogger(MaxAd maxAd) {
        // Called from each MaxAd callback; it only reads getters and logs each value at debug
        // level.
        Log.d(TAG, "MaxAd format:" + maxAd.getFormat());
        Log.d(TAG, "MaxAd unitId:" + maxAd.getAdUnitId());
        Log.d(TAG, "MaxAd creativeId:" + maxAd.getCreativeId());
        Log.d(TAG, "MaxAd dspId:" + maxAd.getDspId());
        Log.d(TAG, "MaxAd dspName:" + maxAd.getDspName());
        Log.d(TAG, "MaxAd networkName:" + maxAd.getNetworkName());
        Log.d(TAG, "MaxAd networkPlacement:" + maxAd.getNetworkPlacement());
        Log.d(TAG, "MaxAd placement:" + maxAd.getPlacement());
        Log.d(TAG, "MaxAd nativeAd:" + maxAd.getNativeAd());
        Log.d(TAG, "MaxAd revenuePrecision:" + maxAd.getRevenuePrecision());
    }

    /**
     * 打印当前 maxReward 参数
     *
     * @param maxReward 奖励
     */
    private void printMaxAdRewardLogger(MaxReward maxReward) {
        Log.d(TAG, "maxReward label:" + maxReward.getLabel());
        Log.d(TAG, "maxReward amount:" + maxReward.getAmount());
    }

    /**
     * 打印当前 error 参数
     *
     * @param error 失败信息
     */
    private void printMaxAdErrorLogger(MaxError error) {
        // Shared by both failure callbacks; getWaterfall is logged as its string form.
        Log.d(TAG, "MaxError code:" + error.getCode());
        Log.d(TAG, "MaxError message:" + error.getMessage());
        Log.d(TAG, "MaxError waterfall:" + error.getWaterfall());
    }

    // 显示奖励视频广告，不设置回调
    public void showRewardVideo(final Activity activity, final String serverId, final String roleId, String userId, final String placement) {
        // Any exception in this overload is only printed; no listener hears about it, and a
        // listener stored by an earlier call to the other overload stays in place.
        try {
            // A load request is sent on every call, whether or not an ad is already ready.
            rewardedAd.loadAd();
            boolean rewardedVideoAvailable = rewardedAd.isReady();
            Log.d(TAG, "rewardedVideoAvailable:" + rewardedVideoAvailable);
            if (rewardedVideoAvailable) {
                Log.d(TAG, "showRewardVideo 播放正常");
                JSONObject customData = new JSONObject();
                // game_id comes from the zalbezo_id string resource, while the other fields come
                // from the arguments; os_type is always "1".
                String gameId = activity.getResources().getString(R.string.zalbezo_id);
                customData.put("game_id", gameId);//游戏id
                customData.put("server_id", serverId);//区服id
                customData.put("role_id", roleId);//角色id
                customData.put("os_type", "1");// 1: Android
                customData.put("place_name", placement);// 自己广告位名称


                Log.d(TAG, "showRewardVideo OnNoRewardListener");
                Log.d(TAG, "showRewardVideo gameId:" + gameId);
                Log.d(TAG, "showRewardVideo serverId:" + serverId);
                Log.d(TAG, "showRewardVideo roleId:" + roleId);
                Log.d(TAG, "showRewardVideo placementName:" + placement);

                /**
                 * Max奖励视频用户标记
                 */
                AppLovinSdk.getInstance(activity).getSettings().setUserIdentifier(userId);
                // customData.toString() turns the fields into one compact JSON string, for example
                // {"game_id":"g","server_id":"101","role_id":"9","os_type":"1","place_name":"shop"},
                // and placement is passed both inside it and as showAd's own placement argument.
                rewardedAd.showAd(placement, customData.toString(), activity);
            } else {
                Log.d(TAG, "showRewardVideo 广告未加载 ");
                // The first attempt shows the toast directly on the calling thread; the catch
                // below sends the same toast to the UI thread.
                try {
                    Toast.makeText(activity, activity.getResources().getString(R.string.ad_not),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Toast needs a Looper on the calling thread, so a thread without one has the
                    // UI thread show it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getResources().getString(R.string.ad_not),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示奖励视频广告，设置广告事件回调
    public void showRewardVideo(final Activity activity, final String serverId, final String roleId, String userId, final String placement, OnAdRewardListener onAdRewardListener) {
        // Exceptions from JSON building, resources or a null rewardedAd print a stack trace and
        // reach the listener as onFail.
        try {
            // The listener is stored before anything else can throw, so the SDK callbacks from
            // this show reach it; it stays stored afterwards, including for later calls to the
            // overload without a listener.
            this.mOnAdRewardListener = onAdRewardListener;
            rewardedAd.loadAd();
            boolean rewardedVideoAvailable = rewardedAd.isReady();
            Log.d(TAG, "rewardedVideoAvailable:" + rewardedVideoAvailable);
            if (rewardedVideoAvailable) {
                Log.d(TAG, "showRewardVideo 播放正常");
                String gameId = activity.getResources().getString(R.string.zalbezo_id);
                JSONObject customData = new JSONObject();
                customData.put("game_id", gameId);//游戏id
                customData.put("server_id", serverId);//区服id
                customData.put("role_id", roleId);//角色id
                customData.put("os_type", "1");// 1: Android
                customData.put("place_name", placement);// 自己广告位名称

                Log.d(TAG, "showRewardVideo OnAdRewardListener");
                Log.d(TAG, "showRewardVideo gameId:" + gameId);
                Log.d(TAG, "showRewardVideo serverId:" + serverId);
                Log.d(TAG, "showRewardVideo roleId:" + roleId);
                Log.d(TAG, "showRewardVideo placementName:" + placement);

                AppLovinSdk.getInstance(activity).getSettings().setUserIdentifier(userId);
                // The result arrives later through the SDK listener: onFinish when the ad closes,
                // or onFail if it cannot be shown.
                rewardedAd.showAd(placement, customData.toString(), activity);

            } else {
                // No listener callback fires on this path; the caller learns that no ad was ready
                // only through the toast.
                Log.d(TAG, "showRewardVideo 广告未加载 ");
                try {
                    Toast.makeText(activity, activity.getResources().getString(R.string.ad_not),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getResources().getString(R.string.ad_not),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the listener passed to this call is told here, and e.getMessage() is passed
            // through as it is, so it can be null.
            if (onAdRewardListener != null) {
                onAdRewardListener.onFail(e.getMessage());
            }
        }
    }

    /**
     * 显示 MAX 调解调试器 UI
     */
    public void showMediationDebugger(final Activity activity) {
        // 初始化 SDK 后显示调解调试器
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }


}
