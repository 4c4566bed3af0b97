/*
 * Holds a NO_VALUE sentinel and stores into arrays at index j masked by length−1; for example,
 * length 8 and j 13 give slot 5.
 */
package unnamed;

public abstract class SentinelArrays {
    public static final SentinelValue NO_VALUE = new SentinelValue("NO_VALUE", (byte) 1);

    public static final void setElement(Object[] objArr, long j, Object obj) {
        objArr[(((int) j) & (objArr.length - 1))] = obj;
    }
}
