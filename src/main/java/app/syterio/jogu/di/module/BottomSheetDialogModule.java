/*
 * Empty generic base for modules bound to a bottom sheet dialog fragment type.
 */
package app.syterio.jogu.di.module;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogModule<FRAGMENT extends BottomSheetDialogFragment> {

}
