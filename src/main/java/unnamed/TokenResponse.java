package unnamed;

/** The answer of api/coloros/download/{device}/{otaVersion}: the package's links (ColorOSDownloadLinks). */
public interface TokenResponse {
    DownloadLinks.Companion Companion = DownloadLinks.Companion;
}
