/*
 * Immutable value describing one available release: its tag, page URL, source and an optional APK
 * download URL. equals, hashCode and toString all cover the same four fields, so two instances
 * built from equal data compare and hash alike.
 */
package app.tunnel;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppReleaseInfo {

    public final ReleaseSource source;
    public final String versionTag;
    public final String releaseUrl;
    public final String apkDownloadUrl;

    /**
     * Nothing is validated. hashCode calls hashCode on versionTag and source directly, so those
     * must not be null, while apkDownloadUrl may be.
     */
    public AppReleaseInfo(String versionTag, String releaseUrl, ReleaseSource source, String apkDownloadUrl) {
        this.versionTag = versionTag;
        this.releaseUrl = releaseUrl;
        this.source = source;
        this.apkDownloadUrl = apkDownloadUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameUrl;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppReleaseInfo releaseInfo)) {
            return false;
        }
        // Fields are checked in the order tag, release URL, source, download URL, and the first
        // mismatch returns false. source is compared by identity and the strings by the
        // null-tolerant Intrinsics.areEqual.
        if (Intrinsics.areEqual(versionTag, releaseInfo.versionTag)) {
            if (Intrinsics.areEqual(releaseUrl, releaseInfo.releaseUrl)) {
                sameUrl = true;
            } else {
                sameUrl = false;
            }
            if (sameUrl) {
                if (source == releaseInfo.source) {
                    return Intrinsics.areEqual(apkDownloadUrl, releaseInfo.apkDownloadUrl);
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null apkDownloadUrl contributes 0 here, matching equals, where two null download URLs
        // count as equal.
        return (e_2.f(versionTag.hashCode() * 31, releaseUrl, 31) + source.hashCode()) * 31 + (apkDownloadUrl == null ? 0 : apkDownloadUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppReleaseInfo(versionTag=");
        sb.append(versionTag);
        sb.append(", releaseUrl=");
        sb.append(releaseUrl);
        sb.append(", source=");
        sb.append(source);
        sb.append(", apkDownloadUrl=");
        sb.append(apkDownloadUrl);
        sb.append(")");
        return sb.toString();
    }
}
