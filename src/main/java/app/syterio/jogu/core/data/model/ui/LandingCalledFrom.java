/*
 * Lists four places a landing call can come from: splash, profile, logout or other.
 */
package app.syterio.jogu.core.data.model.ui;

public enum LandingCalledFrom {
  SPLASH,
  PROFILE,
  LOGOUT,
  OTHER;
}
