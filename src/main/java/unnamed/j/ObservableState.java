package unnamed.j;

import androidx.compose.runtime.State;

/**
 * ObservableState: a State the lowered code reads with getValue(); Color and Dp values come out as the
 * Java code casts them (ColorValue, DpValue). Raw, so it passes where a typed State is asked; it is a
 * State too, so the Kotlin lowered code (`d62`) reads the same join's result. It must never reach
 * library code that reads a Color or Dp from it (unbox() first).
 */
public final class ObservableState implements State {
    public final State state;

    public ObservableState(State state) {
        this.state = state;
    }

    public Object getValue() {
        return JavaFacingKt.javaValue(state.getValue());
    }

    public boolean equals(Object other) {
        return other instanceof ObservableState && ((ObservableState) other).state == state;
    }

    public int hashCode() {
        return System.identityHashCode(state);
    }
}
