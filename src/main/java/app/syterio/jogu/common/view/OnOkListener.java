/*
 * Callback run when the user confirms input from the keyboard.
 */
package app.syterio.jogu.common.view;

public interface OnOkListener {
   void onOk();
}
