/*
 * Links frames into a chain: b() gives the next, h() a StackTraceElement.
 */
package o2;

public interface d_2 {
    d_2 b();

    StackTraceElement h();
}
