/*
 * Turns inflated layout views into binding objects for the Android data binding library, and
 * translates between layout resource ids, view tag strings and binding variable ids. A layout id
 * passed to getDataBinder is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * index from 1 to 35. That index selects a switch case, which checks the root view's tag string
 * before constructing the matching binding class. getLayoutId goes the other way, from a tag
 * string such as "layout/fragment_feed_0" back to its R.layout id, and convertBrIdToString names a
 * BR variable id; all tables are static and filled once in static initializers, so every instance
 * shares the same lookups.
 */
package app.syterio.jogu.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.social.databinding.FragmentEditProfileBindingImpl;
import app.syterio.jogu.social.databinding.FragmentFeedBinding;
import app.syterio.jogu.social.databinding.FragmentGuestProfileBinding;
import app.syterio.jogu.social.databinding.FragmentHomeBindingImpl;
import app.syterio.jogu.social.databinding.FragmentImagePickerBindingImpl;
import app.syterio.jogu.social.databinding.FragmentLandingBinding;
import app.syterio.jogu.social.databinding.FragmentLoginBinding;
import app.syterio.jogu.social.databinding.FragmentMainBinding;
import app.syterio.jogu.social.databinding.FragmentPostDetailBinding;
import app.syterio.jogu.social.databinding.FragmentPostsForHashtagBindingImpl;
import app.syterio.jogu.social.databinding.FragmentProfileBinding;
import app.syterio.jogu.social.databinding.FragmentProfileDesignsBinding;
import app.syterio.jogu.social.databinding.FragmentSearchBinding;
import app.syterio.jogu.social.databinding.FragmentSearchHashtagsBinding;
import app.syterio.jogu.social.databinding.FragmentSearchUsersBinding;
import app.syterio.jogu.social.databinding.FragmentSelectionDialogBinding;
import app.syterio.jogu.social.databinding.FragmentSettingsBinding;
import app.syterio.jogu.social.databinding.FragmentStoreBinding;
import app.syterio.jogu.social.databinding.FragmentUploadBinding;
import app.syterio.jogu.social.databinding.LayoutEmptyBinding;
import app.syterio.jogu.social.databinding.LayoutErrorBinding;
import app.syterio.jogu.social.databinding.LayoutLoadingBinding;
import app.syterio.jogu.social.databinding.ViewChipEditTextBindingImpl;
import app.syterio.jogu.social.databinding.ViewHashtagChipBindingImpl;
import app.syterio.jogu.social.databinding.ViewHolderEmptySearchCategoryBinding;
import app.syterio.jogu.social.databinding.ViewHolderEmptySearchRecentItemBinding;
import app.syterio.jogu.social.databinding.ViewHolderEmptySearchRecentTitleBinding;
import app.syterio.jogu.social.databinding.ViewHolderHashtagBinding;
import app.syterio.jogu.social.databinding.ViewHolderImagePickerBinding;
import app.syterio.jogu.social.databinding.ViewHolderPostBinding;
import app.syterio.jogu.social.databinding.ViewHolderSelectionBinding;
import app.syterio.jogu.social.databinding.ViewHolderSimpleImageBinding;
import app.syterio.jogu.social.databinding.ViewHolderStoreImageSectionBinding;
import app.syterio.jogu.social.databinding.ViewHolderUserItemBinding;
import app.syterio.jogu.social.databinding.ViewPostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps 35 layouts, each known by three parallel keys: its R.layout id, a local index constant
 * below, and a tag string of the form "layout/<layout name>_0". Adding or removing a layout means
 * changing all of these together: the constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case with its import, and the entry in InnerLayoutIdLookup. A layout left out of one table but
 * not another is returned as null by getDataBinder or reported as 0 by getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as an unknown layout. A layout given index 0 would
   * therefore never be bound. Each index must stay unique and must equal the case label that
   * builds its binding.
   */
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 1;

  private static final int LAYOUT_FRAGMENTFEED = 2;

  private static final int LAYOUT_FRAGMENTGUESTPROFILE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 5;

  private static final int LAYOUT_FRAGMENTLANDING = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTMAIN = 8;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 9;

  private static final int LAYOUT_FRAGMENTPOSTSFORHASHTAG = 10;

  private static final int LAYOUT_FRAGMENTPROFILE = 11;

  private static final int LAYOUT_FRAGMENTPROFILEDESIGNS = 12;

  private static final int LAYOUT_FRAGMENTSEARCH = 13;

  private static final int LAYOUT_FRAGMENTSEARCHHASHTAGS = 14;

  private static final int LAYOUT_FRAGMENTSEARCHUSERS = 15;

  private static final int LAYOUT_FRAGMENTSELECTIONDIALOG = 16;

  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTSTORE = 18;

  private static final int LAYOUT_FRAGMENTUPLOAD = 19;

  private static final int LAYOUT_LAYOUTEMPTY = 20;

  private static final int LAYOUT_LAYOUTERROR = 21;

  private static final int LAYOUT_LAYOUTLOADING = 22;

  private static final int LAYOUT_VIEWCHIPEDITTEXT = 23;

  private static final int LAYOUT_VIEWHASHTAGCHIP = 24;

  private static final int LAYOUT_VIEWHOLDEREMPTYSEARCHCATEGORY = 25;

  private static final int LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTITEM = 26;

  private static final int LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTTITLE = 27;

  private static final int LAYOUT_VIEWHOLDERHASHTAG = 28;

  private static final int LAYOUT_VIEWHOLDERIMAGEPICKER = 29;

  private static final int LAYOUT_VIEWHOLDERPOST = 30;

  private static final int LAYOUT_VIEWHOLDERSELECTION = 31;

  private static final int LAYOUT_VIEWHOLDERSIMPLEIMAGE = 32;

  private static final int LAYOUT_VIEWHOLDERSTOREIMAGESECTION = 33;

  private static final int LAYOUT_VIEWHOLDERUSERITEM = 34;

  /**
   * Highest index; the 35 constants run from 1 to 35 with no gaps, matching the initial capacity
   * of 35 given to the lookup below. That capacity is only a sizing hint, so a layout added with
   * index 36 still works without changing it.
   */
  private static final int LAYOUT_VIEWPOST = 35;

  // Maps layout resource ids to the local indices used in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are the resource ids from R, whose values are only known there; this table lets the
    // switch in getDataBinder branch on the fixed constants above instead of on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_profile, LAYOUT_FRAGMENTGUESTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts_for_hashtag, LAYOUT_FRAGMENTPOSTSFORHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_designs, LAYOUT_FRAGMENTPROFILEDESIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hashtags, LAYOUT_FRAGMENTSEARCHHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_users, LAYOUT_FRAGMENTSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection_dialog, LAYOUT_FRAGMENTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chip_edit_text, LAYOUT_VIEWCHIPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hashtag_chip, LAYOUT_VIEWHASHTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty_search_category, LAYOUT_VIEWHOLDEREMPTYSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty_search_recent_item, LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty_search_recent_title, LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_hashtag, LAYOUT_VIEWHOLDERHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_image_picker, LAYOUT_VIEWHOLDERIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_post, LAYOUT_VIEWHOLDERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_selection, LAYOUT_VIEWHOLDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_simple_image, LAYOUT_VIEWHOLDERSIMPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_store_image_section, LAYOUT_VIEWHOLDERSTOREIMAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_user_item, LAYOUT_VIEWHOLDERUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_post, LAYOUT_VIEWPOST);
  }

  /**
   * Reports that this mapper relies on no other mappers. A fresh empty list is returned on each
   * call, so a caller walking dependencies finds nothing further to load from here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local index, and
   * unknown ids fall through to null. A known id demands a non-null view tag equal to the expected
   * "layout/<name>_0" string, and only then is the binding class for that layout constructed from
   * the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static table, including ids of layouts
    // that have no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are known layouts. For 0 the whole block is skipped and the method
    // returns null without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unmapped
      // layout gives null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard error and escapes as a RuntimeException, not
        // as a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string using "literal".equals(tag), which also
      // handles tags that are not strings. A non-String tag simply fails the comparison, and the
      // case throws an IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        // Example: a view inflated from R.layout.fragment_edit_profile maps to index 1 and lands
        // here. A tag of "layout/fragment_edit_profile_0" builds the binding. A tag of
        // "layout/fragment_feed_0" fails and throws, even though that string is the valid tag for
        // another layout.
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if("layout/fragment_edit_profile_0".equals(tag)) {
            // Cases construct differently named classes, some with an Impl suffix and some
            // without. Each class has to stay paired with its own layout's tag check; swapping two
            // would hand a view to the binding class of another layout.
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Every case ends in either a return or a throw, so none falls through into the next even
        // though no break statements are written. A new case must keep that shape.
        case  LAYOUT_FRAGMENTFEED: {
          if("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTPROFILE: {
          if("layout/fragment_guest_profile_0".equals(tag)) {
            return new FragmentGuestProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPICKER: {
          if("layout/fragment_image_picker_0".equals(tag)) {
            return new FragmentImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAIL: {
          if("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTSFORHASHTAG: {
          if("layout/fragment_posts_for_hashtag_0".equals(tag)) {
            return new FragmentPostsForHashtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts_for_hashtag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDESIGNS: {
          if("layout/fragment_profile_designs_0".equals(tag)) {
            return new FragmentProfileDesignsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_designs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHASHTAGS: {
          if("layout/fragment_search_hashtags_0".equals(tag)) {
            return new FragmentSearchHashtagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hashtags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSERS: {
          if("layout/fragment_search_users_0".equals(tag)) {
            return new FragmentSearchUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONDIALOG: {
          if("layout/fragment_selection_dialog_0".equals(tag)) {
            return new FragmentSelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHIPEDITTEXT: {
          if("layout/view_chip_edit_text_0".equals(tag)) {
            return new ViewChipEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chip_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHASHTAGCHIP: {
          if("layout/view_hashtag_chip_0".equals(tag)) {
            return new ViewHashtagChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hashtag_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREMPTYSEARCHCATEGORY: {
          if("layout/view_holder_empty_search_category_0".equals(tag)) {
            return new ViewHolderEmptySearchCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_empty_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTITEM: {
          if("layout/view_holder_empty_search_recent_item_0".equals(tag)) {
            return new ViewHolderEmptySearchRecentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_empty_search_recent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREMPTYSEARCHRECENTTITLE: {
          if("layout/view_holder_empty_search_recent_title_0".equals(tag)) {
            return new ViewHolderEmptySearchRecentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_empty_search_recent_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHASHTAG: {
          if("layout/view_holder_hashtag_0".equals(tag)) {
            return new ViewHolderHashtagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_hashtag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERIMAGEPICKER: {
          if("layout/view_holder_image_picker_0".equals(tag)) {
            return new ViewHolderImagePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOST: {
          if("layout/view_holder_post_0".equals(tag)) {
            return new ViewHolderPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSELECTION: {
          if("layout/view_holder_selection_0".equals(tag)) {
            return new ViewHolderSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSIMPLEIMAGE: {
          if("layout/view_holder_simple_image_0".equals(tag)) {
            return new ViewHolderSimpleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_simple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSTOREIMAGESECTION: {
          if("layout/view_holder_store_image_section_0".equals(tag)) {
            return new ViewHolderStoreImageSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_store_image_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERUSERITEM: {
          if("layout/view_holder_user_item_0".equals(tag)) {
            return new ViewHolderUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_user_item is invalid. Received: " + tag);
        }
        // Last case, index 35. An index that passes the > 0 test but has no case here would leave
        // the switch without returning and reach the final null, so every constant listed above
        // needs its own case.
        case  LAYOUT_VIEWPOST: {
          if("layout/view_post_0".equals(tag)) {
            return new ViewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for an index with no
    // case. Null is the result for any layout this mapper cannot bind.
    return null;
  }

  /**
   * Overload taking several root views for one layout. It returns null for a null or empty array
   * and for any array whose first view has a tag. It throws only when the layout id is known and
   * the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array never raises an exception
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given a tag string, it returns the R.layout id
   * registered for it, or 0 when the tag is null or not in InnerLayoutIdLookup. Example:
   * "layout/view_post_0" yields R.layout.view_post, while "layout/view_post_1" yields 0, because
   * only the _0 form of each tag is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unregistered tag produces below.
    if (tag == null) {
      return 0;
    }
    // Read into an Integer rather than an int so that a miss, which HashMap.get reports as null,
    // is caught before unboxing. Unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR variable id, such as "viewModel" for BR.viewModel.
   * Returns null when the id is not in InnerBrLookup, since SparseArray.get gives null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // Binding variable ids and their names
  private static class InnerBrLookup {
    /**
     * Holds 18 entries, one for each BR constant put in the block below, and each value is exactly
     * that constant's own field name. As a static nested class, this table is filled the first
     * time the class is used, on the first call to convertBrIdToString, not when
     * DataBinderMapperImpl itself loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // BR._all is registered like any other variable, so convertBrIdToString names it "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.hashtag, "hashtag");
      sKeys.put(BR.image, "image");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.isCurrentUser, "isCurrentUser");
      sKeys.put(BR.isLiked, "isLiked");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.likesCount, "likesCount");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.onTryAgainClick, "onTryAgainClick");
      sKeys.put(BR.post, "post");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewState, "viewState");
    }
  }

  // View tags and their layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the strings compared in getDataBinder's switch cases, and each value
     * must be the R.layout id whose case checks that string. Otherwise getLayoutId reports one
     * layout while getDataBinder expects another. Matching is exact and case-sensitive, and the
     * table is filled on the first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each tag is the layout's resource name with "layout/" in front and "_0" at the end. For
      // example, fragment_edit_profile becomes "layout/fragment_edit_profile_0" and maps back to
      // R.layout.fragment_edit_profile, the id that INTERNAL_LAYOUT_ID_LOOKUP turns into index 1.
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_guest_profile_0", R.layout.fragment_guest_profile);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_picker_0", R.layout.fragment_image_picker);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_posts_for_hashtag_0", R.layout.fragment_posts_for_hashtag);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_designs_0", R.layout.fragment_profile_designs);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_hashtags_0", R.layout.fragment_search_hashtags);
      sKeys.put("layout/fragment_search_users_0", R.layout.fragment_search_users);
      sKeys.put("layout/fragment_selection_dialog_0", R.layout.fragment_selection_dialog);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/view_chip_edit_text_0", R.layout.view_chip_edit_text);
      sKeys.put("layout/view_hashtag_chip_0", R.layout.view_hashtag_chip);
      sKeys.put("layout/view_holder_empty_search_category_0", R.layout.view_holder_empty_search_category);
      sKeys.put("layout/view_holder_empty_search_recent_item_0", R.layout.view_holder_empty_search_recent_item);
      sKeys.put("layout/view_holder_empty_search_recent_title_0", R.layout.view_holder_empty_search_recent_title);
      sKeys.put("layout/view_holder_hashtag_0", R.layout.view_holder_hashtag);
      sKeys.put("layout/view_holder_image_picker_0", R.layout.view_holder_image_picker);
      sKeys.put("layout/view_holder_post_0", R.layout.view_holder_post);
      sKeys.put("layout/view_holder_selection_0", R.layout.view_holder_selection);
      sKeys.put("layout/view_holder_simple_image_0", R.layout.view_holder_simple_image);
      sKeys.put("layout/view_holder_store_image_section_0", R.layout.view_holder_store_image_section);
      sKeys.put("layout/view_holder_user_item_0", R.layout.view_holder_user_item);
      // Last of the 35 tags, tied through R.layout.view_post and INTERNAL_LAYOUT_ID_LOOKUP to
      // index 35 and the final switch case.
      sKeys.put("layout/view_post_0", R.layout.view_post);
    }
  }
}
