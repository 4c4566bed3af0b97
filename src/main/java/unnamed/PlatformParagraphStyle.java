/*
 * Immutable value pair holding a font-padding flag and an emoji match mode. Both DEFAULT and the
 * no-argument constructor mean mode 0 with padding off.
 */
package unnamed;

public final class PlatformParagraphStyle {
	public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
	public final boolean includeFontPadding;
	public final int emojiSupportMatch;

	public PlatformParagraphStyle() {
		this(0, false);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PlatformParagraphStyle)) {
			return false;
		}
		PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
		if (this.includeFontPadding != platformParagraphStyle.includeFontPadding || this.emojiSupportMatch != platformParagraphStyle.emojiSupportMatch) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so padding on with mode 0
		// hashes to 1231 * 31 = 38161.
		return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
	}

	public final String toString() {
		String match = EmojiMatchFormat.describe(this.emojiSupportMatch);
		return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + match + ")";
	}

	/**
	 * The parameters come in the order mode, then flag, which is the reverse of the field order.
	 */
	public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
		this.includeFontPadding = includeFontPadding;
		this.emojiSupportMatch = emojiSupportMatch;
	}
}
