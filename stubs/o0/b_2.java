// Stand-in for the ad SDK: the error a full-screen ad reports when it cannot show.
package o0;

public class b_2 {
}
