// Stand-in for the ad service's request (the ad service can't be had here).
package adtypes;

import builders.RequestBuilder;

public final class AdRequestData {
    public final Object payload;

    public AdRequestData(RequestBuilder builder) {
        payload = builder;
    }
}
