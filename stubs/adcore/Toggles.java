// Stand-in for the ad service's switches (the ad service can't be had here).
package adcore;

public final class Toggles {
    public static final Flag appOpenToggle = new Flag();
}
