// Base of the JSON primitive values of the app's JSON copy (kotlinx JsonPrimitive); CustomSerializer (JSON null) is one.
package unnamed;

public abstract class BaseSerializer {
}
