/*
 * Packs many unrelated orderings into one Comparator. compare switches on the stored kind byte and
 * casts both arguments to that kind's element type, so elements of the wrong type throw
 * ClassCastException. Kinds 0 through 4 have shared static instances; every other kind needs a new
 * instance from the public constructor. The orderings include focus entries by layout-tree
 * ancestry, rectangles by edge coordinates, plain ascending or descending field comparisons, and
 * text keys ranked by name prefixes and version numbers. No state is kept between calls, so one
 * instance can serve any number of sorts.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A set of orderings for different element types; the byte given to the constructor selects which one is used.
public final class ByKeyComparator
    implements Comparator
{
    public static final ByKeyComparator cachedDisplayHeight;
    public static final ByKeyComparator cachedDisplayWidth;
    public static final ByKeyComparator cachedImBounds;
    public static final ByKeyComparator cachedMatrix;
    public static final ByKeyComparator cachedSanitizedMaxDpi;
    /**
     * Chooses the branch in compare. Values 0 to 28 have their own case; any other byte, negative
     * ones included, falls to the default branch that orders by x offset.
     */
    public final byte originalState;
    /** The focus-candidate order (kind 0: FocusEntry by layout-node ancestor path) that focus searches sort with. */
    public static final ByKeyComparator comparator = new ByKeyComparator((byte) 0);

    public ByKeyComparator(final byte kind) {
        this.originalState = kind;
    }

    static {
        // Shared instances exist only for kinds 0 to 4. cachedImBounds and comparator are two
        // separate kind-0 instances that order identically.
        cachedImBounds = new ByKeyComparator((byte) 0);
        cachedMatrix = new ByKeyComparator((byte) 1);
        cachedDisplayWidth = new ByKeyComparator((byte) 2);
        cachedDisplayHeight = new ByKeyComparator((byte) 3);
        cachedSanitizedMaxDpi = new ByKeyComparator((byte) 4);
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.originalState) {
            // When both entries are attached, they are ordered by tree position. When exactly one
            // is attached, that one comes first. When neither is attached, or both resolve to the
            // same layout node, the result is 0.
            case 0: {
                final FocusEntry firstEntry = (FocusEntry) o;
                final FocusEntry secondEntry = (FocusEntry) o2;
                if (FocusUtils.isAttached(firstEntry) && FocusUtils.isAttached(secondEntry)) {
                    LayoutTreeNode firstNode = NodeUtils.requireLayoutNode(firstEntry);
                    LayoutTreeNode secondNode = NodeUtils.requireLayoutNode(secondEntry);
                    if (!Intrinsics.areEqual(firstNode, secondNode)) {
                        // Build both ancestor paths, root first, and order by the first differing ancestor
                        Object[] firstPath = new LayoutTreeNode[16];
                        int firstSize = 0;
                        // Each node is inserted at index 0 after the existing ones are shifted
                        // right, so the finished array runs from the root down to the entry's own
                        // node. For C under B under root A, the path becomes [A, B, C].
                        for (; firstNode != null; firstNode = firstNode.getParent()) {
                            final int required = firstSize + 1;
                            if (firstPath.length < required) {
                                final int length = firstPath.length;
                                // The array grows by doubling once its 16 starting slots are full,
                                // and the filled prefix is copied into the new array.
                                final Object[] grown = new Object[Math.max(required, length * 2)];
                                System.arraycopy(firstPath, 0, grown, 0, length);
                                firstPath = grown;
                            }
                            if (firstSize != 0) {
                                System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                            }
                            firstPath[0] = firstNode;
                            firstSize++;
                        }
                        Object[] secondPath = new LayoutTreeNode[16];
                        int secondSize = 0;
                        for (; secondNode != null; secondNode = secondNode.getParent()) {
                            final int required = secondSize + 1;
                            if (secondPath.length < required) {
                                final int length = secondPath.length;
                                final Object[] grown = new Object[Math.max(required, length * 2)];
                                System.arraycopy(secondPath, 0, grown, 0, length);
                                secondPath = grown;
                            }
                            if (secondSize != 0) {
                                System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                            }
                            secondPath[0] = secondNode;
                            secondSize++;
                        }
                        // Walks both paths from the root up to the shorter one's length. For paths
                        // [A, B, C] and [A, B, D], index 2 is the first that differs, and the
                        // result is C's place order compared with D's.
                        final int last = Math.min(firstSize - 1, secondSize - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                                    return Intrinsics.compare(((LayoutTreeNode) firstPath[index]).getPlaceOrder(), ((LayoutTreeNode) secondPath[index]).getPlaceOrder());
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached only when the shorter path is a prefix of the longer one, that
                        // is, when one node is an ancestor of the other. If illegalState returns,
                        // the comparison yields 0.
                        Logger2.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                }
                else {
                    // Attached entries sort before detached ones.
                    if (FocusUtils.isAttached(firstEntry)) {
                        return -1;
                    }
                    if (FocusUtils.isAttached(secondEntry)) {
                        return 1;
                    }
                }
                return 0;
            }
            // Orders rectangles by ascending left edge, breaking ties by top, then bottom, then
            // right.
            case 1: {
                final BoundsRect boundsInRoot = ((BoundedItem) o).getBounds();
                final BoundsRect boundsInRoot2 = ((BoundedItem) o2).getBounds();
                int compare2 = Float.compare(boundsInRoot.left, boundsInRoot2.left);
                if (compare2 == 0) {
                    compare2 = Float.compare(boundsInRoot.top, boundsInRoot2.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(boundsInRoot.bottom, boundsInRoot2.bottom);
                        if (compare2 == 0) {
                            compare2 = Float.compare(boundsInRoot.right, boundsInRoot2.right);
                        }
                    }
                }
                return compare2;
            }
            case 2: {
                final LayoutTreeNode firstNode = (LayoutTreeNode) o;
                final LayoutTreeNode secondNode = (LayoutTreeNode) o2;
                // The arguments are swapped, so deeper nodes come first. Equal depths fall back to
                // ascending hashCode, so two distinct nodes compare as 0 only when their hash
                // codes match.
                final int byDepth = Intrinsics.compare(secondNode.depth, firstNode.depth);
                return byDepth == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : byDepth;
            }
            // Like kind 1 but with the horizontal edges reversed: descending right edge first,
            // then ascending top and bottom, and finally descending left edge.
            case 3: {
                final BoundsRect boundsInRoot = ((BoundedItem) o).getBounds();
                final BoundsRect boundsInRoot2 = ((BoundedItem) o2).getBounds();
                int compare2 = Float.compare(boundsInRoot2.right, boundsInRoot.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(boundsInRoot.top, boundsInRoot2.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(boundsInRoot.bottom, boundsInRoot2.bottom);
                        if (compare2 == 0) {
                            compare2 = Float.compare(boundsInRoot2.left, boundsInRoot.left);
                        }
                    }
                }
                return compare2;
            }
            case 4: {
                final Pair firstPair = (Pair) o;
                final Pair secondPair = (Pair) o2;
                // Only the first element of each pair is read, as a BoundsRect. It orders by top,
                // then by bottom.
                final int compare = Float.compare(((BoundsRect) firstPair.first).top, ((BoundsRect) secondPair.first).top);
                return compare == 0 ? Float.compare(((BoundsRect) firstPair.first).bottom, ((BoundsRect) secondPair.first).bottom) : compare;
            }
            case 5: {
                // Ascending by each entry's order field.
                return Integer.valueOf(((OrderedEntry) o).order).compareTo(((OrderedEntry) o2).order);
            }
            case 6: {
                // Paragraph styles, ascending by start.
                return Integer.valueOf(((AnnotatedSpan) o).start).compareTo(((AnnotatedSpan) o2).start);
            }
            case 7: {
                final String firstText = (String) o;
                final String secondText = (String) o2;
                final int min = Math.min(firstText.length(), secondText.length());
                // Comparison starts at character index 4, so the first four characters never
                // affect the result. For "ab-1X" against "cd-2A", the index-4 characters are 'X'
                // and 'A', which gives 1. If every checked character matches, the shorter string
                // comes first, so strings of four or fewer characters are ordered by length alone.
                int index = 4;
                while (index < min) {
                    final char firstChar = firstText.charAt(index);
                    final char secondChar = secondText.charAt(index);
                    if (firstChar == secondChar) {
                        index++;
                        continue;
                    }
                    if (Intrinsics.compare(firstChar, secondChar) < 0) {
                        return -1;
                    }
                    return 1;
                }
                final int firstLength = firstText.length();
                final int secondLength = secondText.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                if (firstLength < secondLength) {
                    return -1;
                }
                return 1;
            }
            case 8: {
                // Ascending by the rank in each entry's spec.
                return ((Comparable) Integer.valueOf(((RankedEntry) o).spec.rank)).compareTo((Object) Integer.valueOf(((RankedEntry) o2).spec.rank));
            }
            case 9: {
                // Newer "ColorOS" versions come first, other names last
                Integer secondRank = 999;
                final String firstName = (String) o;
                Integer firstRank;
                if (StringUtils.startsWith(firstName, "ColorOS ", false)) {
                    // The rank is the negated number after the prefix, so "ColorOS 14" gets -14
                    // and sorts before "ColorOS 13" at -13. A suffix that is not an integer gives
                    // rank 0, which still sorts ahead of non-matching names at 999.
                    final Integer version = StringUtils.toIntOrNull(StringUtils.replace(firstName, "ColorOS ", ""));
                    firstRank = -(version != null ? version.intValue() : 0);
                }
                else {
                    firstRank = secondRank;
                }
                final String secondName = (String) o2;
                if (StringUtils.startsWith(secondName, "ColorOS ", false)) {
                    final Integer version = StringUtils.toIntOrNull(StringUtils.replace(secondName, "ColorOS ", ""));
                    secondRank = -(version != null ? version.intValue() : 0);
                }
                return ((Comparable) firstRank).compareTo((Object) secondRank);
            }
            case 10: {
                final TimedEntry secondEntry = (TimedEntry) o2;
                // Each time comes from timeText when it parses to milliseconds, and otherwise from
                // time through TimeUtils.toMillis. The second entry's time is the receiver of
                // compareTo, so larger millisecond values sort first.
                final Long secondParsed = TimeUtils.parseMillis(secondEntry.timeText);
                final Comparable secondTime = secondParsed != null ? secondParsed.longValue() : TimeUtils.toMillis(secondEntry.time);
                final TimedEntry firstEntry = (TimedEntry) o;
                final Long firstParsed = TimeUtils.parseMillis(firstEntry.timeText);
                return secondTime.compareTo(firstParsed != null ? firstParsed.longValue() : TimeUtils.toMillis(firstEntry.time));
            }
            case 11: {
                final LayoutTreeNode firstNode = (LayoutTreeNode) o;
                final LayoutTreeNode secondNode = (LayoutTreeNode) o2;
                // Shallower nodes come first, the reverse of kind 2, with the same hashCode
                // tie-break.
                final int byDepth = Intrinsics.compare(firstNode.depth, secondNode.depth);
                return byDepth == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : byDepth;
            }
            case 12: {
                // Ordered by key through ListExtensions.compareValues.
                return ListExtensions.compareValues(((KeyedItem) o).key, ((KeyedItem) o2).key);
            }
            case 13: {
                // Download tasks, ascending by start time.
                return Long.valueOf(((DownloadTask2) o).startTimeMs).compareTo(((DownloadTask2) o2).startTimeMs);
            }
            case 14: {
                // The operands are swapped, so later end times come first.
                return Long.valueOf(((TimedRecord) o2).endTime).compareTo(((TimedRecord) o).endTime);
            }
            case 15: {
                // Ascending by the priority in each record's config.
                return ((Comparable) Integer.valueOf(((RankedRecord) o).config.priority)).compareTo((Object) Integer.valueOf(((RankedRecord) o2).config.priority));
            }
            case 16: {
                // The operands are swapped, so higher counts come first.
                return Integer.valueOf(((CountedItem) o2).count).compareTo(((CountedItem) o).count);
            }
            case 17: {
                // Entries of the form "<system> - <channel>" are turned into sortable keys
                String firstKey = (String) o;
                final List firstParts = StringUtils.split(firstKey, new String[]{" - "});
                if (firstParts.size() >= 2) {
                    final String system = (String) firstParts.get(0);
                    final String channel = (String) firstParts.get(1);
                    int rank;
                    // The system rank is 0 for "Polestar OS" and "StepAOS". "Flyme N" gets 1000
                    // minus N, or 1 when N does not parse as an integer. Any other system gets
                    // 9999.
                    if (!Intrinsics.areEqual(system, "Polestar OS") && !Intrinsics.areEqual(system, "StepAOS")) {
                        if (StringUtils.startsWith(system, "Flyme ", false)) {
                            final Integer version = StringUtils.toIntOrNull(StringUtils.replace(system, "Flyme ", ""));
                            rank = 1000 - (version != null ? version.intValue() : 999);
                        }
                        else {
                            rank = 9999;
                        }
                    }
                    else {
                        rank = 0;
                    }
                    final Object[] formatArgs = new Object[2];
                    // The channel part is 0 when the channel equals the fixed channel string and 1
                    // otherwise, so that channel sorts before others of the same system.
                    final int channelRank = !Intrinsics.areEqual(channel, "\u7a33\u5b9a\u7248") ? 1 : 0;
                    formatArgs[0] = rank;
                    formatArgs[1] = channelRank;
                    // Zero-padding to four digits makes string order match numeric order. For
                    // example, "Flyme 10" with a channel other than the fixed string becomes
                    // "0990-1". A value that does not split into at least two parts on " - " keeps
                    // its raw text as the key.
                    firstKey = String.format("%04d-%d", Arrays.copyOf(formatArgs, 2));
                }
                String secondKey = (String) o2;
                final List secondParts = StringUtils.split(secondKey, new String[]{" - "});
                if (secondParts.size() >= 2) {
                    final String system = (String) secondParts.get(0);
                    final String channel = (String) secondParts.get(1);
                    // Applies the same ranking as for the first value. Here 9999 is the starting
                    // value and is overwritten only for the two named systems and for Flyme names.
                    int rank = 9999;
                    if (!Intrinsics.areEqual(system, "Polestar OS") && !Intrinsics.areEqual(system, "StepAOS")) {
                        if (StringUtils.startsWith(system, "Flyme ", false)) {
                            final Integer version = StringUtils.toIntOrNull(StringUtils.replace(system, "Flyme ", ""));
                            rank = 1000 - (version != null ? version.intValue() : 999);
                        }
                    }
                    else {
                        rank = 0;
                    }
                    final Object[] formatArgs = new Object[2];
                    final int channelRank = !Intrinsics.areEqual(channel, "\u7a33\u5b9a\u7248") ? 1 : 0;
                    formatArgs[0] = rank;
                    formatArgs[1] = channelRank;
                    secondKey = String.format("%04d-%d", Arrays.copyOf(formatArgs, 2));
                }
                // The keys are compared as strings, so raw texts and formatted keys are ordered
                // against each other character by character.
                return ((Comparable) firstKey).compareTo((Object) secondKey);
            }
            case 18: {
                Integer secondRank = 9999;
                final Integer topRank = 0;
                final String firstName = (String) o;
                Integer firstRank;
                // Uses the same system ranks as kind 17, but on the whole name with no channel
                // part. "Flyme 11" gets 989 and sorts before "Flyme 10" at 990; both sort after
                // "Polestar OS" at 0 and before other names at 9999.
                if (!Intrinsics.areEqual(firstName, "Polestar OS") && !Intrinsics.areEqual(firstName, "StepAOS")) {
                    if (StringUtils.startsWith(firstName, "Flyme ", false)) {
                        final Integer version = StringUtils.toIntOrNull(StringUtils.replace(firstName, "Flyme ", ""));
                        firstRank = 1000 - (version != null ? version.intValue() : 999);
                    }
                    else {
                        firstRank = secondRank;
                    }
                }
                else {
                    firstRank = topRank;
                }
                final String secondName = (String) o2;
                if (!Intrinsics.areEqual(secondName, "Polestar OS") && !Intrinsics.areEqual(secondName, "StepAOS")) {
                    if (StringUtils.startsWith(secondName, "Flyme ", false)) {
                        final Integer version = StringUtils.toIntOrNull(StringUtils.replace(secondName, "Flyme ", ""));
                        secondRank = 1000 - (version != null ? version.intValue() : 999);
                    }
                }
                else {
                    secondRank = topRank;
                }
                return ((Comparable) firstRank).compareTo((Object) secondRank);
            }
            case 19: {
                // The operands are swapped, so this is descending by sortKey.
                return ListExtensions.compareValues(((RankedNode) o2).sortKey, ((RankedNode) o).sortKey);
            }
            case 20: {
                // Orders pairs by ascending value of the float held in the FloatRef stored as each
                // pair's second element.
                return Float.valueOf(((Ref.FloatRef) ((Pair) o).second).element).compareTo(((Ref.FloatRef) ((Pair) o2).second).element);
            }
            case 21: {
                // Ascending by name, using its natural ordering.
                return ((Comparable) ((NamedItem) o).name).compareTo((Object) ((NamedItem) o2).name);
            }
            case 22: {
                // Ascending by sequence; kind 23 does the same with stamp.
                return Long.valueOf(((SequencedItem) o).sequence).compareTo(((SequencedItem) o2).sequence);
            }
            case 23: {
                return Long.valueOf(((StampedItem) o).stamp).compareTo(((StampedItem) o2).stamp);
            }
            case 24: {
                // Order by the number at the end of each label; labels without one go last
                final LabeledItem firstItem = (LabeledItem) o;
                final Pattern firstPattern = Pattern.compile("\\d+$");
                String firstLabel = firstItem.label;
                // A null label is matched as empty text, so it has no trailing digits.
                if (firstLabel == null) {
                    firstLabel = "";
                }
                final Matcher firstMatcher = firstPattern.matcher(firstLabel);
                final RegexMatch firstMatch = RegexMatch.find(firstMatcher, 0, firstLabel);
                long secondNumber = Long.MAX_VALUE;
                Long firstParsed;
                long firstNumber;
                // A label ending in digits uses them as a long, so "Track 12" gives 12. When no
                // trailing digits are found, or they do not parse as a long, Long.MAX_VALUE is
                // used.
                if (firstMatch != null && (firstParsed = StringUtils.toLongOrNull(firstMatch.getValue())) != null) {
                    firstNumber = firstParsed;
                }
                else {
                    firstNumber = Long.MAX_VALUE;
                }
                final Long firstValue = firstNumber;
                final LabeledItem secondItem = (LabeledItem) o2;
                final Pattern secondPattern = Pattern.compile("\\d+$");
                String secondLabel = "";
                final String label = secondItem.label;
                if (label != null) {
                    secondLabel = label;
                }
                final Matcher secondMatcher = secondPattern.matcher(secondLabel);
                final RegexMatch secondMatch = RegexMatch.find(secondMatcher, 0, secondLabel);
                if (secondMatch != null) {
                    final Long secondParsed = StringUtils.toLongOrNull(secondMatch.getValue());
                    if (secondParsed != null) {
                        secondNumber = secondParsed;
                    }
                }
                return ((Comparable) firstValue).compareTo((Object) Long.valueOf(secondNumber));
            }
            case 25: {
                // Orders map entries by ascending Integer key; kinds 25 and 26 order identically.
                return ListExtensions.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o2).getKey());
            }
            case 26: {
                return ListExtensions.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o2).getKey());
            }
            case 27: {
                // Orders spans by start through compareValues, the same field that kind 6
                // compares.
                return ListExtensions.compareValues(((AnnotatedSpan) o).start, ((AnnotatedSpan) o2).start);
            }
            case 28: {
                // Orders marks by offset through compareValues.
                return ListExtensions.compareValues(((SortedMark) o).offset, ((SortedMark) o2).offset);
            }
            default: {
                // The x coordinate is the upper 32 bits of the packed offset, reinterpreted as
                // float bits. Items are ordered by ascending x, and the lower 32 bits are not
                // read.
                final OffsetValue firstOffset = (OffsetValue) ((PositionedItem) o).offsetState.getValue();
                final Float firstX = Float.intBitsToFloat((int) (firstOffset.packedValue >> 32));
                final OffsetValue secondOffset = (OffsetValue) ((PositionedItem) o2).offsetState.getValue();
                return ((Comparable) firstX)
                        .compareTo((Object) Float.valueOf(Float.intBitsToFloat((int) (secondOffset.packedValue >> 32))));
            }
        }
    }
}
