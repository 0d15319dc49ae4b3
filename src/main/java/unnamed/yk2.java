// Obfuscated value made by ObjectFactory kind 0 (no caller of the app asks for that kind).
package unnamed;

public final class yk2 {
}
