// Stand-in for the ad SDK's insert ad load callback.
package i1;

public abstract class b_2 extends o0.AdLoadCallback<a_2> {
}
