// The scope a text field's label lambda is given (TextFieldLabelScope): marks the label content.
package unnamed;

public interface LabelScope {
}
