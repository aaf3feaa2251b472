package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import h.c0.k_2;
import h.h0.d.h0;

import i.a.l_2;

import kotlinx.coroutines.r2.p;
import kotlinx.coroutines.s2.c;

/**
 * Keeps recent search texts in preferences under "recent_search" and mirrors every change into a
 * channel for observers.
 */
public final class RecentSearchesStore {

  private final p<RecentSearches> channel;
  private final PreferencesStore persistence;

  public RecentSearchesStore(PreferencesStore persistence) {
    this.persistence = persistence;
    this.channel = new p<>();
  }

  // Falls back to an empty list when nothing is stored or reading fails
  private final RecentSearches getRecentSearches() {
    RecentSearches searches;
    try {
      RecentSearches recentSearches = (RecentSearches) persistence.read(l_2.a(h0.b(RecentSearches.class)), "recent_search");
      if (recentSearches == null) {
        searches = RecentSearches.Companion.getEMPTY();
      } else {
        searches = recentSearches;
      }
    } catch (Exception e) {
      n.a.a.b(e);
      searches = RecentSearches.Companion.getEMPTY();
    }
    return searches;
  }

  public final kotlinx.coroutines.s2.a<RecentSearches> getRecentSearchesFlow() {
    // Seed the channel from persistence on first access
    if (this.channel.d() == null) {
      this.channel.j(getRecentSearches());
    }
    return c.a(this.channel);
  }

  public final void removeRecentSearches() {
    persistence.remove("recent_search");
    // Pushes an empty list at once, so observers clear without reading persistence again.
    channel.j(new RecentSearches(k_2.f()));
  }

  public final boolean saveSearchText(String text) {
    boolean saved = false;
    try {
      // Builds on the persisted list, not the channel value. If the write fails, the channel is
      // left unchanged and false is returned.
      RecentSearches searches = getRecentSearches().createNewListWith(text);
      persistence.write("recent_search", searches, l_2.a(h0.b(RecentSearches.class)));
      channel.j(searches);
      saved = true;
    } catch (Exception e) {
      n.a.a.c(e, "Problem occurred while saving recent search into persistence.");
    }
    return saved;
  }
}
