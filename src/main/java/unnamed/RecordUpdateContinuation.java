/*
 * Suspend lambda that writes one source's search settings into a PreferenceEditor: the query, five
 * style flags, a locale and a timestamp, each under a key derived from the AccountToken. invoke
 * follows the coroutine lambda pattern. create copies every captured field into a new instance
 * tied to the completion and stores the editor as its receiver. invokeSuspend then does all the
 * writes in one pass and completes with Unit. Nothing in the body takes a continuation, so no
 * resume label is kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Locale;

public final class RecordUpdateContinuation extends SuspendLambda implements Function2 {
    public Object receiver;

    public final SettingsRepository owner;
    public final AccountToken source;
    public final String query;
    public final boolean bold;
    public final boolean italic;
    public final boolean strikeThrough;
    public final boolean underline;
    public final boolean shadow;
    public final String locale;
    public final long timestamp;

    public RecordUpdateContinuation(SettingsRepository owner1, AccountToken source1, String query1, boolean bold1, boolean italic1, boolean strikeThrough1, boolean underline1, boolean shadow1, String locale1, long timestamp1, Continuation l) {
        // Arity 2: the editor receiver plus the continuation.
        super(2, l);
        this.owner = owner1;
        this.source = source1;
        this.query = query1;
        this.bold = bold1;
        this.italic = italic1;
        this.strikeThrough = strikeThrough1;
        this.underline = underline1;
        this.shadow = shadow1;
        this.locale = locale1;
        this.timestamp = timestamp1;
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        // Each call runs on a new instance, so separate invocations never share a receiver.
        return ((RecordUpdateContinuation) create((Continuation) completion, (PreferenceEditor) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, Object receiver) {
        String locale = this.locale;
        long timestamp = this.timestamp;
        RecordUpdateContinuation recordUpdateContinuation =
            new RecordUpdateContinuation(this.owner, this.source, this.query, this.bold, this.italic, this.strikeThrough, this.underline, this.shadow, locale, timestamp, continuation);
        recordUpdateContinuation.receiver = receiver;
        return recordUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final PreferenceEditor editor = (PreferenceEditor) this.receiver;
        // Rethrows a failure carried by the resume value before any write happens.
        ResultKt.throwOnFailure(o);
        final AccountToken source = this.source;
        PreferenceKey queryKey = SettingsRepository.queryKey(source);
        String normalizedQuery = StringUtils.trim(this.query).toString().toLowerCase(Locale.ROOT);
        editor.set(queryKey, normalizedQuery);
        editor.set(SettingsRepository.boldKey(source), Boolean.valueOf(this.bold));
        editor.set(SettingsRepository.italicKey(source), Boolean.valueOf(this.italic));
        editor.set(SettingsRepository.strikeThroughKey(source), Boolean.valueOf(this.strikeThrough));
        editor.set(SettingsRepository.underlineKey(source), Boolean.valueOf(this.underline));
        editor.set(SettingsRepository.shadowKey(source), Boolean.valueOf(this.shadow));
        editor.set(SettingsRepository.localeKey(source), this.locale);
        editor.set(SettingsRepository.timestampKey(source), new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}
