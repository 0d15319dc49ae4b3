// MethodLocator's descriptor initializer. The Java class DescriptorInitializer (serializer lambdas) takes a
// kind byte; for a MethodLocator this function is the one called: it parses the locator's dex descriptor.
package unnamed

fun DescriptorInitializer(locator: MethodLocator): () -> MethodDescriptor = { MethodDescriptor(locator.descriptorKey) }
