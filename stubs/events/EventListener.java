// Stand-in for the ad service's start listener type (the ad service can't be had here).
package events;

public interface EventListener {
}
