// Stand-in for the ad SDK's banner view: a plain amber strip that keeps its ad unit id and the
// request loaded into it. No ad is fetched.
package p0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import o0.g_2;

public class a_2 extends View {
    private String adUnitId;
    private g_2 request;

    public a_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setMinimumHeight(150);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(g_2 request) {
        this.request = request;
    }

    public g_2 getRequest() {
        return request;
    }
}
