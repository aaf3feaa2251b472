/*
 * Persists recent searches under the "recent_search" key and mirrors the latest value in a
 * conflated broadcast channel so observers see changes. Reads fall back to an empty list. A save
 * reads the current list, extends it with createNewListWith, writes it and then broadcasts it. A
 * clear removes the key and broadcasts an empty list.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.FlowKt;
import timber.log.Timber;

public final class RecentSearchesStore {

  /**
   * Conflated means the channel keeps only the newest value, which a new subscriber receives
   * first.
   */
  private final ConflatedBroadcastChannel<RecentSearches> channel;
  private final PreferencesStore persistence;

  public RecentSearchesStore(PreferencesStore persistence) {
    this.persistence = persistence;
    this.channel = new ConflatedBroadcastChannel<>();
  }

  // Falls back to an empty list when nothing is stored or reading fails
  private final RecentSearches getRecentSearches() {
    RecentSearches searches;
    try {
      RecentSearches recentSearches = (RecentSearches) persistence.read(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(RecentSearches.class)), "recent_search");
      if (recentSearches == null) {
        searches = RecentSearches.Companion.getEMPTY();
      } else {
        searches = recentSearches;
      }
    } catch (Exception e) {
      Timber.e(e);
      searches = RecentSearches.Companion.getEMPTY();
    }
    return searches;
  }

  public final kotlinx.coroutines.flow.Flow<RecentSearches> getRecentSearchesFlow() {
    // Seed the channel from persistence on first access
    if (this.channel.getValueOrNull() == null) {
      // If a save or clear has already offered a value, persistence is not read again here.
      this.channel.offer(getRecentSearches());
    }
    return FlowKt.asFlow(this.channel);
  }

  public final void removeRecentSearches() {
    persistence.remove("recent_search");
    // Observers get a newly built empty RecentSearches, not the EMPTY constant used on failed
    // reads.
    channel.offer(new RecentSearches(CollectionsKt.emptyList()));
  }

  public final boolean saveSearchText(String text) {
    boolean saved = false;
    try {
      RecentSearches searches = getRecentSearches().createNewListWith(text);
      // Broadcast happens only after the write returns, so a throwing write leaves observers
      // unchanged and makes the method return false.
      persistence.write("recent_search", searches, SerializersKt.serializer(Reflection.getOrCreateKotlinClass(RecentSearches.class)));
      channel.offer(searches);
      saved = true;
    } catch (Exception e) {
      Timber.e(e, "Problem occurred while saving recent search into persistence.");
    }
    return saved;
  }
}
