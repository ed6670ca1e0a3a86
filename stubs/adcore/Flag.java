// Stand-in for one of the ad service's switches (the ad service can't be had here): off unless set.
package adcore;

public final class Flag {
    public volatile Object value = false;

    public Object value() {
        return value;
    }
}
