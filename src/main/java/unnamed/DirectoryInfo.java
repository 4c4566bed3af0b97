/*
 * The clinic directory loaded for photo import: its name and the time zone its appointment times are
 * in (a ZoneId text).
 */
package unnamed;

public final class DirectoryInfo {
    public final String name;
    public final String timeZone;

    public DirectoryInfo(String name, String timeZone) {
        this.name = name;
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DirectoryInfo && java.util.Objects.equals(((DirectoryInfo) o).name, name)
                && java.util.Objects.equals(((DirectoryInfo) o).timeZone, timeZone);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, timeZone);
    }
}
