/*
 * Growable stack of ints backed by an array that starts with ten slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] items = new int[10];
    public int size;

    /**
     * Size is decremented before the read. Popping an empty stack sets size to -1 and then throws
     * ArrayIndexOutOfBoundsException, and size stays at -1.
     */
    public final int pop() {
        int[] current = this.items;
        int top = this.size - 1;
        this.size = top;
        return current[top];
    }

    public final void push(int i) {
        int[] target;
        int count = this.size;
        int[] current = this.items;
        // Doubles the capacity when full, so the 11th push grows the array to 20 slots and the
        // 21st to 40.
        if (count >= current.length) {
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            Verify.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.items = copyOf;
        }
        target = this.items;
        int position = this.size;
        this.size = position + 1;
        target[position] = i;
    }
}
