/*
 * Two profile tab choices: the posts a user created and the posts a user liked.
 */
package app.syterio.jogu.core.data.model.ui;

public enum ProfileTab {
  CREATED_POSTS,
  LIKED_POSTS
}
