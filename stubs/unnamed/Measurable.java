/*
 * Stand-in for Compose UI's Measurable (with IntrinsicMeasurable): a child a layout modifier
 * measures or asks for its intrinsic sizes. Nothing is measured here: every intrinsic size is 0.
 * Other names: MeasurableItem, MeasuredChild (as a measure parameter), BoxScope (as the intrinsic
 * measurable DialogActionLambda asks), IntrinsicMeasurable.
 */
package unnamed;

public interface Measurable {
    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }

    default Object getParentData() {
        return null;
    }
}
