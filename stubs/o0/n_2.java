// Stand-in for the ad SDK: the error an ad load reports.
package o0;

public class n_2 {
    private final String message;

    public n_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
