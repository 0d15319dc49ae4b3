/*
 * Builds the static services list once, at class load, from a single v4 instance read through a
 * one-shot sequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new na0[]{new v4()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        iterator.getClass();
        services = ListExtensions.toList(new OnceSequence(new SequenceSource(iterator, (byte) 3)));
    }
}
