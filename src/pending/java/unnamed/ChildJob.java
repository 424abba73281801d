/*
 * Job handle that exposes its parent and takes a child's cancellation cause.
 */
package unnamed;

public interface ChildJob extends JobHandle {
    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}
