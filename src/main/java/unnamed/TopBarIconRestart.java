// Restart lambda of HomeComponents.TopBarIcon.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stores all twelve arguments of one TopBarIcon call, together with its two $changed words and its
 * $default mask, so that the recompose scope can replay the call through i.
 */
public final class TopBarIconRestart implements g81 {
    public final int icon;
    public final String description;
    public final ScrollHost scrollHost;
    public final float glassLevel;
    public final Modifier modifier;
    public final float lightX;
    public final float lightY;
    public final float intensity;
    public final boolean glassVisible;
    public final boolean iconVisible;
    public final float lightLevel;
    public final float visibility;
    public final int changed;
    /**
     * The second $changed word covers the parameters that do not fit in the first word.
     */
    public final int changed1;
    /**
     * This is the bit mask of parameters the caller left at their defaults. It is replayed as is,
     * so defaulted parameters stay defaulted.
     */
    public final int defaults;

    public TopBarIconRestart(int icon, String description, ScrollHost scrollHost, float glassLevel, Modifier modifier,
            float lightX, float lightY, float intensity, boolean glassVisible, boolean iconVisible, float lightLevel,
            float visibility, int changed, int changed1, int defaults) {
        this.icon = icon;
        this.description = description;
        this.scrollHost = scrollHost;
        this.glassLevel = glassLevel;
        this.modifier = modifier;
        this.lightX = lightX;
        this.lightY = lightY;
        this.intensity = intensity;
        this.glassVisible = glassVisible;
        this.iconVisible = iconVisible;
        this.lightLevel = lightLevel;
        this.visibility = visibility;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Only the first flag word gets | 1, because Compose's force bit lives in bit 0 of the
        // first word. Both words go through updateChangedFlags, and defaults is passed unchanged.
        HomeComponents.TopBarIcon(icon, description, scrollHost, glassLevel, modifier, lightX, lightY, intensity,
                glassVisible, iconVisible, lightLevel, visibility, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        // The i contract returns an object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
