package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * One class serves five renderers. The meaning of first, second and third depends on variant.
 */
public final class UiRenderer implements h81 {
    // Selects which of the bodies in g() is rendered.
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments must match the casts of the chosen case. A mismatch throws ClassCastException only
     * when g runs, not here.
     */
    public UiRenderer(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 3. The parameters are stored crosswise: the qualifier goes to second,
     * onItemClick to first and the state to third.
     */
    public UiRenderer(q71 qualifier, qb2 state, s71 onItemClick) {
        this.variant = (byte) 3;
        this.second = qualifier;
        this.first = onItemClick;
        this.third = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Any variant other than 0 to 3 falls to the default case, which expects a Context, a Uri
        // and an ov3.
        switch (this.variant) {
            case 0: {
                m30 columnScope = (m30) obj;
                yd1 composer = (yd1) obj2;
                Announcement announcement = (Announcement) this.first;
                q71 onRemindLater = (q71) this.second;
                q71 onNeverRemind = (q71) this.third;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Mask 17 equals 16 only when bit 4 is set and bit 0 is clear. The body runs
                // otherwise; else t9u0 is called.
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    String content = announcement.content;
                    ix0 modifier = od3.b;
                    ab1.b(content, so.tTuUvV(modifier, 16.0f, 0.0f, 2), ju.d(0.6f, ((a30) composer.k(c30.b)).p), 0, lp3.b(((et3) composer.k(gt3.b)).l, 0L, ki1.r(15), null, null, ki1.r(0), ki1.r(20), null, 16646013), null, null, null, null, new nl3(3), 0L, null, true, composer, 48, 24576, 14312);
                    QueryFactoryDialog.actionButtons("\u7a0d\u540e\u63d0\u793a", "\u4e0d\u518d\u63d0\u793a", onRemindLater, onNeverRemind, null, false, false, 16.0f, 16.0f, 16.0f, 0L, composer, 918552630, 1136);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            case 1: {
                n9 scope = (n9) obj;
                yd1 composer = (yd1) obj2;
                rn2 threadCount = (rn2) this.first;
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.second;
                rn2 otherState = (rn2) this.third;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    ix0 modifier = od3.b;
                    w72 padded = so.wWxXyY(modifier, 48.0f, 4.0f, 16.0f, 4.0f);
                    l30 columnPolicy = j30.b(v3.e_2, ms0.s, composer, 0);
                    int columnHash = Long.hashCode(composer.r7s8);
                    mp2 columnLocals = composer.m();
                    w72 columnModifier = zp1.c3d4(composer, padded);
                    a60.c.getClass();
                    composer.qQrRsS();
                    // Either branch opens the node. Every open must be closed later by q(true).
                    if (composer.p5q6) {
                        composer.l(hv1.r7s8);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, columnLocals);
                    gn1.x(ms0.$b_, composer, Integer.valueOf(columnHash));
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, columnModifier);
                    // The label, the slider value and the bp1(1, 16, 1) range all use the same 1
                    // to 16 bounds, matching the two end labels.
                    String label = ComposeOutlines.concat("\u5f53\u524d\u7ebf\u7a0b\uff1a", yl1.n(threadCount.h(), 1, 16));
                    lp3 textStyle = ((et3) composer.k(gt3.b)).l;
                    qo3.c(label, so.zZ1234(t72.b, 0.0f, 0.0f, 0.0f, 4.0f, 7), ((a30) composer.k(c30.b)).b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    int sliderValue = yl1.n(threadCount.h(), 1, 16);
                    bp1 range = new bp1(1, 16, 1);
                    boolean valueChanged = composer.g(threadCount);
                    Object onValueChangeSlot = composer.g7h8();
                    // The callback is rebuilt only when threadCount changed or the slot is still
                    // g60.b. Otherwise the stored instance is reused; g7h8 must be read before A
                    // writes.
                    if (valueChanged || onValueChangeSlot == g60.b) {
                        onValueChangeSlot = new ValueChangeAction(threadCount, (byte) 0);
                        composer.A(onValueChangeSlot);
                    }
                    s71 onValueChange = (s71) onValueChangeSlot;
                    // The non-short-circuit | keeps both checks running every time.
                    boolean finishChanged = composer.g(threadCount) | composer.i(downloadViewModel);
                    Object onFinishedSlot = composer.g7h8();
                    if (finishChanged || onFinishedSlot == g60.b) {
                        onFinishedSlot = new TripleAction(downloadViewModel, threadCount, otherState, (byte) 8);
                        composer.A(onFinishedSlot);
                    }
                    UiUtils.intSlider(sliderValue, onValueChange, null, range, (q71) onFinishedSlot, false, 0L, 0L, composer, 0);
                    w72 rowPadding = so.zZ1234(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    j33 rowPolicy = i33.b(v3.g, ms0.p, composer, 6);
                    int rowHash = Long.hashCode(composer.r7s8);
                    mp2 rowLocals = composer.m();
                    w72 rowModifier = zp1.c3d4(composer, rowPadding);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(hv1.r7s8);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, rowPolicy);
                    gn1.x(ms0.bd, composer, rowLocals);
                    ComposeOutlines.setCompositeKeyHash(rowHash, composer, ms0.$b_, composer);
                    gn1.x(ms0.qp, composer, rowModifier);
                    lp3 minLabelStyle = ((et3) composer.k(gt3.b)).m;
                    qo3.c("1 \u7ebf\u7a0b", null, ((a30) composer.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, minLabelStyle, composer, 0, 0, 131066);
                    lp3 maxLabelStyle = ((et3) composer.k(gt3.b)).m;
                    qo3.c("16 \u7ebf\u7a0b", null, ((a30) composer.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maxLabelStyle, composer, 0, 0, 131066);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            case 2: {
                ug1 updateGroup = (ug1) this.first;
                wl spec = (wl) this.second;
                eh1 source = (eh1) this.third;
                w72 modifier = (w72) obj;
                yd1 composer = (yd1) obj2;
                ((Integer) obj3).intValue();
                modifier.getClass();
                // Case 2 returns a modifier instead of nu3.b and has no skip check. The group
                // opened here is closed by q(false) before returning.
                composer.gGhHiI(126567020);
                w72 result = new vs3<>(updateGroup, spec, source, ((ez1) composer.k(i12.b)).h());
                // The extra k34.qp(...).e(w61.b) chain applies only when the group is tg1.b.
                if (updateGroup == tg1.b) {
                    result = k34.qp(result, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048575).e(w61.b);
                }
                composer.q(false);
                return result;
            }
            case 3: {
                q71 onCancel = (q71) this.second;
                s71 onConfirm = (s71) this.first;
                qb2 selectedBrand = (qb2) this.third;
                m30 columnScope = (m30) obj;
                yd1 composer = (yd1) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    ix0 modifier = od3.b;
                    w72 padded = so.tTuUvV(modifier, 16.0f, 0.0f, 2);
                    l30 columnPolicy = j30.b(v3.e_2, ms0.s, composer, 0);
                    int columnHash = Long.hashCode(composer.r7s8);
                    mp2 columnLocals = composer.m();
                    w72 columnModifier = zp1.c3d4(composer, padded);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(hv1.r7s8);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, columnLocals);
                    gn1.x(ms0.$b_, composer, Integer.valueOf(columnHash));
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, columnModifier);
                    w72 listPadding = so.zZ1234(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    cr colors = bd0.t(((a30) composer.k(c30.b)).q, composer);
                    bg1.c(listPadding, new ee3(62, 16.0f), colors, null, v3.i, composer, 196614);
                    w72 surfacePadding = so.zZ1234(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    long surfaceColor = ((a30) composer.k(c30.b)).q;
                    qj3.b(surfacePadding, new ee3(62, 16.0f), surfaceColor, 0L, 0.0f, qm.cl(-1233921509, new StateContent(selectedBrand, (byte) 2), composer), composer, 12804102, 72);
                    // Confirm is enabled only while a brand is selected. A value that is not a
                    // Brand throws on the cast.
                    boolean hasSelection = (Brand) selectedBrand.getValue() != null;
                    // The confirm callback is rebuilt only when onConfirm or onCancel change, not
                    // when selectedBrand changes.
                    boolean confirmChanged = composer.g(onConfirm) | composer.g(onCancel);
                    Object onConfirmSlot = composer.g7h8();
                    if (confirmChanged || onConfirmSlot == g60.b) {
                        onConfirmSlot = new ConfirmAction(onCancel, selectedBrand, onConfirm);
                        composer.A(onConfirmSlot);
                    }
                    QueryFactoryDialog.actionButtons("\u53d6\u6d88", "\u786e\u8ba4", onCancel, (q71) onConfirmSlot, null, hasSelection, true, 0.0f, 0.0f, 0.0f, 0L, composer, 1572918, 1936);
                    // One q(true) closes the single column opened above.
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            default: {
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                ov3 shareHelper = (ov3) this.third;
                m30 columnScope = (m30) obj;
                yd1 composer = (yd1) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    ix0 modifier = od3.b;
                    qo3.c("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c Pictures/FusionUpdater", so.tTuUvV(modifier, 16.0f, 0.0f, 2), ju.d(0.6f, ((a30) composer.k(c30.b)).p), 0L, null, null, 0L, null, new nl3(3), 0L, 0, false, 0, 0, lp3.b(((et3) composer.k(gt3.b)).l, 0L, ki1.r(15), null, null, ki1.r(0), ki1.r(20), null, 16646013), composer, 54, 0, 130040);
                    // The view callback depends on context and uri; the share callback also
                    // depends on shareHelper.
                    boolean viewChanged = composer.i(context) | composer.i(uri);
                    Object onViewSlot = composer.g7h8();
                    if (viewChanged || onViewSlot == g60.b) {
                        onViewSlot = new PairAction(context, uri, (byte) 26);
                        composer.A(onViewSlot);
                    }
                    q71 onView = (q71) onViewSlot;
                    boolean shareChanged = composer.i(context) | composer.i(uri) | composer.i(shareHelper);
                    Object onShareSlot = composer.g7h8();
                    if (shareChanged || onShareSlot == g60.b) {
                        onShareSlot = new TripleAction(context, uri, shareHelper, (byte) 18);
                        composer.A(onShareSlot);
                    }
                    QueryFactoryDialog.actionButtons("\u67e5\u770b", "\u5206\u4eab", onView, (q71) onShareSlot, null, false, false, 16.0f, 16.0f, 16.0f, 0L, composer, 918552630, 1136);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
        }
    }
}
