/*
 * The camera's result callback on the photo import screen: when a photo was taken, its Uri joins the
 * photos and becomes the current one (no rotation, crop or calendar check); the pending capture Uri is
 * cleared either way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventSourceHolder implements OneArgFunction {
    public final List captured;
    public final MutableState captureUri;
    public final MutableState uris;
    public final MutableState index;
    public final MutableState rotation;
    public final MutableState crop;
    public final MutableState check;

    public EventSourceHolder(List captured, MutableState captureUri, MutableState uris, MutableState index, MutableState rotation,
            MutableState crop, MutableState check) {
        this.captured = captured;
        this.captureUri = captureUri;
        this.uris = uris;
        this.index = index;
        this.rotation = rotation;
        this.crop = crop;
        this.check = check;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object taken) {
        Object uri = captureUri.getValue();
        if (Boolean.TRUE.equals(taken) && uri != null) {
            ArrayList<Object> list = new ArrayList<>((List) uris.getValue());
            list.add(uri);
            uris.setValue(list);
            index.setValue(list.size() - 1);
            rotation.setValue(0.0F);
            crop.setValue(0);
            check.setValue(null);
        }
        captureUri.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
