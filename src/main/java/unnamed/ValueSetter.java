/*
 * Single callback class shared by many call sites: the kind byte fixed at construction picks how l
 * converts its argument before storing it in target. Most kinds store the argument unchanged, many
 * after forcing a NullPointerException on null. Kinds 6, 8, 10, 22, 24 and 26 keep only the digit
 * characters of a string and pass them to StringUtils.take with 6. Kinds 3, 18, 19 and 20 store a
 * derived or fixed value instead. setValue runs the same conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ValueSetter implements s71 {

    public final byte kind;

    public final ValueHolder2 target;

    /**
     * Kinds 0 to 28 have their own branches; any other value falls to the default branch, which
     * treats the argument as a Boolean.
     */
    public ValueSetter(ValueHolder2 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object o) {
        ValueHolder2 backing = target;
        // Every branch returns Unit.INSTANCE, so a call matters only for what it stores in target.
        switch (kind) {
            case 0: {
                Constraints constraints = (Constraints) o;
                // There is no null check here, so a null Constraints is stored as is.
                backing.setValue(constraints);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer number = (Integer) o;
                // getClass is called only to throw NullPointerException for a null argument before
                // anything is stored.
                number.getClass();
                backing.setValue(number);
                return Unit.INSTANCE;
            }
            case 2: {
                Constraints constraints = (Constraints) o;
                backing.setValue(constraints);
                return Unit.INSTANCE;
            }
            case 3: {
                Choice choice = (Choice) o;
                // Stores the branch that the flag selects, not the Choice itself: whenTrue when
                // enabled, whenFalse otherwise.
                Object selected = (choice.enabled ? choice.whenTrue : choice.whenFalse);
                backing.setValue(selected);
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) o;
                // This is the only branch that checks target for null; with a null target the list
                // is not stored.
                if (backing != null) {
                    backing.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) o;
                // Kinds 5, 7, 9, 15, 21, 23 and 25 store the string unchanged after this null
                // check.
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) o;
                text.getClass();
                // Keeps the characters for which Character.isDigit holds, Unicode digits included;
                // e.g. '12-34 56' collects '123456' before the limit of 6 is applied.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // An empty string, or one with no digits, passes an empty string to take.
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) o;
                text.getClass();
                // Kind 8 uses the same digit filter as kind 6.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) o;
                text.getClass();
                // Kind 10 filters digits exactly like kinds 6 and 8.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 11: {
                TextLayoutResult paragraph = (TextLayoutResult) o;
                paragraph.getClass();
                backing.setValue(paragraph);
                return Unit.INSTANCE;
            }
            case 12: {
                Boolean flag = (Boolean) o;
                // booleanValue only unboxes in order to throw on null; the boxed Boolean itself is
                // stored.
                flag.booleanValue();
                backing.setValue(flag);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean flag = (Boolean) o;
                // Kind 13 null-checks through getClass instead of unboxing; like kind 12, it
                // stores the Boolean.
                flag.getClass();
                backing.setValue(flag);
                return Unit.INSTANCE;
            }
            case 14: {
                DeviceInfo deviceInfo = (DeviceInfo) o;
                deviceInfo.getClass();
                backing.setValue(deviceInfo);
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) o;
                // Unlike the other string kinds, kind 16 stores a null argument without complaint.
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 17: {
                DownloadTask2 task = (DownloadTask2) o;
                task.getClass();
                backing.setValue(task);
                return Unit.INSTANCE;
            }
            case 18: {
                DpSize size = (DpSize) o;
                // Stores the low 32 bits of the packed value as an int; e.g. packed
                // 0x0000001000000020 stores 32.
                backing.setValue((int) (size.packedValue & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean includeDaily = (Boolean) o;
                // true stores "include_daily" and false stores "stable"; a null Boolean throws on
                // unboxing.
                backing.setValue(includeDaily.booleanValue() ? "include_daily" : "stable");
                return Unit.INSTANCE;
            }
            case 20: {
                OffsetValue offset = (OffsetValue) o;
                // Each call stores Boolean.TRUE.
                backing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) o;
                text.getClass();
                // Kind 22 applies the digit filter again.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) o;
                text.getClass();
                // Kinds 24 and 26 repeat the same digit filter.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) o;
                text.getClass();
                backing.setValue(text);
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) o;
                text.getClass();
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                backing.setValue(StringUtils.take(digits.toString(), 6));
                return Unit.INSTANCE;
            }
            case 27: {
                TextLayoutResult paragraph = (TextLayoutResult) o;
                paragraph.getClass();
                backing.setValue(paragraph);
                return Unit.INSTANCE;
            }
            case 28: {
                Boolean flag = (Boolean) o;
                flag.booleanValue();
                backing.setValue(flag);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29 and every other unlisted kind, including negative bytes.
                Boolean flag = (Boolean) o;
                flag.booleanValue();
                backing.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }

    /** Writes value into target the way this setter's kind does (ValueSetterLambda collects a flow into it). */
    public final void setValue(Object value) {
        l(value);
    }
}
