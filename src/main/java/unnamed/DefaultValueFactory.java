/*
 * Builds one value per call, chosen by the byte kind fixed when the factory is made, so one class
 * can serve many default-value slots. Kinds yield collection adapters over element serializers,
 * random numbers and UUIDs, states starting at false, a frame clock context, a two-subclass
 * serializer, a solid color painter, a color scheme and a settings store. Several kinds call
 * Errors.fail with a name instead of returning. Many branches build a new object on every get(),
 * so a caller that needs one shared instance must keep the result itself. Kinds 18 and 19, and any
 * kind outside 0 to 28, return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.util.UUID;

// Produces a default value selected by kind.
public final class DefaultValueFactory implements QueryFactory {
    /**
     * Selects the branch taken by get(). It is final, so one instance always yields the same kind
     * of value.
     */
    public final byte kind;

    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    /**
     * Fixes kind 26, so get() returns a new SettingsStore on each call.
     */
    public DefaultValueFactory(SettingsViewModel x) {
        this.kind = 26;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                StateSnapshotCompanion companion = StateSnapshot.Companion;
                DownloadBlockSerializer elementSerializer = DownloadBlockSerializer.INSTANCE;
                return new CollectionAdapter(elementSerializer, (byte) 0);
            }
            case 1: {
                CheckpointStateHolder companion = CheckpointState.Companion;
                IntSerializer elementSerializer = IntSerializer.INSTANCE;
                return new CollectionAdapter(elementSerializer, (byte) 0);
            }
            case 2: {
                RandomSource implementation = RandomBase.implementation;
                // The nextInt bound is 2147483647 - 65535 = 2147418112, giving 0..2147418111.
                // Adding 65536 maps that to 65536..2147483647, so the sum never overflows and
                // never falls below 65536.
                return 65536 + RandomBase.implementation.getRandom().nextInt(2147483647 - 0xffff);
            }
            case 3: {
                return UUID.randomUUID().toString();
            }
            case 4: {
                // Each fail call is followed by throw null, which ends the branch for the
                // compiler. If fail returned, the throw would raise a NullPointerException rather
                // than let the branch return a value.
                Errors.fail("LocalConfiguration");
                throw null;
            }
            case 5: {
                Errors.fail("LocalContext");
                throw null;
            }
            case 6: {
                Errors.fail("LocalImageVectorCache");
                throw null;
            }
            case 7: {
                Errors.fail("LocalResourceIdCache");
                throw null;
            }
            case 8: {
                Errors.fail("LocalView");
                throw null;
            }
            case 9: {
                // Kinds 9 and 10 return a UUID object, while kind 3 returns its string form. Each
                // call gives a new random value.
                return UUID.randomUUID();
            }
            case 10: {
                return UUID.randomUUID();
            }
            case 11: {
                return "DEFAULT_TEST_TAG";
            }
            case 12: {
                Object frameClockSource = AndroidFrameClock.defaultInstance;
                Choreographer instance;
                // Choreographer.getInstance is bound to the calling thread's Looper. Off the main
                // thread, the instance is therefore fetched through a blocking coroutine call, and
                // the calling thread waits until that call completes.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    instance = Choreographer.getInstance();
                } else {
                    IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
                    instance = (Choreographer) CoroutineLauncher.runBlocking(DefaultDispatcher.INSTANCE, new ChoreographerTask(2, null, (byte) 0));
                }
                // Whichever thread called get(), the clock posts through an asynchronous Handler
                // on the main looper.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                AndroidFrameClock clock = new AndroidFrameClock(instance, handler);
                // Returns the clock combined with its own context rather than the bare clock.
                return ContextUtils.plus(clock, clock.context);
            }
            case 13: {
                LazyHolderCompanion companion = LazyHolder.Companion;
                // Subclasses and serializers are paired by array position, so both arrays must
                // keep the same order and length.
                ClassRef baseClass = ReflectionSupport.createKotlinClass(LazyHolder.class);
                ClassRef[] subclasses = {
                        ReflectionSupport.createKotlinClass(GenericApiRequestInfo.class), ReflectionSupport.createKotlinClass(FlymeApiRequestInfo.class)
                };
                Serializer[] serializers = {
                        GenericApiRequestInfoSerializer.INSTANCE, FlymeApiRequestInfoSerializer.INSTANCE
                };
                Annotation[] annotations = new Annotation[0];
                return new ClassSerializer(baseClass, subclasses, serializers, annotations);
            }
            case 14: {
                StaticKey staticKey = DatabaseDefaults.INSTANCE;
                return DefaultElement.INSTANCE;
            }
            case 15: {
                StaticKey staticKey = DatabaseDefaults.INSTANCE;
                return kotlinx.coroutines.Dispatchers.getDefault();
            }
            case 16: {
                long color = ListUtils.colorFromArgb(1308617531);
                return new SolidColorPainter(color);
            }
            case 17:
                return null;
            case 18:
            case 19:
                return unit;
            case 20: {
                StringListModelCompanion companion = StringListModel.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new CollectionAdapter(elementSerializer, (byte) 0);
            }
            case 21: {
                Boolean initial = Boolean.FALSE;
                // Kinds 21, 24 and 25 each create a separate state starting at false on every
                // call, so no two callers share one.
                return StateFactory.createState(initial);
            }
            case 22: {
                SerializerHolder5 companion = VersionInfo.Companion;
                VersionEntrySerializer elementSerializer = VersionEntrySerializer.INSTANCE;
                return new CollectionAdapter(elementSerializer, (byte) 0);
            }
            case 23: {
                RetryPolicy companion = VersionInfo2.Companion;
                return new VersionInfoHolder();
            }
            case 24: {
                Boolean initial = Boolean.FALSE;
                return StateFactory.createState(initial);
            }
            case 25: {
                Boolean initial = Boolean.FALSE;
                return StateFactory.createState(initial);
            }
            case 26:
                return new SettingsStore();
            case 27: {
                long zero = 0;
                return ColorSchemeKt.createColorScheme(zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, -1);
            }
            case 28: {
                Boolean enabled = Boolean.TRUE;
                return enabled;
            }
            default:
                return unit;
        }
    }
}
