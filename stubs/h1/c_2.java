// Stand-in for the ad SDK's reward ad: b() loads one, c() sets its callback, d() shows it.
package h1;

import android.content.Context;

import o0.g_2;

public class c_2 extends o0.FullScreenAd {
    public static void b(Context context, String adUnitId, g_2 request, d_2 loadCallback) {
        load(context, loadCallback, new c_2());
    }
}
