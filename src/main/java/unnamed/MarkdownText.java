package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;
import java.util.List;
import java.util.regex.Pattern;

public abstract class MarkdownText {
   public static final Regex markdownLinkPattern;
   /**
    * Matches one of two label words (group 1), then lazily any text without line breaks or the
    * listed sentence stops (group 2), then a full-width or ASCII colon, optional spaces, and an
    * http or https URL running to the next whitespace (group 3).
    */
   public static final Regex chineseLinkPattern;
   /**
    * Matches an http or https URL up to the next whitespace, except one that directly follows
    * "[LINK:". A URL already placed right after such a marker prefix is therefore not matched a
    * second time.
    */
   public static final Regex bareUrlPattern;
   /**
    * Full-width and ASCII punctuation marks plus closing brackets, held as a set of boxed
    * characters.
    */
   public static final Set punctuationChars;

   static {
      markdownLinkPattern = new Regex("\\[([^\\]\\r\\n]+)]\\((https?://[^\\s)]+)\\)");
      chineseLinkPattern = new Regex("(邀请链接|链接)([^\\r\\n。；;]*?)[：:]\\s*(https?://\\S+)");
      bareUrlPattern = new Regex("(?<!\\[LINK:)https?://\\S+");
      punctuationChars = ArrayUtils.toSet(
         new Character[]{Character.valueOf('，'), Character.valueOf('。'), Character.valueOf('、'), Character.valueOf('；'), Character.valueOf('：'), Character.valueOf('！'), Character.valueOf('？'), Character.valueOf(','), Character.valueOf('.'), Character.valueOf(';'), Character.valueOf(':'), Character.valueOf('!'), Character.valueOf('?'), Character.valueOf(')'), Character.valueOf(']'), Character.valueOf('}')}
      );
   }

