/*
 * Acts as a two-argument callback with two bodies chosen by variant. Variant 0 passes a color spec
 * and composable content to ColorSpecProvider.provide with the given composer. Variant 1 renders a
 * widget from a WidgetModel for a host and context. The fields first and second hold the
 * constructor arguments and are cast back according to the variant.
 */
package unnamed;

import android.content.Context;

public final class CalendarWidgetUpdater implements Function2 {

    public final byte variant;
    public final Object first;
    public final Object second;

    // Variant 0
    public CalendarWidgetUpdater(ColorSpec schemeProv, ComposableLambda2 content, int unused) {
        variant = 0;
        this.first = schemeProv;
        this.second = content;
    }

    // Variant 1: widget rendering
    public CalendarWidgetUpdater(WidgetModel model, CoroutineScope scope) {
        variant = 1;
        this.first = model;
        this.second = scope;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (variant) {
            case 0:
                Composer2 composer = (Composer2) a;
                ((Number) b).intValue();
                ColorSpecProvider.provide(
                        (ColorSpec) first,
                        (ComposableLambda2) second,
                        composer,
                        BitFlags.flagsOf(1));
                return Unit.INSTANCE;
            default:
                WidgetModel model = (WidgetModel) first;
                CoroutineScope scope = (CoroutineScope) second;
                WidgetHost glanceId = (WidgetHost) a;
                Context context = (Context) b;
                boolean enabled = model.isEnabled();
                TextRef titleRef = model.getTitleState();
                String title = titleRef != null ? titleRef.text : null;
                TextOffsets offsets = model.offsets;
                TextOffsets validated;
                // When offsets exist, the packed long is split into its high and low 32 bits, each
                // half is passed through the model's mapper, and the results are repacked. For
                // example, packed 0x0000000500000009 sends 5 and 9 to the mapper. Without offsets,
                // null is passed on.
                if (offsets != null) {
                    long packed = offsets.packed;
                    CoordinateMapper mapper = model.mapper;
                    long pos = TaskScaffold.pack(
                            mapper.map((int) (packed >> 32)),
                            mapper.map((int) (packed & 0xFFFFFFFFL)));
                    validated = new TextOffsets(pos);
                } else {
                    validated = null;
                }
                // The renderer receives the enabled flag, the title text or null, the mapped
                // offsets, the style, and a WidgetUpdateAction built from the model, scope and
                // context.
                WidgetRenderer.render(
                        glanceId,
                        context,
                        enabled,
                        title,
                        validated,
                        model.style,
                        new WidgetUpdateAction(model, scope, context, (byte) 17));
                return Unit.INSTANCE;
        }
    }
}
