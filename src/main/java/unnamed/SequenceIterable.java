/*
 * A Kotlin Sequence whose iterator type follows the kind byte: 0 yields a GeneratorIterator, 1 a
 * MappingIterator, and any other value an IndexedIterator. Each call builds a new iterator around
 * this instance, which reaches source and the stored provider through it.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class SequenceIterable implements Sequence
{
    public final byte kind;
    public final s71 source;
    public final Object indexedValueProvider;

    public SequenceIterable(byte kind, s71 source, Object consumer)
    {
        this.kind = kind;
        this.source = source;
        this.indexedValueProvider = consumer;
    }

    @Override
    public final Iterator iterator()
    {
        switch(this.kind)
        {
            case 0: 
            {
                return new GeneratorIterator(this);
            }
            case 1:
            {
                return new MappingIterator(this);
            }
        }
        return new IndexedIterator(this);
    }
    
}
