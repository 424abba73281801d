/*
 * Concrete QueuedWork that passes an id, details and an insertion-ordered tag set straight to the
 * base.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class QueuedWorkItem extends QueuedWork {
    public QueuedWorkItem(UUID id, WorkDetails details, LinkedHashSet tags) {
        super(id, details, tags);
    }
}
