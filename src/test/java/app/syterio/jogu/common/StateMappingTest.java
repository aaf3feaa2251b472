/*
 * Checks the mapping functions the screens use: PagingState to placeholder and footer states,
 * LoadingState to placeholder states, and which usernames the validator accepts. Each assertion
 * feeds one state in and compares the result with the expected singleton or, for errors, with an
 * equal value.
 */
package app.syterio.jogu.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.syterio.jogu.adapter.FooterState;
import app.syterio.jogu.common.loading.state.LoadingState;
import app.syterio.jogu.common.loading.state.PagingState;
import app.syterio.jogu.common.placeholder.LoadingStatePlaceholderKt;
import app.syterio.jogu.common.placeholder.PagingStatePlaceholderKt;
import app.syterio.jogu.common.tools.validation.UsernameValidator;
import app.syterio.jogu.common.ui.PlaceholderLayoutState;
import app.syterio.jogu.ui.mapper.FooterStateMappingKt;

import org.junit.Test;

/** The paging and loading states as the data sources and view models set them, and what the screens show. */
public class StateMappingTest {

    @Test
    public void pagedListShowsSpinnerOnFirstLoadAndEmptyViewWhenNothingFound() {
        // BaseKeyDataSource: Empty while the first page loads, Loading when it came back empty.
        assertEquals(PlaceholderLayoutState.Loading.INSTANCE, PagingStatePlaceholderKt.toPlaceholderState(PagingState.Empty.INSTANCE));
        assertEquals(PlaceholderLayoutState.Empty.INSTANCE, PagingStatePlaceholderKt.toPlaceholderState(PagingState.Loading.INSTANCE));
        // Only InitialError reaches the error placeholder, and the exception it carries is not
        // inspected.
        assertEquals(PlaceholderLayoutState.Error.INSTANCE, PagingStatePlaceholderKt.toPlaceholderState(new PagingState.InitialError(new Exception())));
    }

    @Test
    public void footerSpinsWhileNextPageLoadsAndStaysIdleWhileRefreshing() {
        assertEquals(FooterState.Loading.INSTANCE, FooterStateMappingKt.toFooterState(PagingState.Finished.INSTANCE));
        assertEquals(FooterState.Idle.INSTANCE, FooterStateMappingKt.toFooterState(PagingState.Unavailable.INSTANCE));
        Exception error = new Exception();
        // The comparison is by equality, so it holds because both FooterState.Error values wrap
        // the same exception instance.
        assertEquals(new FooterState.Error(error), FooterStateMappingKt.toFooterState(new PagingState.NextError(error)));
    }

    @Test
    public void firstLoadShowsSpinnerAndPullToRefreshKeepsContent() {
        assertEquals(PlaceholderLayoutState.Loading.INSTANCE, LoadingStatePlaceholderKt.toPlaceholderState(LoadingState.Loading.INSTANCE));
        // LoadingState.Empty maps to Content, so existing content stays on screen instead of a
        // placeholder.
        assertEquals(PlaceholderLayoutState.Content.INSTANCE, LoadingStatePlaceholderKt.toPlaceholderState(LoadingState.Empty.INSTANCE));
    }

    @Test
    public void usernameNeedsThreeToThirtyFiveLettersDigitsOrDashes() {
        UsernameValidator validator = new UsernameValidator();
        // The underscore and the dash are accepted alongside letters and digits. Two characters
        // are too few, a space is rejected, and the 37-character name at the end is too long.
        assertTrue(validator.isValidUsername("jo_e-1"));
        assertFalse(validator.isValidUsername("jo"));
        assertFalse(validator.isValidUsername("jo e"));
        assertFalse(validator.isValidUsername("a234567890123456789012345678901234567"));
    }
}
