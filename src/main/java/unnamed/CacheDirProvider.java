package unnamed;

/** Gives the directory a download may keep temporary files in. */
public interface CacheDirProvider {
    java.io.File cacheDir();
}
