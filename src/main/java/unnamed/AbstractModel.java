/*
 * Abstract BaseModel subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractModel extends BaseModel
{
}
