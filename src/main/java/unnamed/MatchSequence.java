/*
 * MatchSequence: the lazy sequence of a regex's matches in an input (what kotlin's Regex.findAll
 * returns): each step searches on from the end of the previous match, one character further after
 * an empty match, like kotlin's MatchResult.next(). It is a kotlin Sequence and a java Iterable,
 * and each iterator() starts again from the start index.
 * Built by RegexPattern.findAll. (In CalendarSuspendAction the name meant a mapped sequence, another
 * thing: that file now names MappedSequence.)
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public final class MatchSequence implements kotlin.sequences.Sequence<RegexMatch>, Iterable<RegexMatch> {
    public final RegexPattern regex;
    public final CharSequence input;
    public final int startIndex;

    public MatchSequence(RegexPattern regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    public MatchSequence(RegexPattern regex, CharSequence input) {
        this(regex, input, 0);
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return new Iterator<RegexMatch>() {
            private int from = startIndex;
            private RegexMatch nextMatch;
            private boolean done;

            private void advance() {
                if (this.nextMatch != null || this.done) {
                    return;
                }
                if (this.from > input.length()) {
                    this.done = true;
                    return;
                }
                Matcher matcher = regex.nativePattern.matcher(input);
                if (!matcher.find(this.from)) {
                    this.done = true;
                    return;
                }
                this.nextMatch = new RegexMatch(matcher, input);
                this.from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
            }

            @Override
            public boolean hasNext() {
                advance();
                return this.nextMatch != null;
            }

            @Override
            public RegexMatch next() {
                advance();
                RegexMatch match = this.nextMatch;
                if (match == null) {
                    throw new NoSuchElementException();
                }
                this.nextMatch = null;
                return match;
            }
        };
    }
}
