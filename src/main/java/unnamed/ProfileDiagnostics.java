// Receives the outcome codes of a baseline-profile install (androidx ProfileInstaller
// DiagnosticsCallback copy): 1 installed, 2 already installed, 3 unsupported ART version, 4 target
// not writable, 5 desired format unsupported, 6 profile not found, 7 I/O error, 8 parse error,
// 9 metadata not found.
package unnamed;

public interface ProfileDiagnostics {
    void onResult(int code, Object data);
}
