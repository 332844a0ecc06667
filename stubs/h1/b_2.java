// Stand-in for the ad SDK's reward item. Every reward carries the setting below, which a test
// may change.
package h1;

public class b_2 {
    public static int amount = 1;
    public static String type = "coins";

    public int a() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
