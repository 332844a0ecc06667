/*
 * Drives MyApplication's ad entry points under Robolectric, with the ad SDK and engine classes
 * taken from the stubs. It checks their string answers, the ads held in MyApplication's private
 * statics and the scripts sent to the engine. A test starts an engine activity when it needs one,
 * calls a QFun method as the game's script does, then idles the main looper so that posted loads,
 * ad callbacks and engine tasks run before it asserts. Fields are read by name, so renaming one in
 * MyApplication breaks these tests.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The bridge's record of every evalString call, in order; it is static, so it is cleared
     * before each test.
     */
    private static final List<String> evaluated = Cocos2dxJavascriptJavaBridge.evaluated;

    /** MyApplication keeps its ad state in statics, which outlive a test: each starts cleared. */
    @Before
    public void clearStatics() throws Exception {
        for (Field field : MyApplication.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                // A primitive boolean cannot take null, so it is reset to false; every other
                // non-final static is reset to null.
                field.set(null, field.getType() == boolean.class ? false : null);
            }
        }
        evaluated.clear();
        // The stub settings are static too; resetting them gives each test an amount of 1,
        // successful loads and a rewarded show.
        h1.b_2.amount = 1;
        o0.FullScreenAd.loadError = null;
        o0.FullScreenAd.closedBeforeReward = false;
    }

    private static Object held(String name) throws Exception {
        Field field = MyApplication.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static Activity startActivity() {
        // setup() runs onCreate, which makes this activity the one Cocos2dxHelper.getActivity()
        // returns.
        return Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper: stub ad loads and the Runnables passed to
        // runOnGLThread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstActivityStartLoadsRewardAndInsertAd() throws Exception {
        // The tests depend on Robolectric creating MyApplication as the application, since it
        // starts the ad loads.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNull(held("rewardedAd"));
        startActivity();
        assertNotNull(held("rewardedAd"));
        assertNotNull(held("insertAd"));
    }

    @Test
    public void rewardAdReportsSuccessToTheEngineAndReloadsAfterDismissal() throws Exception {
        startActivity();
        Object shown = held("rewardedAd");
        assertEquals("ok", MyApplication.QFunShowRewardAd(""));
        idle();
        // The exact script text the engine receives; "success" here because the stub reward has
        // amount 1.
        assertEquals(List.of("cc[\"qjlAdServes\"].RewardAdEndCall(\"success\")"), evaluated);
        assertNotNull(held("rewardedAd"));
        // Dismissal is expected to start a fresh load, so a new ad object replaces the one shown.
        assertNotSame(shown, held("rewardedAd"));
    }

    @Test
    public void rewardOfNoAmountReportsFail() {
        // A reward of amount 0 must count as no reward.
        h1.b_2.amount = 0;
        startActivity();
        MyApplication.QFunShowRewardAd("");
        idle();
        assertEquals(List.of("cc[\"qjlAdServes\"].RewardAdEndCall(\"fail\")"), evaluated);
    }

    @Test
    public void rewardAdThatFailedToLoadLoadsWhenTheScriptAsksForIt() throws Exception {
        o0.FullScreenAd.loadError = "network";
        startActivity();
        o0.FullScreenAd.loadError = null;
        // With no ad held, the answer is "adObjIsNull", and the call itself starts the load that
        // the idle then completes.
        assertEquals("adObjIsNull", MyApplication.QFunShowRewardAd(""));
        idle();
        assertNotNull(held("rewardedAd"));
    }

    @Test
    public void failedShowOrCloseBeforeTheRewardReportsFailOnceAndLoadsAnother() throws Exception {
        // A finished activity makes the stub's show report only a show error, so exactly one
        // "fail" is expected.
        startActivity().finish();
        Object shown = held("rewardedAd");
        assertEquals("ok", MyApplication.QFunShowRewardAd(""));
        idle();
        assertEquals(List.of("cc[\"qjlAdServes\"].RewardAdEndCall(\"fail\")"), evaluated);
        assertNotNull(held("rewardedAd"));
        assertNotSame(shown, held("rewardedAd"));
        // Second case: the show now runs to dismissal without a reward, which must also report
        // "fail".
        o0.FullScreenAd.closedBeforeReward = true;
        startActivity();
        // Drops the entries from the first case, so only this show's script is compared.
        evaluated.clear();
        MyApplication.QFunShowRewardAd("");
        idle();
        assertEquals(List.of("cc[\"qjlAdServes\"].RewardAdEndCall(\"fail\")"), evaluated);
    }

    @Test
    public void insertAdLoadsOnlyWithARewardAdAndShowsUntilDismissed() throws Exception {
        assertEquals("ok", MyApplication.QFunShowInsertAd(""));
        // With no activity yet, the call still answers "ok" but no load is in progress.
        assertFalse((Boolean) held("isInsertInLoad"));
        startActivity();
        assertEquals("ok", MyApplication.QFunShowInsertAd(""));
        // The held ad is shown and, once dismissed, dropped; the next call plus an idle yields a
        // new one.
        assertNull(held("insertAd"));
        MyApplication.QFunShowInsertAd("");
        idle();
        assertNotNull(held("insertAd"));
    }

    @Test
    public void bannerShowsOnScreenOnlyOnceBothAdsAreHeldAndHides() throws Exception {
        // With no activity, no banner view is created, yet the answer is still "ok".
        assertEquals("ok", MyApplication.QFunShowBannerAd(""));
        assertNull(held("adView"));
        startActivity();
        assertEquals("ok", MyApplication.QFunShowBannerAd(""));
        p0.a_2 banner = (p0.a_2) held("adView");
        assertNotNull(banner.getParent());
        assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.getAdUnitId());
        // The banner is expected to load the same request object that MyApplication keeps.
        assertSame(held("adRequest"), banner.getRequest());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("ok", MyApplication.QFunHideBannerAd(""));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void initRewardAdAnswersEmptyAndOnlyRewardEndReachesTheEngine() {
        assertEquals("empty", MyApplication.QFunInitRewardAd(""));
        // A callback kind other than the reward end must send no script.
        MyApplication.sendCallBackToCocos("bannerEnd", "success");
        idle();
        assertTrue(evaluated.isEmpty());
    }
}
