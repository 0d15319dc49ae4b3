// The kinds of download failure KeyEventMapper.classifyError sorts an exception into.
package unnamed;

public enum ErrorKind {
    NETWORK_ERROR, SERVER_ERROR, STORAGE_ERROR, INSUFFICIENT_STORAGE, PERMISSION_ERROR, FILE_NOT_FOUND, UNKNOWN
}
