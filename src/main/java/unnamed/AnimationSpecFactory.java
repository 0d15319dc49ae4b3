// Shared content singletons (ComposableSingletons) whose bodies are not in the decompiled sources, so they compose
// nothing (the about sheet's device and official-site cards excepted): the segment indicator's, the home
// placeholder's and the brand list card's content.
package unnamed;

public final class AnimationSpecFactory {
    /** The about sheet's device card ("本机信息": system version and Mask ID; SettingsScreenLambda mode 16). */
    public static final ComposableBlock ANIMATION_SPEC_1 = new ComposableBlock(-1, false, new SettingsScreenLambda((byte) 16));
    /** The about sheet's official-site card content ("访问官网", official-site.example: SettingsScreenLambda mode 17). */
    public static final ComposableBlock ANIMATION_SPEC_2 = new ComposableBlock(-2, false, new SettingsScreenLambda((byte) 17));

    public static final ComposableBlock INDICATOR_CONTENT = new ComposableBlock(-3, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableBlock PLACEHOLDER_CONTENT = new ComposableBlock(-4, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableBlock CARD_CONTENT = new ComposableBlock(-5, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    private AnimationSpecFactory() {
    }
}
