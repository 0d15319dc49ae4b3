/*
 * Packs many small one-argument functions into one class. The type byte, fixed at construction,
 * picks which branch invoke runs, and l just calls invoke. The branches cover no-op callbacks,
 * device key and label lookups, link rewriting for regex matches, a transition choice that depends
 * on order, listener fan-out, style setup and single-character tests.
 */
package unnamed;
import kotlin.collections.EmptyList;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Build;

import java.util.List;

public final class SwitchFunction implements s71 {
   public final byte type;

   /**
    * The int argument is ignored; this constructor always yields type 9.
    */
   public SwitchFunction(int unused) {
      this.type = 9;
   }

   /**
    * The owner is not stored; this constructor fixes type 22.
    */
   public SwitchFunction(FilterOwner owner) {
      super();
      this.type = 22;
   }

   public SwitchFunction(byte type) {
      this.type = type;
   }

   @Override
   public final Object l(Object value) {
      return invoke(value);
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      // Each case casts value to the type it expects, so a value of the wrong type throws
      // ClassCastException. The default branch serves type 29 and every other unlisted type, and
      // it expects a Character.
      switch(type) {
      case 0:
         return value;
      case 1: {
         PlacedDrawable scope = (PlacedDrawable)value;
         return Unit.INSTANCE;
      }
      case 2: {
         PlacedDrawable scope = (PlacedDrawable)value;
         return Unit.INSTANCE;
      }
      case 3: {
         DeviceInfo device = (DeviceInfo)value;
         device.getClass();
         // Example: device key "abc" gives "recent_abc".
         return "recent_".concat(device.getKey());
      }
      case 4:
         ((Boolean)value).getClass();
         return Unit.INSTANCE;
      case 5:
         ((Boolean)value).getClass();
         return Unit.INSTANCE;
      case 6:
         return ((DeviceInfo)value).getLabel();
      case 7: {
         Cache cache = (Cache)value;
         return Unit.INSTANCE;
      }
      case 8: {
         Cache cache = (Cache)value;
         return Unit.INSTANCE;
      }
      case 9:
         return ((m51)value).l0();
      case 10: {
         FlagHolder flags = (FlagHolder)value;
         flags.getClass();
         flags.d = true;
         flags.h = true;
         flags.e = true;
         flags.f = true;
         return Unit.INSTANCE;
      }
      case 11:
         value.getClass();
         Page.Companion.getClass();
         return StateFactory.create(AndroidPlatform.toDestination(value));
      case 12: {
         nr3 segment = (y8)value;
         segment.getClass();
         TransitionSpec transform;
         // When d() has a later UpdateCategory ordinal than b(), entering uses the identity
         // mapping (13) and exiting uses negation (14). Otherwise entering uses negation (15) and
         // exiting uses identity, so the order of the categories flips the sign of the offsets.
         if (((UpdateCategory)segment.d()).ordinal() > ((UpdateCategory)segment.b()).ordinal()) {
            DragState enter = AnimationDefaults.transitionSpec(ColorUtils2.L(320, 6, null), new SwitchFunction((byte)13));
            transform = new TransitionSpec(enter, AnimationDefaults.transitionStyle(ColorUtils2.L(320, 6, null), new SwitchFunction((byte)14)));
         } else {
            DragState enter = AnimationDefaults.transitionSpec(ColorUtils2.L(320, 6, null), new SwitchFunction((byte)15));
            transform = new TransitionSpec(enter, AnimationDefaults.transitionStyle(ColorUtils2.L(320, 6, null), new SwitchFunction((byte)13)));
         }

         return transform;
      }
      case 13: {
         Integer number = (Integer)value;
         number.intValue();
         return number;
      }
      // Types 14 and 15 both negate, for example 8 becomes -8.
      case 14:
         return -(Integer)value;
      case 15:
         return -(Integer)value;
      case 16: {
         RegexMatch match = (RegexMatch)value;
         match.getClass();
         String title = (String)((List)match.getGroupValues()).get(1);
         String url = (String)((List)match.getGroupValues()).get(2);
         // When the link text equals the URL, a generic label replaces it, chosen by a
         // case-insensitive check of the URL's host suffix.
         if (Objects2.equals(title, url)) {
            if (StringUtils.endsWith(url, "qm.qq.com", true)) {
               title = "邀请链接";
            } else {
               title = "链接";
            }
         }

         return Hashing.concat("[LINK:", url, "]", title, "[/LINK]");
      }
      case 17: {
         RegexMatch match = (RegexMatch)value;
         match.getClass();
         String title = (String)((List)match.getGroupValues()).get(1);
         String prefix = (String)((List)match.getGroupValues()).get(2);
         String url = (String)((List)match.getGroupValues()).get(3);
         // strip trailing punctuation from the link
         String trailing = url;

         // Scans from the end for the last character not in punctuationChars, and trailing takes
         // everything after it. If every character is punctuation, no break happens and trailing
         // stays the whole URL. The link is then empty, so the original match is returned.
         for(int index = StringUtils.lastIndex(url); -1 < index; --index) {
            char ch = url.charAt(index);
            if (!MarkdownText.punctuationChars.contains(Character.valueOf(ch))) {
               trailing = url.substring(index + 1);
               break;
            }
         }

         // Example, if '.' and ')' are in punctuationChars: "ab/c)." splits into link "ab/c" and
         // trailing ").".
         String link = StringUtils.dropLast(url, trailing.length());
         if (StringUtils.isEmpty(link)) {
            return match.getValue();
         }

         StringBuilder builder = StringUtils3.buildLink("[LINK:", link, "]", title, "[/LINK]");
         return StringUtils3.concat3(builder, prefix, trailing);
      }
      case 18: {
         RegexMatch match = (RegexMatch)value;
         match.getClass();
         String text = match.getValue();
         String trailing = text;

         // This is the same trailing-punctuation split as type 17, applied to the whole match;
         // with no title group, the label comes from the host suffix.
         for(int index = text.length() - 1; -1 < index; --index) {
            char ch = text.charAt(index);
            if (!MarkdownText.punctuationChars.contains(Character.valueOf(ch))) {
               trailing = text.substring(index + 1);
               break;
            }
         }

         String link = StringUtils.dropLast(text, trailing.length());
         if (StringUtils.isEmpty(link)) {
            return text;
         }

         String label = "链接";
         if (StringUtils.endsWith(link, "qm.qq.com", true)) {
            label = "邀请链接";
         }

         StringBuilder builder = StringUtils3.buildLink("[LINK:", link, "]", label, "[/LINK]");
         builder.append(trailing);
         return builder.toString();
      }
      case 19: {
         GraphicsLayerState drawing = (GraphicsLayerState)value;
         drawing.getClass();
         drawing.setCompositingStrategy(1);
         return Unit.INSTANCE;
      }
      case 20:
         // Listeners run in list order while Listeners.lock is held, each with the same value.
         synchronized(Listeners.lock) {
            List listeners = Listeners.listeners;
            int size = listeners.size();

            for(int index = 0; index < size; ++index) {
               ((Function1)listeners.get(index)).invoke(value);
            }
         }

         return Unit.INSTANCE;
      case 21: {
         ig1 style = (ig1)value;
         style.getClass();
         // The first setter receives true only on API level 31 or newer.
         style.b(Build.VERSION.SDK_INT >= 31);
         style.d(20.0F);
         style.h(0.15F);
         style.j(Color2.TRANSPARENT);
         style.e(EmptyList.INSTANCE);
         style.g(null);
         style.k(1.0F);
         style.i(null);
         style.c(null);
         style.f(BlendModeNames.b);
         return Unit.INSTANCE;
      }
      case 22:
         ((Lifecycle)value).getClass();
         // Returns TRUE for any Lifecycle; the getClass call only throws on null.
         return Boolean.TRUE;
      case 23: {
         PlacedDrawable scope = (PlacedDrawable)value;
         return Unit.INSTANCE;
      }
      case 24:
         return ((Character)value).charValue() == '-';
      case 25:
         return ((Character)value).charValue() == '-';
      case 26: {
         int ch = ((Character)value).charValue();
         // 84 and 116 are the codes of 'T' and 't'.
         return ch == 84 || ch == 116;
      }
      case 27:
         return ((Character)value).charValue() == ':';
      case 28:
         return ((Character)value).charValue() == ':';
      default: {
         int ch = ((Character)value).charValue();
         // 48 to 57 are the codes of '0' to '9', so this accepts one ASCII digit.
         return 48 <= ch && ch < 58;
      }
      }
   }
}
