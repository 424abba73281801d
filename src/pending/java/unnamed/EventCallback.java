/*
 * Single-method callback that receives one EventPayload per event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload event);
}
