/*
 * Value pairing paragraph intrinsics with a start and an end index, with the intrinsics reference
 * stored in two fields. Equality compares the intrinsics by reference plus both indices; the hash
 * folds intrinsics, start and end with multiplier 31.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
  public final ParagraphIntrinsics intrinsics;
  public final int startIndex;
  public final int endIndex;
  // a = intrinsics (the obfuscated name PreferenceSync reads).
  public final ParagraphIntrinsics a;

  public ParagraphIntrinsicInfo(
      ParagraphIntrinsics paragraphIntrinsics, int startIndex, int endIndex) {
    this.intrinsics = paragraphIntrinsics;
    this.a = paragraphIntrinsics;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ParagraphIntrinsicInfo)) return false;

    ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
    // Because intrinsics are compared with ==, two infos built from equal but distinct intrinsics
    // objects are not equal.
    return this.intrinsics == info.intrinsics
        && this.startIndex == info.startIndex
        && this.endIndex == info.endIndex;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.endIndex)
        + ResourceUtils2.hashInt(
            this.startIndex, this.intrinsics.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    return "ParagraphIntrinsicInfo(intrinsics="
        + this.intrinsics
        + ", startIndex="
        + this.startIndex
        + ", endIndex="
        + this.endIndex
        + ")";
  }
}
