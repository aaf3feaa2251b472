/*
 * Lists the two feed filter choices, FOLLOWING and POPULAR.
 */
package app.syterio.jogu.common.ui;

public enum FeedFilter { FOLLOWING, POPULAR }
