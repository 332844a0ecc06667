// Stand-in for the ad SDK's listener that gets the reward a shown ad earns.
package o0;

public interface r_2 {
    void a(h1.b_2 reward);
}
