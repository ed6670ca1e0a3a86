// Stand-in for one of the ad service's switches (the ad service can't be had here): off unless set.
package adcore;

public final class Flag {
    public volatile Boolean value = false;

    public Boolean value() {
        return value;
    }
}
