package app.syterio.jogu.common.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.c;
import com.bumptech.glide.j_2;
import com.bumptech.glide.r.f_2;

import h.h0.d.q;

public final class ImageViewExtensionsKt {
   /**
    * A null or empty url loads emptyDrawable instead of going to the network.
    */
   public static final void loadAuthorPortraitSmall(ImageView $this$glideAuthorPortraitSmall, String url, Drawable emptyDrawable) {
      j_2 authorRequest;
      q.c($this$glideAuthorPortraitSmall, "$this$glideAuthorPortraitSmall");
      q.c(emptyDrawable, "emptyDrawable");
      boolean isEmpty;
      if (url != null && url.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         j_2<Drawable> request = c.t($this$glideAuthorPortraitSmall.getContext()).u(url);
         ((f_2)(new f_2()).e().i0(new ColorDrawable(-7829368))).r(new ColorDrawable(-7829368));
         authorRequest = request.b(f_2.x0());
      } else {
         authorRequest = c.t($this$glideAuthorPortraitSmall.getContext()).s(emptyDrawable);
      }

      // Both branches go through the same final calls and target this view.
      authorRequest.R0(com.bumptech.glide.load.q.f.c.p()).I0($this$glideAuthorPortraitSmall);
   }

   /**
    * url must be non-null here. An empty url is not special-cased, unlike in the portrait and
    * profile loaders.
    */
   public static final void loadCrop(ImageView $this$glideCrop, String url) {
      q.c($this$glideCrop, "$this$glideCrop");
      q.c(url, "url");
      j_2 request = c.t($this$glideCrop.getContext()).u(url);
      // The same solid color drawable is passed to both option calls.
      f_2 options = (f_2)(new f_2()).e().i0(new ColorDrawable(-7829368));
      options = (f_2)options.r(new ColorDrawable(-7829368));
      request.b(options).R0(com.bumptech.glide.load.q.f.c.p()).I0($this$glideCrop);
   }

   public static final void loadDesign(ImageView $this$glideDesign, String url) {
      q.c($this$glideDesign, "$this$glideDesign");
      q.c(url, "url");
      // Uses its own solid color, distinct from the crop and portrait loaders.
      j_2 request = (j_2)c.t($this$glideDesign.getContext()).u(url).s();
      ((j_2)((j_2)request.i0(new ColorDrawable(-3355444))).r(new ColorDrawable(-3355444))).R0(com.bumptech.glide.load.q.f.c.p()).I0($this$glideDesign);
   }

   /**
    * Same null-or-empty url rule as loadAuthorPortraitSmall. Only a non-empty url gets the extra
    * request options.
    */
   public static final void setProfileImage(ImageView $this$setProfileImage, String url, Drawable emptyDrawable) {
      boolean isEmpty;
      j_2 profileRequest;
      q.c($this$setProfileImage, "$this$setProfileImage");
      q.c(emptyDrawable, "emptyDrawable");
      if (url != null && url.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         j_2 request = c.t($this$setProfileImage.getContext()).u(url);
         profileRequest = (j_2)request.b(((f_2)(new f_2()).f()).g());
      } else {
         profileRequest = c.t($this$setProfileImage.getContext()).s(emptyDrawable);
      }

      profileRequest.R0(com.bumptech.glide.load.q.f.c.p()).I0($this$setProfileImage);
   }

   public static final void setSrc(ImageView $this$src, int resId) {
      q.c($this$src, "$this$src");
      $this$src.setImageResource(resId);
   }
}
