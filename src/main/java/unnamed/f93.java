// Obfuscated value made by ObjectFactory kind 19 (no caller of the app asks for that kind).
package unnamed;

public final class f93 {
}
