/*
 * Immutable generic pair of a delay in milliseconds and an element of any type, with value
 * equality, hashing and a string form over both fields.
 */
package app.syterio.jogu.core.delay;

import kotlin.jvm.internal.Intrinsics;

public final class DelayArgs<T> {

    private final long delayMs;
    private final T element;

    public final long getDelayMs() {
        return delayMs;
    }

    public final T getElement() {
        return element;
    }


    public DelayArgs(long delayMs, T element) {
        super();
        this.delayMs = delayMs;
        this.element = element;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit delay into an int by XOR-ing its high and low halves; for
        // example, a delay of 500 with a null element hashes to 500*31 + 0 = 15500.
        int result = Long.hashCode(delayMs) * 31;
        T element = this.element;
        return result + (element != null ? element.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DelayArgs) {
                DelayArgs<?> other = (DelayArgs<?>) o;
                // Because of type erasure, the element is compared with equals regardless of T, so
                // two DelayArgs with different type arguments but equal values compare equal.
                return this.delayMs == other.delayMs && Intrinsics.areEqual(this.element, other.element);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "DelayArgs(delayMs=" + this.delayMs + ", element=" + this.element + ")";
    }
}
