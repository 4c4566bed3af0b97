/*
 * Packs the offset into one Long and awaits the frame ticker with it; masking offsetY keeps its
 * sign bits from overwriting offsetX.
 */
package unnamed

suspend fun offsetUpdateLambda(receiver: PointerOwner, offsetX: Float, offsetY: Float) {
    // Packs both floats into one Long, offsetX in the high 32 bits.
    val packed = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    FrameTimeUtils.awaitFrameTime(receiver.frameTicker, packed)
}
