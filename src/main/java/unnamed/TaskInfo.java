package unnamed;

/** The ColorOS request of a task under the name a link refresh passes it by (ColorOSDownloadRequest). */
public interface TaskInfo {
}
