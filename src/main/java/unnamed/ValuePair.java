/*
 * A pair of two values, kotlin.Pair as the decompiled Java reads it: public fields first and second
 * (and e / f, their obfuscated names), getFirst / getSecond / component1 / component2, equality by
 * both values and the text "(first, second)". toKotlinPair hands it to code that wants kotlin.Pair.
 * Other names of the same thing: Pair (in the Java files; Kotlin files use kotlin.Pair), pq1,
 * DateRange (where it is a plain pair: OAuth form parameters, a (date, instant) trigger, a picked
 * (start text, end text) in CalendarEventJob), ReminderTime (CalendarSuspendAction: a PROPFIND reply
 * (URL, body), the review lists).
 */
package unnamed;

import java.util.Objects;

import kotlin.Pair;

public final class ValuePair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;
    /** Obfuscated name of first (pq1.e). */
    public final A e;
    /** Obfuscated name of second (pq1.f). */
    public final B f;
    /**
     * startText and endText: CalendarEventJob's names for first and second where the pair is a
     * picked start and end time text (its default kind; DateRange there).
     */
    public final A startText;
    public final B endText;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
        this.e = first;
        this.f = second;
        this.startText = first;
        this.endText = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    public Pair<A, B> toKotlinPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair<?, ?> that = (ValuePair<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
