// Stand-in for the ad SDK: what its full-screen ads (h1.c_2, i1.a_2) share. No ad service is
// reached: a load answers on the main looper, and a show runs shown, impression, the earned
// reward, then dismissal, or only a show error on a finishing activity. A test may set loadError,
// which every load then answers with, or closedBeforeReward, so a show earns no reward.
package o0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static String loadError = null;
    public static boolean closedBeforeReward = false;
    private m_2 callback;

    protected static <T> void load(Context context, AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null || loadError != null) {
                    loadCallback.a(new n_2(context == null ? "no context" : loadError));
                } else {
                    loadCallback.b(ad);
                }
            }
        });
    }

    public void c(m_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, r_2 listener) {
        if (activity.isFinishing()) {
            callback.c(new b_2());
            return;
        }
        callback.e();
        callback.d();
        if (!closedBeforeReward) {
            listener.a(new h1.b_2());
        }
        callback.b();
    }
}
