/*
 * Resolves a layout resource id plus the root view's tag to the binding class for that layout. It
 * also maps tags back to layout ids and variable ids back to names. getDataBinder first turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the tag
 * before building the binding. The two nested lookup classes fill their maps when first used.
 * Layouts outside the ten listed here get null, which leaves them to other mappers such as the one
 * returned by collectDependencies.
 */
package com.orange.authentication.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_WASCONFIRMFRAGMENT = 1;

  private static final int LAYOUT_WASENFORCEMENTFRAGMENT = 2;

  private static final int LAYOUT_WASLOGINFRAGMENT = 3;

  private static final int LAYOUT_WASMANAGEITEMFRAGMENT = 4;

  private static final int LAYOUT_WASMOBILECONNECTFRAGMENT = 5;

  private static final int LAYOUT_WASPASSWORDFRAGMENT = 6;

  private static final int LAYOUT_WASSDKWASSUPACTIVITY = 7;

  private static final int LAYOUT_WASSSOFRAGMENT = 8;

  private static final int LAYOUT_WASSSOFRAGMENTLIST = 9;

  private static final int LAYOUT_WASWEBVIEW = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the capacity of 10 matches the
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_confirm_fragment, LAYOUT_WASCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_enforcement_fragment, LAYOUT_WASENFORCEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_login_fragment, LAYOUT_WASLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_manage_item_fragment, LAYOUT_WASMANAGEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_mobile_connect_fragment, LAYOUT_WASMOBILECONNECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_password_fragment, LAYOUT_WASPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_sdk_wassup_activity, LAYOUT_WASSDKWASSUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_sso_fragment, LAYOUT_WASSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_sso_fragment_list, LAYOUT_WASSSOFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.was_webview, LAYOUT_WASWEBVIEW);
  }

  /**
   * Example: layoutId R.layout.was_webview gives 10. A tag equal to "layout/was_webview_0" builds
   * a WebviewBindingImpl, any other tag throws IllegalArgumentException, and a null tag throws
   * RuntimeException. An unknown layout id gives 0, skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every known layout fails with the same
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WASCONFIRMFRAGMENT: {
          if ("layout/was_confirm_fragment_0".equals(tag)) {
            return new ConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASENFORCEMENTFRAGMENT: {
          if ("layout/was_enforcement_fragment_0".equals(tag)) {
            return new EnforcementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_enforcement_fragment is invalid. Received: " + tag);
        }
        // The login layout is bound by AuthErrorReporter; because this method returns
        // ViewDataBinding, that class has to be a ViewDataBinding subtype.
        case  LAYOUT_WASLOGINFRAGMENT: {
          if ("layout/was_login_fragment_0".equals(tag)) {
            return new AuthErrorReporter(component, view);
          }
          throw new IllegalArgumentException("The tag for was_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASMANAGEITEMFRAGMENT: {
          if ("layout/was_manage_item_fragment_0".equals(tag)) {
            return new ManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_manage_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASMOBILECONNECTFRAGMENT: {
          if ("layout/was_mobile_connect_fragment_0".equals(tag)) {
            return new MobileConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_mobile_connect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASPASSWORDFRAGMENT: {
          if ("layout/was_password_fragment_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASSDKWASSUPACTIVITY: {
          if ("layout/was_sdk_wassup_activity_0".equals(tag)) {
            return new CoordinatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_sdk_wassup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WASSSOFRAGMENT: {
          if ("layout/was_sso_fragment_0".equals(tag)) {
            return new SsoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_sso_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WASSSOFRAGMENTLIST: {
          if ("layout/was_sso_fragment_list_0".equals(tag)) {
            return new SsoFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_sso_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WASWEBVIEW: {
          if ("layout/was_webview_0".equals(tag)) {
            return new WebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for was_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form. It returns null for a null or empty array and throws when a known layout's
   * first view has no tag. Otherwise it returns null, because no layout here is built from several
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/was_sso_fragment_0" gives R.layout.was_sso_fragment, and a
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup is what loads its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its field name, e.g. 4 gives "item"; ids outside 0 to 6 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the base adapters mapper, so layouts and variables that library knows are still resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key is a BR constant and each value its field name, so a new BR id needs an
   * entry here too.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListenerOtherAcount");
      sKeys.put(2, "isOrangeDesign");
      sKeys.put(3, "ssoaccount");
      sKeys.put(4, "item");
      sKeys.put(5, "enabled");
      sKeys.put(6, "clickListener");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder; a tag added there without an entry here
   * makes getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/was_confirm_fragment_0", com.orange.authentication.manager.R.layout.was_confirm_fragment);
      sKeys.put("layout/was_enforcement_fragment_0", com.orange.authentication.manager.R.layout.was_enforcement_fragment);
      sKeys.put("layout/was_login_fragment_0", com.orange.authentication.manager.R.layout.was_login_fragment);
      sKeys.put("layout/was_manage_item_fragment_0", com.orange.authentication.manager.R.layout.was_manage_item_fragment);
      sKeys.put("layout/was_mobile_connect_fragment_0", com.orange.authentication.manager.R.layout.was_mobile_connect_fragment);
      sKeys.put("layout/was_password_fragment_0", com.orange.authentication.manager.R.layout.was_password_fragment);
      sKeys.put("layout/was_sdk_wassup_activity_0", com.orange.authentication.manager.R.layout.was_sdk_wassup_activity);
      sKeys.put("layout/was_sso_fragment_0", com.orange.authentication.manager.R.layout.was_sso_fragment);
      sKeys.put("layout/was_sso_fragment_list_0", com.orange.authentication.manager.R.layout.was_sso_fragment_list);
      sKeys.put("layout/was_webview_0", com.orange.authentication.manager.R.layout.was_webview);
    }
  }
}
