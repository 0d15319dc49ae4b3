// A vertical arrangement as the compiled code names Arrangement.Top's type (SpacedArrangement implements it).
package unnamed;

public interface EnumEntry extends VerticalArrangement {
}
