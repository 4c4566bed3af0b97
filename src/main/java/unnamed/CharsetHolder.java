/*
 * SyncTask's name of TextCharsets (CharsetHolder.DEFAULT, the UTF-8 charset): a thin alias that adds nothing.
 */
package unnamed;

public final class CharsetHolder extends TextCharsets {
    private CharsetHolder() {
    }
}
