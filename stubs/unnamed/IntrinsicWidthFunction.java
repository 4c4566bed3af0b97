/*
 * Stand-in for the lazy initializers of Compose UI's MultiParagraphIntrinsics: kind 0 gives the widest
 * maxIntrinsicWidth (a()) and kind 1 the widest minIntrinsicWidth (c()) over the paragraphs that the
 * multi-paragraph intrinsics (PreferenceSync in its paragraph mode) keeps in cache. Other names: ah1.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthFunction implements Function0<Float> {
    public final PreferenceSync owner;
    public final byte kind;

    public IntrinsicWidthFunction(PreferenceSync owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        float widest = 0f;
        int count = ((List) owner.cache).size();
        for (int i = 0; i < count; i++) {
            ParagraphIntrinsics intrinsics = owner.paragraphIntrinsics(i);
            widest = Math.max(widest, kind == 0 ? intrinsics.a() : intrinsics.c());
        }
        return widest;
    }
}
