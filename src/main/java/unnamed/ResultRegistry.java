// The activity's result registry (androidx ActivityResultRegistry copy): keys get request codes,
// launches go through the owning activity, and results reach the callback registered for the key or
// wait until one is.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Maps string keys to random request codes and routes the result of each code back to its key. A
 * result reaches a callback only when one is registered and the key is marked launched; otherwise
 * the raw ResultData is parked in pendingResults. The codes, keys, launched keys and pending
 * results can be written to a Bundle and read back from it.
 */
public final class ResultRegistry {
    private static final String KEY_COMPONENT_ACTIVITY_REGISTERED_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_COMPONENT_ACTIVITY_PENDING_RESULT = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    /**
     * Codes are drawn from 0x10000 up to Integer.MAX_VALUE, so none of them is below 65536.
     */
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final Activity activity;
    /**
     * keysByCode and codesByKey mirror each other; registerKey and unregister update both
     * together.
     */
    public final LinkedHashMap<Integer, String> keysByCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> codesByKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    /**
     * A list, not a set: a key launched twice appears twice, and each remove() drops only one
     * occurrence.
     */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap<String, CallbackEntry> callbacks = new LinkedHashMap<>();
    /**
     * Only ever cleared in this class; a newly parked raw result for a key displaces any parsed
     * one.
     */
    public final LinkedHashMap<String, Object> parsedResults = new LinkedHashMap<>();
    /**
     * Raw results waiting for a callback, keyed by key; saved and restored with instance state.
     */
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code unless it has one. */
    public void registerKey(String key) {
        if (codesByKey.containsKey(key)) {
            return;
        }
        // nextInt gives 0 to bound-1, where bound = Integer.MAX_VALUE - 65536 + 1 = 2147418112, so
        // adding 0x10000 gives 65536 to Integer.MAX_VALUE with no overflow; the loop draws again
        // while the code is taken.
        int code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (keysByCode.containsKey(code)) {
            code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        keysByCode.put(code, key);
        codesByKey.put(key, code);
    }

    /** Starts the request registered under key. */
    public void launch(String key, ResultContract contract, Object input) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // Marked before the start and unmarked if the start throws, so a failed launch leaves no
        // key waiting for a result.
        launchedKeys.add(key);
        try {
            onLaunch(code, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    private void onLaunch(final int requestCode, ResultContract contract, Object input) {
        // Results posted through this handler arrive on a later main-thread turn, after launch()
        // has returned.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Object synchronousResult = contract.getSynchronousResult(activity, input);
        // When a synchronous result exists, nothing is started; the posted task receives the
        // request code and null.
        if (synchronousResult != null) {
            // The only synchronous result is a permission that is already granted.
            mainHandler.post(new DispatchTask2(this, requestCode, null));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        // Gives the extras the activity's class loader when they have none.
        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
        // Permission requests use requestPermissions with the same code instead of starting an
        // activity; a missing extra becomes an empty array.
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (final ActivityNotFoundException e) {
            // When no activity can take the intent, a RESULT_CANCELED with no data is posted for
            // the code, which the contracts parse as null or Boolean.FALSE.
            mainHandler.post(() -> dispatchResult(requestCode, Activity.RESULT_CANCELED, null));
        }
    }

    /** Hands a raw result to the callback of its key; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = callbacks.get(key);
        // Both conditions are needed: the launch mark is consumed, then the contract turns the raw
        // data into the callback's value, for example a picked tree's Uri.
        if (entry != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            entry.callback.onResult(entry.contract.parseResult(data, resultCode));
        } else {
            // No started callback: keep the raw result until one registers.
            parsedResults.remove(key);
            // Bundle.putParcelable replaces any result already waiting for the key.
            pendingResults.putParcelable(key, new ResultData(resultCode, data));
        }
        return true;
    }

    /** Forgets key: its request code (unless a launch is pending), callback, results and observers. */
    public void unregister(String key) {
        // While a launch is outstanding the code stays mapped, so a result that arrives later is
        // still recognised and parked.
        if (!launchedKeys.contains(key)) {
            Integer code = codesByKey.remove(key);
            if (code != null) {
                keysByCode.remove(code);
            }
        }
        callbacks.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Both lists come from the same LinkedHashMap and share its iteration order, so index i of
        // the codes matches index i of the keys.
        outState.putIntegerArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_RCS, new ArrayList<>(codesByKey.values()));
        outState.putStringArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS, new ArrayList<>(codesByKey.keySet()));
        outState.putStringArrayList(KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS, new ArrayList<>(launchedKeys));
        // A copy of the mappings, so later changes to pendingResults do not alter the saved state.
        outState.putBundle(KEY_COMPONENT_ACTIVITY_PENDING_RESULT, new Bundle(pendingResults));
    }

    public void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> codes = savedState.getIntegerArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS);
        // Without both lists nothing is restored, not even launched keys or pending results.
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS);
        if (launched != null) {
            // addAll does not skip duplicates, so a key already launched can appear twice.
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_COMPONENT_ACTIVITY_PENDING_RESULT);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        // Codes and keys are paired by index; extra entries in the longer list are ignored.
        for (int i = 0; i < keys.size() && i < codes.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore takes the saved code.
            Integer existing = codesByKey.remove(key);
            // When the key has a pending result, its old code stays in keysByCode and keeps
            // pointing to the key alongside the saved code.
            if (existing != null && !pendingResults.containsKey(key)) {
                keysByCode.remove(existing);
            }
            // The saved code replaces any key that code already had in keysByCode.
            keysByCode.put(codes.get(i), key);
            codesByKey.put(key, codes.get(i));
        }
    }
}
