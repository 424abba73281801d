/*
 * Subclasses handle a NavigationEvent on entering and on exiting.
 */
package unnamed;

public abstract class ResultHandler {

    public abstract void onEnter(NavigationEvent event);

    public abstract void onExit(NavigationEvent event);
}
