/*
 * ReleaseApi.parseRelease marks every release it builds as Release.
 */
package app.tunnel;

/** Where the update check found the newest version: a release or a bare tag. */
public enum ReleaseSource {
    Release,
    Tag
}
