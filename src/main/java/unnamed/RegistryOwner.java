// Type named in the text of a view-model creation-extras key ("CreationExtras.Key@...<RegistryOwner>").
package unnamed;

public interface RegistryOwner {
}