   /**
    * Returns early through skipToGroupEnd when nothing relevant changed. Otherwise it resolves
    * defaults and draws one path, each wrapped in its own replace group with a distinct key, so
    * remembered values of one path are kept apart from those of another.
    */
   public static final void Content(String text, Modifier modifier, long color, int maxLines, TextStyle style,
         DownloadViewModel viewModel, String linkName, String linkUrl, String copyText, TextAlignment textAlign,
         long lineHeight, String copiedMessage, boolean parseLinks, Composer composer, int changed, int changed1,
         int defaults) {
      String displayText = text;
      // Fails fast with a NullPointerException when text is null. displayText starts as the raw
      // text and is rewritten only on the whole-link path.
      text.getClass();
      // Opens the restartable group that endRestartGroup closes at the end; every group started in
      // between must be ended before that call.
      composer.startRestartGroup(-4587456);
      // Change flags for each parameter, as used by the composer to decide whether to skip
      int dirty;
      // Each parameter owns a 3-bit slot in these flag words: 4 in a slot means reported changed,
      // 2 means unchanged, and 6 is written when the default is used. A slot the caller already
      // filled in changed is kept as is; only empty slots are asked of the composer.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      if ((changed & 0x180) == 0) {
         int colorFlag;
         if ((defaults & 4) == 0 && composer.changedLong(color)) {
            colorFlag = 256;
         } else {
            colorFlag = 128;
         }
         dirty |= colorFlag;
      }
      // maxLines is never compared; its slot is written as not changed directly, and the fixed
      // masks added to the flag words below do the same for other slots.
      int dirtyMain = dirty | 0xc00;
      int notChangedFlag = 8192;
      TextStyle currentStyle;
      if ((changed & 0x6000) == 0) {
         int styleFlag;
         if ((defaults & 0x10) == 0) {
            currentStyle = style;
            if (composer.changed(style)) {
               styleFlag = 16384;
            } else {
               styleFlag = 8192;
            }
         } else {
            currentStyle = style;
            styleFlag = 8192;
         }
         dirtyMain |= styleFlag;
      } else {
         currentStyle = style;
      }
      int viewModelDefault = defaults & 0x20;
      int viewModelFlag = 196608;
      if (viewModelDefault == 0) {
         if ((changed & 0x30000) == 0) {
            // Compares the view model by identity when the caller set the 0x40000 bit in its slot,
            // and by equality otherwise.
            viewModelFlag = ((changed & 0x40000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 131072 : 65536;
            dirtyMain |= viewModelFlag;
         }
      } else {
         dirtyMain |= viewModelFlag;
      }
      int dirtyFlags = dirtyMain | 0x36d80000;
      int copyTextDefault = defaults & 0x400;
      int dirty1;
      String currentCopyText;
      if (copyTextDefault != 0) {
         dirty1 = changed1 | 6;
         currentCopyText = copyText;
      } else {
         currentCopyText = copyText;
         dirty1 = changed1 | (composer.changed(copyText) ? 4 : 2);
      }
      int textAlignDefault = defaults & 0x800;
      int dirty1Align;
      TextAlignment currentTextAlign;
      if (textAlignDefault != 0) {
         dirty1Align = dirty1 | 0x30;
         currentTextAlign = textAlign;
      } else {
         currentTextAlign = textAlign;
         dirty1Align = dirty1 | (composer.changed(textAlign) ? 32 : 16);
      }
      int dirty1Flags = dirty1Align | 0xd80;
      int parseLinksDefault = defaults & 0x4000;
      if (parseLinksDefault != 0) {
         dirty1Flags = dirty1Align | 0x6d80;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1Flags |= composer.changedBoolean(parseLinks) ? 16384 : notChangedFlag;
      }
      DownloadViewModel currentViewModel;
      String currentLinkUrl;
      String currentLinkName;
      String currentCopiedMessage;
      // The mask keeps bit 0 plus the lowest bit of every slot, and the compared constants are
      // what all slots reading unchanged or default produce. The body therefore runs as soon as
      // any slot reports a change or is undetermined, or when bit 0 is set.
      if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x12492493) != 306783378 || (dirty1Flags & 0x2493) != 9362)) {
         composer.startDefaults();
         // When an earlier composition is being reused with valid defaults, the caller's values
         // stand and the color and style slots of defaulted parameters are cleared back to
         // undetermined.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirtyFlags &= ~0x380;
            }
            currentLinkUrl = linkUrl;
            currentCopiedMessage = copiedMessage;
            currentLinkName = linkName;
            dirtyFlags = (defaults & 0x10) != 0 ? dirtyFlags & ~0xe000 : dirtyFlags;
            currentViewModel = viewModel;
         } else {
            // On a first composition or with invalid defaults, each parameter whose bit is set in
            // defaults gets its fallback: an empty modifier, the theme's onSurface color,
            // bodyMedium style, null view model and alignment, empty copyText, and parseLinks
            // false.
            if (modifierDefault != 0) {
               currentModifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 4) != 0) {
               color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface;
               dirtyFlags &= ~0x380;
            }
            if ((defaults & 0x10) != 0) {
               currentStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
               dirtyFlags &= ~0xe000;
            }
            currentViewModel = viewModelDefault != 0 ? null : viewModel;
            if (copyTextDefault != 0) {
               currentCopyText = "";
            }
            currentTextAlign = textAlignDefault != 0 ? null : currentTextAlign;
            lineHeight = TextUnits.UNSPECIFIED;
            currentLinkName = "";
            currentLinkUrl = "";
            maxLines = Integer.MAX_VALUE;
            if (parseLinksDefault != 0) {
               parseLinks = false;
            }
            currentCopiedMessage = "已复制";
         }
         composer.endDefaults();
         TextDecorationStyle underline = TextDecorationStyle.UNDERLINE;
         Unit unitKey = Unit.INSTANCE;
         Sentinel empty = Sentinels.EMPTY;
         if (!parseLinks && (StringUtils.startsWith(text, "http://", false) || StringUtils.startsWith(text, "https://", false))) {
            composer.startReplaceGroup(775136003);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            long linkColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
            String openUrl;
            // linkUrl overrides the URL opened on tap; otherwise the raw text is used. It is read
            // here, before the marking below, so the opened URL carries no U+FEFF characters.
            if (currentLinkUrl.length() > 0) {
               openUrl = currentLinkUrl;
            } else {
               openUrl = displayText;
            }
            if (StringUtils.contains(text, "-", false) || StringUtils.contains(text, "/", false) || StringUtils.contains(text, ".", false)) {
               // Surround '-', '/' and '.' with U+FEFF marks in the displayed text
               Pattern pattern = Pattern.compile("([\\-/.])");
               pattern.getClass();
               // U+FEFF is a zero-width no-break space, so the shown text looks the same. For
               // "a-b.c" the result is a, U+FEFF, -, U+FEFF, b, U+FEFF, ., U+FEFF, c.
               String marked = pattern.matcher(text).replaceAll("\ufeff$1\ufeff");
               marked.getClass();
               displayText = StringUtils.replace(marked, ".zip", "\ufeff.zip");
            }
            composer.startReplaceGroup(777920423);
            // The handler is rebuilt when the context or the URL changes, or when any flag slot it
            // depends on reads as changed; otherwise the instance stored on an earlier pass is
            // reused.
            boolean handlerInvalid = composer.changedInstance(context) | composer.changed(openUrl) | (0x70000000 & dirtyFlags) == 536870912 | (0x380000 & dirtyFlags) == 1048576
                  | ((0x70000 & dirtyFlags) == 131072 || (dirtyFlags & 0x40000) != 0 && composer.changedInstance(currentViewModel))
                  | (dirtyFlags & 0x1c00000) == 8388608;
            // rememberedValue returns the stored slot value, or the EMPTY sentinel on the first
            // pass, so the identity check covers both the first run and invalidation.
            Object tapHandler = composer.rememberedValue();
            if (handlerInvalid || tapHandler == empty) {
               tapHandler = new PointerHandler(currentViewModel, context, openUrl, currentLinkName);
               composer.updateRememberedValue(tapHandler);
            }
            Modifier tapModifier = PointerInput.withKey(currentModifier, unitKey, (PointerInputEventHandler) tapHandler);
            composer.endGroup(false);
            // A different overflow value is passed only when maxLines was set below
            // Integer.MAX_VALUE.
            Text.string(displayText, tapModifier, linkColor, 0L, null, null, 0L, underline, null, 0L, maxLines != Integer.MAX_VALUE ? 2 : 1, false, maxLines, 0, currentStyle, composer,
                  805306368, dirtyFlags << 3 & 0xe000 | dirtyFlags << 9 & 0x1c00000, 110072);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(781094420);
            int parseLinksFlag = dirty1Flags & 0xe000;
            // The converted text is recomputed only when the parseLinks slot or the text slot
            // reports a change, or on the first pass.
            int textInvalid = (parseLinksFlag == 16384 ? 1 : 0) | ((dirtyFlags & 0xe) == 4 ? 1 : 0);
            Object rememberedText = composer.rememberedValue();
            if (textInvalid != 0 || rememberedText == empty) {
               String source = text;
               // Conversion runs only with parseLinks on and when the text does not already hold
               // both "[LINK:" and "[/LINK]". The three passes run in a fixed order (Markdown
               // links, label-colon links, then bare URLs), and each one takes the previous pass's
               // result.
               if (parseLinks && (!StringUtils.contains(text, "[LINK:", false) || !StringUtils.contains(text, "[/LINK]", false))) {
                  SwitchFunction markdownTransform = new SwitchFunction((byte) 16);
                  String withMarkdownLinks = MarkdownText.markdownLinkPattern.replace(text, markdownTransform);
                  SwitchFunction chineseTransform = new SwitchFunction((byte) 17);
                  String withChineseLinks = MarkdownText.chineseLinkPattern.replace(withMarkdownLinks, chineseTransform);
                  SwitchFunction bareTransform = new SwitchFunction((byte) 18);
                  rememberedText = MarkdownText.bareUrlPattern.replace(withChineseLinks, bareTransform);
               } else {
                  rememberedText = source;
               }
               composer.updateRememberedValue(rememberedText);
            }
            String markedText = (String) rememberedText;
            // Marker path: both markers are present after conversion. With parseLinks off it is
            // reached only when the caller's own text already contains them, since no conversion
            // ran.
            if (StringUtils.contains(markedText, "[LINK:", false) && StringUtils.contains(markedText, "[/LINK]", false)) {
               composer.startReplaceGroup(781267493);
               Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
               long linkColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
               // A state holder created once with null and never re-keyed, so it survives text
               // changes. It is handed to the tap handler and to whichever content or layout
               // callback is used below.
               Object stateValue = composer.rememberedValue();
               if (stateValue == empty) {
                  stateValue = StateFactory.mutableStateOf(null);
                  composer.updateRememberedValue(stateValue);
               }
               ValueHolder2 layoutState = (ValueHolder2) stateValue;
               // Spans are rebuilt when the converted text or the link color changes.
               boolean annotatedInvalid = composer.changed(markedText) | composer.changedLong(linkColor);
               Object annotatedValue = composer.rememberedValue();
               if (annotatedInvalid || annotatedValue == empty) {
                  AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                  SequenceIterable matches = Regex.findAll(new Regex("\\[LINK:([^\\]]*)\\]([^\\[]*)\\[/LINK\\]"), markedText);
                  IndexedIterator iterator = new IndexedIterator(matches);
                  int position = 0;
                  while (iterator.hasNext()) {
                     RegexMatch match = (RegexMatch) iterator.next();
                     int start = match.getRange().first;
                     // getRange().last is inclusive, so one is added to get the exclusive end that
                     // the next gap starts from.
                     int end = match.getRange().last + 1;
                     String url = (String) ((List) match.getGroupValues()).get(1);
                     String label = (String) ((List) match.getGroupValues()).get(2);
                     if (start > position) {
                        builder.appendAnnotated(parseBold(markedText.substring(position, start)));
                     }
                     // The annotation wraps the styled label. The style is popped back to its
                     // index in finally and then the annotation is popped, closing them in reverse
                     // order of pushing.
                     builder.pushAnnotation(url);
                     int styleIndex = builder.pushStyle(new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                           null, 61438));
                     try {
                        builder.append(label);
                     } finally {
                        builder.popTo(styleIndex);
                     }
                     builder.pop();
                     position = end;
                  }
                  // Text after the last match, or all of it when the marker pattern matched
                  // nothing, still gets bold parsing.
                  if (position < markedText.length()) {
                     builder.appendAnnotated(parseBold(markedText.substring(position)));
                  }
                  annotatedValue = builder.build();
                  composer.updateRememberedValue(annotatedValue);
               }
               AnnotatedText annotated = (AnnotatedText) annotatedValue;
               boolean parseLinksChanged = parseLinksFlag == 16384;
               // The tap handler captures parseLinks, the spans, the context and the shared state,
               // so it is rebuilt when any of the first three change.
               boolean handlerInvalid = composer.changed(annotated) | parseLinksChanged | composer.changedInstance(context);
               Object tapHandler = composer.rememberedValue();
               if (handlerInvalid || tapHandler == empty) {
                  tapHandler = new AnnotatedLinkTapHandler(parseLinks, annotated, context, layoutState);
                  composer.updateRememberedValue(tapHandler);
               }
               // Keyed on the raw text and the spans, so the pointer input restarts when either
               // changes.
               Modifier tapModifier = PointerInput.withKeys(currentModifier, text, annotated, (PointerInputEventHandler) tapHandler);
               // With parseLinks on, the content goes into a selection container through a
               // remembered composable lambda. With it off, plain annotated text is drawn with the
               // color merged into the style and a layout callback tied to the shared state.
               if (parseLinks) {
                  composer.startReplaceGroup(784452991);
                  SelectableLinkTextContent content = new SelectableLinkTextContent(currentStyle, color, maxLines, annotated, tapModifier, currentTextAlign, layoutState);
                  StateFactory.selectionContainer(null, UpdateUiKt2.rememberUpdateState(1126234403, content, composer), composer, 48);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(785015610);
                  TextStyle coloredStyle = TextStyle.copy(currentStyle, color, 0L, null, null, 0L, 0L, null, 16777214);
                  int overflow = maxLines != Integer.MAX_VALUE ? 2 : 1;
                  Object layoutCallback = composer.rememberedValue();
                  if (layoutCallback == empty) {
                     // Created once and never invalidated; it only holds the shared state, which
                     // is itself remembered for the life of this slot.
                     layoutCallback = new StateSetter(layoutState, (byte) 2);
                     composer.updateRememberedValue(layoutCallback);
                  }
                  Text.annotated(annotated, tapModifier, 0L, 0L, 0L, currentTextAlign, 0L, overflow, false, maxLines, 0, null, (Function1) layoutCallback, coloredStyle, composer, 0,
                        dirty1Flags >> 3 & 0xe | 0xc00000 | dirtyFlags << 3 & 0xe000, 109564);
                  composer.endGroup(false);
               }
               composer.endGroup(false);
            } else {
               // Plain path: no markers are present, so only bold spans are built from the raw
               // text, on every pass and without caching.
               composer.startReplaceGroup(785512912);
               AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
               builder.appendAnnotated(parseBold(text));
               AnnotatedText annotated = builder.build();
               // A non-empty copyText makes the text tap-to-copy. lineHeight replaces the style's
               // own value only when it is specified.
               if (currentCopyText.length() > 0) {
                  composer.startReplaceGroup(785749318);
                  Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                  TextStyle effectiveStyle;
                  if (!TextUnits.same(lineHeight, TextUnits.UNSPECIFIED)) {
                     effectiveStyle = TextStyle.copy(currentStyle, 0L, 0L, null, null, 0L, lineHeight, null, 16646143);
                  } else {
                     effectiveStyle = currentStyle;
                  }
                  // Rebuilt when the context changes or when the copyText slot, the first slot of
                  // the second flag word, reads as changed.
                  boolean handlerInvalid = composer.changedInstance(context) | (dirty1Flags & 0xe) == 4;
                  Object copyHandler = composer.rememberedValue();
                  if (handlerInvalid || copyHandler == empty) {
                     copyHandler = new ContextTextTapHandler(context, currentCopyText, currentCopiedMessage, (byte) 1);
                     composer.updateRememberedValue(copyHandler);
                  }
                  Modifier tapModifier = PointerInput.withKey(currentModifier, unitKey, (PointerInputEventHandler) copyHandler);
                  Text.annotated(annotated, tapModifier, color, 0L, 0L, currentTextAlign, 0L, maxLines != Integer.MAX_VALUE ? 2 : 1, false, maxLines, 0, null, null, effectiveStyle,
                        composer, dirtyFlags & 0x380, dirty1Flags >> 3 & 0xe | dirtyFlags << 3 & 0xe000, 240632);
                  composer.endGroup(false);
               } else {
                  // Without copyText, the text is wrapped in a selection container.
                  composer.startReplaceGroup(786814757);
                  SelectablePlainTextContent content = new SelectablePlainTextContent(lineHeight, currentStyle, maxLines, annotated, currentModifier, color, currentTextAlign);
                  StateFactory.selectionContainer(null, UpdateUiKt2.rememberUpdateState(-1965023855, content, composer), composer, 48);
                  composer.endGroup(false);
               }
               composer.endGroup(false);
            }
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
         currentViewModel = viewModel;
         currentLinkUrl = linkUrl;
         currentLinkName = linkName;
         currentCopiedMessage = copiedMessage;
      }

      // endRestartGroup returns a scope only when this call can be restarted on its own. The
      // update block calls Content again with the resolved values and the original flag words.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MarkdownTextRecompose(text, currentModifier, color, maxLines, currentStyle, currentViewModel, currentLinkName, currentLinkUrl,
               currentCopyText, currentTextAlign, lineHeight, currentCopiedMessage, parseLinks, changed, changed1, defaults);
      }
   }

   // Turns "**...**" segments into bold spans; an unmatched "**" is kept as plain text
   /** Content(...) under the name the other screens call it by. */
   public static final void renderMarkdown(String text, Modifier modifier, long color, int maxLines, TextStyle style,
         DownloadViewModel viewModel, String linkName, String linkUrl, String copyText, TextAlignment textAlign,
         long lineHeight, String copiedMessage, boolean parseLinks, Composer composer, int changed, int changed1,
         int defaults) {
      // Passes every flag word through unchanged, so Content sees the caller's change and default
      // bits.
      Content(text, modifier, color, maxLines, style, viewModel, linkName, linkUrl, copyText, textAlign, lineHeight,
            copiedMessage, parseLinks, composer, changed, changed1, defaults);
   }

   /**
    * Scans for "**" pairs from left to right. For "a **b** c" it appends "a ", then "b" inside a
    * bold style, then " c"; an empty pair "****" yields an empty bold span.
    */
   public static final AnnotatedText parseBold(String text) {
      AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
      int position = 0;

      while (true) {
         // Searches from position with case-sensitive matching. A result of -1 means no more
         // openers, so the rest of the text, which may be empty, is appended and the loop ends.
         int open = StringUtils.indexOf(text, "**", position, false, 4);
         if (open == -1) {
            builder.append(
               text.substring(position)
            );
            break;
         }

         builder.append(text.substring(position, open));
         // The closer is searched from just past the opener, so the opener's own asterisks are not
         // reused.
         int close = StringUtils.indexOf(text, "**", open + 2, false, 4);
         if (close == -1) {
            builder.append(
               text.substring(open)
            );
            break;
         }

         String boldText = text.substring(open + 2, close);
         SpanStyle boldStyle = new SpanStyle(0L, 0L, FontWeightSpec.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
         // Bold is pushed and popped around the inner text only, so the plain text that follows is
         // not bold.
         builder.pushStyle(boldStyle);
         builder.append(boldText);
         builder.pop();

         // Resumes after the closer's two characters.
         position = close + 2;
      }

      return builder.build();
   }
}
