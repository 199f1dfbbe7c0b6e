/*
 * Builds the hash-entry settings UI in one of three forms chosen by $switch_ord: 0 lays out the
 * form itself, 1 passes a fresh ordinal-0 instance as the content of a u2_2.a call with a shape
 * built from 24, and any other value hands plain strings to
 * ComposableSingletons.ServerSettingsSection. The form reads four z0_2 hash states and builds one
 * text field per hash, whose edits are cleaned by DispatchLambda kind 0 and written back through
 * LoadLambda callbacks. A ShortHashHintLambda message appears under any field flagged as too
 * short, and the submit button is enabled only when the first hash qualifies. Both $onSubmit and
 * $onClick come from the caller; the button click is wrapped in SubmitHashesLambda together with
 * all four states.
 */
package app.hash;

import b1.r0_2;

import c2.l0_2;

import app.ui.b3_2;
import app.ui.c2_2;
import app.ui.h0_2;
import app.ui.h3_2;
import app.ui.i3;
import app.ui.j0_2;
import app.ui.p1_2;
import app.ui.u2_2;

import h1.i0_2;

import i0.j2_2;
import i0.t0_2;
import i0.z0_2;

import java.util.Iterator;

import r.k0_2;
import r.p0_2;
import r.q0_2;
import r.v_2;

public final class HashScreenLambda implements s4.e_2 {
    /**
     * Branches 0 and 1 need z0_2 states in the $hash fields and the default branch needs Strings,
     * so each constructor fixes which branches can work.
     */
    public final int $switch_ord;
    public final s4.g_2 $onSubmit;
    public final s4.a_2 $onClick;
    /**
     * Holds a String or a z0_2 depending on the constructor used; the same holds for $hash2 to
     * $hash4.
     */
    public final Object $hash1;
    public final Object $hash2;
    public final Object $hash3;
    public final Object $hash4;

    // This constructor always builds the settings-section variant; the ordinal argument is ignored.
    public HashScreenLambda(String hash1, String hash2, String hash3, String hash4, s4.g_2 onSubmit, s4.a_2 onClick, int switchOrd) {
        this.$switch_ord = 2;
        this.$hash1 = hash1;
        this.$hash2 = hash2;
        this.$hash3 = hash3;
        this.$hash4 = hash4;
        this.$onSubmit = onSubmit;
        this.$onClick = onClick;
    }

