// Stand-in for the ad SDK's reward ad load callback.
package h1;

public abstract class d_2 extends o0.AdLoadCallback<c_2> {
}
