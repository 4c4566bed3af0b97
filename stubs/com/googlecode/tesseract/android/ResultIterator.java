/* Stand-in for tess-two's ResultIterator (com.googlecode.tesseract.android, Tesseract's iterator over recognized blocks, lines, words and symbols), handing on to Tess4J's TessAPI result and page iterator calls over the system libtesseract. The app's obfuscated no-argument names walk words (RIL_WORD): a() = begin(), c() = next(word), e() = getUTF8Text(word), b() = getBoundingRect(word), d() = delete(). */
package com.googlecode.tesseract.android;

import android.graphics.Rect;

import com.sun.jna.Pointer;

import java.nio.IntBuffer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

public class ResultIterator {
    private static final TessAPI TESS = TessAPI.INSTANCE;

    /** Tesseract's page iterator level for words (block 0, paragraph 1, text line 2, word 3, symbol 4). */
    private static final int RIL_WORD = 3;

    private ITessAPI.TessResultIterator iterator;
    private final ITessAPI.TessPageIterator page;

    ResultIterator(ITessAPI.TessResultIterator iterator) {
        this.iterator = iterator;
        this.page = TESS.TessResultIteratorGetPageIterator(iterator);
    }

    /** Moves to the start of the page. */
    public void begin() {
        TESS.TessPageIteratorBegin(page);
    }

    /** Moves to the next element at the level; false at the end of the page. */
    public boolean next(int level) {
        return TESS.TessResultIteratorNext(iterator, level) != 0;
    }

    /** The text of the current element at the level, or null when there is none. */
    public String getUTF8Text(int level) {
        Pointer text = TESS.TessResultIteratorGetUTF8Text(iterator, level);
        if (text == null) {
            return null;
        }
        try {
            return text.getString(0, "UTF-8");
        } finally {
            TESS.TessDeleteText(text);
        }
    }

    /** The bounding box of the current element at the level, in image pixels with the origin top left. */
    public Rect getBoundingRect(int level) {
        IntBuffer left = IntBuffer.allocate(1);
        IntBuffer top = IntBuffer.allocate(1);
        IntBuffer right = IntBuffer.allocate(1);
        IntBuffer bottom = IntBuffer.allocate(1);
        TESS.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
        return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
    }

    /** Frees the iterator. */
    public void delete() {
        if (iterator != null) {
            TESS.TessResultIteratorDelete(iterator);
            iterator = null;
        }
    }

    public void a() {
        begin();
    }

    public boolean c() {
        return next(RIL_WORD);
    }

    public String e() {
        return getUTF8Text(RIL_WORD);
    }

    public Rect b() {
        return getBoundingRect(RIL_WORD);
    }

    public void d() {
        delete();
    }
}
