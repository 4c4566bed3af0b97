/*
 * ErrorKindParser: sorts the message of a failed calendar read into a ReadErrorKind, so that only
 * the kind, not the raw message, is stored.
 */
package unnamed;

import java.util.Locale;

/**
 * Sorts a failed read's message into a ReadErrorKind by testing groups of lower-case substrings in
 * a fixed order and answering the first group that matches, or UNKNOWN when none does; the order
 * decides overlaps, so "HTTP 403 while connecting" gives AUTHENTICATION, not NETWORK.
 */
public final class ErrorKindParser {
    private ErrorKindParser() {
    }

    public static ReadErrorKind parse(String message) {
        // A null message throws here; Locale.ROOT lowering makes the match case-insensitive,
        // because every part is written in lower case.
        String text = message.toLowerCase(Locale.ROOT);
        if (has(text, "permission", "securityexception", "allow android calendar")) {
            return ReadErrorKind.PERMISSION;
        }
        if (has(text, "http 401", "http 403", "unauthorized", "forbidden", "authenticat", "credential", "password")) {
            return ReadErrorKind.AUTHENTICATION;
        }
        if (has(text, "http 404", "http 410", "not found", "was removed")) {
            return ReadErrorKind.NOT_FOUND;
        }
        if (has(text, "too large")) {
            return ReadErrorKind.TOO_LARGE;
        }
        // The parts "connect" and "reset" are broad: "Connection refused" becomes NETWORK before
        // SERVER's "refused" is ever tried.
        if (has(text, "timeout", "timed out", "unable to resolve", "unknownhost", "connect", "network", "ssl",
                "certificate", "unreachable", "reset")) {
            return ReadErrorKind.NETWORK;
        }
        if (has(text, "http 5", "server error", "refused", "did not return", "did not accept")) {
            return ReadErrorKind.SERVER;
        }
        if (has(text, "readable", "parse", "invalid", "malformed", "empty", "unexpected")) {
            return ReadErrorKind.INVALID_DATA;
        }
        return ReadErrorKind.UNKNOWN;
    }

    private static boolean has(String text, String... parts) {
        for (String part : parts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
