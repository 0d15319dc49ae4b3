package unnamed;

public abstract class Layouts {
    public static final ColumnMeasurePolicy defaultLayout ;

    static{
        defaultLayout = new ColumnMeasurePolicy(Arrangement.Top, Alignment.Start);
    }


    public static final ColumnMeasurePolicy rememberLayout(VerticalArrangement strategy, HorizontalAlignment scope, Composer composer, int changed) {
        // The default strategy with the default key reuses one shared instance. Only other
        // arguments allocate and remember a new one.
        if (!strategy.equals(Arrangement.Top) || !scope.equals(Alignment.Start)) {
            composer.startGroup(-1446550657);

            boolean invalid = false;

            // The strategy bits of changed ask the composer only when they are 0, and a value of 4
            // forces a rebuild. The scope bits work the same way with 0 and 32.
            invalid |= (changed & 14 ^ 6) > 4 && composer.changed(strategy) || (changed & 6) == 4;
            boolean scopeChanged = (changed & 112 ^ 48) > 32 && composer.changed(scope) || (changed & 48) == 32;

            invalid |= scopeChanged;
            Object remembered = composer.rememberedValue();
            // Rebuilds when an input changed or when nothing has been remembered yet.
            if (invalid || remembered == Sentinels.EMPTY) {
                remembered = new ColumnMeasurePolicy(strategy, scope);
                composer.updateValue(remembered);
            }

            ColumnMeasurePolicy layout = (ColumnMeasurePolicy)remembered;
            composer.endGroup(false);
            return layout;
        } else {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return defaultLayout;
        }
    }

    /** Frame(modifier, content): a box holding the content (hands on to Boxes.box). */
    public static void Frame(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        Boxes.box(modifier, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) ->
                content.invoke(c, 0), composer, changed);
    }

    /**
     * One row of a version group's file list (ContentLambda2): the version's name with its package kind, size and
     * date, a divider below unless it is the last row. selection, device and loading are what the list passes; the
     * row only shows.
     */
    public static void fileEntry(PartitionEntry entry, UpdateViewModel viewModel, boolean showDivider,
            java.util.Set selection, DeviceInfo device, boolean loading, Composer composer, int changed) {
        PartitionFile file = entry.file;
        java.util.StringJoiner detail = new java.util.StringJoiner(" · ");
        for (String part : new String[] {file.type, file.size, file.date}) {
            if (part != null && !part.isEmpty()) {
                detail.add(part);
            }
        }
        DatabaseUtils.infoRow(file.name != null ? file.name : "", detail.toString(), false, composer, 0, 0);
        if (showDivider) {
            Composables.divider(EmptyModifier.INSTANCE, 0.0F, 0L, composer, 0, 6);
        }
    }

    /**
     * Modifier.magnifier(sourceCenter, onSizeChanged) of a text field's selection (StateUpdateAction). A magnifier
     * is drawn by a real renderer only: the stand-in adds nothing to the chain.
     */
    public static Modifier compose(ContentWrapper sourceCenter, s71 onSizeChanged) {
        return EmptyModifier.INSTANCE;
    }
}
