/*
 * Declares no members. It is passed to ApiManager purely as a type.
 */
package app.syterio.jogu.core.api;

public interface SessionHolder {
}
