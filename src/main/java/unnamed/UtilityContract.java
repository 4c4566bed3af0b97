/*
 * The interface of the R8-merged helper holder ResourceUtils2: it declares nothing (the holder's
 * members are all static); it marks the merged class only.
 */
package unnamed;

public interface UtilityContract {
}
