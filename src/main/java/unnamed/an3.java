// The text-style animation's content-modifier argument (handed on to the content lambda as is).
package unnamed;

public interface an3 {
}
