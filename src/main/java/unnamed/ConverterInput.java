// What a Converter (an open-helper factory) builds a SupportDatabase from: the context, the database name
// and open callback, and the two options. OpenConfig is the implementation.
package unnamed;

import android.content.Context;

public interface ConverterInput {
    Context getContext();

    String getName();

    OpenCallback getCallback();

    /** Whether the database file lives in the no-backup directory. */
    boolean getNoBackup();

    /** Whether a corrupt database may be deleted and recreated. */
    boolean getAllowDataLoss();
}
