// Stand-in for the ad SDK's insert (interstitial) ad: b() loads one, c() sets its callback, d() shows it.
package i1;

import android.content.Context;

import o0.g_2;

public class a_2 extends o0.FullScreenAd {
    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        load(context, loadCallback, new a_2());
    }
}
