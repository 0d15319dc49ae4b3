/*
 * Open-addressing hash map from int keys to objects. It keeps one control byte per slot, packed
 * eight to a long in metadata, beside parallel keys and values arrays. A control byte below 128
 * holds the low 7 hash bits of a full slot; 128 marks empty, 254 deleted and 255 the sentinel
 * after the last slot. The leading bytes are copied after the sentinel, so a group of eight can be
 * read from any slot without wrapping. put goes through findOrInsertSlot, which compacts in place
 * or moves to a larger table when no growth is left, and get stops at the first group holding an
 * empty slot.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends MapBase {
    /**
     * Counts the empty slots that may still be claimed before findOrInsertSlot must compact or
     * grow.
     */
    public int growthLeft;

    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(int initialCapacity) {
        this.metadata = Capacities.EMPTY_GROUP;
        this.keys = EmptyArrays.EMPTY_INTS;
        this.values = StringUtils3.EMPTY_OBJECTS;
        // A negative capacity throws through Logger2.throwIllegalArgument; zero is accepted.
        if (!(initialCapacity >= 0)) {
            Logger2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(Capacities.unloadedCapacity(initialCapacity));
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != Capacities.EMPTY_GROUP) {
            // Refills all control words with the pattern allocate uses for a fresh table, then
            // restores the sentinel at byte capacityMask, which the fill overwrote.
            ArrayUtils.fill(-9187201950435737472L, metadata);
            long[] current = this.metadata;
            int capacity = this.capacityMask;
            int sentinelWord = capacity >> 3;
            long word = current[sentinelWord];
            long sentinel = 255L << ((capacity & 7) << 3);
            current[sentinelWord] = (word & ~sentinel) | sentinel;
        }
        Object[] values = this.values;
        ArrayUtils.fillRange(0, this.capacityMask, null, values);
        // With size 0, growthLeft becomes the full loaded capacity.
        this.growthLeft = Capacities.loadedCapacity(this.capacityMask) - this.size;
    }

    // Returns the slot holding key, or claims a free slot for it, compacting or growing the table when needed.
    public final int findOrInsertSlot(int key) {
        // Mixes the key: hash >>> 7 picks the first group to probe, and the low 7 bits form the
        // tag stored in the control byte, so a hash ending in 5 stores control byte 5.
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int probeHash = hash >>> 7;
        int tag = hash & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = probeHash & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Shifts the first word so probeOffset's byte is lowest, and the next word fills the
            // top bytes. The & with (-shift >> 63) zeroes that part when shift is 0, because a
            // Java long shift by 64 leaves the word unchanged.
            long low = metadata[wordIndex] >>> shift;
            // Eight control bytes starting at probeOffset
            long group = (metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63) | low;
            long tagBits = tag;
            // XOR with the tag repeated in every byte makes matching bytes zero. The loop marks
            // zero bytes by their high bit, which can include false candidates, so each candidate
            // is checked against keys.
            long matches = group ^ tagBits * 72340172838076673L;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // The byte position in the group is trailing zeros / 8, added to probeOffset and
                // wrapped by mask.
                int slot = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // An empty slot in the group means the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The first empty or deleted slot on the probe path, which can be a deleted slot
                // in a group already passed.
                int target = findEmptySlot(probeHash);
                int growthCost;
                // Compacting or growing is needed only when growthLeft is 0 and the target is not
                // deleted, since reusing a deleted slot claims no new empty slot.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacityMask;
                    // Compacts only when capacity exceeds 8 and size × 32 ≤ capacity × 25. With
                    // capacity 15 that holds up to size 11 (352 ≤ 375) and fails at 12 (384).
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Reclaim deleted slots in place instead of growing
                        long[] cleanMetadata = this.metadata;
                        int cleanCapacity = this.capacityMask;
                        int[] cleanKeys = this.keys;
                        Object[] cleanValues = this.values;
                        int wordCount = cleanCapacity + 7 >> 3;
                        for (int w = 0; w < wordCount; w++) {
                            // Per byte, every byte with its high bit set (empty, deleted or
                            // sentinel) becomes 128 and every full byte becomes 254, which now
                            // marks entries still to be placed. 0x80 gives 0x7F + 1 = 0x80, and
                            // 0x05 gives 0xFF & 0xFE = 0xFE.
                            long msb = cleanMetadata[w] & 0x8080808080808080L;
                            cleanMetadata[w] = 0xfefefefefefefefeL & (~msb + (msb >>> 7));
                        }
                        int lastIndex = ArrayUtils.lastIndex(cleanMetadata);
                        int beforeLast = lastIndex - 1;
                        // Puts the sentinel back in the top byte of the word before last and
                        // copies word 0 into the last word.
                        cleanMetadata[beforeLast] = cleanMetadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        cleanMetadata[lastIndex] = cleanMetadata[0];
                        int index = 0;
                        while (index != cleanCapacity) {
                            int indexWord = index >> 3;
                            long indexWordValue = cleanMetadata[indexWord];
                            int indexShift = (index & 7) << 3;
                            long control = indexWordValue >> indexShift & 0xffL;
                            // Only bytes marked 254 still hold an entry to place.
                            if (control == 128L || control != 254L) {
                                index++;
                                continue;
                            }
                            int movedScrambled = Integer.hashCode(cleanKeys[index]) * -862048943;
                            int movedHash = movedScrambled ^ movedScrambled << 16;
                            int movedProbeHash = movedHash >>> 7;
                            int newSlot = findEmptySlot(movedProbeHash);
                            int movedStart = movedProbeHash & cleanCapacity;
                            // If the new slot and the current one fall in the same group counted
                            // from the key's start position, the entry stays and its byte just
                            // gets its tag back.
                            if ((newSlot - movedStart & cleanCapacity) / 8 == (index - movedStart & cleanCapacity) / 8) {
                                cleanMetadata[indexWord] = (long) (movedHash & 0x7f) << indexShift | ~(255L << indexShift) & cleanMetadata[indexWord];
                                cleanMetadata[cleanMetadata.length - 1] = cleanMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int newWord = newSlot >> 3;
                            long newWordValue = cleanMetadata[newWord];
                            int newShift = (newSlot & 7) << 3;
                            // The target is empty, so the entry moves there and its old slot
                            // becomes empty.
                            if ((newWordValue >> newShift & 0xffL) == 128L) {
                                cleanMetadata[newWord] = ~(255L << newShift) & newWordValue | (long) (movedHash & 0x7f) << newShift;
                                cleanMetadata[indexWord] = cleanMetadata[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                cleanKeys[newSlot] = cleanKeys[index];
                                cleanKeys[index] = 0;
                                cleanValues[newSlot] = cleanValues[index];
                                cleanValues[index] = null;
                            } else {
                                // The target holds another unplaced entry, so the two swap; the
                                // current byte stays 254 and index-- places the swapped-in entry
                                // next.
                                cleanMetadata[newWord] = (long) (movedHash & 0x7f) << newShift | ~(255L << newShift) & newWordValue;
                                int swapKey = cleanKeys[newSlot];
                                cleanKeys[newSlot] = cleanKeys[index];
                                cleanKeys[index] = swapKey;
                                Object swapValue = cleanValues[newSlot];
                                cleanValues[newSlot] = cleanValues[index];
                                cleanValues[index] = swapValue;
                                // Revisit this slot, it now holds the swapped entry
                                index--;
                            }
                            cleanMetadata[cleanMetadata.length - 1] = cleanMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index++;
                        }
                        growthCost = 1;
                        this.growthLeft = Capacities.loadedCapacity(this.capacityMask) - this.size;
                    } else {
                        growthCost = 1;
                        // Allocates the next capacity and reinserts each full slot (control below
                        // 128) by its hash, which drops deleted slots; allocate has already set
                        // growthLeft from the unchanged size.
                        int newCapacity = Capacities.nextCapacity(this.capacityMask);
                        long[] oldMetadata = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newCapacityMask = this.capacityMask;
                        for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                            if ((oldMetadata[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[oldIndex];
                                int keyScrambled = Integer.hashCode(oldKey) * -862048943;
                                int keyHash = keyScrambled ^ keyScrambled << 16;
                                int newSlot = findEmptySlot(keyHash >>> 7);
                                int slotWord = newSlot >> 3;
                                int slotShift = (newSlot & 7) << 3;
                                // Writes the tag and copies the word to its mirror position. With
                                // capacity 15, slot 3 gives (3 - 7 & 15) + 7 = 19, word 2, the
                                // copy of bytes 0 to 7; slot 10 gives 10 and rewrites its own word
                                // 1.
                                newMetadata[(newSlot - 7 & newCapacityMask) + (newCapacityMask & 7) >> 3] = newMetadata[slotWord] = newMetadata[slotWord] & ~(255L << slotShift)
                                        | (long) (keyHash & 0x7f) << slotShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[oldIndex];
                            }
                        }
                    }
                    // Slots moved, so the free slot is looked up again in the new layout.
                    target = findEmptySlot(probeHash);
                } else {
                    growthCost = 1;
                }
                this.size++;
                int currentGrowth = this.growthLeft;
                long[] insertMetadata = this.metadata;
                int insertWord = target >> 3;
                long insertWordValue = insertMetadata[insertWord];
                int insertShift = (target & 7) << 3;
                // growthLeft drops only when the claimed slot was empty (128), not when a deleted
                // slot is reused.
                this.growthLeft = currentGrowth - ((insertWordValue >> insertShift & 0xffL) != 128L ? 0 : growthCost);
                int insertCapacity = this.capacityMask;
                insertMetadata[(target - 7 & insertCapacity) + (insertCapacity & 7) >> 3] = insertMetadata[insertWord] = insertWordValue & ~(255L << insertShift) | tagBits << insertShift;
                // Only the control byte is set; put stores the key and value in the returned slot.
                return target;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Probes from probeHash in the same order as lookups and returns the first slot whose control
     * byte has its high bit set and low bit clear, which matches empty and deleted but not the
     * sentinel. The loop ends only when such a slot exists, so the table must have one.
     */
    public final int findEmptySlot(int probeHash) {
        int mask = this.capacityMask;
        int probeOffset = probeHash & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = (metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63) | low;
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            // The step grows by 8 each round, so group offsets run 0, 8, 24, 48 from the start,
            // wrapped by mask.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Uses at least 7 after normalizeCapacity, or 0, which reuses the shared EMPTY_GROUP array.
     * (capacity + 15 & ~7) >> 3 words cover the slots, the sentinel and the copied leading bytes:
     * capacity 7 gives 2 words and 15 gives 3.
     */
    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, Capacities.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacityMask = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = Capacities.EMPTY_GROUP;
        } else {
            int wordCount = (newCapacity + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.metadata = metadata;
        int sentinelWord = newCapacity >> 3;
        long word = metadata[sentinelWord];
        long sentinel = 255L << ((newCapacity & 7) << 3);
        metadata[sentinelWord] = (word & ~sentinel) | sentinel;
        // size is kept, so growing a filled table subtracts the entries that findOrInsertSlot
        // reinserts next.
        this.growthLeft = Capacities.loadedCapacity(this.capacityMask) - this.size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    // Returns the value for key, or null when the key is absent.
    public final Object get(int key) {
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int tag = hash & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = (metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63) | low;
            long matches = tag * 72340172838076673L ^ group;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                if (this.keys[slot] == key) {
                    return this.values[slot];
                }
            }
            // An empty byte ends the search, because findOrInsertSlot never places a key past an
            // empty slot on its probe path.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                // The same null also comes back for a key stored with a null value.
                return null;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Expects index to hold an entry; it decrements size and returns the old value, clearing the
     * value but leaving the key in keys. growthLeft is not restored, so the slot is reclaimed only
     * by reuse in findOrInsertSlot or by compaction.
     */
    public final Object removeAt(int index) {
        this.size--;
        long[] metadata = this.metadata;
        int capacity = this.capacityMask;
        int wordIndex = index >> 3;
        int shift = (index & 7) << 3;
        // Mark the slot as deleted, mirrored into the cloned trailing group
        metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | 254L << shift;
        Object[] values = this.values;
        Object value = values[index];
        values[index] = null;
        return value;
    }

    /**
     * Replaces the value when key is present and inserts it otherwise; the key is rewritten either
     * way.
     */
    public final void put(int key, Object value) {
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }
}
