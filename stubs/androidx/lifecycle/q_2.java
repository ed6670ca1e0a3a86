// Stand-in for AndroidX's lifecycle owner (not served here as a jar).
package androidx.lifecycle;

public interface q_2 {
    c0_2 g();
}
