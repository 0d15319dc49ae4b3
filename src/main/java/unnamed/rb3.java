// Obfuscated value made by ObjectFactory kind 20 (no caller of the app asks for that kind).
package unnamed;

public final class rb3 {
}
