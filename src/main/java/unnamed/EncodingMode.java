package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a JSON structure is written or read: object, list, map, or polymorphic wrapper list. */
public enum EncodingMode {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final char begin;
    public final char end;

    EncodingMode(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
