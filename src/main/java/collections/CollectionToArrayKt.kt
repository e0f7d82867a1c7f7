package collections

@JvmField
val EMPTY_ARRAY: Array<Any?> = emptyArray()

/**
 * Returns an array with the elements of this collection, read through its iterator.
 */
@JvmName("toArray")
public fun <T> Collection<T>.toArray(): Array<Any?> {
    // Size is only a hint: the loop trusts the iterator, growing or trimming the array if the
    // count differs.
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                // The array is full, so either return it exactly sized or grow it.
                if (i >= result.size) {
                    // check if there are more elements expected
                    if (!iterator.hasNext()) return result
                    // grow by half, capped near the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    // When i*3+1 overflows past Int.MAX_VALUE the result is no larger than i, so
                    // the size is pinned at the cap instead.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size were seen, so trim the unused tail.
                    return result.copyOf(i)
                }
            }
        }
    }
    // Size zero, or an iterator with no elements, shares the one empty array.
    return EMPTY_ARRAY
}

/**
 * Returns an array with the specified collection's elements.
 *
 * @param [array] the array into which the elements of this collection are to be stored,
 *   if it is big enough; otherwise, a new array of the same runtime type is allocated for this purpose.
 */
@JvmName("toArray")
public fun <T> Collection<T>.toArrayInto(array: Array<Any?>): Array<Any?> {

    val size = this.size
    when {
        size == 0 -> {
            return array.also { if (array.size > 0) array[0] = null } // null-terminate for `array == result` case
        }
        else -> {
            val iterator = iterator()
            if (!iterator.hasNext()) return array.also { if (array.size > 0) array[0] = null } // null-terminate

            // Reuses the caller's array when it fits, else allocates one of the same component
            // type, so a typed array stays that type.
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    // check if there are more elements expected
                    if (!iterator.hasNext()) return result
                    // grow by half, capped near the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        // Growth beyond the cap cannot fit in any array.
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // A reused caller array keeps its length; the null right after the last
                    // element marks where the data ends.
                    if (result === array) {
                        result[i] = null
                        return result
                    } else {
                        // A freshly allocated array is trimmed to the exact count instead.
                        return result.copyOf(i)
                    }
                }
            }
        }
    }
}
