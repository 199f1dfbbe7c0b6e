/*
 * Lays out the connection settings form in a column, given a column scope, a composer and an int
 * of change flags. Unless the skip check passes, it emits a full-width server IP field, a row with
 * the SSH login and password fields, a row with the two DNS fields, and a row with a title and the
 * manual ports switch. Each field's change handler is a SanitizeInputAction remembered in the
 * composer and rebuilt only when scope, profile or isConnected changes.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.c_2;

import app.tunnel.KeyState;

import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

import i0.i2_2;

// Three-argument composable content: the settings text fields in rows, then a titled row with a switch
public final class VpnControlsContent implements s4.f_2 {
	public final i2_2 manualPorts;
	public final i2_2 isConnected;
	public final i2_2 locked;
	public final i0.z0_2 sshPassword;
	public final KeyState profile;
	public final i0.z0_2 dnsPrimary;
	public final i0.z0_2 dnsBackup;
	public final i0.z0_2 sshLogin;
	public final i0.z0_2 serverIp;
	public final d5.b0_2 scope;

	/**
	 * The parameters are not in field order. After the scope and the key state come isConnected,
	 * serverIp, locked, sshLogin, sshPassword, dnsPrimary, dnsBackup and manualPorts, so a caller
	 * that swaps two states wires a control to the wrong value.
	 */
	public VpnControlsContent(d5.b0_2 suspendScope, KeyState keyState, i0.z0_2 mutableState, i0.z0_2 mutableState2, i0.z0_2 mutableState3, i0.z0_2 mutableState4, i0.z0_2 mutableState5, i0.z0_2 mutableState6, i0.z0_2 mutableState7, i0.z0_2 mutableState8) {
		this.scope = suspendScope;
		this.profile = keyState;
		this.isConnected = mutableState;
		this.serverIp = mutableState2;
		this.locked = mutableState3;
		this.sshLogin = mutableState4;
		this.sshPassword = mutableState5;
		this.dnsPrimary = mutableState6;
		this.dnsBackup = mutableState7;
		this.manualPorts = mutableState8;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		r.w_2 columnScope = (r.w_2) obj;
		i0.p_2 composer = (i0.p_2) obj2;
		int intValue = ((Integer) obj3).intValue();
		columnScope.getClass();

		// Mask 17 covers bits 0 and 4. For flags 16, 16 & 17 is 16, so composer.B() decides
		// whether to skip; for flags 17 the result is 17 and the body always runs.
		if ((intValue & 17) == 16 && composer.B()) {
			composer.P();
		} else {
			String ip = (String) serverIp.getValue();
			u0.l_2 modifier = u0.l_2.a;
			u0.o_2 fillMaxWidth = c_2.c(modifier, 1.0f);
			w.d_2 shapeA = w.e_2.a(16);
			Boolean valueOf = Boolean.valueOf(((Boolean) locked.getValue()).booleanValue());
			d5.b0_2 scope = this.scope;
			KeyState profile = this.profile;
			i0.t0_2 marker = i0.l_2.a;
			// The non-short-circuit | makes all three key checks run on every pass; with || a true
			// first check would skip the other two.
			boolean zConnectedChanged = composer.h(scope) | composer.h(profile) | composer.f(isConnected);
			// When no key changed and this is not the marker, the handler remembered on the
			// previous pass is reused.
			Object objK = composer.K();
			i2_2 read = this.isConnected;
			if (zConnectedChanged || objK == marker) {
				// The edited state goes second and the index goes last. Index 0 pairs with the server
				// IP, 1 with the SSH login, 2 with the SSH password, 3 with the primary DNS and 4 with
				// the backup DNS, so keep these pairings together.
				objK = new SanitizeInputAction(scope, serverIp, profile, sshLogin, sshPassword, read, dnsPrimary, dnsBackup, 0);
				// Stores the new handler so that the next pass's K() returns it instead of
				// building another.
				composer.e0(objK);
			}
			s4.c_2 function1 = (s4.c_2) objK;
			// The fourth argument is the negation of locked, here and for every field below.
			f0.p1_2.a(ip, function1, fillMaxWidth, !valueOf.booleanValue(), null, ConnectScreenKt.ipLabel, ConnectScreenKt.ipPlaceholder, null, null, false, null, null, null, true, 0, 0, shapeA, null, composer, 14156160, 12582912, 6160176);

			u0.o_2 fillMaxWidth2 = c_2.c(modifier, 1.0f);
			r.c_2 arrangement = r.k_2.a;
			r.h_2 rowMeasure = new r.h_2(12);
			u0.f_2 horizontalAlignment = u0.b_2.m;
			r.q0_2 measurePolicy = r.p0_2.a(rowMeasure, horizontalAlignment, composer, 6);

			// The hash is captured before Y() opens the row, so the check below compares the
			// remembered value with this row's hash.
			int currentCompositeKeyHash = composer.P;
			q0.d_2 localDensity = composer.m();

			u0.o_2 composedModifierS = u0.a_2.c(composer, fillMaxWidth2);
			t1.j_2.d.getClass();
			t1.n_2 nodeInitializer = t1.i_2.b;
			// Opens the first row, which holds the SSH login and password; the p(true) after the
			// password field closes it. Every row needs the same pair.
			composer.Y();
			if (composer.O) {
				composer.l(nodeInitializer);
			} else {
				composer.h0();
			}
			t1.h_2 nodeSet = t1.i_2.e;
			// The setters run in a fixed order: measure policy, then density, then key hash, then
			// composed modifier. The second and third rows repeat this order.
			i0.d_2.O(composer, measurePolicy, nodeSet);
			t1.h_2 nodeSet2 = t1.i_2.d;
			i0.d_2.O(composer, localDensity, nodeSet2);
			t1.h_2 nodeSet3 = t1.i_2.f;
			// The hash is written only when composer.O is true or the remembered value differs.
			// With O false, a stored 42 and a hash of 42, the write is skipped.
			if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(currentCompositeKeyHash))) {
				a0.e_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSet3);
			}
			t1.h_2 nodeSet4 = t1.i_2.c;
			i0.d_2.O(composer, composedModifierS, nodeSet4);

			String login = (String) sshLogin.getValue();
			u0.o_2 columnModifier = r.r0_2.a();
			w.d_2 roundedCornerShape = w.e_2.a(16);
			// Already negated, so it is passed as is, while the server IP field negates inside
			// the call.
			Boolean valueOf2 = Boolean.valueOf(!(Boolean) locked.getValue());
			boolean loginChanged = composer.h(scope) | composer.h(profile) | composer.f(isConnected);
			objK = composer.K();
			if (loginChanged || objK == marker) {
				scope = this.scope;
				// The other text states are listed in a different order for each index, so copy
				// the exact argument order when adding a field.
				objK = new SanitizeInputAction(scope, sshLogin, profile, serverIp, sshPassword, isConnected, dnsPrimary, dnsBackup, 1);
				composer.e0(objK);
			}
			f0.p1_2.a(login, (s4.c_2) objK, columnModifier, valueOf2.booleanValue(), null, ConnectScreenKt.loginLabel, ConnectScreenKt.loginPlaceholder, null, null, false, null, null, null, true, 0, 0, roundedCornerShape, null, composer, 14155776, 12582912, 6160176);

			String password = (String) sshPassword.getValue();
			u0.o_2 columnModifier2 = r.r0_2.a();
			w.d_2 roundedCornerShape2 = w.e_2.a(16);
			Boolean valueOf3 = Boolean.valueOf(!(Boolean) locked.getValue());
			// read is the same isConnected state, so the password handler has the same keys as
			// the login handler.
			boolean passwordChanged = composer.h(scope) | composer.h(profile) | composer.f(read);
			objK = composer.K();
			if (passwordChanged || objK == marker) {
				scope = this.scope;
				objK = new SanitizeInputAction(scope, sshPassword, profile, serverIp, sshLogin, read, dnsPrimary, dnsBackup, 2);
				composer.e0(objK);
			}
			f0.p1_2.a(password, (s4.c_2) objK, columnModifier2, valueOf3.booleanValue(), null, ConnectScreenKt.passwordLabel, ConnectScreenKt.passwordPlaceholder, null, null, false, null, null, null, true, 0, 0, roundedCornerShape2, null, composer, 14155776, 12582912, 6160176);

			composer.p(true);

			// The second row holds the two DNS fields and reuses the first row's nodeInitializer
			// and node setters.
			u0.o_2 fieldsRowModifier = c_2.c(modifier, 1.0f);
			// Unlike the first row, this policy is built from a fresh r.h_2(12) instead of reusing
			// rowMeasure.
			r.q0_2 fieldsRowPolicy = r.p0_2.a(new r.h_2(12), horizontalAlignment, composer, 6);
			int fieldsRowKeyHash = composer.P;
			q0.d_2 fieldsRowDensity = composer.m();
			u0.o_2 fieldsRowComposed = u0.a_2.c(composer, fieldsRowModifier);
			composer.Y();
			if (composer.O) {
				composer.l(nodeInitializer);
			} else {
				composer.h0();
			}
			i0.d_2.O(composer, fieldsRowPolicy, nodeSet);
			i0.d_2.O(composer, fieldsRowDensity, nodeSet2);
			if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(fieldsRowKeyHash))) {
				a0.e_2.o(fieldsRowKeyHash, composer, fieldsRowKeyHash, nodeSet3);
			}
			i0.d_2.O(composer, fieldsRowComposed, nodeSet4);

			String primary = (String) dnsPrimary.getValue();
			u0.o_2 columnModifier3 = r.r0_2.a();
			w.d_2 roundedCornerShape3 = w.e_2.a(16);
			Boolean valueOf4 = Boolean.valueOf(!(Boolean) locked.getValue());
			boolean primaryChanged = composer.h(scope) | composer.h(profile) | composer.f(read);
			objK = composer.K();
			if (primaryChanged || objK == marker) {
				scope = this.scope;
				// Index 3 puts dnsPrimary second and dnsBackup last; index 4 below swaps them.
				objK = new SanitizeInputAction(scope, dnsPrimary, profile, serverIp, sshLogin, sshPassword, read, dnsBackup, 3);
				composer.e0(objK);
			}
			f0.p1_2.a(primary, (s4.c_2) objK, columnModifier3, valueOf4.booleanValue(), null, ConnectScreenKt.dnsPrimaryLabel, ConnectScreenKt.dnsPrimaryPlaceholder, null, null, false, null, null, null, true, 0, 0, roundedCornerShape3, null, composer, 14155776, 12582912, 6160176);

			String backup = (String) dnsBackup.getValue();
			u0.o_2 columnModifier4 = r.r0_2.a();
			w.d_2 roundedCornerShape4 = w.e_2.a(16);
			Boolean valueOf5 = Boolean.valueOf(!(Boolean) locked.getValue());
			boolean backupChanged = composer.h(scope) | composer.h(profile) | composer.f(read);
			objK = composer.K();
			if (backupChanged || objK == marker) {
				scope = this.scope;
				objK = new SanitizeInputAction(scope, dnsBackup, profile, serverIp, sshLogin, sshPassword, read, dnsPrimary, 4);
				composer.e0(objK);
			}
			f0.p1_2.a(backup, (s4.c_2) objK, columnModifier4, valueOf5.booleanValue(), null, ConnectScreenKt.dnsBackupLabel, ConnectScreenKt.dnsBackupPlaceholder, null, null, false, null, null, null, true, 0, 0, roundedCornerShape4, null, composer, 14155776, 12582912, 6160176);

			// Closes the DNS row opened by the Y() above.
			composer.p(true);

			u0.o_2 actionButtonModifier = c_2.c(modifier, 1.0f);
			// Built from r.k_2.d, u0.b_2.n and flag 54, while the field rows pass 6, so this row's
			// policy differs from theirs.
			r.q0_2 actionPolicy = r.p0_2.a(r.k_2.d, u0.b_2.n, composer, 54);

			int currentCompositeKeyHash2 = composer.P;
			q0.d_2 localDensity2 = composer.m();
			u0.o_2 composedModifierS2 = u0.a_2.c(composer, actionButtonModifier);
			composer.Y();
			if (composer.O) {
				composer.l(nodeInitializer);
			} else {
				composer.h0();
			}
			t1.h_2 nodeSet5 = t1.i_2.e;
			i0.d_2.O(composer, actionPolicy, nodeSet5);
			t1.h_2 nodeSet6 = t1.i_2.d;
			i0.d_2.O(composer, localDensity2, nodeSet6);
			t1.h_2 nodeSet7 = t1.i_2.f;
			if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(currentCompositeKeyHash2))) {
				a0.e_2.o(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, nodeSet7);
			}
			t1.h_2 nodeSet8 = t1.i_2.c;
			i0.d_2.O(composer, composedModifierS2, nodeSet8);

			// The title style is field k of the h3_2 read through composer.k(i3.a), and its color
			// is field q of the f0.h0_2 read through f0.j0_2.a.
			c2.l0_2 titleMediumStyle = ((h3_2) composer.k(i3.a)).k;
			h2.k_2 outlineVariant = h2.k_2.g;
			b3_2.b("\u0420\u0443\u0447\u043d\u043e\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u0440\u0442\u0430\u043c\u0438", r.r0_2.a(), ((f0.h0_2) composer.k(f0.j0_2.a)).q, 0L, outlineVariant, null, 0L, null, 0L, 0, false, 0, 0, titleMediumStyle, composer, 196614, 0, 65496);

			// Unboxing here and for locked throws NullPointerException if the state holds null.
			boolean manualPortsOn = (Boolean) manualPorts.getValue();
			Boolean valueOf6 = Boolean.valueOf(!(Boolean) locked.getValue());
			// Only scope and profile are keys here, so a change to isConnected alone keeps the
			// remembered switch handler.
			boolean buttonChanged = composer.h(scope) | composer.h(profile);
			objK = composer.K();
			if (buttonChanged || objK == marker) {
				// InputHandler receives the scope, the int 1 and the profile, and none of the text
				// states.
				objK = new InputHandler(this.scope, 1, this.profile);
				composer.e0(objK);
			}
			// Checked state comes from manualPorts, and the fourth argument is the negation of
			// locked, as for the fields.
			androidx.compose.material3.a_2.a(manualPortsOn, (s4.c_2) objK, null, valueOf6.booleanValue(), null, composer, 0, 108);

			// Closes the third row after its title and switch.
			composer.p(true);
		}
		// The skip branch and the full body both end here and return k_2.a.
		return g4.k_2.a;
	}
}
