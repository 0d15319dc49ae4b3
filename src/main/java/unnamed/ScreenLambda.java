package unnamed;

import android.content.Context;

/**
 * Several screen blocks share this class; $id picks the branch in g, and every branch reads p1 as
 * m30, p2 as yd1 and p3 as Integer.
 */
public final class ScreenLambda implements h81 {
    public final d51 state;
    public final Context context;
    public final UpdateViewModel density;
    public final ta0 theme;
    public final qb2 title;
    public final qb2 enabled;
    public final d51 colors;
    public final qb2 onClick;
    public final SuspendSink navigator;
    public final qb2 subtitle;
    public final qb2 checked;
    public final qb2 onChange;
    /**
     * Values 0, 1 and 2 have their own branch; any other value, such as the 3 built in case 1,
     * takes default.
     */
    public final byte $id;

    /**
     * id is the last argument; nested blocks reuse the same twelve fields with a new id.
     */
    public ScreenLambda(d51 state, Context context, UpdateViewModel density, ta0 theme, qb2 title, qb2 enabled,
            d51 colors, qb2 onClick, SuspendSink navigator, qb2 subtitle, qb2 checked, qb2 onChange, byte id) {
        this.$id = id;
        this.state = state;
        this.context = context;
        this.density = density;
        this.theme = theme;
        this.title = title;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        byte id = this.$id;
        // Sentinel compared by identity with composer.g7h8() to tell whether a value was stored
        // yet.
        sy3 empty = g60.b;
        d51 state = this.state;
        nu3 unit = nu3.b;
        // Passed to composer.l whenever p5q6 is set, in every branch and nested row.
        nb1 nodeFactory = hv1.r7s8;

        // $id selects which part of the screen this lambda renders
        switch (id) {
            case 0: {
                m30 scope = (m30) p1;
                yd1 composer = (yd1) p2;
                int changed = (Integer) p3;
                // Its only effect is a NullPointerException when scope is null; the Class is
                // discarded.
                scope.getClass();
                // skipped when the composer reports nothing to recompose
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    ix0 fillModifier = od3.b;
                    w72 paddedModifier = so.zZ1234(fillModifier, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    l30 columnPolicy = j30.b(v3.e_2, ms0.s, composer, 0);
                    // Long.hashCode folds the long into an int as high half XOR low half; for
                    // example 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.r7s8);
                    mp2 localMap = composer.m();
                    w72 materialized = zp1.c3d4(composer, paddedModifier);
                    // Throws only if a60.c is null; the result is not used.
                    a60.c.getClass();
                    // Opens a node; each qQrRsS in a branch is matched by exactly one
                    // composer.q(true) further down.
                    composer.qQrRsS();
                    // With p5q6 set a node is made from nodeFactory, otherwise D() is called; the
                    // setters below run in both cases.
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // Setters run in a fixed order: policy, local map, key hash, gn1.w, then
                    // modifier; each block repeats this order.
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    gn1.x(ms0.$b_, composer, keyHashBoxed);
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, materialized);
                    w72 headerModifier = so.zZ1234(fillModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    tr0 colorSchemeKey = c30.b;
                    cr headerColors = bd0.t(((a30) composer.k(colorSchemeKey)).q, composer);
                    // Header content is bg1.j here and bg1.o in case 1; apart from the nested id,
                    // that is the only difference between the two branches.
                    bg1.c(headerModifier, new ee3(62, 16.0F), headerColors, null, bg1.j, composer, 196614);
                    cr bodyColors = bd0.t(((a30) composer.k(colorSchemeKey)).q, composer);
                    // Body is a new ScreenLambda with every field shared and id 2, so case 2
                    // renders it; keep the qm.cl integer distinct per call site.
                    bg1.c(fillModifier, new ee3(62, 16.0F), bodyColors, null,
                            qm.cl(-1194653067,
                            new ScreenLambda(this.state, this.context, this.density, this.theme, this.title,
                            this.enabled, this.colors, this.onClick, this.navigator, this.subtitle, this.checked,
                            this.onChange, (byte) 2), composer), composer, 196614);
                    // Closes the node opened by qQrRsS above.
                    composer.q(true);
                } else {
                    // Taken when m3n4 returns false; only t9u0 runs and no content is built.
                    composer.t9u0();
                }
                // Every branch returns nu3.b.
                return unit;
            }

            case 1: {
                m30 scope = (m30) p1;
                yd1 composer = (yd1) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    ix0 fillModifier = od3.b;
                    w72 paddedModifier = so.zZ1234(fillModifier, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    l30 columnPolicy = j30.b(v3.e_2, ms0.s, composer, 0);
                    int keyHash = Long.hashCode(composer.r7s8);
                    mp2 localMap = composer.m();
                    w72 materialized = zp1.c3d4(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    gn1.x(ms0.$b_, composer, keyHashBoxed);
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, materialized);
                    w72 headerModifier = so.zZ1234(fillModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    tr0 colorSchemeKey = c30.b;
                    cr headerColors = bd0.t(((a30) composer.k(colorSchemeKey)).q, composer);
                    // Same layout as case 0, but with bg1.o as header content and nested id 3,
                    // which falls through to default.
                    bg1.c(headerModifier, new ee3(62, 16.0F), headerColors, null, bg1.o, composer, 196614);
                    cr bodyColors = bd0.t(((a30) composer.k(colorSchemeKey)).q, composer);
                    bg1.c(fillModifier, new ee3(62, 16.0F), bodyColors, null,
                            qm.cl(1777135283,
                            new ScreenLambda(this.state, this.context, this.density, this.theme, this.title,
                            this.enabled, this.colors, this.onClick, this.navigator, this.subtitle, this.checked,
                            this.onChange, (byte) 3), composer), composer, 196614);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }

            case 2: {
                m30 scope = (m30) p1;
                yd1 composer = (yd1) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    ix0 fillModifier = od3.b;
                    w72 paddedModifier = so.wWxXyY(fillModifier, 16.0F, 8.0F, 16.0F, 16.0F);
                    l30 columnPolicy = j30.b(new gi(8.0F, true, new e((byte) 1)), ms0.s, composer, 6);
                    int keyHash = Long.hashCode(composer.r7s8);
                    mp2 localMap = composer.m();
                    w72 materialized = zp1.c3d4(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    i50 setPolicy = ms0.uy;
                    gn1.x(setPolicy, composer, columnPolicy);
                    i50 setLocalMap = ms0.bd;
                    gn1.x(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    i50 setKeyHash = ms0.$b_;
                    gn1.x(setKeyHash, composer, keyHashBoxed);
                    gn1.w(composer);
                    i50 setModifier = ms0.qp;
                    gn1.x(setModifier, composer, materialized);

                    // first row: title field and its button
                    gi rowArrangement = new gi(8.0F, true, new e((byte) 1));
                    ll rowAlignment = ms0.p;
                    j33 rowPolicy = i33.b(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.r7s8);
                    mp2 rowLocalMap = composer.m();
                    w72 rowModifier = zp1.c3d4(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    // Rows pass the key hash as an int through ri2.q instead of boxing it and
                    // calling gn1.w as the column does.
                    ri2.q(rowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, rowModifier);
                    qb2 title = this.title;
                    // Throws ClassCastException unless title holds a String.
                    String titleText = (String) title.getValue();
                    // The title field's modifier is built from state; the subtitle field uses
                    // colors in the same slot.
                    w72 titleFieldModifier = yp1.cl(k33.b(), state);
                    ee3 titleShape = new ee3(62, 16.0F);
                    tr0 colorSchemeKey = c30.b;
                    sm3 titleColors = hk1.f(((a30) composer.k(colorSchemeKey)).b,
                            ((a30) composer.k(colorSchemeKey)).b, composer);
                    // Only emptiness is checked, so a later pass with a different title object
                    // keeps the setter stored first.
                    Object titleSetter = composer.g7h8();
                    if (titleSetter == empty) {
                        // Byte 5 picks the title's ValueSetter variant; the subtitle uses 6, and
                        // default uses 7 and 8.
                        titleSetter = new ValueSetter(title, (byte) 5);
                        composer.A(titleSetter);
                    }
                    vh1.c(titleText, (s71) titleSetter, titleFieldModifier, false, null, bg1.k, null, null, null,
                            true, 0, 0, titleShape, titleColors, composer, 1572912, 12582912, 1966008);
                    qb2 enabled = this.enabled;
                    // Clickable only while enabled holds false; a null value throws on unboxing.
                    boolean clickable = !(Boolean) enabled.getValue();
                    t72 baseModifier = t72.b;
                    w72 buttonModifier = od3.m(od3.g(so.zZ1234(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    tl2 buttonPadding = so.m(2, 8.0F);
                    ee3 buttonShape = new ee3(62, 16.0F);
                    Context context = this.context;
                    // i is called on context, viewModel and coroutineScope in turn; title,
                    // enabled, colors and onClick are not checked, so a change to them alone keeps
                    // the old action.
                    boolean contextChanged = composer.i(context);
                    UpdateViewModel viewModel = this.density;
                    boolean viewModelChanged = contextChanged | composer.i(viewModel);
                    ta0 coroutineScope = this.theme;
                    boolean inputsChanged = viewModelChanged | composer.i(coroutineScope);
                    Object buttonAction = composer.g7h8();
                    d51 colors = this.colors;
                    qb2 onClick = this.onClick;
                    // Rebuilt when a checked input changed or nothing is stored yet, then stored
                    // with A.
                    if (inputsChanged || buttonAction == empty) {
                        buttonAction = new EmailSubscriptionAction(context, viewModel, title, coroutineScope, enabled,
                                colors, onClick, (byte) 0);
                        composer.A(buttonAction);
                    }
                    // Label content is a CountdownLambda over enabled and onClick, with id 0 here
                    // and 1 in default.
                    j0.b(null, (q71) buttonAction, buttonModifier, clickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            buttonShape, null, buttonPadding, false, null, null, false, null,
                            qm.cl(-881331225, new CountdownLambda(enabled, onClick, (byte) 0), composer), composer,
                            805306752, 100663680, 256497);
                    // Closes the first row; the outer column stays open.
                    composer.q(true);

                    // second row: subtitle field and its button
                    j33 secondRowPolicy = i33.b(new gi(8.0F, true, new e((byte) 1)), rowAlignment, composer, 54);
                    int secondRowKeyHash = Long.hashCode(composer.r7s8);
                    mp2 secondRowLocalMap = composer.m();
                    w72 secondRowModifier = zp1.c3d4(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, secondRowPolicy);
                    gn1.x(setLocalMap, composer, secondRowLocalMap);
                    ri2.q(secondRowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, secondRowModifier);
                    qb2 subtitle = this.subtitle;
                    String subtitleText = (String) subtitle.getValue();
                    w72 subtitleFieldModifier = yp1.cl(k33.b(), colors);
                    // Only the subtitle field gets keyboard options; the title field passes null
                    // in that position.
                    tt1 keyboardOptions = new tt1(123);
                    ee3 subtitleShape = new ee3(62, 16.0F);
                    sm3 subtitleColors = hk1.f(((a30) composer.k(colorSchemeKey)).b,
                            ((a30) composer.k(colorSchemeKey)).b, composer);
                    Object subtitleSetter = composer.g7h8();
                    if (subtitleSetter == empty) {
                        subtitleSetter = new ValueSetter(subtitle, (byte) 6);
                        composer.A(subtitleSetter);
                    }
                    vh1.c(subtitleText, (s71) subtitleSetter, subtitleFieldModifier, false, null, bg1.l, null,
                            keyboardOptions, null, true, 0, 0, subtitleShape, subtitleColors, composer, 1572912,
                            12779520, 1933240);
                    qb2 checked = this.checked;
                    // Confirm button is clickable only while checked holds false; null throws on
                    // unboxing.
                    boolean confirmClickable = !(Boolean) checked.getValue();
                    w72 confirmModifier = od3.m(od3.g(so.zZ1234(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    tl2 confirmPadding = so.m(2, 8.0F);
                    ee3 confirmShape = new ee3(62, 16.0F);
                    // Non-short-circuit | makes every i call run on each pass, whatever the
                    // earlier results.
                    boolean confirmInputsChanged = composer.i(context) | composer.i(viewModel)
                            | composer.i(coroutineScope);
                    SuspendSink navigator = this.navigator;
                    // navigator is checked with g rather than i, and a change to it also forces a
                    // rebuild.
                    boolean confirmChanged = confirmInputsChanged | composer.g(navigator);
                    Object confirmAction = composer.g7h8();
                    if (confirmChanged || confirmAction == empty) {
                        // Takes both text holders and onChange; byte 0 here, 1 in default.
                        confirmAction = new SendCodeAction(context, viewModel, checked, title, subtitle,
                                coroutineScope, navigator, this.onChange, (byte) 0);
                        composer.A(confirmAction);
                    }
                    j0.b(null, (q71) confirmAction, confirmModifier, confirmClickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            confirmShape, null, confirmPadding, false, null, null, false, null,
                            qm.cl(-1707034210, new ButtonLabelLambda(checked, (byte) 4), composer), composer,
                            805306752, 100663680, 256497);
                    // Closes the second row, then the outer column, matching the three qQrRsS
                    // calls in this branch.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }

            // Any id other than 0, 1 or 2 lands here; it repeats case 2 with other variant ids,
            // field contents bg1.p and bg1.q, and colored confirm button.
            default: {
                m30 scope = (m30) p1;
                yd1 composer = (yd1) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    ix0 fillModifier = od3.b;
                    w72 paddedModifier = so.wWxXyY(fillModifier, 16.0F, 8.0F, 16.0F, 16.0F);
                    l30 columnPolicy = j30.b(new gi(8.0F, true, new e((byte) 1)), ms0.s, composer, 6);
                    int keyHash = Long.hashCode(composer.r7s8);
                    mp2 localMap = composer.m();
                    w72 materialized = zp1.c3d4(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    i50 setPolicy = ms0.uy;
                    gn1.x(setPolicy, composer, columnPolicy);
                    i50 setLocalMap = ms0.bd;
                    gn1.x(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    i50 setKeyHash = ms0.$b_;
                    gn1.x(setKeyHash, composer, keyHashBoxed);
                    gn1.w(composer);
                    i50 setModifier = ms0.qp;
                    gn1.x(setModifier, composer, materialized);

                    // first row: title field and its button
                    gi rowArrangement = new gi(8.0F, true, new e((byte) 1));
                    ll rowAlignment = ms0.p;
                    j33 rowPolicy = i33.b(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.r7s8);
                    mp2 rowLocalMap = composer.m();
                    w72 rowModifier = zp1.c3d4(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ri2.q(rowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, rowModifier);
                    qb2 title = this.title;
                    String titleText = (String) title.getValue();
                    w72 titleFieldModifier = yp1.cl(k33.b(), state);
                    ee3 titleShape = new ee3(62, 16.0F);
                    tr0 colorSchemeKey = c30.b;
                    sm3 titleColors = hk1.f(((a30) composer.k(colorSchemeKey)).b,
                            ((a30) composer.k(colorSchemeKey)).b, composer);
                    Object titleSetter = composer.g7h8();
                    if (titleSetter == empty) {
                        titleSetter = new ValueSetter(title, (byte) 7);
                        composer.A(titleSetter);
                    }
                    vh1.c(titleText, (s71) titleSetter, titleFieldModifier, false, null, bg1.p, null, null, null,
                            true, 0, 0, titleShape, titleColors, composer, 1572912, 12582912, 1966008);
                    qb2 enabled = this.enabled;
                    boolean clickable = !(Boolean) enabled.getValue();
                    t72 baseModifier = t72.b;
                    w72 buttonModifier = od3.m(od3.g(so.zZ1234(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    tl2 buttonPadding = so.m(2, 8.0F);
                    ee3 buttonShape = new ee3(62, 16.0F);
                    Context context = this.context;
                    boolean contextChanged = composer.i(context);
                    UpdateViewModel viewModel = this.density;
                    boolean viewModelChanged = contextChanged | composer.i(viewModel);
                    ta0 coroutineScope = this.theme;
                    boolean inputsChanged = viewModelChanged | composer.i(coroutineScope);
                    Object buttonAction = composer.g7h8();
                    d51 colors = this.colors;
                    qb2 onClick = this.onClick;
                    if (inputsChanged || buttonAction == empty) {
                        buttonAction = new EmailSubscriptionAction(context, viewModel, title, coroutineScope, enabled,
                                colors, onClick, (byte) 1);
                        composer.A(buttonAction);
                    }
                    j0.b(null, (q71) buttonAction, buttonModifier, clickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            buttonShape, null, buttonPadding, false, null, null, false, null,
                            qm.cl(2090457125, new CountdownLambda(enabled, onClick, (byte) 1), composer), composer,
                            805306752, 100663680, 256497);
                    composer.q(true);

                    // second row: subtitle field and its button
                    j33 secondRowPolicy = i33.b(new gi(8.0F, true, new e((byte) 1)), rowAlignment, composer, 54);
                    int secondRowKeyHash = Long.hashCode(composer.r7s8);
                    mp2 secondRowLocalMap = composer.m();
                    w72 secondRowModifier = zp1.c3d4(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, secondRowPolicy);
                    gn1.x(setLocalMap, composer, secondRowLocalMap);
                    ri2.q(secondRowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, secondRowModifier);
                    qb2 subtitle = this.subtitle;
                    String subtitleText = (String) subtitle.getValue();
                    w72 subtitleFieldModifier = yp1.cl(k33.b(), colors);
                    tt1 keyboardOptions = new tt1(123);
                    ee3 subtitleShape = new ee3(62, 16.0F);
                    sm3 subtitleColors = hk1.f(((a30) composer.k(colorSchemeKey)).b,
                            ((a30) composer.k(colorSchemeKey)).b, composer);
                    Object subtitleSetter = composer.g7h8();
                    if (subtitleSetter == empty) {
                        subtitleSetter = new ValueSetter(subtitle, (byte) 8);
                        composer.A(subtitleSetter);
                    }
                    vh1.c(subtitleText, (s71) subtitleSetter, subtitleFieldModifier, false, null, bg1.q, null,
                            keyboardOptions, null, true, 0, 0, subtitleShape, subtitleColors, composer, 1572912,
                            12779520, 1933240);
                    qb2 checked = this.checked;
                    boolean confirmClickable = !(Boolean) checked.getValue();
                    w72 confirmModifier = od3.m(od3.g(so.zZ1234(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    tl2 confirmPadding = so.m(2, 8.0F);
                    ee3 confirmShape = new ee3(62, 16.0F);
                    // Only default reads x and y from the color scheme for the confirm button;
                    // case 2 passes 0L there and ends with 256497 instead of 256401.
                    long containerColor = ((a30) composer.k(colorSchemeKey)).x;
                    long contentColor = ((a30) composer.k(colorSchemeKey)).y;
                    boolean confirmInputsChanged = composer.i(context) | composer.i(viewModel)
                            | composer.i(coroutineScope);
                    SuspendSink navigator = this.navigator;
                    boolean confirmChanged = confirmInputsChanged | composer.g(navigator);
                    Object confirmAction = composer.g7h8();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new SendCodeAction(context, viewModel, checked, title, subtitle,
                                coroutineScope, navigator, this.onChange, (byte) 1);
                        composer.A(confirmAction);
                    }
                    j0.b(null, (q71) confirmAction, confirmModifier, confirmClickable, false, containerColor,
                            contentColor, 0L, 0L, 56.0F, confirmShape, null, confirmPadding, false, null, null, false,
                            null, qm.cl(1264754140, new ButtonLabelLambda(checked, (byte) 5), composer), composer,
                            805306752, 100663680, 256401);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }
        }
    }
}
