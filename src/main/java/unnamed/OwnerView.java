// Compose UI stand-in: AndroidComposeView as the copied focus key handler sees it (HostView extends it): its focus
// manager, the focus rect of an embedded view (none), the navigation sound and the view itself.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.SoundEffectConstants;
import android.view.View;

public abstract class OwnerView extends i3 {
    private final NavigationSound navigationSound = new NavigationSound();

    protected OwnerView(Context context) {
        super(context);
    }

    @Override
    public FocusHost getFocusOwner() {
        return (FocusHost) super.getFocusOwner();
    }

    /** The focused rect of an embedded Android view (none). */
    public BoundsRect getEmbeddedViewFocusRect() {
        return null;
    }

    public NavigationSound getPlayNavigationSoundEffect$ui() {
        return navigationSound;
    }

    public View getView() {
        return this;
    }

    /** Plays the view's navigation sound for a focus move. */
    public final class NavigationSound {
        public void play(FocusDirectionValue direction, boolean repeat) {
            int effect;
            switch (direction.value) {
                case 3:
                    effect = SoundEffectConstants.NAVIGATION_LEFT;
                    break;
                case 4:
                    effect = SoundEffectConstants.NAVIGATION_RIGHT;
                    break;
                case 5:
                    effect = SoundEffectConstants.NAVIGATION_UP;
                    break;
                case 6:
                    effect = SoundEffectConstants.NAVIGATION_DOWN;
                    break;
                default:
                    effect = SoundEffectConstants.CLICK;
                    break;
            }
            playSoundEffect(effect);
        }
    }
}
