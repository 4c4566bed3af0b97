/*
 * The event editor's activity-result contracts under their set-B name, by kind: 0 = OpenDocument (the
 * calendar file to import), 3 = RequestPermission (calendar access); each hands on to the one contract
 * stand-in, ResultContract (whose own numbering gives OpenDocument 5).
 */
package unnamed;

public final class i2 {
    public final byte kind;
    public final ResultContract contract;

    public i2(byte kind) {
        this.kind = kind;
        this.contract = new ResultContract(kind == 0 ? (byte) 5 : kind);
    }
}
