// MethodLocator's lazy signature: asks the DexKit bridge for the JVM signature of the method the locator
// stands for (by its class and method index).
package unnamed;

import kotlin.jvm.functions.Function0;

import org.luckypray.dexkit.DexKitBridge;

public final class SignatureInitializer implements Function0<String> {
    public final DexKitBridge bridge;
    public final MethodLocator locator;
    public final int methodIndex;
    public final int classIndex;

    public SignatureInitializer(DexKitBridge bridge, MethodLocator locator, int methodIndex, int classIndex) {
        this.bridge = bridge;
        this.locator = locator;
        this.methodIndex = methodIndex;
        this.classIndex = classIndex;
    }

    @Override
    public String invoke() {
        return bridge.getMethodSignature(classIndex, methodIndex);
    }
}
