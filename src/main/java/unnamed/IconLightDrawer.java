// Draw block of a top-bar icon's light spot: the first commit's ScaleAndOffsetAction (FusionEffects.drawFusionLight
// at the light position with its level, theme and visibility) under the name TopBarIcon builds.
package unnamed;

public final class IconLightDrawer implements s71 {
    public final ScaleAndOffsetAction drawer;

    public IconLightDrawer(float lightX, float lightY, float lightLevel, float visibility, boolean darkTheme) {
        this.drawer = new ScaleAndOffsetAction(lightX, lightY, lightLevel, visibility, darkTheme);
    }

    @Override
    public Object l(Object drawScope) {
        return drawer.l(drawScope);
    }
}
