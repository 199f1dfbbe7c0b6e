/*
 * Supplies the body of one of many two-argument callbacks, picked by switchIndex, and every branch
 * returns g4.k_2.a. Cases 0 to 16 take a composer and an Integer, and use the Integer's low two
 * bits and composer.B() to choose between emitting content and calling composer.P(). Label cases
 * pass a fixed string to b3_2.b. Icon cases build an icon once into a static field and hand it to
 * f0.z0_2.b. Case 14 sets up a node holding a lock icon and a message. Cases 17 and 21 onward
 * delegate to ConnectScreenKt sections, while cases 18 to 20 take strings and a Float.
 */
package app.ui.settings;

import app.tunnel.AppColors;
import app.tunnel.Diagnostics;
import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

import java.util.ArrayList;

/** Composable content lambdas, chosen by index. */
public final class ScreenContentLambda implements s4.e_2 {
    /**
     * Selects the branch of f. Values 0 to 23 have their own cases, and every other value,
     * negatives included, falls to the LinkSection default.
     */
    public final int switchIndex;

    public ScreenContentLambda(int i) {
        this.switchIndex = i;
    }

    /**
     * The first argument is not stored; only i2 chooses the branch, so new ScreenContentLambda(5,
     * 2) behaves like new ScreenContentLambda(2).
     */
    public ScreenContentLambda(int i, int i2) {
        this.switchIndex = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Cases 10 and 14 extend this base value through androidx.compose.foundation.layout
        // helpers; the other cases leave it unused.
        u0.l_2 modifier = u0.l_2.a;
        // Every branch returns this same value, whether it emitted content or took the
        // composer.P() path.
        g4.k_2 unit = g4.k_2.a;
        switch (this.switchIndex) {
            case 0: {
                // Example: a second argument of 6 gives 6 & 3 = 2, so composer.B() decides. A
                // second argument of 7 gives 3, and the label is emitted without calling B(),
                // because the || short-circuits.
                i0.p_2 composer = (i0.p_2) obj;
                // Draw unless nothing changed and the composer may skip
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Cases 0 to 8, 15 and 16 make this same call and differ only in the string;
                    // all of them end with 6, 0 and 131070.
                    b3_2.b("1.0.0.1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 1: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("1.2.3.4 (без порта)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 2: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("Логин", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 3: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("root", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 4: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("Пароль SSH", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 5: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 6: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("Основной DNS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 7: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("1.1.1.1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 8: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("Резервный DNS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 9: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Unlike the plain label cases, this one passes j5.a_2.D(14) in the fourth
                    // slot, and its trailing values are 3078 and 131062 instead of 6 and 131070.
                    b3_2.b("Поиск приложений...", null, 0L, j5.a_2.D(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 10: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The icon is kept in the static field l1.c_2.k. The first call that finds it
                    // null builds and stores it, and later calls find it non-null and reuse that
                    // same object.
                    h1.f_2 searchIcon = l1.c_2.k;
                    if (searchIcon == null) {
                        // The string names the icon. The h1.g_2 calls below run in sequence, then
                        // path.b and the fill go to h1.e_2.a, and builder.b() yields the object
                        // that is stored.
                        h1.e_2 builder = new h1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h1.i0_2.a;
                        b1.r0_2 fill = new b1.r0_2(b1.v_2.b);
                        h1.g_2 path = new h1.g_2(0);
                        path.i(15.5f, 14.0f);
                        path.f(-0.79f);
                        path.h(-0.28f, -0.27f);
                        path.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.j(3.0f, 5.91f, 3.0f, 9.5f);
                        path.j(5.91f, 16.0f, 9.5f, 16.0f);
                        path.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.h(0.27f, 0.28f);
                        path.n(0.79f);
                        path.h(5.0f, 4.99f);
                        path.g(20.49f, 19.0f);
                        path.h(-4.99f, -5.0f);
                        path.b();
                        path.i(9.5f, 14.0f);
                        path.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.j(7.01f, 5.0f, 9.5f, 5.0f);
                        path.j(14.0f, 7.01f, 14.0f, 9.5f);
                        path.j(11.99f, 14.0f, 9.5f, 14.0f);
                        path.b();
                        h1.e_2.a(builder, path.b, fill);
                        searchIcon = builder.b();
                        l1.c_2.k = searchIcon;
                    }
                    // No content description is passed here, unlike cases 11 to 13; the modifier
                    // comes from layout c_2.j with 20.
                    f0.z0_2.b(searchIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 20), 0L, composer, 432, 8);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 11: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    String contentDescription = "Clear";
                    // Nothing is cached in this case; a.a_2.o() is called on every drawing pass.
                    // The fourth argument is field a of composer.k(f0.j0_2.a), cast to f0.h0_2,
                    // the same source cases 12 and 13 use.
                    f0.z0_2.b(a.a_2.o(), contentDescription, null, ((f0.h0_2) composer.k(f0.j0_2.a)).a, composer, 48, 4);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 12: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Same build-once pattern as case 10, with v4.a_2.b_3 as the static holder.
                    h1.f_2 copyIcon = v4.a_2.b_3;
                    if (copyIcon == null) {
                        h1.e_2 builder = new h1.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h1.i0_2.a;
                        b1.r0_2 fill = new b1.r0_2(b1.v_2.b);
                        h1.g_2 path = new h1.g_2(0);
                        path.i(16.0f, 1.0f);
                        path.g(4.0f, 1.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(14.0f);
                        path.f(2.0f);
                        path.g(4.0f, 3.0f);
                        path.f(12.0f);
                        path.g(16.0f, 1.0f);
                        path.b();
                        path.i(19.0f, 5.0f);
                        path.g(8.0f, 5.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(14.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(11.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(21.0f, 7.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.b();
                        path.i(19.0f, 21.0f);
                        path.g(8.0f, 21.0f);
                        path.g(8.0f, 7.0f);
                        path.f(11.0f);
                        path.n(14.0f);
                        path.b();
                        h1.e_2.a(builder, path.b, fill);
                        copyIcon = builder.b();
                        v4.a_2.b_3 = copyIcon;
                    }
                    String contentDescription = "Copy";
                    f0.z0_2.b(copyIcon, contentDescription, null, ((f0.h0_2) composer.k(f0.j0_2.a)).a, composer, 48, 4);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 13: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Same build-once pattern, held in a.a_2.e. This icon is assembled from two
                    // groups added to one builder: first the h1.g_2 path, then a separate node
                    // list with its own fill of the same b1.v_2.b value.
                    h1.f_2 scheduleIcon = a.a_2.e;
                    if (scheduleIcon == null) {
                        h1.e_2 builder = new h1.e_2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h1.i0_2.a;
                        long black = b1.v_2.b;
                        b1.r0_2 fill = new b1.r0_2(black);
                        h1.g_2 path = new h1.g_2(0);
                        path.i(11.99f, 2.0f);
                        path.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.k(4.47f, 10.0f, 9.99f, 10.0f);
                        path.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        path.j(17.52f, 2.0f, 11.99f, 2.0f);
                        path.b();
                        path.i(12.0f, 20.0f);
                        path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        path.k(3.58f, -8.0f, 8.0f, -8.0f);
                        path.k(8.0f, 3.58f, 8.0f, 8.0f);
                        path.k(-3.58f, 8.0f, -8.0f, 8.0f);
                        path.b();
                        h1.e_2.a(builder, path.b, fill);
                        b1.r0_2 handsFill = new b1.r0_2(black);
                        // The second group is written as explicit node objects instead of through
                        // h1.g_2; h1.k_2.c is its last entry.
                        ArrayList handsNodes = new ArrayList<>(32);
                        handsNodes.add(new h1.o_2(12.5f, 7.0f));
                        handsNodes.add(new h1.m_2(11.0f));
                        handsNodes.add(new h1.a0_2(6.0f));
                        handsNodes.add(new h1.v_2(5.25f, 3.15f));
                        handsNodes.add(new h1.v_2(0.75f, -1.23f));
                        handsNodes.add(new h1.v_2(-4.5f, -2.67f));
                        handsNodes.add(h1.k_2.c);
                        // This second h1.e_2.a call must come before builder.b(), or the icon is
                        // built from the first group only.
                        h1.e_2.a(builder, handsNodes, handsFill);
                        scheduleIcon = builder.b();
                        a.a_2.e = scheduleIcon;
                    }
                    String contentDescription = "Проверить доступность серверов";
                    f0.z0_2.b(scheduleIcon, contentDescription, null, ((f0.h0_2) composer.k(f0.j0_2.a)).a, composer, 48, 4);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 14: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // This case sets up a node by hand before emitting anything. It builds a
                    // modifier padded by 12, a measure policy from r.k_2.a and the alignment, the
                    // composer's local map, and a materialized modifier. It then writes these
                    // values and the key hash before emitting the icon, spacer and text.
                    u0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 12);
                    u0.f_2 alignment = u0.b_2.n;
                    r.q0_2 measurePolicy = r.p0_2.a(r.k_2.a, alignment, composer, 48);
                    // keyHash is read before composer.Y(), and this same value is later compared
                    // and passed to a0.e_2.o.
                    int keyHash = composer.P;
                    q0.d_2 localMap = composer.m();
                    u0.o_2 materializedModifier = u0.a_2.c(composer, paddedModifier);
                    t1.n_2 nodeFactory = t1.i_2.b;
                    composer.Y();
                    // composer.l(nodeFactory) is called when composer.O is true; composer.h0() is
                    // called otherwise.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, local map and materialized modifier each go through
                    // i0.d_2.O with t1.i_2.e, d and c; the key hash uses t1.i_2.f through a
                    // separate conditional path.
                    i0.d_2.O(composer, measurePolicy, t1.i_2.e);
                    i0.d_2.O(composer, localMap, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    // Example: with composer.O false and t4.i_2.a(composer.K(), keyHash) returning
                    // true, the key-hash write is skipped. If composer.O is true or the check
                    // returns false, a0.e_2.o receives keyHash twice together with setKeyHash.
                    if (composer.O || !t4.i_2.a(composer.K(), keyHash)) {
                        a0.e_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    i0.d_2.O(composer, materializedModifier, t1.i_2.c);
                    // Build-once pattern again, with a.a_2.d as the static holder.
                    h1.f_2 lockIcon = a.a_2.d;
                    if (lockIcon == null) {
                        h1.e_2 builder = new h1.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h1.i0_2.a;
                        b1.r0_2 fill = new b1.r0_2(b1.v_2.b);
                        h1.g_2 path = new h1.g_2(0);
                        path.i(18.0f, 8.0f);
                        path.f(-1.0f);
                        path.g(17.0f, 6.0f);
                        path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.j(7.0f, 3.24f, 7.0f, 6.0f);
                        path.n(2.0f);
                        path.g(6.0f, 8.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(10.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(12.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(20.0f, 10.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.b();
                        path.i(12.0f, 17.0f);
                        path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.k(0.9f, -2.0f, 2.0f, -2.0f);
                        path.k(2.0f, 0.9f, 2.0f, 2.0f);
                        path.k(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.b();
                        path.i(15.1f, 8.0f);
                        path.g(8.9f, 8.0f);
                        path.g(8.9f, 6.0f);
                        path.d(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        path.n(2.0f);
                        path.b();
                        h1.e_2.a(builder, path.b, fill);
                        lockIcon = builder.b();
                        a.a_2.d = lockIcon;
                    }
                    // The same warningColor value goes to both the icon and the message text.
                    long warningColor = AppColors.warningColor;
                    f0.z0_2.b(lockIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 18), warningColor, composer, 432, 0);
                    // r.d_2.b with a layout value of 10 sits between the icon call and the text
                    // call.
                    r.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10));
                    // The text style is field l of the h3_2 returned by composer.k(i3.a).
                    c2.l0_2 style = ((h3_2) composer.k(i3.a)).l;
                    // The call passes both the warning color and h2.k_2.h, so its trailing values
                    // 196614 and 65498 differ from the plain label cases.
                    b3_2.b("Настройки заблокированы, пока туннель активен — отключитесь на вкладке «Туннель»", null, warningColor, 0L, h2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65498);
                    // Reached only on the drawing path, after all three children. The skip path
                    // calls composer.P() instead and never reaches Y() or p(true).
                    composer.p(true);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 15: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Cases 15 and 16 pass the identical string, so either index yields the same
                    // output.
                    b3_2.b("Ссылка wdtt://", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 16: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    b3_2.b("Ссылка wdtt://", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }

            case 17: {
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                // Cases 17, 21 to 23 and the default each call one ConnectScreenKt section with
                // i0.d_2.R(1) and the composer. Their second argument is only unboxed, so it must
                // be a non-null Integer.
                ConnectScreenKt.StatusSection(i0.d_2.R(1), composer);
                return unit;
            }

            case 18: {
                // Both values are ignored
                String first = (String) obj;
                // Both casts still run, so a non-String value throws ClassCastException; null
                // passes through.
                String second = (String) obj2;
                return unit;
            }

            case 19: {
                String label = (String) obj2;
                // (float) obj unboxes a Float, so a Double or Integer throws ClassCastException
                // and null throws NullPointerException. Case 20 behaves identically.
                Diagnostics.onProgress((float) obj, label);
                return unit;
            }

            case 20: {
                String label = (String) obj2;
                // Identical to case 19, including the Float-only first argument.
                Diagnostics.onProgress((float) obj, label);
                return unit;
            }

            case 21: {
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                // Same delegation as case 17, with ServerSection.
                ConnectScreenKt.ServerSection(i0.d_2.R(1), composer);
                return unit;
            }

            case 22: {
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                // Same delegation, with DnsSection.
                ConnectScreenKt.DnsSection(i0.d_2.R(1), composer);
                return unit;
            }

            case 23: {
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                // Same delegation, with AppsSection.
                ConnectScreenKt.AppsSection(i0.d_2.R(1), composer);
                return unit;
            }

            default: {
                // Reached for 24 and for any other index without a case, including negatives.
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ConnectScreenKt.LinkSection(i0.d_2.R(1), composer);
                return unit;
            }
        }
    }
}
