// The first card of the Flyme "包含内测版" sheet (ComposeLambdaHost kind 0): the version-type note ("版本类型说明":
// stable only by default, the switch adds the beta versions, it sets the model version list; SettingsScreenLambda 13).
package unnamed;

public final class CardLambdas {
    public static final ComposableBlock defaultContent = new ComposableBlock(-13, false, new SettingsScreenLambda((byte) 13));

    private CardLambdas() {
    }
}
