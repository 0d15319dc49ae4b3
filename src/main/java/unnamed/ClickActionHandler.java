/*
 * Turns a one-byte selector into one action, which get() runs: opening one of two collection
 * screens, starting a view intent for a fixed web address, or, for any other value, resolving the
 * settings data store file. The first constructor takes the selector from its caller. The second
 * always stores 6, so its instances only ever return that File.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class ClickActionHandler implements QueryFactory {

    public final byte classId;
    public final Context context;

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;

        byte classId = this.classId;

        // Values 0 and 4 both open the primary screen, 1 and 5 the secondary one, and 2 and 3
        // start the same view intent. Every branch except the last returns Unit.
        if (classId == 0) {
            CollectionUtils.openPrimary(context);
        } else if (classId == 1) {
            CollectionUtils.openSecondary(context);
        } else if (classId == 2) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://updates.example"));
            context.startActivity(intent);
        } else if (classId == 3) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://updates.example"));
            context.startActivity(intent);
        } else if (classId == 4) {
            CollectionUtils.openPrimary(context);
        } else if (classId == 5) {
            CollectionUtils.openSecondary(context);
        } else {
            // Location of the settings data store file
            String dirName = "datastore/";
            String fileName = "settings.preferences_pb";
            // The path is resolved from the application context, so it is the same whatever
            // Context was passed, e.g. the files directory followed by
            // datastore/settings.preferences_pb.
            Context appContext = context.getApplicationContext();
            return new File(appContext.getFilesDir(), dirName.concat(fileName));
        }

        return unit;
    }

    public ClickActionHandler(Context context, byte resId) {
        this.classId = resId;
        this.context = context;
    }

    public ClickActionHandler(Context context, FlowMarker historyManager) {
        this.classId = (byte) 6;
        this.context = context;
    }
}
