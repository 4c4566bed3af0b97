/*
 * Three values, kotlin.Triple as the decompiled Java reads it: public fields first, second and
 * third, getFirst / getSecond / getThird / component1..3, equality by all three values and the text
 * "(first, second, third)". toKotlinTriple hands it to code that wants kotlin.Triple.
 * Other names of the same thing: Triple (where the Java code reads its fields; elsewhere Triple is
 * kotlin.Triple, imported). fd (PreferenceSync, fields a, b, c). do2 (CalendarActions' conflict review,
 * fields e, f, g). AccountCalendarRequest (CalendarMigrationCoroutine).
 */
package unnamed;

import java.util.Objects;

import kotlin.Triple;

public final class ValueTriple<A, B, C> implements java.io.Serializable {
    public final A first;
    public final B second;
    public final C third;
    /** a, b, c: the obfuscated kotlin.Triple's field names (PreferenceSync's sync connection). */
    public final A a;
    public final B b;
    public final C c;
    /** e, f, g: the names in CalendarActions (do2). */
    public final A e;
    public final B f;
    public final C g;
    /**
     * accountId, calendarId, events: the names in CalendarMigrationCoroutine body 0, whose triples
     * are (DAV account id, calendar id, list of CachedResource) cache upserts
     * (AccountCalendarRequest there).
     */
    public final A accountId;
    public final B calendarId;
    public final C events;

    public ValueTriple(A first, B second, C third) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.e = first;
        this.f = second;
        this.g = third;
        this.first = first;
        this.second = second;
        this.third = third;
        this.accountId = first;
        this.calendarId = second;
        this.events = third;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public C getThird() {
        return third;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    public C component3() {
        return third;
    }

    public Triple<A, B, C> toKotlinTriple() {
        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple<?, ?, ?> that = (ValueTriple<?, ?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second)
                && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return ((first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode())) * 31
                + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
