/*
 * Wraps a list in a one-argument callback whose kind decides its use. Kind 0 places every item at
 * offset 0,0 in a layout session. The other kinds look up an item at the given index and return
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListAction implements BooleanHandler {
    public final byte kind;
    public final ArrayList items;

    public ItemListAction(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutSession linearLayoutMeasures = (LayoutSession) obj;
                // size is the last index. An empty list gives -1, which skips the loop, so nothing
                // is placed.
                int size = this.items.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        LayoutSession.k(linearLayoutMeasures, (Placeable) this.items.get(i), 0, 0);
                        if (i == size) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The looked-up item is discarded. An index outside the list makes ArrayList.get
                // throw.
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
