package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastCancellerTest {
    @Test
    public void cancelsTheToastItWasGiven() {
        Toast toast = Toast.makeText(RuntimeEnvironment.getApplication(), "done", Toast.LENGTH_LONG);
        toast.show();
        assertFalse(shadowOf(toast).isCancelled());
        new ToastCanceller(toast, (byte) 1).run();
        assertTrue(shadowOf(toast).isCancelled());
    }
}
