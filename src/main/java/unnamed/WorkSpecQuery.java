/*
 * Implements a one-argument function whose action is fixed at construction by a selector byte and
 * one bound string. Most selectors treat the input as a DbConnection, prepare one SQL statement on
 * the dependency, workspec, workname, worktag, SystemIdInfo, WorkProgress or Preference table, and
 * bind the string as its only parameter. They close the statement in a finally block and return a
 * list, flag, row count, mapped row or Unit. The other selectors edit preferences, copy a
 * DownloadTask2, test a schedule list, merge text, fill a query builder or remove an entry from
 * PendingTasks.active. Any throwable raised along the way is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

// Runs one of several small operations, chosen by selector, with the given argument.
public final class WorkSpecQuery implements Function1 {
    /**
     * Selectors 0 through 25 have explicit cases, and every other value, including negative bytes,
     * runs the default worktag query.
     */
    public final byte selector;
    /**
     * In the SQL cases this is bound to the single placeholder. Elsewhere it is the preference
     * value, the text seed, the criteria value, the copied field or the key removed from the
     * pending set. invoke never modifies the field.
     */
    public final String argument;

    public WorkSpecQuery(String argument, byte selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // The whole switch sits inside one try, so a checked exception from any called method
        // escapes through rethrow even though invoke declares none.
        try {
            byte selector = this.selector;
            Unit unit = Unit.INSTANCE;
            // Only case 19 sets this flag, and it stays false unless that query finds a matching
            // row.
            boolean found = false;
            String argument = this.argument;
            switch (selector) {
                // Returns the ids of work specs that list the argument as a prerequisite. The
                // result is an empty list when none do.
                case 0:
                    {
                        DbConnection connection = (DbConnection) o;
                        DbStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            // The value comes first and the placeholder index second in this
                            // bindText call, and index 1 is the only placeholder in every
                            // statement here.
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            // Closing in finally releases the statement even when bindText or step
                            // throws, and the list is returned only after the close.
                            statement.close();
                        }
                        return list;
                    }
                case 1:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns true when at least one dependency row names the argument as
                        // prerequisite. Because COUNT(*)>0 yields 0 or 1, the int cast of getLong
                        // is enough.
                        DbStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean result;
                        try {
                            statement.bindText(argument, 1);
                            // If step returns no row, the result is false rather than an error.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 2:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns true when no prerequisite of the argument's work spec has a
                        // state other than 2, which also holds when it has no prerequisites. For
                        // example, prerequisites in states 2 and 1 give a count of 1, so the query
                        // yields 0 and the case returns false.
                        DbStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean result;
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 3:
                    // Returns a copy of the given DownloadTask2 made through copy$default, with
                    // this.argument in one position and null, zero or false in every other slot.
                    // The two trailing ints are the masks that copy$default reads, so they must
                    // change whenever the argument list changes.
                    return DownloadTask2.copy$default((DownloadTask2) o, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null,
                            this.argument, null, null, null, null, null, 0L, null, null, false, false, false, false, false,
                            null, 0, null, 0, 0, 0, 0L, 0, 0L, -67108865, 524287);
                case 4:
                    {
                        List list = (List) o;
                        boolean result;
                        // The result is true when the argument equals include_daily or the list is
                        // empty. Otherwise it is true only if no ScheduleEntry has the period
                        // daily. For example, a list with a weekly entry and then a daily entry
                        // returns false as soon as the daily one is reached.
                        if (!CoreUtils.areEqual(argument, "include_daily") && !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            // The do-while stops at the first daily entry and falls through to
                            // return false. If the iterator runs out first, the method returns
                            // true.
                            do {
                                if (!iterator.hasNext()) {
                                    boolean noneDaily = true;
                                    return noneDaily;
                                }
                            } while (!CoreUtils.areEqual(((ScheduleEntry) iterator.next()).period, "daily"));
                            result = false;
                            return result;
                        }
                        result = true;
                        return result;
                    }
                case 5:
                    {
                        // Cases 5 and 6 do the same work: they store the wrapped argument under
                        // PreferenceKeys.VALUE and then call SettingsSchema.update with 5.
                        PreferenceEditor editor = (PreferenceEditor) o;
                        editor.set(PreferenceKeys.VALUE, Values.wrap(argument));
                        SettingsSchema.update(editor, 5);
                        return unit;
                    }
                case 6:
                    {
                        PreferenceEditor editor = (PreferenceEditor) o;
                        editor.set(PreferenceKeys.VALUE, Values.wrap(argument));
                        SettingsSchema.update(editor, 5);
                        return unit;
                    }
                case 7:
                    {
                        QueryBuilder builder = (QueryBuilder) o;
                        // Builds a Criteria holding exactly one CriteriaItem for the argument,
                        // with 1 as its second value. The Criteria replaces any criteria the
                        // builder already had.
                        Criteria criteria = new Criteria();
                        String[] values = {argument};
                        ArrayList list = new ArrayList<>(1);
                        String value = values[0];
                        list.add(new CriteriaItem(value, 1));
                        // The items field receives a fresh ArrayList copied from the one-element
                        // list.
                        criteria.items = new ArrayList<>(list);
                        builder.criteria = criteria;
                        return unit;
                    }
                case 8:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns the long_value stored for the key given in the argument, as a
                        // boxed Long.
                        DbStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(argument, 1);
                            // The result is null when there is no row or the column is NULL.
                            // isNull is checked before getLong, so a NULL is never read as 0. The
                            // finally block still closes the statement after this return.
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 9:
                    {
                        PreferenceEditor editor = (PreferenceEditor) o;
                        // Stores the wrapped argument under PreferenceKeys.VALUE without the
                        // SettingsSchema.update call that cases 5 and 6 make.
                        editor.set(PreferenceKeys.VALUE, Values.wrap(argument));
                        return unit;
                    }
                case 10:
                    {
                        // Here argument is a local copy, so every call starts again from the bound
                        // field value. With seed "ab", an incomplete "c" gives "abc", a complete
                        // "xyz" gives "xyz" because 3 ≥ 2, and a complete "x" gives "ab".
                        String text = (String) o;
                        // A complete text replaces the current one if at least as long; otherwise it is appended.
                        if (TextRules.isComplete(text)) {
                            if (text.length() >= argument.length()) {
                                argument = text;
                            }
                        } else {
                            argument = argument.concat(text);
                        }
                        return argument;
                    }
                case 11:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Deletes the SystemIdInfo rows of the work spec. step runs the delete
                        // once, and the affected row count is not reported.
                        DbStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        // The input o is not read. The argument is removed from the static
                        // PendingTasks.active collection.
                        PendingTasks.active.remove(argument);
                        return unit;
                    }
                case 13:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns every name recorded for the work spec in the workname table, in
                        // the order the query returns them.
                        DbStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 14:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Deletes the WorkProgress rows of the work spec and returns Unit.
                        DbStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 15:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Loads the complete workspec row for the argument's id, or returns null
                        // when no row matches.
                        DbStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                        WorkSpec entry;
                        try {
                            statement.bindText(argument, 1);
                            // Column indexes are looked up by name before stepping, so the mapping
                            // does not depend on the column order that SELECT * returns.
                            int idIndex = StatementUtils.columnIndex(statement, "id");
                            int stateIndex = StatementUtils.columnIndex(statement, "state");
                            int workerClassNameIndex = StatementUtils.columnIndex(statement, "worker_class_name");
                            int inputMergerClassNameIndex = StatementUtils.columnIndex(statement, "input_merger_class_name");
                            int inputIndex = StatementUtils.columnIndex(statement, "input");
                            int outputIndex = StatementUtils.columnIndex(statement, "output");
                            int initialDelayIndex = StatementUtils.columnIndex(statement, "initial_delay");
                            int intervalDurationIndex = StatementUtils.columnIndex(statement, "interval_duration");
                            int flexDurationIndex = StatementUtils.columnIndex(statement, "flex_duration");
                            int runAttemptCountIndex = StatementUtils.columnIndex(statement, "run_attempt_count");
                            int backoffPolicyIndex = StatementUtils.columnIndex(statement, "backoff_policy");
                            int backoffDelayDurationIndex = StatementUtils.columnIndex(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = StatementUtils.columnIndex(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = StatementUtils.columnIndex(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = StatementUtils.columnIndex(statement, "schedule_requested_at");
                            int runInForegroundIndex = StatementUtils.columnIndex(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = StatementUtils.columnIndex(statement, "out_of_quota_policy");
                            int periodCountIndex = StatementUtils.columnIndex(statement, "period_count");
                            int generationIndex = StatementUtils.columnIndex(statement, "generation");
                            int nextScheduleTimeOverrideIndex = StatementUtils.columnIndex(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = StatementUtils.columnIndex(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = StatementUtils.columnIndex(statement, "stop_reason");
                            int traceTagIndex = StatementUtils.columnIndex(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = StatementUtils.columnIndex(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = StatementUtils.columnIndex(statement, "required_network_type");
                            int requiredNetworkRequestIndex = StatementUtils.columnIndex(statement, "required_network_request");
                            int requiresChargingIndex = StatementUtils.columnIndex(statement, "requires_charging");
                            int requiresDeviceIdleIndex = StatementUtils.columnIndex(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = StatementUtils.columnIndex(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = StatementUtils.columnIndex(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = StatementUtils.columnIndex(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = StatementUtils.columnIndex(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = StatementUtils.columnIndex(statement, "content_uri_triggers");
                            if (statement.step()) {
                                String id = statement.getText(idIndex);
                                // The stored integer state becomes a WorkState through
                                // WorkColumnConverters. The backoff policy, quota policy and
                                // network type are converted the same way.
                                WorkState state = WorkColumnConverters.toState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                // The input and output blobs are each turned into WorkData by
                                // UpdateUiKt2.deserializeData.
                                WorkData input = UpdateUiKt2.deserializeData(inputBlob);
                                WorkData output = UpdateUiKt2.deserializeData(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                Backoff backoffPolicy = WorkColumnConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                // Flag columns are stored as integers, and any nonzero value reads
                                // as true. The four requires_ columns are read the same way.
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                QuotaPolicy outOfQuotaPolicy = WorkColumnConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // trace_tag may be NULL, so isNull is checked before getText and
                                // the tag stays null in that case.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number interruptionsFlag;
                                // backoff_on_system_interruptions has three states: NULL maps to
                                // null, 0 to false and any other integer to true.
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    interruptionsFlag = null;
                                } else {
                                    interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                                NetworkKind requiredNetworkType = WorkColumnConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                // The network request and the content URI triggers are stored as
                                // blobs and decoded by WorkColumnConverters.
                                NetworkRequestSpec requiredNetworkRequest = WorkColumnConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = WorkColumnConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                                // The nine constraint columns are grouped into one
                                // WorkConstraints, which becomes a single constructor argument of
                                // WorkSpec.
                                WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                        triggerMaxContentDelay, contentUriTriggers);
                                entry = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                        intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                        lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                        periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                        traceTag, backoffOnSystemInterruptions);
                            } else {
                                entry = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entry;
                    }
                case 16:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns the WorkState of the work spec. It returns null when the id has
                        // no row or when the stored state is NULL.
                        DbStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step()) {
                                Integer state;
                                // The NULL check comes before getLong so that a missing state is
                                // not converted as 0.
                                if (statement.isNull(0)) {
                                    state = null;
                                } else {
                                    state = (int) statement.getLong(0);
                                }
                                if (state != null) {
                                    return WorkColumnConverters.toState(state);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
                case 17:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Sets the state to 5 and the stop_reason to 1 if the old state was 1, or
                        // to -256 otherwise. SQL evaluates the CASE against the row as it was
                        // before this update.
                        DbStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int changedRows;
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                            // The change count is read on the same connection right after step and
                            // before the close, so it reflects this update. It is 0 when no row
                            // has the id.
                            changedRows = DbUtils.changedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                case 18:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns the ids of work specs that carry the given name and whose state
                        // is not 2, 3 or 5.
                        DbStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        DbConnection connection = (DbConnection) o;
                        // The result is true only for a work spec with this id that is in state 0
                        // and whose schedule_requested_at is not -1.
                        DbStatement statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                found = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return found;
                    }
                case 20:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Deletes the workspec row and returns Unit without reporting whether a
                        // row existed.
                        DbStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 21:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Returns one WorkIdState per work spec with the given name. Each object
                        // is filled with its id and converted state after construction.
                        DbStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(0);
                                WorkState state = WorkColumnConverters.toState((int) statement.getLong(1));
                                WorkIdState idState = new WorkIdState();
                                idState.id = id;
                                idState.state = state;
                                list.add(idState);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 22:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Resets run_attempt_count to 0 and returns the number of rows changed,
                        // which is 0 for an unknown id.
                        DbStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                        int changedRows;
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                            changedRows = DbUtils.changedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                case 23:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Adds 1 to period_count. Unlike cases 22 and 25, it returns Unit rather
                        // than a change count.
                        DbStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 24:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Collects the deserialized output of each prerequisite of the argument's
                        // work spec. With no ORDER BY, the list order is whatever the query
                        // yields.
                        DbStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                byte[] blob = statement.getBlob(0);
                                list.add(UpdateUiKt2.deserializeData(blob));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 25:
                    {
                        DbConnection connection = (DbConnection) o;
                        // Adds 1 to run_attempt_count and returns the number of rows changed, read
                        // before the statement is closed.
                        DbStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                        int changedRows;
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                            changedRows = DbUtils.changedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                default:
                    {
                        DbConnection connection = (DbConnection) o;
                        // This is the fallback for any unmatched selector. DISTINCT removes
                        // repeated tags, so each tag of the work spec appears once.
                        DbStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable undeclared) {
            // Sends any throwable from the switch out unchanged and without wrapping, including
            // checked ones.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, this cast to T is never checked at run time, so the original
        // throwable reaches the caller as is.
        throw (T) thrown;
    }
}