    /**
     * switchOrd must be 0 or 1 here, since a larger value sends z0_2 states into the default
     * branch's String casts and fails with a ClassCastException.
     */
    public HashScreenLambda(s4.g_2 onSubmit, s4.a_2 onClick, z0_2 hash1State, z0_2 hash2State, z0_2 hash3State, z0_2 hash4State, int switchOrd) {
        this.$switch_ord = switchOrd;
        this.$onSubmit = onSubmit;
        this.$onClick = onClick;
        this.$hash1 = hash1State;
        this.$hash2 = hash2State;
        this.$hash3 = hash3State;
        this.$hash4 = hash4State;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        g4.k_2 unit = g4.k_2.a;
        Object captured4 = this.$hash4;
        Object captured3 = this.$hash3;
        Object captured2 = this.$hash2;
        Object captured1 = this.$hash1;
        switch (this.$switch_ord) {
            case 0:
                {
                    z0_2 hash1State = (z0_2) captured1;
                    z0_2 hash2State = (z0_2) captured2;
                    z0_2 hash3State = (z0_2) captured3;
                    z0_2 hash4State = (z0_2) captured4;
                    i0.p_2 composer = (i0.p_2) obj;
                    int changedFlags = ((Integer) obj2).intValue();
                    // The body runs unless the low two bits of changedFlags equal 2 and
                    // composer.B() returns true; in that case only composer.P() is called.
                    if ((changedFlags & 3) != 2 || !composer.B()) {
                        // The same 24 is used for the outer padding and for the icon's modifier.
                        float padding = 24;
                        u0.l_2 modifier = u0.l_2.a;
                        u0.o_2 columnModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.h(modifier, padding), 1.0f);
                        r.c_2 defaultArrangement = r.k_2.a;
                        v_2 columnPolicy = r.t_2.a(new r.h_2(12), u0.b_2.p, composer, 6);
                        int columnKeyHash = composer.P;
                        q0.d_2 columnLocals = composer.m();
                        u0.o_2 columnMaterialized = u0.a_2.c(composer, columnModifier);
                        t1.j_2.d.getClass();
                        t1.n_2 nodeFactory = t1.i_2.b;
                        // Each nested layout follows the same steps: Y, then l with the node
                        // factory when composer.O is true or h0 otherwise, then O calls setting
                        // policy, locals, key hash and materialized modifier. The three layouts
                        // opened here, for the column, header row and title row, are closed by the
                        // p(true) calls after the title text, after the click element, and at the
                        // very end.
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        i0.d_2.O(composer, columnPolicy, t1.i_2.e);
                        i0.d_2.O(composer, columnLocals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        // The key hash is written only on insertion or when the value stored in
                        // the slot differs from columnKeyHash.
                        if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(columnKeyHash))) {
                            a0.e_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        i0.d_2.O(composer, columnMaterialized, t1.i_2.c);
                        u0.o_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                        r.f_2 headerArrangement = r.k_2.d;
                        u0.f_2 verticalAlignment = u0.b_2.n;
                        q0_2 headerPolicy = p0_2.a(headerArrangement, verticalAlignment, composer, 54);
                        int headerKeyHash = composer.P;
                        q0.d_2 headerLocals = composer.m();
                        u0.o_2 headerMaterialized = u0.a_2.c(composer, headerModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        i0.d_2.O(composer, headerPolicy, t1.i_2.e);
                        i0.d_2.O(composer, headerLocals, t1.i_2.d);
                        if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(headerKeyHash))) {
                            a0.e_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        i0.d_2.O(composer, headerMaterialized, t1.i_2.c);
                        q0_2 titlePolicy = p0_2.a(r.k_2.a, verticalAlignment, composer, 48);
                        int titleKeyHash = composer.P;
                        q0.d_2 titleLocals = composer.m();
                        u0.o_2 titleMaterialized = u0.a_2.c(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        i0.d_2.O(composer, titlePolicy, t1.i_2.e);
                        i0.d_2.O(composer, titleLocals, t1.i_2.d);
                        if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(titleKeyHash))) {
                            a0.e_2.o(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        i0.d_2.O(composer, titleMaterialized, t1.i_2.c);
                        // The tag icon is built once and cached.
                        h1.f_2 imageVector = l1.c_2.l;
                        if (imageVector == null) {
                            h1.e_2 imageVectorBuilder = new h1.e_2("Filled.Tag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = i0_2.a;
                            r0_2 fill = new r0_2(b1.v_2.b);
                            h1.g_2 pathBuilder = new h1.g_2(0);
                            pathBuilder.i(20.0f, 10.0f);
                            pathBuilder.g(20.0f, 8.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.g(16.0f, 4.0f);
                            pathBuilder.f(-2.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.g(10.0f, 4.0f);
                            pathBuilder.g(8.0f, 4.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.g(4.0f, 8.0f);
                            pathBuilder.n(2.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.g(4.0f, 14.0f);
                            pathBuilder.n(2.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.f(2.0f);
                            pathBuilder.n(-4.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.f(2.0f);
                            pathBuilder.n(-4.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(-2.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.n(-4.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.b();
                            pathBuilder.i(14.0f, 14.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.n(-4.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.b();
                            h1.e_2.a(imageVectorBuilder, pathBuilder.b, fill);
                            imageVector = imageVectorBuilder.b();
                            l1.c_2.l = imageVector;
                        }
                        j2_2 localColorScheme = j0_2.a;
                        // Tint comes from field a of the color scheme read through composer.k, so
                        // it follows the current scheme.
                        long iconTint = ((h0_2) composer.k(localColorScheme)).a;
                        f0.z0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.j(modifier, padding), iconTint, composer, 432, 0);
                        // An 8-unit r.d_2.b element separates the icon from the title text.
                        r.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                        j2_2 localTypography = i3.a;
                        l0_2 titleStyle = ((h3_2) composer.k(localTypography)).g;
                        b3_2.b("VK Хеши", null, 0L, 0L, h2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                        // Closes the title row, so the following c2_2.d click element becomes a
                        // sibling of the title row inside the header row.
                        composer.p(true);
                        // $onClick is passed straight through; unlike the submit callback it is
                        // not kept in a slot.
                        c2_2.d(this.$onClick, null, false, null, ComposableSingletons.lambda14, composer, 196608);
                        composer.p(true);
                        l0_2 descriptionStyle = ((h3_2) composer.k(localTypography)).l;
                        long descriptionColor = ((h0_2) composer.k(localColorScheme)).s;
                        b3_2.b("Больше хешей — выше лимит потоков и лучшее распределение нагрузки.", androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 0.0f, 4, 7), descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 54, 0, 65528);
                        // This group, opened with a fixed key, spans the four input fields and is
                        // closed by p(false) after the loop.
                        composer.U(697839202);
                        String hash1 = (String) hash1State.getValue();
                        // K reads the current slot; when it holds the empty marker i0.l_2.a, a
                        // LoadLambda bound to hash1State is created and stored with e0, so later
                        // runs reuse the same callback instead of allocating one. Fields 2 to 4
                        // repeat this with kinds 7, 8 and 9.
                        Object onHash1Change = composer.K();
                        t0_2 emptyMarker = i0.l_2.a;
                        if (onHash1Change == emptyMarker) {
                            onHash1Change = new LoadLambda(hash1State, 6);
                            composer.e0(onHash1Change);
                        }
                        // Each g4.i_2 holds label, current value and change callback, read back as
                        // b, e and f in the loop.
                        g4.i_2 input1 = new g4.i_2("VK Хеш 1 *", hash1, (s4.c_2) onHash1Change);
                        String hash2 = (String) hash2State.getValue();
                        Object onHash2Change = composer.K();
                        if (onHash2Change == emptyMarker) {
                            onHash2Change = new LoadLambda(hash2State, 7);
                            composer.e0(onHash2Change);
                        }
                        g4.i_2 input2 = new g4.i_2("VK Хеш 2", hash2, (s4.c_2) onHash2Change);
                        String hash3 = (String) hash3State.getValue();
                        Object onHash3Change = composer.K();
                        if (onHash3Change == emptyMarker) {
                            onHash3Change = new LoadLambda(hash3State, 8);
                            composer.e0(onHash3Change);
                        }
                        g4.i_2 input3 = new g4.i_2("VK Хеш 3", hash3, (s4.c_2) onHash3Change);
                        String hash4 = (String) hash4State.getValue();
                        Object onHash4Change = composer.K();
                        if (onHash4Change == emptyMarker) {
                            onHash4Change = new LoadLambda(hash4State, 9);
                            composer.e0(onHash4Change);
                        }
                        g4.i_2[] inputs = new g4.i_2[4];
                        inputs[0] = input1;
                        inputs[1] = input2;
                        inputs[2] = input3;
                        inputs[3] = new g4.i_2("VK Хеш 4", hash4, (s4.c_2) onHash4Change);
                        // index counts 0 to 3 in field order and is handed to ShortHashHintLambda,
                        // which displays it plus one.
                        Iterator it = v4.a_2.z(inputs).iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                v4.a_2.E();
                                throw null;
                            }
                            g4.i_2 hashInput = (g4.i_2) next;
                            String label = (String) hashInput.b;
                            String hashValue = (String) hashInput.e;
                            s4.c_2 onValueChange = (s4.c_2) hashInput.f;
                            // A non-blank hash shorter than 16 characters is flagged.
                            boolean isTooShort = !b5.h_2.W(hashValue) && hashValue.length() < 16;
                            q0.a_2 supportingText;
                            // For a 10-character hash the field gets the hint and isTooShort true
                            // is also passed to p1_2.a; a 64-character one gets neither and
                            // supportingText stays null.
                            if (isTooShort) {
                                // Both branches open a group with a distinct key and close it with
                                // p(false), even the branch that emits nothing.
                                composer.U(859205843);
                                supportingText = q0.f_2.b(356593174, new ShortHashHintLambda(index), composer);
                                composer.p(false);
                            } else {
                                composer.U(859350302);
                                composer.p(false);
                                supportingText = null;
                            }
                            u0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                            w.d_2 fieldShape = w.e_2.a(16);
                            // The wrapper is rebuilt when composer.f reports a different
                            // onValueChange or the slot is empty; otherwise the stored
                            // DispatchLambda is reused. Because it is kind 0, typed or pasted text
                            // reaches the state only after spaces and newlines are removed.
                            boolean changed = composer.f(onValueChange);
                            Object cleanedValueChange = composer.K();
                            if (changed || cleanedValueChange == emptyMarker) {
                                cleanedValueChange = new DispatchLambda(0, onValueChange);
                                composer.e0(cleanedValueChange);
                            }
                            // The label text is supplied through ScreenLambda kind 0 built from
                            // the field's label, and isTooShort is passed alongside the hint.
                            p1_2.a(hashValue, (s4.c_2) cleanedValueChange, fieldModifier, false, null, q0.f_2.b(2138266309, new ScreenLambda(0, label), composer), ComposableSingletons.lambda15, null, supportingText, isTooShort, null, null, null, true, 0, 0, fieldShape, null, composer, 14156160, 12582912, 6147896);
                            index = nextIndex;
                        }
                        composer.p(false);
                        u0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 48);
                        w.d_2 buttonShape = w.e_2.a(16);
                        // Only the first hash gates the button: with hash1 of 15 characters it
                        // stays disabled even if hashes 2 to 4 are long, while short optional
                        // hashes never block it.
                        boolean canSubmit = !b5.h_2.W((String) hash1State.getValue()) && ((String) hash1State.getValue()).length() >= 16;
                        k0_2 buttonPadding = f0.d_2.a;
                        f0.c_2 buttonColors = f0.d_2.a(0L, ((h0_2) composer.k(j0_2.a)).b, composer, 13);
                        s4.g_2 onSubmit = this.$onSubmit;
                        // Only onSubmit is compared; the four states are captured when the lambda
                        // is first built and are not part of the change check.
                        boolean submitChanged = composer.f(onSubmit);
                        Object onSubmitClick = composer.K();
                        if (submitChanged || onSubmitClick == emptyMarker) {
                            onSubmitClick = new SubmitHashesLambda(onSubmit, hash1State, hash2State, hash3State, hash4State, 0);
                            composer.e0(onSubmitClick);
                        }
                        c2_2.a((s4.a_2) onSubmitClick, buttonModifier, canSubmit, buttonShape, buttonColors, null, null, null, ComposableSingletons.lambdaB1, composer, 805306416, 480);
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                        return unit;
                    }
                    composer.P();
                    return unit;
                }
            case 1:
                {
                    z0_2 hash1State = (z0_2) captured1;
                    z0_2 hash2State = (z0_2) captured2;
                    z0_2 hash3State = (z0_2) captured3;
                    z0_2 hash4State = (z0_2) captured4;
                    i0.p_2 composer = (i0.p_2) obj;
                    int changedFlags = ((Integer) obj2).intValue();
                    if ((changedFlags & 3) != 2 || !composer.B()) {
                        w.d_2 cardShape = w.e_2.a(24);
                        j2_2 localColorScheme = j0_2.a;
                        // Every run creates a new ordinal-0 instance sharing this one's callbacks
                        // and states, passed as the u2_2.a content with colors p and q from the
                        // scheme and a shape built from 24.
                        u2_2.a(null, cardShape, ((h0_2) composer.k(localColorScheme)).p, ((h0_2) composer.k(localColorScheme)).q, 8, 0.0f, null, q0.f_2.b(1283082478, new HashScreenLambda(this.$onSubmit, this.$onClick, hash1State, hash2State, hash3State, hash4State, 0), composer), composer, 12607488, 97);
                        return unit;
                    }
                    composer.P();
                    return unit;
                }
            default:
                {
                    String hash1 = (String) captured1;
                    String hash2 = (String) captured2;
                    String hash3 = (String) captured3;
                    String hash4 = (String) captured4;
                    i0.p_2 composer = (i0.p_2) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only null-checked; R(1) is always passed as the changed value,
                    // whatever flags arrived.
                    int changed = i0.d_2.R(1);
                    // The default branch only forwards the four strings and both callbacks; the
                    // String casts above require the first constructor.
                    ComposableSingletons.ServerSettingsSection(hash1, hash2, hash3, hash4, this.$onSubmit, this.$onClick, composer, changed);
                    return unit;
                }
        }
    }
}
