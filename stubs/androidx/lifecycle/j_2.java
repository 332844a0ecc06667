// Stand-in for the lifecycle library's marker interface that the application implements.
package androidx.lifecycle;

public interface j_2 {
}
