/*
 * One rule of a facility directory (UiHelpers.parseDirectory): an appointment code, its title and
 * detail, whether the appointment is held remotely and whether it needs a confirmation.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds one directory rule as an immutable value whose equality, hash and text form all cover the
 * same five fields, so two rules count as the same only when code, title, detail and both flags
 * match.
 */
public final class DirectoryRule {
    public final String code;
    public final String title;
    public final String detail;
    public final boolean remote;
    public final boolean needsConfirmation;

    public DirectoryRule(String code, String title, String detail, boolean remote, boolean needsConfirmation) {
        // Each text field is checked here: a null throws NullPointerException whose message is the
        // field name, such as "code".
        this.code = Objects.requireNonNull(code, "code");
        this.title = Objects.requireNonNull(title, "title");
        this.detail = Objects.requireNonNull(detail, "detail");
        this.remote = remote;
        this.needsConfirmation = needsConfirmation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DirectoryRule)) {
            return false;
        }
        DirectoryRule r = (DirectoryRule) o;
        // Comparing the strings with equals needs no null guard, since the constructor already
        // refused nulls.
        return code.equals(r.code) && title.equals(r.title) && detail.equals(r.detail) && remote == r.remote
                && needsConfirmation == r.needsConfirmation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, detail, remote, needsConfirmation);
    }

    @Override
    public String toString() {
        return "DirectoryRule(code=" + code + ", title=" + title + ", detail=" + detail + ", remote=" + remote
                + ", needsConfirmation=" + needsConfirmation + ")";
    }
}
