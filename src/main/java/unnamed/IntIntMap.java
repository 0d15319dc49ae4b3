/*
 * Open-addressing map from int to int laid out as a Swiss table. Each slot has one control byte,
 * packed eight to a long: 0x80 means empty, 0xFE deleted, 0xFF the end sentinel, and a byte below
 * 0x80 holds the low 7 hash bits of a full slot. Keys and values sit in parallel arrays indexed by
 * slot. Lookups hash the key, scan 8-slot groups with a widening step, compare the 7-bit tag in
 * all eight bytes at once, and confirm by key. put inserts or overwrites after rehashing in place
 * or growing when no budget is left, and equals, hashCode and toString walk the control words to
 * visit full slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntMap {
    public int[] keys;
    public int[] values;
    /**
     * One word more than the slots and sentinel need, so an 8-byte read starting near the end can
     * always load wordIndex + 1.
     */
    public long[] control;
    /**
     * Slot count, also used as an AND mask that wraps probe positions back into the table.
     */
    public int capacityMask;
    public int size;
    /**
     * Inserts into empty slots still allowed before put must rehash or grow. Filling a deleted
     * slot does not use it up.
     */
    public int growthLeft;

    public IntIntMap() {
        this(6);
    }

    public IntIntMap(int capacity) {
        this.control = Capacities.EMPTY_CONTROL;
        values = keys = EmptyIntArray.EMPTY;
        // A negative capacity is reported, then throw null raises a NullPointerException.
        if (capacity < 0) {
            Logger2.reportError("Capacity must be a positive value.");
            throw null;
        }
        allocate(Capacities.capacityForSize(capacity));
    }

    /**
     * An absent key yields -1, which cannot be told apart from a stored value of -1.
     */
    public final int get(int key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return values[index];
        }
        return -1;
    }

    public final void clear() {
        this.size = 0;
        // The shared empty control array is never written here.
        if (this.control != Capacities.EMPTY_CONTROL) {
            // Marks every byte empty but leaves keys and values in place. Stale entries stay in
            // the arrays but can no longer be reached.
            ArrayUtils.fill(-9187201950435737472L, this.control);
            long[] ctrl = this.control;
            int mask = this.capacityMask;
            // The fill also overwrote the sentinel at index capacity. These lines put 0xFF back so
            // scans stop there.
            int lastWordIndex = mask >> 3;
            long lastWord = ctrl[lastWordIndex];
            long lastByteMask = 255L << ((mask & 7) << 3);
            ctrl[lastWordIndex] = (lastWord & ~lastByteMask) | lastByteMask;
        }
        this.growthLeft = Capacities.growthLimit(this.capacityMask) - this.size;
    }

    public final void put(int key, int value) {
        // Spreads the key's bits: multiply by an odd constant, then XOR in the product shifted
        // left by 16.
        int h = Integer.hashCode(key) * -862048943;
        int mixedHash = h ^ (h << 16);
        // The upper 25 bits choose the start slot and the low 7 bits become the control tag. For
        // example, mixedHash 0x1234 gives tag 0x34 and start 0x24 & mask.
        int hashWithoutLower7Bits = mixedHash >>> 7;
        int loBitsHash = mixedHash & 127;
        int mask = this.capacityMask;
        int probeStart = hashWithoutLower7Bits & mask;
        int probeOffset = 0;
        while (true) {
            long[] ctrl = this.control;
            // Reads eight control bytes starting at any slot: the current word shifted down, OR-ed
            // with the next word shifted up. When shift is 0, -(long)shift >> 63 is 0 and masks
            // out the upper part, since Java would treat a shift by 64 as a shift by 0.
            int wordIndex = probeStart >> 3;
            int shift = (probeStart & 7) << 3;
            long lower = ctrl[wordIndex] >>> shift;
            long upper = -(long) shift >> 63 & ctrl[wordIndex + 1] << 64 - shift;
            long word = lower | upper;
            long hashByte = loBitsHash;
            // XOR with the tag copied into every byte turns matching bytes into zero. (x -
            // 0x0101…01) & ~x & 0x8080…80 then sets the high bit of each zero byte. Borrows can
            // flag extra bytes, which the key comparison rejects.
            long match = word ^ hashByte * 72340172838076673L;
            long matchLow7Bits = (match - 72340172838076673L) & ~match & -9187201950435737472L;
            while (true) {
                int matchIndex;
                if (matchLow7Bits != 0) {
                    // Byte position in the group of the lowest candidate.
                    int trailingZeros = Long.numberOfTrailingZeros(matchLow7Bits) >> 3;
                    matchIndex = (probeStart + trailingZeros) & mask;
                    if (this.keys[matchIndex] != key) {
                        // Clears the lowest set bit to try the next candidate.
                        matchLow7Bits &= matchLow7Bits - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((word & ~word << 6 & -9187201950435737472L) == 0) {
                        // Each miss widens the jump by one more group, so offsets 8, 16, 24 visit
                        // s, s+8, s+24, s+48, wrapped by the mask.
                        probeOffset += 8;
                        probeStart = (probeStart + probeOffset) & mask;
                        break;
                    }
                    // The key is absent. An empty or deleted slot on the same probe path is chosen
                    // for it.
                    int slotFind = findEmptySlot(hashWithoutLower7Bits);
                    // The amount growthLeft drops by when the chosen slot was deleted rather than
                    // empty; every path sets it to 0.
                    int i;
                    // Room is needed only when the budget is spent and the chosen slot is not a
                    // deleted one, which could be reused at no cost.
                    if (this.growthLeft == 0 && (((this.control[slotFind >> 3] >> ((slotFind & 7) << 3)) & 255L) != 254)) {
                        int _capacityMask = this.capacityMask;
                        // Rehashes in place when capacity exceeds 8 and size*32 ≤ capacity*25,
                        // meaning live entries fill at most about 78%; otherwise the table grows.
                        // For example, mask 15 with size 11 gives 352 ≤ 375 and rehashes, while
                        // size 12 gives 384 > 375 and grows.
                        if (_capacityMask > 8 && Long.compareUnsigned(this.size * 32L, _capacityMask * 25L) <= 0) {
                            // Rehash in place to reclaim deleted slots instead of growing
                            long[] groups = this.control;
                            int capacity = this.capacityMask;
                            int[] keyArr = this.keys;
                            int[] valueArr = this.values;
                            int groupCount = capacity + 7 >> 3;
                            for (int group = 0; group < groupCount; group++) {
                                // Per byte, full becomes 0xFE and empty, deleted or sentinel
                                // becomes 0x80. From here on, 0xFE marks entries still to be
                                // placed.
                                long highBits = groups[group] & -9187201950435737472L;
                                groups[group] = 0xfefefefefefefefeL & ~highBits + (highBits >>> 7);
                            }
                            int lastGroup = ArrayUtils.lastIndex(groups);
                            int beforeLast = lastGroup - 1;
                            // Restores the sentinel in the top byte of the next-to-last word (slot
                            // 7 of word 0 when capacity is 7). The last word becomes a clone of
                            // group 0.
                            groups[beforeLast] = groups[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            groups[lastGroup] = groups[0];
                            int slot = 0;
                            while (slot != capacity) {
                                int slotWord = slot >> 3;
                                long wordValue = groups[slotWord];
                                int bitPos = (slot & 7) << 3;
                                long singleByte = wordValue >> bitPos & 255L;
                                // Only slots still marked 0xFE are processed.
                                if (singleByte == 128L || singleByte != 254L) {
                                    slot++;
                                    continue;
                                }
                                int hashed = Integer.hashCode(keyArr[slot]) * -862048943;
                                int targetInsertionHash = hashed ^ hashed << 16;
                                int startSlot = targetInsertionHash >>> 7;
                                int locatedSlot = findEmptySlot(startSlot);
                                int maskedHash = startSlot & capacity;
                                // If the best free slot falls in the same probe group, relative to
                                // the entry's hash start, as its current slot, the entry stays and
                                // just gets its tag back.
                                if ((locatedSlot - maskedHash & capacity) / 8 == (slot - maskedHash & capacity) / 8) {
                                    groups[slotWord] = (long) (targetInsertionHash & 127) << bitPos | groups[slotWord] & ~(255L << bitPos);
                                    // Keeps the clone of group 0 in the last word current after a
                                    // control write.
                                    groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                    continue;
                                }
                                int locatedWord = locatedSlot >> 3;
                                long locatedValue = groups[locatedWord];
                                int sInsertionSlot = (locatedSlot & 7) << 3;
                                // The target is empty: the entry moves there and its old slot
                                // becomes empty.
                                if ((locatedValue >> sInsertionSlot & 255L) == 128L) {
                                    groups[locatedWord] = ~(255L << sInsertionSlot) & locatedValue | (long) (targetInsertionHash & 127) << sInsertionSlot;
                                    groups[slotWord] = groups[slotWord] & ~(255L << bitPos) | 128L << bitPos;
                                    keyArr[locatedSlot] = keyArr[slot];
                                    keyArr[slot] = 0;
                                    valueArr[locatedSlot] = valueArr[slot];
                                    valueArr[slot] = 0;
                                } else {
                                    // The target still holds an unplaced entry (0xFE), so the two
                                    // entries swap places.
                                    groups[locatedWord] = (long) (targetInsertionHash & 127) << sInsertionSlot | ~(255L << sInsertionSlot) & locatedValue;
                                    int tempKey = keyArr[locatedSlot];
                                    keyArr[locatedSlot] = keyArr[slot];
                                    keyArr[slot] = tempKey;
                                    int tempValue = valueArr[locatedSlot];
                                    valueArr[locatedSlot] = valueArr[slot];
                                    valueArr[slot] = tempValue;
                                    // Revisit this slot, it now holds the swapped entry
                                    slot--;
                                }
                                groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                            }
                            i = 0;
                            // Deleted slots are now empty, so the budget is recomputed from live
                            // entries alone.
                            this.growthLeft = Capacities.growthLimit(this.capacityMask) - this.size;
                        } else {
                            i = 0;
                            // Moves to the next capacity and reinserts each full slot (byte below
                            // 0x80) by hash. Deleted entries are dropped.
                            int newCapacity = Capacities.nextCapacity(this.capacityMask);
                            long[] oldGroups = this.control;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.capacityMask;
                            allocate(newCapacity);
                            long[] newGroups = this.control;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newCapacityMask = this.capacityMask;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                if ((oldGroups[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 255L) < 128L) {
                                    int oldKey = oldKeys[oldIndex];
                                    int oldHash = Integer.hashCode(oldKey) * -862048943;
                                    int oldMixedHash = oldHash ^ (oldHash << 16);
                                    int insertionSlot = findEmptySlot(oldMixedHash >>> 7);
                                    int index = insertionSlot >> 3;
                                    int insertionSlotShift = (insertionSlot & 7) << 3;
                                    newGroups[(((insertionSlot - 7) & newCapacityMask) + (newCapacityMask & 7)) >> 3] = newGroups[index] = newGroups[index] & ~(255L << insertionSlotShift)
                                            | (long) (oldMixedHash & 127) << insertionSlotShift;
                                    newKeys[insertionSlot] = oldKey;
                                    newValues[insertionSlot] = oldValues[oldIndex];
                                }
                            }
                        }
                        // The table has changed, so the target slot is looked up again.
                        slotFind = findEmptySlot(hashWithoutLower7Bits);
                    } else {
                        i = 0;
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] ctrlArr = this.control;
                    int slotWordIndex = slotFind >> 3;
                    long slotWordValue = ctrlArr[slotWordIndex];
                    int slotShift = (slotFind & 7) << 3;
                    // Only taking an empty slot consumes budget.
                    this.growthLeft = growth - ((slotWordValue >> slotShift & 255L) == 128L ? 1 : i);
                    int currentMask = this.capacityMask;
                    // Write the control byte and its mirrored copy
                    ctrlArr[((slotFind - 7 & currentMask) + (currentMask & 7)) >> 3] = ctrlArr[slotWordIndex] = slotWordValue & ~(255L << slotShift) | hashByte << slotShift;
                    // The new slot is held as its complement, ~slot, which is negative; the check
                    // below turns it back into the index.
                    matchIndex = ~slotFind;
                }
                if (matchIndex < 0) {
                    matchIndex ^= -1;
                }
                this.keys[matchIndex] = key;
                this.values[matchIndex] = value;
                return;
            }
        }
    }

    /**
     * Walks the probe path from hash and returns the first slot whose byte has the high bit set
     * and bit 0 clear, which covers empty (0x80) and deleted (0xFE) but never the 0xFF sentinel.
     * It loops until such a slot appears.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacityMask;
        int cur = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] ctrl = this.control;
            int wordIndex = cur >> 3;
            int shift = (cur & 7) << 3;
            long lower = ctrl[wordIndex] >>> shift;
            long upper = -(long) shift >> 63 & ctrl[wordIndex + 1] << 64 - shift;
            long word = lower | upper;
            long slotMask = word & (~word << 7) & -9187201950435737472L;
            if (slotMask != 0) {
                return (cur + (Long.numberOfTrailingZeros(slotMask) >> 3)) & mask;
            }
            probeOffset += 8;
            cur = (cur + probeOffset) & mask;
        }
    }

    public final void allocate(int capacity) {
        // Any non-zero request gets at least 7 slots.
        int _capacity = capacity > 0 ? Math.max(7, Capacities.log2Ceil(capacity)) : 0;
        this.capacityMask = _capacity;
        long[] ctrl;
        if (_capacity == 0) {
            ctrl = Capacities.EMPTY_CONTROL;
        } else {
            // Enough words for the slots, the sentinel and a spare group for cross-word reads.
            // Capacity 7 gives (22 & -8) >> 3 = 2 words.
            int length = ((_capacity + 15) & -8) >> 3;
            ctrl = new long[length];
            Arrays.fill(ctrl, 0, length, -9187201950435737472L);
        }
        this.control = ctrl;
        // Puts the 0xFF sentinel at index capacity, where full-table scans stop.
        int lastWordIndex = _capacity >> 3;
        long lastWord = ctrl[lastWordIndex];
        long lastByteMask = 255L << ((_capacity & 7) << 3);
        ctrl[lastWordIndex] = (lastWord & ~lastByteMask) | lastByteMask;
        // size is kept, so growing a populated table subtracts the entries that callers will
        // reinsert.
        this.growthLeft = Capacities.growthLimit(this.capacityMask) - this.size;
        // New, zeroed arrays; callers that grow must copy old entries in themselves.
        this.keys = new int[_capacity];
        this.values = new int[_capacity];
    }

    /**
     * Two maps are equal when their sizes match and each full slot's key is found in the other map
     * with the same value. Capacity and slot layout may differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntIntMap)) {
            return false;
        }
        IntIntMap map = (IntIntMap) obj;
        if (map.size != this.size) {
            return false;
        }
        int[] tmpKeys = this.keys;
        int[] tmpValues = this.values;
        long[] tmpControl = this.control;
        // Scans every control word except the last, which holds the clone of group 0.
        int length = tmpControl.length - 2;
        if (length >= 0) {
            int j = 0;
            while (true) {
                long word = tmpControl[j];
                long low7BitsMask = ~word << 7;
                long assignmentMask = -9187201950435737472L;
                long nonEmptySlots = word & low7BitsMask & -9187201950435737472L;
                // All eight bytes are empty or deleted, so the group is skipped.
                if (nonEmptySlots == assignmentMask) {
                    if (j == length) {
                        break;
                    }
                    j++;
                } else {
                    long wordCopy = word;
                    // Gives 8 for each earlier word and 7 for the final scanned word: there j -
                    // length is 0, ~0 >>> 31 is 1, and the top byte, the sentinel, is skipped.
                    int slotStride = 8 - ((~(j - length)) >>> 31);
                    int slotInGroup = 0;
                    while (slotInGroup < slotStride) {
                        // A byte below 0x80 marks a full slot.
                        if ((wordCopy & 255) < 128) {
                            int slotIndex = (j << 3) + slotInGroup;
                            int key = tmpKeys[slotIndex];
                            int value = tmpValues[slotIndex];
                            int keyIndex = map.findKeyIndex(key);
                            if (keyIndex < 0 || value != map.values[keyIndex]) {
                                return false;
                            }
                        }
                        wordCopy >>= 8;
                        slotInGroup++;
                    }
                    if (slotStride != 8) {
                        // Only the final word checks 7 bytes, so the scan ends here.
                        return true;
                    }
                    if (j == length) {
                        return true;
                    }
                    j++;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key XOR value over full slots. The result is independent of slot order, so maps
        // that equals treats as equal hash alike.
        int initialHashCode = 0;
        int[] tmpKeys = this.keys;
        int[] tmpValues = this.values;
        long[] tmpControl = this.control;
        int length = tmpControl.length - 2;
        if (length >= 0) {
            int j = 0;
            while (true) {
                long word = tmpControl[j];
                long low7BitsMask = ~word << 7;
                long assignmentMask = -9187201950435737472L;
                long nonEmptySlots = word & low7BitsMask & -9187201950435737472L;
                if (nonEmptySlots == assignmentMask) {
                    if (j == length) {
                        break;
                    }
                    j++;
                } else {
                    long wordCopy = word;
                    int slotStride = 8 - ((~(j - length)) >>> 31);
                    int slotInGroup = 0;
                    while (slotInGroup < slotStride) {
                        if ((wordCopy & 255) < 128) {
                            int slotIndex = (j << 3) + slotInGroup;
                            int key = tmpKeys[slotIndex];
                            int value = tmpValues[slotIndex];
                            initialHashCode += Integer.hashCode(key) ^ Integer.hashCode(value);
                        }
                        wordCopy >>= 8;
                        slotInGroup++;
                    }
                    if (slotStride != 8) {
                        return initialHashCode;
                    }
                    if (j == length) {
                        return initialHashCode;
                    }
                    j++;
                }
            }
        }
        return initialHashCode;
    }

    @Override
    public final String toString() {
        // Entries are listed in slot order as {k=v, k=v}.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] tmpKeys = this.keys;
        int[] tmpValues = this.values;
        long[] tmpControl = this.control;
        int length = tmpControl.length - 2;
        int mappingIndexToHole = 0;
        if (length >= 0) {
            long assignmentMask = -9187201950435737472L;
            int strongIteratorModCount = 0;
            while (true) {
                long word = tmpControl[strongIteratorModCount];
                long low7BitsMask = ~word << 7;
                long nonEmptySlots = word & low7BitsMask & assignmentMask;
                if (nonEmptySlots != assignmentMask) {
                    long wordCopy = word;
                    int slotStride = 8 - ((~(strongIteratorModCount - length)) >>> 31);
                    int i = 0;
                    while (i < slotStride) {
                        if ((wordCopy & 255) < 128) {
                            int slotIndex = (strongIteratorModCount << 3) + i;
                            int key = tmpKeys[slotIndex];
                            int value = tmpValues[slotIndex];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            mappingIndexToHole++;
                            // The count of entries written so far decides whether a separator
                            // follows, so there is none after the last one.
                            if (mappingIndexToHole < this.size) {
                                sb.append(", ");
                            }
                        }
                        wordCopy >>= 8;
                        i++;
                    }
                    if (slotStride != 8) {
                        break;
                    }
                }
                if (strongIteratorModCount != length) {
                    strongIteratorModCount++;
                } else {
                    break;
                }
            }
        }
        return sb.append('}').toString();
    }

    /**
     * Uses the same hash and probe path as put and returns the key's slot, or -1 when it is
     * absent.
     */
    public final int findKeyIndex(int key) {
        int h = Integer.hashCode(key) * -862048943;
        int mixedHash = h ^ (h << 16);
        int loBitsHash = mixedHash & 127;
        int mask = this.capacityMask;
        int probeStart = mask & (mixedHash >>> 7);
        int probeOffset = 0;
        while (true) {
            long[] ctrl = this.control;
            int wordIndex = probeStart >> 3;
            int shift = (probeStart & 7) << 3;
            long lower = ctrl[wordIndex] >>> shift;
            long upper = -(long) shift >> 63 & ctrl[wordIndex + 1] << 64 - shift;
            long complementorSetBits = lower | upper;
            long match = complementorSetBits ^ (((long) loBitsHash) * 72340172838076673L);
            long matchLow7Bits = ~match & (match - 72340172838076673L) & -9187201950435737472L;
            while (matchLow7Bits != 0) {
                int offset = Long.numberOfTrailingZeros(matchLow7Bits) >> 3;
                int matchIndex = (probeStart + offset) & mask;
                if (this.keys[matchIndex] == key) {
                    return matchIndex;
                }
                matchLow7Bits &= matchLow7Bits - 1;
            }
            // A group that holds an empty byte ends the search, since insertion would have placed
            // the key there or earlier. Deleted bytes do not stop it.
            if ((complementorSetBits & (~complementorSetBits << 6) & -9187201950435737472L) != 0) {
                return -1;
            }
            probeOffset += 8;
            probeStart = (probeStart + probeOffset) & mask;
        }
    }
}
