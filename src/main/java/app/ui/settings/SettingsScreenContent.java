/*
 * Three-argument callback that draws one settings section from a receiver scope, an i0.p_2
 * composer and an Integer flags value, using three i2_2 states, an i5.d_2 scope and an AppSettings
 * captured at construction. Kind 0 draws the exclusion-mode title and description, the ЧС and БС
 * options and a system-apps control. Kind 1 draws interface settings with three theme options, a
 * wallpaper-colours control and an animated block; any other kind draws one ServerItem per server.
 * Every click or change callback is kept through composer.K() and e0() and rebuilt only when an
 * input it captured is reported changed.
 */
package app.ui.settings;

import android.os.Build;

import com.rustleboost.vpn.R;

import app.ui.b3_2;
import app.ui.c2_2;
import app.ui.h3_2;
import app.ui.i3;

import i0.i2_2;
import i0.j2_2;

import java.util.Map;

import app.tunnel.AppSettings;
import app.tunnel.KeyState;
import app.tunnel.ServerAction;
import app.tunnel.ServerList;
import app.tunnel.SettingsToggleHandler;
import app.tunnel.VpnServer;

// Renders one of the settings sections; kind selects which one.
public final class SettingsScreenContent implements s4.f_2 {
    public final int kind;
    public final i5.d_2 scope;
    public final AppSettings viewModel;
    /**
     * Holds a Boolean in kind 0 (true when БС is current), the theme name String in kind 1, and a
     * Map from server id to ConnectState in any other kind.
     */
    public final i2_2 checkedState;
    /**
     * Holds a Boolean in every kind: the system-apps setting in kind 0, the wallpaper-colours
     * setting in kind 1, and the value negated into each ServerItem otherwise.
     */
    public final i2_2 enabledState;
    /**
     * Holds the Boolean given to both ModeOption calls as their third argument in kind 0, is
     * handed to VisibilityContent in kind 1, and holds the selected server id String in any other
     * kind.
     */
    public final i2_2 themeState;

