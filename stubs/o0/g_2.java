// Stand-in for the ad SDK's ad request; its builder a_2 makes one with g().
package o0;

public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
