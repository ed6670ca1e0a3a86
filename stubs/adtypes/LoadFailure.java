// Stand-in for the ad service's load error (the ad service can't be had here).
package adtypes;

public final class LoadFailure extends AdFailure {
    public LoadFailure(String message) {
        super(message);
    }
}
