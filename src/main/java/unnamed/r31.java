/*
 * kotlin-stdlib's appendElement (kotlin.text, used by joinToString) under its renamed holder name:
 * m appends one element to the builder, through the transform when one is given. Hands on to the
 * library's StringsKt.appendElement.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class r31 {
    private r31() {
    }

    public static void m(StringBuilder sb, Object element, OneArgFunction transform) {
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function1<Object, CharSequence> f = (kotlin.jvm.functions.Function1) transform;
        StringsKt.appendElement(sb, element, f);
    }
}
