package app.syterio.jogu.social.ui.search;

/**
 * Declares no members; SearchFragment implements it.
 */
public interface SearchView {
}
