// Stand-in for the ad service's request builder (the ad service can't be had here).
package builders;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
