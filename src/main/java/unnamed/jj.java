// Compose stand-in (obfuscated name): the holder of a running job (t), cancelled and cleared by its cleanup.
package unnamed;

import kotlinx.coroutines.Job;

public class jj {
    public Job t;
}
