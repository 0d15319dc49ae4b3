/*
 * Returns the shared PartitionOperationSerializer instance as the serializer.
 */
package unnamed;

public class SerializerCompanion
{
	public final TypeSerializer serializer()
	{
		return PartitionOperationSerializer.INSTANCE;
	}
}
