/*
 * Holds an app's name, package name, optional icon and system flag, and compares and hashes
 * instances by all four.
 */
package app.ui.settings;

import b1.h_2;

import t4.i_2;

/**
 * Value object representing an installed application.
 */
public final class AppItem {
	public final String name;
	public final String packageName;
	public final h_2 icon;
	public final boolean isSystem;

	public AppItem(String str, String str2, h_2 iconBitmap, boolean z) {
		// getClass() throws NullPointerException for a null name before any field is set.
		str.getClass();
		this.name = str;
		this.packageName = str2;
		this.icon = iconBitmap;
		this.isSystem = z;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof AppItem) {
				AppItem appItem = (AppItem) obj;
				if (i_2.a(name, appItem.name) && packageName.equals(appItem.packageName) && i_2.a(icon, appItem.icon) && isSystem == appItem.isSystem) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	public final int hashCode() {
		int iHashCode = a0.e_2.f(name.hashCode() * 31, packageName, 31);
		h_2 iconBitmap = icon;
		// A null icon adds 0. The running value is then multiplied by 31, and the Boolean hash of
		// the system flag is added last.
		return Boolean.hashCode(isSystem) + ((iHashCode + (iconBitmap == null ? 0 : iconBitmap.hashCode())) * 31);
	}

	public final String toString() {
		return "AppItem(name=" + name + ", packageName=" + packageName + ", icon=" + icon + ", isSystem=" + isSystem + ')';
	}
}
