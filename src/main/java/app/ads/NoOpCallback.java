/*
 * Event listener with no behaviour of its own; the int passed to its constructor is ignored.
 */
package app.ads;

import events.EventListener;

public final class NoOpCallback
        implements EventListener {

    public NoOpCallback(int i) {
    }

}
