/*
 * Names four main tabs in declared order: home, upload, store and profile.
 */
package app.syterio.jogu.core.data.model.ui;

public enum MainTabs {
  HOME,
  UPLOAD,
  STORE,
  PROFILE,
}
