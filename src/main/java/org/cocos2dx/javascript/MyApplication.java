/*
 * Loads reward and insert ads when the first activity starts, and exposes static QFun methods that
 * show or hide reward, insert and banner ads and return status strings. googleAdInitRun() must run
 * first: it builds adRequest, which every load passes on, and starts both loads. Shared static
 * fields hold each loaded ad and an in-load flag, and loads return early while either is set.
 * Dismissal or show-failure listeners clear the ad so the next load can proceed. Ad display is
 * posted to the UI thread, and reward outcomes go back to the script side through
 * sendCallBackToCocos(), which evaluates on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import h1.b_2;
import h1.c_2;
import h1.d_2;

import o0.g_2;
import o0.m_2;
import o0.n_2;
import o0.r_2;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import p0.a_2;

public class MyApplication extends Application implements LifecycleObserver {
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isTimerStarted = false;
    /**
     * Built once by googleAdInitRun() and passed to the reward, insert and banner loads; it is
     * null until that first run.
     */
    private static g_2 adRequest = null;
    /**
     * Holds the loaded reward ad from its load callback until the ad is dismissed, fails to show,
     * or a load fails; while it is null, QFunShowRewardAd() can only start a load.
     */
    private static c_2 rewardedAd = null;
    /**
     * Holds the loaded insert ad; it is cleared on dismissal or show failure, and while it is null
     * QFunShowInsertAd() tries a load instead of showing.
     */
    private static i1.a_2 insertAd = null;
    /**
     * Created and attached once by loadBannerAd(), then reused; this class never removes it from
     * the layout.
     */
    private static a_2 adView = null;
    /**
     * Set on the first googleAdInitRun(). onActivityStarted calls that method on every activity
     * start, so later calls return at once.
     */
    private static boolean isGoogleAdInitRun = false;
    /**
     * True from the moment an insert load is requested until its load callback runs; while it is
     * true, loadInsertAd() returns early and QFunShowBannerAd() shows nothing.
     */
    private static boolean isInsertInLoad = false;
    /**
     * Same role for the reward ad; QFunShowInsertAd() also waits for it to clear before loading an
     * insert ad.
     */
    private static boolean isRewardInLoad = false;
    // Set when the shown reward ad has sent its rewardEnd; its dismissal reads and clears it.
    private static boolean isRewardEndSent = false;
    private static final String MyTag = "AppOpenAdManager";
    private static final String rewardId = "YOUR_REWARD_AD_UNIT_ID";
    private static final String insertId = "YOUR_INSERT_AD_UNIT_ID";
    private static final String bannerId = "YOUR_BANNER_AD_UNIT_ID";

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static String QFunInitRewardAd(String str) {
        return "empty";
    }

    public static String QFunShowBannerAd(String str) {
        // The banner is shown only when both the reward and insert ads are loaded and neither is
        // loading. Otherwise nothing happens, but "ok" is still returned, so callers cannot tell
        // the two cases apart.
        if (isRewardInLoad || rewardedAd == null || isInsertInLoad || insertAd == null) {
            return "ok";
        }
        Log.d(MyTag, "java\u7aef\uff0c\u5f00\u59cbbanner");
        // loadBannerAd() touches views, so it runs on the activity's UI thread rather than on the
        // calling thread.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.loadBannerAd();
            }
        });
        return "ok";
    }

    public static String QFunHideBannerAd(String str) {
        if (adView != null) {
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only hides the view: it stays attached, and the next loadBannerAd() reloads
                    // and shows the same instance.
                    MyApplication.adView.setVisibility(View.GONE);
                }
            });
        }
        return "ok";
    }

    private static void loadBannerAd() {
        Activity activity = Cocos2dxHelper.getActivity();
        // Created once, full width at the bottom of the content view; a second call skips this
        // block, so no second view is added.
        if (adView == null) {
            adView = new a_2(activity);
            adView.setAdUnitId(bannerId);
            activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        adView.loadAd(adRequest);
        adView.setVisibility(View.VISIBLE);
    }

    public static String QFunShowInsertAd(String str) {
        // With no insert ad loaded, this call shows nothing. It starts a load only when a reward
        // ad is held and no reward load is running, so the reward load comes first.
        if (insertAd == null) {
            Log.d(MyTag, "java\u7aef8\uff0c\u51c6\u5907\u52a0\u8f7d\u63d2\u5c4f");
            if (!isRewardInLoad && rewardedAd != null) {
                Log.d(MyTag, "java\u7aef8\uff0c\u5f00\u59cb\u52a0\u8f7d\u63d2\u5c4f");
                loadInsertAd();
            }
        } else {
            Log.d(MyTag, "java\u7aef8\uff0c\u5f00\u59cb\u63d2\u5c4f");
            // A final local copy, so the posted Runnable uses the ad present when the call was
            // made even if a listener clears insertAd before it runs.
            final i1.a_2 ad = insertAd;
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ad.d(Cocos2dxHelper.getActivity(), new r_2() {
                        @Override
                        public void a(b_2 reward) {
                            MyApplication.loadInsertAd();
                        }
                    });
                }
            });
        }
        return "ok";
    }

    public static String QFunShowRewardAd(String str) {
        Log.d(MyTag, "java\u7aef\uff0c\u5f00\u59cb\u6fc0\u52b1\u89c6\u9891");
        if (rewardedAd == null) {
            // A distinct string, so the script side can tell that no reward ad is loaded. A load
            // starts, in case the last one failed.
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.loadRewardAd();
                }
            });
            return "adObjIsNull";
        }
        // Copied for the same reason as in QFunShowInsertAd(): the field may change before the
        // posted Runnable runs.
        final c_2 ad = rewardedAd;
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.d(Cocos2dxHelper.getActivity(), new r_2() {
                    @Override
                    public void a(b_2 reward) {
                        String result;
                        int amount = reward.a();
                        String type = reward.getType();
                        // An amount above zero counts as success; a zero or negative amount logs
                        // the amount and type and reports "fail".
                        if (amount > 0) {
                            result = "success";
                        } else {
                            Log.d(MyApplication.MyTag, "\u6fc0\u52b1\u89c6\u9891\uff0c\u6570\u636e\u597d\u50cf\u4e0d\u5bf9\uff0c\u5956\u52b1\u6570\u91cf\uff1a" + amount);
                            Log.d(MyApplication.MyTag, "\u6fc0\u52b1\u89c6\u9891\uff0c\u6570\u636e\u597d\u50cf\u4e0d\u5bf9\u5956\u52b1\u7c7b\u578b\uff1a" + type);
                            result = "fail";
                        }
                        MyApplication.sendCallBackToCocos("rewardEnd", result);
                        MyApplication.isRewardEndSent = true;
                        // rewardedAd is still set here, so this call returns at once. The actual
                        // reload happens when the dismissal listener clears the field and calls
                        // loadRewardAd() again.
                        MyApplication.loadRewardAd();
                    }
                });
            }
        });
        return "ok";
    }

    /**
     * Builds adRequest before starting the loads, since both pass it on. The guard and flag make
     * this run once per process.
     */
    private static void googleAdInitRun() {
        if (isGoogleAdInitRun) {
            return;
        }
        Log.d(MyTag, "QJL_Ad \u770b\u770b\u8fd9\u4e2aactivity\u7684\u8fd9\u91cc\u8fd0\u884c\u4e86\u6ca1\u670916");
        if (adRequest == null) {
            adRequest = new g_2.a_2().g();
        }
        isGoogleAdInitRun = true;
        loadRewardAd();
        loadInsertAd();
    }

    /**
     * Returns without work while an ad is held or a load is pending. Unlike loadInsertAd(), the
     * load starts on the calling thread; the callers are onActivityStarted, a posted Runnable and
     * ad listeners.
     */
    private static void loadRewardAd() {
        if (rewardedAd != null) {
            return;
        }
        if (isRewardInLoad) {
            return;
        }
        // Set before the request so that a second call arriving before any callback returns at the
        // guard above.
        isRewardInLoad = true;
        try {
            Log.d(MyTag, "QJL_Ad 6\u5f00\u59cb\u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891");
            c_2.b(Cocos2dxHelper.getActivity(), rewardId, adRequest, new d_2() {
                // a() takes the failure path: it clears the pending flag and leaves rewardedAd
                // null, so the next QFunShowRewardAd() starts another load.
                @Override
                public void a(n_2 loadAdError) {
                    super.a(loadAdError);
                    MyApplication.isRewardInLoad = false;
                    Log.d(MyApplication.MyTag, "QJL_Ad \u6fc0\u52b1\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
                    Log.d(MyApplication.MyTag, loadAdError.toString());
                    MyApplication.rewardedAd = null;
                }

                // b() stores the ad, clears the pending flag, then attaches a listener. That
                // listener's b() and c() clear rewardedAd and reload, while its a(), d() and e()
                // only log.
                @Override
                public void b(c_2 ad) {
                    super.b(ad);
                    MyApplication.isRewardInLoad = false;
                    MyApplication.rewardedAd = ad;
                    Log.d(MyApplication.MyTag, "QJL_Ad \u6fc0\u52b1\u89c6\u9891\u52a0\u8f7dc\u6210\u529f");
                    if (MyApplication.rewardedAd != null) {
                        Log.d(MyApplication.MyTag, "\u5f00\u59cb\u8bbe\u7f6e\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u7684\u76d1\u542c");
                        MyApplication.rewardedAd.c(new m_2() {
                            @Override
                            public void a() {
                                super.a();
                                Log.d(MyApplication.MyTag, "\u8fd9\u4e2a\u662f\u5e7f\u544a\u5c55\u51fa\u540e\u7528\u6237\u53bb\u70b9\u51fb\u4e86\u8fd9\u4e2a\u5e7f\u544a");
                            }

                            @Override
                            public void b() {
                                super.b();
                                Log.d(MyApplication.MyTag, "\u8fd9\u4e2a\u51fd\u6570\u5728\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u64ad\u653e\u5b8c\u6bd5\u540e\uff08\u65e0\u8bba\u662f\u7528\u6237\u4e3b\u52a8\u5173\u95ed\u8fd8\u662f\u81ea\u7136\u7ed3\u675f\uff09\u88ab\u89e6\u53d1\u30022");
                                // Closed before the reward was earned: the script still
                                // learns that the ad ended.
                                if (!MyApplication.isRewardEndSent) {
                                    MyApplication.sendCallBackToCocos("rewardEnd", "fail");
                                }
                                // Reset so the next ad shown starts with no rewardEnd recorded.
                                MyApplication.isRewardEndSent = false;
                                // Cleared before the reload, because loadRewardAd() returns early
                                // while rewardedAd is set.
                                MyApplication.rewardedAd = null;
                                MyApplication.loadRewardAd();
                            }

                            @Override
                            public void c(o0.b_2 adError) {
                                super.c(adError);
                                Log.e(MyApplication.MyTag, "\u5f53\u5e7f\u544a\u56e0\u4e3a\u67d0\u4e9b\u539f\u56e0\u65e0\u6cd5\u5728\u9884\u671f\u7684\u65f6\u95f4\u5185\u5c55\u793a\u65f6\uff0c\u8fd9\u4e2a\u51fd\u6570\u4f1a\u88ab\u89e6\u53d1\u3002");
                                // A show failure ends the ad for the script, clears it and
                                // loads the next.
                                MyApplication.rewardedAd = null;
                                MyApplication.sendCallBackToCocos("rewardEnd", "fail");
                                MyApplication.loadRewardAd();
                            }

                            @Override
                            public void d() {
                                super.d();
                                Log.d(MyApplication.MyTag, "\u5f53\u5e7f\u544a\u5728\u7528\u6237\u7684\u5c4f\u5e55\u4e0a\u53ef\u89c1\u8fbe\u5230\u4e00\u5b9a\u65f6\u95f4\uff08\u901a\u5e38\u662f1\u79d2\u949f\uff09\uff0c\u8fd9\u4e2a\u51fd\u6570\u5c31\u4f1a\u88ab\u89e6\u53d1\u3002");
                            }

                            @Override
                            public void e() {
                                super.e();
                                Log.d(MyApplication.MyTag, "\u8fd9\u4e2a\u51fd\u6570\u5728\u5168\u5c4f\u5e7f\u544a\uff08\u5982\u63d2\u9875\u5f0f\u5e7f\u544a\u3001\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u7b49\uff09\u5b8c\u5168\u5c55\u793a\u5728\u5c4f\u5e55\u4e0a\u65f6\u88ab\u89e6\u53d1\u3002");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Log.d(MyTag, "QJL_Ad \u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891\u51fa\u73b0\u9519\u8bef");
        }
    }

    /**
     * Same guards as loadRewardAd(), but the request is posted to the UI thread. isInsertInLoad is
     * set before posting, so calls made before the Runnable runs return early.
     */
    private static void loadInsertAd() {
        if (insertAd != null) {
            return;
        }
        if (isInsertInLoad) {
            return;
        }
        isInsertInLoad = true;
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    i1.a_2.b(Cocos2dxHelper.getActivity(), MyApplication.insertId, MyApplication.adRequest, new i1.b_2() {
                        // a() clears the pending flag only; insertAd stays null, so a later
                        // QFunShowInsertAd() may start another load.
                        @Override
                        public void a(n_2 loadAdError) {
                            super.a(loadAdError);
                            MyApplication.isInsertInLoad = false;
                            Log.d(MyApplication.MyTag, "java\u7aef4\uff0c\u52a0\u8f7d\u63d2\u5c4f\u9519\u8bef" + loadAdError.toString());
                        }

                        // b() stores the ad and attaches a listener; that listener's b() and c()
                        // clear insertAd, and its other methods only log or do nothing.
                        @Override
                        public void b(i1.a_2 ad) {
                            super.b(ad);
                            MyApplication.isInsertInLoad = false;
                            MyApplication.insertAd = ad;
                            if (ad != null) {
                                MyApplication.insertAd.c(new m_2() {
                                    @Override
                                    public void a() {
                                        super.a();
                                        Log.d(MyApplication.MyTag, "QJL_Ad \u63d2\u5c4f\u88ab\u70b9\u51fb");
                                    }

                                    @Override
                                    public void b() {
                                        super.b();
                                        Log.d(MyApplication.MyTag, "\u63d2\u5c4f\u9000\u51fa\u5168\u5c4f");
                                        // Clearing insertAd lets a later loadInsertAd() proceed;
                                        // this listener does not start one itself.
                                        MyApplication.insertAd = null;
                                    }

                                    @Override
                                    public void c(o0.b_2 adError) {
                                        super.c(adError);
                                        Log.d(MyApplication.MyTag, "\u63d2\u5c4f\u5c55\u793a\u5931\u8d25");
                                        MyApplication.insertAd = null;
                                    }

                                    @Override
                                    public void d() {
                                        super.d();
                                    }

                                    @Override
                                    public void e() {
                                        super.e();
                                        Log.d(MyApplication.MyTag, "\u63d2\u5c4f\u5df2\u5c55\u793a");
                                    }
                                });
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.d(MyTag, "java\u7aef\uff0c2\u63d2\u5c4f\u52a0\u8f7d\u5931\u8d25" + e.toString());
        }
    }

    // Builds the matching script call and evaluates it on the GL thread.
    protected static void sendCallBackToCocos(String event, String result) {
        String script;
        // Only "rewardEnd" is mapped. result is placed between quotes as is. For example,
        // ("rewardEnd", "success") gives cc["qjlAdServes"].RewardAdEndCall("success"). Any other
        // event leaves the string empty.
        if (event.equals("rewardEnd")) {
            script = "cc[\"qjlAdServes\"].RewardAdEndCall(\"" + result + "\")";
        } else {
            script = "";
        }
        // An unmapped event is logged and dropped here, so an empty string is never sent to
        // evalString.
        if (script.isEmpty()) {
            Log.d(MyTag, "java\u7aef\uff0c\u6fc0\u52b1\u89c6\u9891\u8c03\u7528cocos\u51fd\u6570\u6ca1\u53c2\u6570,\u9519\u8bef");
            return;
        }
        Log.d(MyTag, "java\u7aef\uff0c\u6fc0\u52b1\u89c6\u9891\uff0c\u770b\u770b\u4f1a\u4e0d\u4f1a\u7ed9cocos\u7aef\u56de\u5e94" + script);
        // script is assigned on two paths, so it is not effectively final. The anonymous Runnable
        // can only capture a final copy.
        final String scriptToEval = script;
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(scriptToEval);
            }
        });
    }

    private void onTimerTick() {
    }

    private void startOneTimeTimer(long delay) {
    }

    /**
     * Only onActivityStarted does work. Ad setup waits until an activity starts because each load
     * reads Cocos2dxHelper.getActivity(). The callback fires on every start, and
     * googleAdInitRun()'s flag turns repeats into no-ops.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(MyTag, "QJL_Ad was loaded2226.");
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                MyApplication.googleAdInitRun();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }
}
