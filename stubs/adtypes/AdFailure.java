// Stand-in for the ad service's error (the ad service can't be had here).
package adtypes;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
