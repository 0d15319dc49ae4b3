// Stand-in for the entry activity of the system OTA app ("软件更新", com.oplus.ota), for the tests (com.oplus.ota.OtaStandIn):
// the activity the app opens and the module hooks; onActivityResult is where its local-install picker's result arrives.
package com.oplus.otaui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EntryActivity extends Activity {
    /** The local-install picker's request code. */
    public static final int REQUEST_LOCAL_PACKAGE = 100;

    /** The packages the local-install picker took (the OTA app would verify and install them from here). */
    public final List<Uri> localPackages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("软件更新");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCAL_PACKAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picker takes only a readable ZIP (local file header "PK\3\4").
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] head = new byte[4];
            if (in != null && in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
                localPackages.add(uri);
            }
        } catch (IOException | SecurityException ignored) {
            // Not readable: nothing is picked.
        }
    }
}
