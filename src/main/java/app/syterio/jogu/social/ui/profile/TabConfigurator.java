/*
 * Sets each profile tab's icon from its position, read as a ProfileTab ordinal: CREATED_POSTS gets
 * the user icon and LIKED_POSTS the heart icon.
 */
package app.syterio.jogu.social.ui.profile;

import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.social.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.NoWhenBranchMatchedException;

final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

   public static final TabConfigurator instance = new TabConfigurator();

   TabConfigurator() {
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      ProfileTab profileTab = ProfileTab.values()[position];

      int icon;
      switch (profileTab) {
      case CREATED_POSTS:
         icon = R.drawable.ic_user;
         break;
      case LIKED_POSTS:
         icon = R.drawable.ic_heart;
         break;
      // Any other ProfileTab constant throws NoWhenBranchMatchedException, so a new tab needs a
      // case here; a position past the enum size throws earlier, at values()[position].
      default:
         throw new NoWhenBranchMatchedException();
      }

      tab.setIcon(icon);
   }
}
