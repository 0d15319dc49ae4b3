// Kotlin's DropTakeSequence: a sequence that can drop leading elements without wrapping twice.
package unnamed;

import kotlin.sequences.Sequence;

public interface DroppableSequence extends Sequence {
    Sequence drop(int count);
}
