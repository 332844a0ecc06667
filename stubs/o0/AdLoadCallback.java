// Stand-in for the ad SDK: the load callback of a full-screen ad, a(error) on failure, b(ad) on success.
package o0;

public abstract class AdLoadCallback<T> {
    public void a(n_2 loadAdError) {
    }

    public void b(T ad) {
    }
}
