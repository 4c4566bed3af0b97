/*
 * A CharacterIterator over the first endIdx characters of a CharSequence, with begin index 0. pos
 * moves between 0 and endIdx, and every move returns the character at the new spot or
 * CharacterIterator.DONE (65535) once pos is at endIdx or cannot move. The text is read through
 * charAt without being copied.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    /**
     * Exclusive end: valid positions run from 0 to endIdx, with endIdx meaning past the last
     * character.
     */
    public final int endIdx;
    public int pos;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.endIdx = end;
        this.pos = 0;
    }

    /**
     * CharacterIterator extends Cloneable, so super.clone succeeds and makes a copy that shares
     * the same text; the catch is not expected to run.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        if (this.pos == this.endIdx) {
            return (char) 65535;
        }
        return this.text.charAt(this.pos);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.pos = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIdx;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.pos;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        // With an empty range pos goes to 0 and DONE is returned, since there is no last
        // character.
        if (this.endIdx == 0) {
            this.pos = 0;
            return (char) 65535;
        }
        int i = this.endIdx - 1;
        this.pos = i;
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.pos + 1;
        this.pos = i;
        int i2 = this.endIdx;
        // Moving past the end clamps pos to endIdx, so repeated calls keep returning DONE without
        // running off the text.
        if (i >= i2) {
            this.pos = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        // At the start pos stays 0 and DONE is returned.
        if (this.pos <= 0) {
            return (char) 65535;
        }
        int i = this.pos - 1;
        this.pos = i;
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int index) {
        // endIdx itself is accepted and gives DONE through current; anything below 0 or above
        // endIdx goes to Failures.error.
        if (index <= this.endIdx && index >= 0) {
            this.pos = index;
            return current();
        }
        Failures.error("invalid position");
        return (char) 0;
    }
}