    /**
     * For kind 2 the first and third state arguments trade places, so flag lands in themeState and
     * theme in checkedState; any other kind stores them by name, and notification always goes to
     * enabledState. E.g. with kind 2 the state passed as flag becomes the selected server id read
     * in the default branch.
     */
    public SettingsScreenContent(i5.d_2 scopeArg, AppSettings vm,
                                  i0.z0_2 flag,
                                  i0.z0_2 notification,
                                  i0.z0_2 theme,
                                  int k) {
        this.kind = k;
        this.scope = scopeArg;
        this.viewModel = vm;
        switch (k) {
            case 2:
                this.themeState = flag;
                this.enabledState = notification;
                this.checkedState = theme;
                break;
            default:
                this.checkedState = flag;
                this.enabledState = notification;
                this.themeState = theme;
                break;
        }
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // The locals copy the fields once; a callback is created fresh whenever composer.K()
        // returns markerKey itself, and unit is what every branch returns.
        u0.l_2 fillMod = u0.l_2.a;
        g4.k_2 unit = g4.k_2.a;
        i0.t0_2 markerKey = i0.l_2.a;
        i2_2 flagState = this.checkedState;
        i2_2 notifState = this.enabledState;
        i2_2 themeMode = this.themeState;
        AppSettings vm = this.viewModel;
        i5.d_2 scopeRef = this.scope;
        switch (kind) {
            case 0: {
                i2_2 switchFlag = (i0.z0_2) themeMode;
                r.w_2 receiver = (r.w_2) p1;
                i0.p_2 composer = (i0.p_2) p2;
                int flags = (Integer) p3;
                receiver.getClass();
                // Bit 4 set and bit 0 clear: flags 16 or 18 match, 17 does not. Only then is
                // composer.B() called, and when it returns true composer.P() runs instead of the
                // whole row.
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    u0.o_2 colTrackMod = androidx.compose.foundation.layout.c_2.c(fillMod, 1.0F);
                    u0.f_2 vertAlign = u0.b_2.n;
                    r.f_2 rowArrangement = r.k_2.d;
                    r.q0_2 rowBoxMeasure = r.p0_2.a(rowArrangement, vertAlign, composer, 54);
                    int compositionLocalTag = composer.P;
                    q0.d_2 rowLocalMap = composer.m();
                    u0.o_2 rowMod = u0.a_2.c(composer, colTrackMod);
                    t1.j_2.d.getClass();
                    t1.n_2 nodeFactory = t1.i_2.b;
                    // Each layout block repeats this order: read composer.P and composer.m(), call
                    // Y(), then l(nodeFactory) if composer.O is true or h0() otherwise, then set
                    // measure policy, local map, hash and modifier through i0.d_2.O. In each
                    // branch the count of Y() calls equals the count of p(true) calls, so adding
                    // or removing a block must keep them matched.
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    i0.d_2.O(composer, rowBoxMeasure, setMeasurePolicy);
                    t1.h_2 setLocalMap = t1.i_2.d;
                    i0.d_2.O(composer, rowLocalMap, setLocalMap);
                    t1.h_2 setCompositeHash = t1.i_2.f;
                    // a0.e_2.o receives the tag read from composer.P before Y() whenever
                    // composer.O is true or composer.K() does not match that tag under t4.i_2.a.
                    if (composer.O || !t4.i_2.a(composer.K(), compositionLocalTag)) {
                        a0.e_2.o(compositionLocalTag, composer, compositionLocalTag, setCompositeHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    i0.d_2.O(composer, rowMod, setModifier);
                    u0.o_2 weightMod = r.r0_2.a();
                    float spacing12 = 12;
                    u0.o_2 colMod = androidx.compose.foundation.layout.b_2.k(weightMod, 0.0F, 0.0F, spacing12, 0.0F, 11);
                    r.v_2 colMeasure = r.t_2.a(r.k_2.b, u0.b_2.p, composer, 0);
                    int compLocalTagInner = composer.P;
                    q0.d_2 colLocalMap = composer.m();
                    u0.o_2 innerMod = u0.a_2.c(composer, colMod);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    i0.d_2.O(composer, colMeasure, setMeasurePolicy);
                    i0.d_2.O(composer, colLocalMap, setLocalMap);
                    if (composer.O || !t4.i_2.a(composer.K(), compLocalTagInner)) {
                        a0.e_2.o(compLocalTagInner, composer, compLocalTagInner, setCompositeHash);
                    }
                    i0.d_2.O(composer, innerMod, setModifier);
                    // Text styles come from the h3_2 returned by composer.k(i3.a), field k for
                    // titles and l for descriptions; colours come from the f0.h0_2 returned by
                    // composer.k(f0.j0_2.a).
                    j2_2 typographyLocal = i3.a;
                    c2.l0_2 titleStyle = ((h3_2) composer.k(typographyLocal)).k;
                    h2.k_2 titleWeight = h2.k_2.g;
                    long titleSize = j5.a_2.D(14);
                    j2_2 colorSchemeLocal = f0.j0_2.a;
                    b3_2.b("Режим исключений", null, ((f0.h0_2) composer.k(colorSchemeLocal)).q, titleSize, titleWeight,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 199686, 0, 65490);
                    // The title reads "Режим исключений" (exclusion mode); the description says
                    // selected apps are added to the tunnel when flagState is true (БС) and
                    // excluded from it when false (ЧС).
                    String desc = ((Boolean) flagState.getValue()).booleanValue()
                            ? "БС: Выбранные приложения добавляются в туннель"
                            : "ЧС: Выбранные приложения исключаются из туннеля";
                    c2.l0_2 descStyle = ((h3_2) composer.k(typographyLocal)).l;
                    b3_2.b(desc, null, ((f0.h0_2) composer.k(colorSchemeLocal)).s, j5.a_2.D(11), null, null, 0L, null,
                            j5.a_2.D(14), 0, false, 0, 0, descStyle, composer, 3072, 6, 64498);
                    // Pairs with the text column's Y(); the two p(true) calls after the options
                    // pair with the button row and then the outer row.
                    composer.p(true);
                    r.q0_2 buttonRowMeasure = r.p0_2.a(new r.h_2(8), u0.b_2.m, composer, 6);
                    int btnCompositionLocal = composer.P;
                    q0.d_2 btnLocalMap = composer.m();
                    u0.o_2 btnMod = u0.a_2.c(composer, fillMod);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    i0.d_2.O(composer, buttonRowMeasure, setMeasurePolicy);
                    i0.d_2.O(composer, btnLocalMap, setLocalMap);
                    if (composer.O || !t4.i_2.a(composer.K(), btnCompositionLocal)) {
                        a0.e_2.o(btnCompositionLocal, composer, btnCompositionLocal, setCompositeHash);
                    }
                    i0.d_2.O(composer, btnMod, setModifier);
                    // ЧС counts as selected when flagState is false and БС when it is true, so
                    // exactly one of the two is selected for any non-null Boolean.
                    boolean isSysSelected = !(Boolean) flagState.getValue();
                    boolean themeEnabled = (Boolean) switchFlag.getValue();
                    // | instead of || makes composer.f and both composer.h calls run every time;
                    // the stored callback is replaced when any returns true or when K() gives
                    // markerKey.
                    boolean rebuild1 = composer.f(flagState) | composer.h(scopeRef) | composer.h(vm);
                    Object btnCallback2 = composer.K();
                    if (rebuild1 || btnCallback2 == markerKey) {
                        // VisibilityEffect kind 0 launches its task only while flagState is true,
                        // so pressing ЧС while ЧС is already current starts nothing.
                        btnCallback2 = new VisibilityEffect(scopeRef, flagState, vm, 0);
                        composer.e0(btnCallback2);
                    }
                    SettingsContent.ModeOption("ЧС", isSysSelected, themeEnabled, (s4.a_2) btnCallback2, composer, 6);
                    boolean isBsSelected = (Boolean) flagState.getValue();
                    boolean themeEnabled2 = (Boolean) switchFlag.getValue();
                    boolean rebuild2 = composer.f(flagState) | composer.h(scopeRef) | composer.h(vm);
                    Object btnCallback3 = composer.K();
                    if (rebuild2 || btnCallback3 == markerKey) {
                        // Kind 1 launches only while flagState is false, the mirror of the ЧС
                        // callback.
                        btnCallback3 = new VisibilityEffect(scopeRef, flagState, vm, 1);
                        composer.e0(btnCallback3);
                    }
                    SettingsContent.ModeOption("БС", isBsSelected, themeEnabled2, (s4.a_2) btnCallback3, composer, 6);
                    composer.p(true);
                    composer.p(true);
                    c2_2.c(androidx.compose.foundation.layout.b_2.j(fillMod, 0.0F, spacing12, 1), 0.0F,
                            b1.v_2.b(0.5F, ((f0.h0_2) composer.k(colorSchemeLocal)).B), composer, 6, 2);
                    u0.o_2 innerColTrackMod = androidx.compose.foundation.layout.c_2.c(fillMod, 1.0F);
                    r.q0_2 sysAppsRowMeasure = r.p0_2.a(rowArrangement, vertAlign, composer, 54);
                    int colOnMeasuredCompLocal2 = composer.P;
                    q0.d_2 sysAppsLocalMap = composer.m();
                    u0.o_2 sysAppsMod = u0.a_2.c(composer, innerColTrackMod);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    i0.d_2.O(composer, sysAppsRowMeasure, setMeasurePolicy);
                    i0.d_2.O(composer, sysAppsLocalMap, setLocalMap);
                    if (composer.O || !t4.i_2.a(composer.K(), colOnMeasuredCompLocal2)) {
                        a0.e_2.o(colOnMeasuredCompLocal2, composer, colOnMeasuredCompLocal2, setCompositeHash);
                    }
                    i0.d_2.O(composer, sysAppsMod, setModifier);
                    c2.l0_2 sysAppsStyle = ((h3_2) composer.k(typographyLocal)).k;
                    long sysAppsSize = j5.a_2.D(14);
                    b3_2.b("Системные приложения", null, ((f0.h0_2) composer.k(colorSchemeLocal)).q, sysAppsSize,
                            titleWeight, null, 0L, null, 0L, 0, false, 0, 0, sysAppsStyle, composer, 199686, 0, 65490);
                    // A null Boolean is tolerated here, whereas kind 1 unboxes enabledState
                    // directly.
                    Boolean sysAppsValue = (Boolean) notifState.getValue();
                    // No stored value yet means system apps are shown
                    boolean shouldShow = sysAppsValue != null ? sysAppsValue.booleanValue() : true;
                    boolean rebuild3 = composer.h(scopeRef) | composer.h(vm);
                    Object btnCallback4 = composer.K();
                    if (rebuild3 || btnCallback4 == markerKey) {
                        // SettingsToggleHandler kind 5 captures only scope and vm, so only a
                        // change to one of those rebuilds it.
                        btnCallback4 = new SettingsToggleHandler(scopeRef, vm, 5);
                        composer.e0(btnCallback4);
                    }
                    androidx.compose.material3.a_2.a(shouldShow, (s4.c_2) btnCallback4, null, false, null, composer, 0,
                            124);
                    // Pairs with the system-apps row's Y(); kind 0 makes four Y() and four p(true)
                    // calls in all.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                r.w_2 rowScope = (r.w_2) p1;
                i0.p_2 localComposer = (i0.p_2) p2;
                int flagsValue = (Integer) p3;
                rowScope.getClass();
                // When bits 1 and 2 are both clear, one is filled in from composer.f(rowScope):
                // 0x4 if it returns true, else 0x2. E.g. flags 0x10 becomes 0x14 or 0x12.
                if ((flagsValue & 0x6) == 0) {
                    flagsValue |= (localComposer.f(rowScope) ? 0x4 : 0x2);
                }
                int adjustedFlags = flagsValue;
                // The mask leaves out bit 2, so 0x12 matches and may skip the body, while 0x14
                // masks to 0x10 and always draws.
                if ((adjustedFlags & 0x13) == 0x12 && localComposer.B()) {
                    localComposer.P();
                } else {
                    // The header is "Настройки интерфейса" (interface settings) and the subtitle
                    // "Тема" (theme); the header style is field h of c2_2.j(localComposer) passed
                    // through c2.l0_2.a with h2.k_2.i.
                    c2.l0_2 headerStyle = c2.l0_2.a(c2_2.j(localComposer).h, 0L, 0L, h2.k_2.i, null, 0L, 0L, null,
                            16777211);
                    b3_2.b("Настройки интерфейса", null, c2_2.h(localComposer).q, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, headerStyle, localComposer, 0x6, 0, 65530);
                    c2.l0_2 themeTitleStyle = c2_2.j(localComposer).n;
                    b3_2.b("Тема", null, c2_2.h(localComposer).s, 0L, h2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0,
                            themeTitleStyle, localComposer, 196614, 0, 65498);
                    // checkedState holds a theme name here; the three options compare it through
                    // t4.i_2.a with "system", "light" and "dark" and carry the labels system,
                    // light and dark.
                    boolean themeBufferFlag = t4.i_2.a((String) flagState.getValue(), "system");
                    boolean compositionHolder1 = localComposer.h(scopeRef) | localComposer.h(vm);
                    Object themeChangeHandler1 = localComposer.K();
                    if (compositionHolder1 || themeChangeHandler1 == markerKey) {
                        // ServerAction kinds 2, 3 and 4 back the system, light and dark options;
                        // each is read from composer.K() in turn and rebuilt when scope or vm
                        // changes.
                        themeChangeHandler1 = new ServerAction(scopeRef, vm, 2);
                        localComposer.e0(themeChangeHandler1);
                    }
                    SettingsContent.ThemeOption(R.drawable.ic_auto, "Системная", themeBufferFlag,
                            (s4.a_2) themeChangeHandler1, localComposer, 0x30);
                    boolean lightBufferFlag = t4.i_2.a((String) flagState.getValue(), "light");
                    boolean compositionHolder2 = localComposer.h(scopeRef) | localComposer.h(vm);
                    Object themeChangeHandler2 = localComposer.K();
                    if (compositionHolder2 || themeChangeHandler2 == markerKey) {
                        themeChangeHandler2 = new ServerAction(scopeRef, vm, 3);
                        localComposer.e0(themeChangeHandler2);
                    }
                    SettingsContent.ThemeOption(R.drawable.ic_light_mode, "Светлая", lightBufferFlag,
                            (s4.a_2) themeChangeHandler2, localComposer, 0x30);
                    boolean darkBufferFlag = t4.i_2.a((String) flagState.getValue(), "dark");
                    boolean compositionHolder3 = localComposer.h(scopeRef) | localComposer.h(vm);
                    Object darkThemeHandler = localComposer.K();
                    if (compositionHolder3 || darkThemeHandler == markerKey) {
                        darkThemeHandler = new ServerAction(scopeRef, vm, 4);
                        localComposer.e0(darkThemeHandler);
                    }
                    SettingsContent.ThemeOption(R.drawable.ic_dark_mode, "Тёмная", darkBufferFlag,
                            (s4.a_2) darkThemeHandler, localComposer, 0x30);
                    // Wallpaper-based colors need Android 12 (API 31)
                    boolean dynamicColorSupported = Build.VERSION.SDK_INT >= 31;
                    // The stored Boolean is unboxed before the API check, so enabledState must be
                    // non-null even below API 31, where dynamicColorOn is always false: true on
                    // API 30 gives false.
                    boolean dynamicColorOn = (Boolean) notifState.getValue() && dynamicColorSupported;
                    u0.o_2 wallpaperRowMod = androidx.compose.foundation.layout.c_2.c(fillMod, 1.0F);
                    r.q0_2 rowBoxMeasure = r.p0_2.a(r.k_2.d, u0.b_2.n, localComposer, 0x36);
                    int compOffsetHelper1 = localComposer.P;
                    q0.d_2 rowLocalMap = localComposer.m();
                    u0.o_2 rowMod = u0.a_2.c(localComposer, wallpaperRowMod);
                    t1.j_2.d.getClass();
                    t1.n_2 nodeFactory = t1.i_2.b;
                    localComposer.Y();
                    if (localComposer.O) {
                        localComposer.l(nodeFactory);
                    } else {
                        localComposer.h0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    i0.d_2.O(localComposer, rowBoxMeasure, setMeasurePolicy);
                    t1.h_2 setLocalMap = t1.i_2.d;
                    i0.d_2.O(localComposer, rowLocalMap, setLocalMap);
                    t1.h_2 setCompositeHash = t1.i_2.f;
                    if (localComposer.O || !t4.i_2.a(localComposer.K(), compOffsetHelper1)) {
                        a0.e_2.o(compOffsetHelper1, localComposer, compOffsetHelper1, setCompositeHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    i0.d_2.O(localComposer, rowMod, setModifier);
                    u0.o_2 weightMod = r.r0_2.a();
                    r.v_2 columnMeasure = r.t_2.a(r.k_2.b, u0.b_2.p, localComposer, 0);
                    int compOffsetHelper2 = localComposer.P;
                    q0.d_2 columnLocalMap = localComposer.m();
                    u0.o_2 columnMod = u0.a_2.c(localComposer, weightMod);
                    localComposer.Y();
                    if (localComposer.O) {
                        localComposer.l(nodeFactory);
                    } else {
                        localComposer.h0();
                    }
                    i0.d_2.O(localComposer, columnMeasure, setMeasurePolicy);
                    i0.d_2.O(localComposer, columnLocalMap, setLocalMap);
                    if (localComposer.O || !t4.i_2.a(localComposer.K(), compOffsetHelper2)) {
                        a0.e_2.o(compOffsetHelper2, localComposer, compOffsetHelper2, setCompositeHash);
                    }
                    i0.d_2.O(localComposer, columnMod, setModifier);
                    c2.l0_2 wallpaperTitleStyle = c2_2.j(localComposer).k;
                    h2.k_2 titleWeight = h2.k_2.g;
                    long titleColor;
                    // Below API 31 the title colour is scheme colour q put through b1.v_2.b with
                    // 0.5F; each branch wraps its read in U() and p(false) with its own key.
                    if (dynamicColorSupported) {
                        localComposer.U(1406275619);
                        titleColor = c2_2.h(localComposer).q;
                        localComposer.p(false);
                    } else {
                        localComposer.U(1406364496);
                        titleColor = b1.v_2.b(0.5F, c2_2.h(localComposer).q);
                        localComposer.p(false);
                    }
                    b3_2.b("Цвета из обоев системы", null, titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false,
                            0, 0, wallpaperTitleStyle, localComposer, 196614, 0, 65498);
                    // Only below API 31 is "Недоступно на этой версии Android" (not available on
                    // this Android version) drawn; the other branch still calls U(), so one U()
                    // precedes the shared p(false) on both paths.
                    if (!dynamicColorSupported) {
                        localComposer.U(1406533012);
                        c2.l0_2 unavailableStyle = c2_2.j(localComposer).l;
                        b3_2.b("Недоступно на этой версии Android", null, b1.v_2.b(0.7F, c2_2.h(localComposer).s), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, unavailableStyle, localComposer, 0x6, 0,
                                65530);
                    } else {
                        localComposer.U(1402287190);
                    }
                    localComposer.p(false);
                    // Pairs with the inner column's Y(); the p(true) after the control pairs with
                    // the row.
                    localComposer.p(true);
                    boolean compoFlagHolder2 = localComposer.h(scopeRef) | localComposer.h(vm);
                    Object dynamicColorManager = localComposer.K();
                    if (compoFlagHolder2 || dynamicColorManager == markerKey) {
                        // Kind 7 handler, again rebuilt only when scope or vm changes.
                        dynamicColorManager = new SettingsToggleHandler(scopeRef, vm, 7);
                        localComposer.e0(dynamicColorManager);
                    }
                    // dynamicColorSupported is passed as the fourth argument, where kind 0 passes
                    // false.
                    androidx.compose.material3.a_2.a(dynamicColorOn, (s4.c_2) dynamicColorManager, null,
                            dynamicColorSupported, null, localComposer, 0x6000, 0x6c);
                    localComposer.p(true);
                    // The animation call gets !dynamicColorOn and a VisibilityContent of kind 0
                    // holding themeState; adjustedFlags & 0xe keeps bits 1 to 3 of the incoming
                    // flags before 0x180000 is ORed in.
                    androidx.compose.animation.a_2.b(rowScope, !dynamicColorOn, null, null, null, null,
                            q0.f_2.b(-1751055798, new VisibilityContent(scopeRef, vm, themeMode, 0), localComposer),
                            localComposer, adjustedFlags & 0xe | 0x180000, 30);
                }
                return unit;
            }
            default: {
                // themeState is read as the selected server id and enabledState as a Boolean,
                // while checkedState supplies the Map.
                i2_2 selectedServerState = (i0.z0_2) themeMode;
                i2_2 switchHolder1 = (i0.z0_2) notifState;
                r.w_2 serverScope = (r.w_2) p1;
                i0.p_2 serverComposer = (i0.p_2) p2;
                int serverScopeFlags = (Integer) p3;
                serverScope.getClass();
                // Same skip test as kind 0: bit 4 set and bit 0 clear.
                if ((serverScopeFlags & 0x11) == 0x10 && serverComposer.B()) {
                    serverComposer.P();
                } else {
                    // One ServerItem per entry of ServerList.servers, in iteration order; an empty
                    // list draws nothing.
                    for (VpnServer listServerItem : ServerList.servers) {
                        // equals is called on the server id, so a null selection simply marks no
                        // item as selected.
                        boolean isItemSelected = listServerItem.id.equals((String) selectedServerState.getValue());
                        // Each ServerItem gets the negation of enabledState: true there gives
                        // false to every item.
                        boolean shouldShow = !(Boolean) switchHolder1.getValue();
                        // A server with no entry in the map gets a null ConnectState.
                        app.tunnel.ConnectState selectionHolder = (app.tunnel.ConnectState) ((Map) flagState.getValue()).get(listServerItem.id);
                        // Besides scope and vm, composer.f(listServerItem) is checked, so each
                        // server keeps its own UpdateCheckDialogKt of kind 3 bound to that server.
                        boolean rebuildItem = serverComposer.h(scopeRef) | serverComposer.h(vm)
                                | serverComposer.f(listServerItem);
                        Object serverItemHandler = serverComposer.K();
                        if (rebuildItem || serverItemHandler == markerKey) {
                            serverItemHandler = new UpdateCheckDialogKt(scopeRef, vm, listServerItem, 3);
                            serverComposer.e0(serverItemHandler);
                        }
                        SettingsContent.ServerItem(listServerItem, isItemSelected, shouldShow, selectionHolder,
                                (s4.a_2) serverItemHandler, serverComposer, 0);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Always builds kind 0 and assigns by name: the order here is checked, theme, enabled, then
     * scope and vm, unlike the six-argument constructor.
     */
    public SettingsScreenContent(i0.z0_2 checked, i0.z0_2 theme, i0.z0_2 enabled, i5.d_2 scopeArg, AppSettings vm) {
        this.kind = 0;
        this.checkedState = checked;
        this.scope = scopeArg;
        this.viewModel = vm;
        this.themeState = theme;
        this.enabledState = enabled;
    }
}
