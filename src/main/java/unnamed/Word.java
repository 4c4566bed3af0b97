/*
 * One word read from an image (OCR), with its box in pixels: left, top, right, bottom (larger y is
 * lower on the page). DateParser and the flyer reader (TaskDispatcher) build and read these.
 */
package unnamed;

import java.util.Objects;

public final class Word {
    public final String text;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Word(String text, int left, int top, int right, int bottom) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }

    public int centerY() {
        return (top + bottom) / 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Word)) {
            return false;
        }
        Word w = (Word) o;
        return left == w.left && top == w.top && right == w.right && bottom == w.bottom && Objects.equals(text, w.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, left, top, right, bottom);
    }

    @Override
    public String toString() {
        return "Word(text=" + text + ", left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
