// Compose runtime stand-in (obfuscated name): the SaverScope a Saver's save step runs in (rememberSaveable's holder);
// g is the registry it saves into (null: none, every value can be saved). The stand-in makes none of these.
package unnamed;

public class d43 {
    public g43 g;
}
