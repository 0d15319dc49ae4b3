package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** One lazy stage over a sequence: kind 0 keeps the elements the predicate accepts, kind 1 maps each element. */
public final class SequenceStage implements Sequence {
    public final byte kind;
    public final Function1 function;
    public final Sequence source;

    public SequenceStage(byte kind, Function1 function, Sequence source) {
        this.kind = kind;
        this.function = function;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Sequence stage = kind == 0 ? SequencesKt.filter(source, function) : SequencesKt.map(source, function);
        return stage.iterator();
    }
}
