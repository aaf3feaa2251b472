package app.syterio.jogu.core.data.model.ui;

/**
 * Minimal contract for anything that exposes a string id and an image URL.
 */
public interface SimpleImage {
  String getId();
  String getImageUrl();
}
