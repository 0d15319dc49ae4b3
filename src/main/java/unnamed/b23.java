// Obfuscated value made by ObjectFactory kind 12 (no caller of the app asks for that kind).
package unnamed;

public final class b23 {
}
