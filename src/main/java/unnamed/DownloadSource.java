package unnamed;

/**
 * Where a download's link comes from: the api:// request info kept on the task (LazyHolder and its
 * subclasses), which DownloadViewModel.startDownload takes as the task's source.
 */
public interface DownloadSource {
}
