package unnamed.j;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * x91: a MutableState as the lowered Java types it. Raw, so it passes where a typed state is asked;
 * the joins that make states (br1.p0, br1.z0) hand out this box. Boxes of one state are equal.
 */
public final class x91 implements MutableState {
    public final MutableState state;

    public x91(MutableState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    public Object component1() {
        return state.component1();
    }

    public Function1 component2() {
        return state.component2();
    }

    public boolean equals(Object other) {
        return other instanceof x91 && ((x91) other).state == state;
    }

    public int hashCode() {
        return System.identityHashCode(state);
    }
}
