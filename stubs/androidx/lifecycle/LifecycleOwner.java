// Stand-in for AndroidX's LifecycleOwner (not served here as a jar).
package androidx.lifecycle;

public interface LifecycleOwner {
    ProcessLifecycleOwner getLifecycle();
}
