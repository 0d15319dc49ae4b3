// What a ModeMapper maps events onto: the host its ModeEntry values belong to.
package unnamed;

public interface ModeHost {
}
