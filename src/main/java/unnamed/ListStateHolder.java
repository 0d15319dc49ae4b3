// The offset mapping a text field's floating bar brings the caret into view with (FloatingBarVisibilityAction hands it
// to UpdateCoroutine2 variant 4 as its OffsetMapping): an OffsetMapping under the name the action declares it by.
package unnamed;

public interface ListStateHolder extends OffsetMapping {
}
