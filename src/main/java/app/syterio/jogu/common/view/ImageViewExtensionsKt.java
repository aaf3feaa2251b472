/*
 * Glide-based loaders that fill an ImageView from a URL, each with its own scaling and fallback
 * look, plus a plain resource setter. The portrait and profile loaders switch to a caller-supplied
 * drawable when the URL is null or empty. All four Glide paths end with a cross-fade into the
 * view.
 */
package app.syterio.jogu.common.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtensionsKt {
   public static final void loadAuthorPortraitSmall(ImageView imageView, String url, Drawable emptyDrawable) {
      RequestBuilder authorRequest;
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      Intrinsics.checkNotNullParameter(emptyDrawable, "emptyDrawable");
      boolean isEmpty;
      // A null or zero-length URL counts as empty; e.g. "" loads emptyDrawable with no crop and no
      // gray placeholder.
      if (url != null && url.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
         // Gray shows while loading and also if the load fails; the circle crop is applied on top
         // of these options.
         request = request.apply((new RequestOptions()).centerInside().placeholder(new ColorDrawable(Color.GRAY)).error(new ColorDrawable(Color.GRAY)));
         authorRequest = request.apply(RequestOptions.circleCropTransform());
      } else {
         authorRequest = Glide.with(imageView.getContext()).load(emptyDrawable);
      }

      authorRequest.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
   }

   /**
    * url must be non-null. The image is scaled with centerInside and no crop transform, with gray
    * placeholder and error drawables.
    */
   public static final void loadCrop(ImageView imageView, String url) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      Intrinsics.checkNotNullParameter(url, "url");
      RequestBuilder request = Glide.with(imageView.getContext()).load(url);
      RequestOptions options = (new RequestOptions()).centerInside().placeholder(new ColorDrawable(Color.GRAY));
      options = options.error(new ColorDrawable(Color.GRAY));
      request.apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
   }

   public static final void loadDesign(ImageView imageView, String url) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      Intrinsics.checkNotNullParameter(url, "url");
      // fitCenter scales the image to fit inside the view; light gray marks both loading and
      // failure.
      RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url).fitCenter();
      request.placeholder(new ColorDrawable(Color.LTGRAY)).error(new ColorDrawable(Color.LTGRAY)).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
   }

   public static final void setProfileImage(ImageView imageView, String url, Drawable emptyDrawable) {
      boolean isEmpty;
      RequestBuilder profileRequest;
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      Intrinsics.checkNotNullParameter(emptyDrawable, "emptyDrawable");
      if (url != null && url.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         RequestBuilder request = Glide.with(imageView.getContext()).load(url);
         // Only the circle crop is set here, so this path shows no placeholder or error drawable.
         profileRequest = request.apply((new RequestOptions()).circleCrop().clone());
      } else {
         profileRequest = Glide.with(imageView.getContext()).load(emptyDrawable);
      }

      profileRequest.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
   }

   public static final void setSrc(ImageView imageView, int resId) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // Sets the resource directly, with no Glide request and no transition.
      imageView.setImageResource(resId);
   }
}
