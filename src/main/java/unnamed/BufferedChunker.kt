/*
 * Splits the items of an iterator into windows of chunkSize items and yields them to a sequence,
 * with totalCount used as the distance between window starts. A step at least as large as the
 * window skips the items in between, while a smaller step keeps items in a growing ring buffer so
 * that windows can overlap. Partial windows at the end are also yielded.
 */
package unnamed

private class BufferedChunker<T>(private val chunkSize: Int, private val totalCount: Int, private val source: Iterator<T>) {
    suspend fun SequenceScope<List<T>>.emitTo() {
        // For example, chunkSize 3 and totalCount 5 give [1,2,3] and [6,7,8] from 1..10, because
        // 4, 5, 9 and 10 are skipped.
        val skipPerChunk = totalCount - chunkSize
        if (skipPerChunk >= 0) {
            var buffer = ArrayList<T>(minOf(chunkSize, 1024))
            var skip = 0
            while (source.hasNext()) {
                val item = source.next()
                if (skip == 0) {
                    buffer.add(item)
                    if (buffer.size == chunkSize) {
                        yield(buffer)
                        // A new list is needed because the yielded one now belongs to the
                        // consumer.
                        buffer = ArrayList(chunkSize)
                        skip = skipPerChunk
                    }
                } else {
                    skip--
                }
            }
            if (buffer.isNotEmpty()) yield(buffer)
        } else {
            // Overlapping windows: the items are kept in a ring buffer that grows up to chunkSize.
            var buffer = RingBuffer<T>(0, arrayOfNulls<Any?>(minOf(chunkSize, 1024)))
            while (source.hasNext()) {
                val item = source.next()
                val capacity = buffer.capacity
                val array = buffer.buffer
                check(buffer.size != capacity) { "ring buffer is full" }
                array[(buffer.startIndex + buffer.size) % capacity] = item
                buffer.size++
                if (buffer.size == capacity) {
                    if (buffer.size < chunkSize) {
                        // The capacity grows by about half and never goes past chunkSize, for
                        // example 2 becomes 4.
                        val newCapacity = minOf(capacity + (capacity shr 1) + 1, chunkSize)
                        val newArray = if (buffer.startIndex == 0) array.copyOf(newCapacity) else buffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        buffer = RingBuffer(buffer.size, newArray)
                        continue
                    }
                    // The ring buffer is copied because it is reused after its first totalCount
                    // items are dropped.
                    yield(ArrayList(buffer))
                    buffer.removeFirst(totalCount)
                }
            }
            // This emits the shorter tail windows. For chunkSize 3, totalCount 1 and items 1..5,
            // the last two windows are [4,5] and then [5].
            while (buffer.size > totalCount) {
                yield(ArrayList(buffer))
                buffer.removeFirst(totalCount)
            }
            if (buffer.isNotEmpty()) yield(buffer)
        }
    }
}
