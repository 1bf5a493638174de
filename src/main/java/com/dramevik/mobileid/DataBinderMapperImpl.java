/*
 * Resolves Android data binding objects for this module's layouts: given an inflated root view and
 * its layout resource id, it builds the matching binding class. It also answers two reverse
 * lookups, from a view tag string to a layout resource id and from a numeric binding-variable id
 * to that variable's name. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns it into a dense local id from 1 to 62. getDataBinder then picks one of two helper
 * methods by block of 50, and that helper's switch checks the root view's tag before constructing
 * the binding; the tag also picks between default and landscape classes for the two layouts that
 * have both. The static tables are filled once in static initializers and the methods here only
 * read them; collectDependencies lists the mappers of other modules so their layouts are resolved
 * elsewhere.
 */
package com.dramevik.mobileid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.databinding.ActivityAllCredentialsAddedInfoBindingImpl;
import com.dramevik.mobileid.databinding.ActivityAttributesSettingsBindingImpl;
import com.dramevik.mobileid.databinding.ActivityEnrollmentLoaderBindingImpl;
import com.dramevik.mobileid.databinding.ActivityEnrollmentSuccessBindingImpl;
import com.dramevik.mobileid.databinding.ActivityFullScreenDocumentBindingImpl;
import com.dramevik.mobileid.databinding.ActivityFullScreenDocumentBindingLandImpl;
import com.dramevik.mobileid.databinding.ActivityGseSettingsDisabledBindingImpl;
import com.dramevik.mobileid.databinding.ActivityMainBindingImpl;
import com.dramevik.mobileid.databinding.ActivityPinFlowSuccessBindingImpl;
import com.dramevik.mobileid.databinding.ActivityPrivacyBindingImpl;
import com.dramevik.mobileid.databinding.ActivityTycBindingImpl;
import com.dramevik.mobileid.databinding.ActivityTycConfirmBindingImpl;
import com.dramevik.mobileid.databinding.ActivityTycInfoMessageBindingImpl;
import com.dramevik.mobileid.databinding.AttributeResponseItemBindingImpl;
import com.dramevik.mobileid.databinding.AttributeSettingsItemBindingImpl;
import com.dramevik.mobileid.databinding.CreatePinFragmentBindingImpl;
import com.dramevik.mobileid.databinding.CredentialsManageItemBindingImpl;
import com.dramevik.mobileid.databinding.CredentialsSelectItemBindingImpl;
import com.dramevik.mobileid.databinding.DialogErrorBindingImpl;
import com.dramevik.mobileid.databinding.DialogManageCredentialsBindingImpl;
import com.dramevik.mobileid.databinding.DialogPrivacyContextBindingImpl;
import com.dramevik.mobileid.databinding.DialogShareIdBindingImpl;
import com.dramevik.mobileid.databinding.DialogWelcomeBindingImpl;
import com.dramevik.mobileid.databinding.DocumentsHeaderViewBindingImpl;
import com.dramevik.mobileid.databinding.EnrollmentMenuItemBindingImpl;
import com.dramevik.mobileid.databinding.EnrollmentProcessingActivityBindingImpl;
import com.dramevik.mobileid.databinding.FragmentBiometricEnrollBindingImpl;
import com.dramevik.mobileid.databinding.FragmentBiometricFailureBindingImpl;
import com.dramevik.mobileid.databinding.FragmentBiometricSettingsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentChooseDocumentTypeBindingImpl;
import com.dramevik.mobileid.databinding.FragmentDisabledAmisDocumentsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentDisabledAmisNotificationsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentDocumentDetailsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentDocumentsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentDocumentsLoadersBindingImpl;
import com.dramevik.mobileid.databinding.FragmentEmailInfoBindingImpl;
import com.dramevik.mobileid.databinding.FragmentEnrollmentMenuBindingImpl;
import com.dramevik.mobileid.databinding.FragmentIsoAttributesConsentBindingImpl;
import com.dramevik.mobileid.databinding.FragmentIsoEngagementBindingImpl;
import com.dramevik.mobileid.databinding.FragmentIsoRequestBindingImpl;
import com.dramevik.mobileid.databinding.FragmentIsoSuccessBindingImpl;
import com.dramevik.mobileid.databinding.FragmentMoreBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNoRenderDocumentDetailsBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNonWalletMigrationFinishedBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNonWalletMigrationInProgressBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNonWalletMigrationInitializeProcessBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNonWalletMigrationVerifyPinBindingImpl;
import com.dramevik.mobileid.databinding.FragmentNuipEnrollBindingImpl;
import com.dramevik.mobileid.databinding.FragmentOtpInfoBindingImpl;
import com.dramevik.mobileid.databinding.FragmentPinSuccessUpdateBindingImpl;
import com.dramevik.mobileid.databinding.FragmentPrivacyInformationBindingImpl;
import com.dramevik.mobileid.databinding.FragmentRegistrationWaysBindingImpl;
import com.dramevik.mobileid.databinding.FragmentShareIdDocumentSelectionBindingImpl;
import com.dramevik.mobileid.databinding.FragmentShareIdPermissionBindingImpl;
import com.dramevik.mobileid.databinding.FragmentUnenrollBindingImpl;
import com.dramevik.mobileid.databinding.ItemMoreWlBindingImpl;
import com.dramevik.mobileid.databinding.PrivacySelectionWalletItemBindingImpl;
import com.dramevik.mobileid.databinding.ViewLastUpdateDateBindingImpl;
import com.dramevik.mobileid.databinding.ViewLastUpdateDateBindingLandImpl;
import com.dramevik.mobileid.databinding.WalletDocumentMenuDialogBindingImpl;
import com.dramevik.mobileid.databinding.WalletItemCertificateBindingImpl;
import com.dramevik.mobileid.databinding.WalletItemDefaultBindingImpl;
import com.dramevik.mobileid.databinding.WalletItemFlagBindingImpl;
import com.dramevik.mobileid.databinding.WalletItemHorizontalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only the static tables declared below, so separate
 * instances of this mapper give identical answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 62 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value above 0 as
   * a hit. Adding a layout takes four matching edits: a constant here, a put in the static block,
   * a case in the helper chosen by the block-of-50 split, and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO = 1;

  public static final int LAYOUT_ACTIVITYATTRIBUTESSETTINGS = 2;

  public static final int LAYOUT_ACTIVITYENROLLMENTLOADER = 3;

  public static final int LAYOUT_ACTIVITYENROLLMENTSUCCESS = 4;

  /**
   * One local id covers both the default and the landscape variant of this layout; the view tag,
   * not a separate id, selects which of the two binding classes is built.
   */
  public static final int LAYOUT_ACTIVITYFULLSCREENDOCUMENT = 5;

  public static final int LAYOUT_ACTIVITYGSESETTINGSDISABLED = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_ACTIVITYPINFLOWSUCCESS = 8;

  public static final int LAYOUT_ACTIVITYPRIVACY = 9;

  public static final int LAYOUT_ACTIVITYTYC = 10;

  public static final int LAYOUT_ACTIVITYTYCCONFIRM = 11;

  public static final int LAYOUT_ACTIVITYTYCINFOMESSAGE = 12;

  public static final int LAYOUT_ATTRIBUTERESPONSEITEM = 13;

  public static final int LAYOUT_ATTRIBUTESETTINGSITEM = 14;

  public static final int LAYOUT_CREATEPINFRAGMENT = 15;

  public static final int LAYOUT_CREDENTIALSMANAGEITEM = 16;

  public static final int LAYOUT_CREDENTIALSSELECTITEM = 17;

  public static final int LAYOUT_DIALOGERROR = 18;

  public static final int LAYOUT_DIALOGMANAGECREDENTIALS = 19;

  public static final int LAYOUT_DIALOGPRIVACYCONTEXT = 20;

  public static final int LAYOUT_DIALOGSHAREID = 21;

  public static final int LAYOUT_DIALOGWELCOME = 22;

  public static final int LAYOUT_DOCUMENTSHEADERVIEW = 23;

  public static final int LAYOUT_ENROLLMENTMENUITEM = 24;

  public static final int LAYOUT_ENROLLMENTPROCESSINGACTIVITY = 25;

  public static final int LAYOUT_FRAGMENTBIOMETRICENROLL = 26;

  public static final int LAYOUT_FRAGMENTBIOMETRICFAILURE = 27;

  public static final int LAYOUT_FRAGMENTBIOMETRICSETTINGS = 28;

  public static final int LAYOUT_FRAGMENTCHOOSEDOCUMENTTYPE = 29;

  public static final int LAYOUT_FRAGMENTDISABLEDAMISDOCUMENTS = 30;

  public static final int LAYOUT_FRAGMENTDISABLEDAMISNOTIFICATIONS = 31;

  public static final int LAYOUT_FRAGMENTDOCUMENTDETAILS = 32;

  public static final int LAYOUT_FRAGMENTDOCUMENTS = 33;

  public static final int LAYOUT_FRAGMENTDOCUMENTSLOADERS = 34;

  public static final int LAYOUT_FRAGMENTEMAILINFO = 35;

  public static final int LAYOUT_FRAGMENTENROLLMENTMENU = 36;

  public static final int LAYOUT_FRAGMENTISOATTRIBUTESCONSENT = 37;

  public static final int LAYOUT_FRAGMENTISOENGAGEMENT = 38;

  public static final int LAYOUT_FRAGMENTISOREQUEST = 39;

  public static final int LAYOUT_FRAGMENTISOSUCCESS = 40;

  public static final int LAYOUT_FRAGMENTMORE = 41;

  public static final int LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS = 42;

  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED = 43;

  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS = 44;

  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONINITIALIZEPROCESS = 45;

  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONVERIFYPIN = 46;

  public static final int LAYOUT_FRAGMENTNUIPENROLL = 47;

  public static final int LAYOUT_FRAGMENTOTPINFO = 48;

  public static final int LAYOUT_FRAGMENTPINSUCCESSUPDATE = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  public static final int LAYOUT_FRAGMENTPRIVACYINFORMATION = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   */
  public static final int LAYOUT_FRAGMENTREGISTRATIONWAYS = 51;

  public static final int LAYOUT_FRAGMENTSHAREIDDOCUMENTSELECTION = 52;

  public static final int LAYOUT_FRAGMENTSHAREIDPERMISSION = 53;

  public static final int LAYOUT_FRAGMENTUNENROLL = 54;

  public static final int LAYOUT_ITEMMOREWL = 55;

  public static final int LAYOUT_PRIVACYSELECTIONWALLETITEM = 56;

  /**
   * Like the full screen document layout, this id stands for both a default and a landscape
   * binding class, and the tag decides between them.
   */
  public static final int LAYOUT_VIEWLASTUPDATEDATE = 57;

  public static final int LAYOUT_WALLETDOCUMENTMENUDIALOG = 58;

  public static final int LAYOUT_WALLETITEMCERTIFICATE = 59;

  public static final int LAYOUT_WALLETITEMDEFAULT = 60;

  public static final int LAYOUT_WALLETITEMFLAG = 61;

  /**
   * Highest local id. (62 - 1) / 50 is 1, so it still falls into the second helper; the second
   * block has room for ids up to 100 before the split would reach a third index.
   */
  public static final int LAYOUT_WALLETITEMHORIZONTAL = 62;

  /**
   * Maps each R.layout resource id to its local id; the initial capacity 62 equals the number of
   * puts in the static block. get returns 0 for any resource id not added here, such as a layout
   * belonging to another module, and that 0 is what getDataBinder checks for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Puts run in alphabetical order of layout name, the same order as the constant numbering. The
    // order does not affect lookups, because SparseIntArray keeps its keys sorted by resource id
    // whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_credentials_added_info, LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attributes_settings, LAYOUT_ACTIVITYATTRIBUTESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enrollment_loader, LAYOUT_ACTIVITYENROLLMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enrollment_success, LAYOUT_ACTIVITYENROLLMENTSUCCESS);
    // Only one entry for this layout even though two binding classes exist, because the default
    // and landscape files share the resource id R.layout.activity_full_screen_document.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_document, LAYOUT_ACTIVITYFULLSCREENDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gse_settings_disabled, LAYOUT_ACTIVITYGSESETTINGSDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_flow_success, LAYOUT_ACTIVITYPINFLOWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tyc, LAYOUT_ACTIVITYTYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tyc_confirm, LAYOUT_ACTIVITYTYCCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tyc_info_message, LAYOUT_ACTIVITYTYCINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_response_item, LAYOUT_ATTRIBUTERESPONSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_settings_item, LAYOUT_ATTRIBUTESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_pin_fragment, LAYOUT_CREATEPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credentials_manage_item, LAYOUT_CREDENTIALSMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credentials_select_item, LAYOUT_CREDENTIALSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_credentials, LAYOUT_DIALOGMANAGECREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_context, LAYOUT_DIALOGPRIVACYCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_id, LAYOUT_DIALOGSHAREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documents_header_view, LAYOUT_DOCUMENTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_menu_item, LAYOUT_ENROLLMENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_processing_activity, LAYOUT_ENROLLMENTPROCESSINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_enroll, LAYOUT_FRAGMENTBIOMETRICENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_failure, LAYOUT_FRAGMENTBIOMETRICFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_settings, LAYOUT_FRAGMENTBIOMETRICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_document_type, LAYOUT_FRAGMENTCHOOSEDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disabled_amis_documents, LAYOUT_FRAGMENTDISABLEDAMISDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disabled_amis_notifications, LAYOUT_FRAGMENTDISABLEDAMISNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_details, LAYOUT_FRAGMENTDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents_loaders, LAYOUT_FRAGMENTDOCUMENTSLOADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_info, LAYOUT_FRAGMENTEMAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_menu, LAYOUT_FRAGMENTENROLLMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iso_attributes_consent, LAYOUT_FRAGMENTISOATTRIBUTESCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iso_engagement, LAYOUT_FRAGMENTISOENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iso_request, LAYOUT_FRAGMENTISOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iso_success, LAYOUT_FRAGMENTISOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_render_document_details, LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_wallet_migration_finished, LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_wallet_migration_in_progress, LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_wallet_migration_initialize_process, LAYOUT_FRAGMENTNONWALLETMIGRATIONINITIALIZEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_wallet_migration_verify_pin, LAYOUT_FRAGMENTNONWALLETMIGRATIONVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nuip_enroll, LAYOUT_FRAGMENTNUIPENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_info, LAYOUT_FRAGMENTOTPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_success_update, LAYOUT_FRAGMENTPINSUCCESSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_information, LAYOUT_FRAGMENTPRIVACYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_ways, LAYOUT_FRAGMENTREGISTRATIONWAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_id_document_selection, LAYOUT_FRAGMENTSHAREIDDOCUMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_id_permission, LAYOUT_FRAGMENTSHAREIDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unenroll, LAYOUT_FRAGMENTUNENROLL);
    // Each resource id must appear only once here; a second put with the same key would replace
    // the earlier local id instead of adding a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_wl, LAYOUT_ITEMMOREWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_selection_wallet_item, LAYOUT_PRIVACYSELECTIONWALLETITEM);
    // Single entry again for a layout with a landscape variant; both files resolve to
    // R.layout.view_last_update_date.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_last_update_date, LAYOUT_VIEWLASTUPDATEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_document_menu_dialog, LAYOUT_WALLETDOCUMENTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_certificate, LAYOUT_WALLETITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_default, LAYOUT_WALLETITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_flag, LAYOUT_WALLETITEMFLAG);
    // Last entry; the array now holds 62 keys, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_horizontal, LAYOUT_WALLETITEMHORIZONTAL);
  }

  /**
   * Builds the binding for a single root view. Example: a view inflated from
   * R.layout.fragment_more with tag "layout/fragment_more_0" looks up local id 41, goes to block
   * (41 - 1) / 50 = 0, and internalGetViewDataBinding0 returns a new FragmentMoreBindingImpl. A
   * resource id missing from the table yields 0, and the method returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no entry exists for this resource id. The table only holds values 1 to 62, so
    // every positive result is a layout of this module.
    if(localizedLayoutId > 0) {
      // The tag is read here, once, because every helper case matches on it. A tagless root view
      // of a known layout throws a RuntimeException instead of returning null, so the caller sees
      // a failure rather than an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1 and are split across the helpers in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For ids 1 to 62 the index is always 0 or 1, so one of the two cases always runs. There is
      // no default branch, so an index of 2 or higher would fall through to the null return.
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 62 gives 61 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in this module's table; a null result tells the
    // caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for content made of several root views rather than one. It applies the same guards as
   * the single-view version, but its switch has no cases, so for every id in this module it
   * returns null once the first view's tag passes the null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for a null array or an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so control always leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only a tag string is known: returns the R.layout id for a tag of this
   * module, or 0 for a null or unknown tag. Default and landscape tags of one layout return the
   * same id, so "layout-land/view_last_update_date_0" and "layout/view_last_update_date_0" both
   * give R.layout.view_last_update_date.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal straight as an int would throw a
    // NullPointerException for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 16 give a
   * name, and any other id gives null, because SparseArray.get returns null for a key it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on every call; the capacity 9 matches the nine
   * adds. The first entry is the data binding library's base adapters mapper and the others come
   * from other packages of the app, so their layouts are resolved by those mappers and not by the
   * tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.activitylog.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.core.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.developer.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.qrscanner.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.tutorial.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.unlock.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Every case follows one pattern: compare the tag with the exact
   * expected string and construct the binding on a match, otherwise throw. equals is called on the
   * string literal, so a tag that is not a String simply fails the comparison and ends in the
   * exception rather than a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Tags must match exactly, directory prefix and suffix included; "layout/" marks the default
      // resource directory. Example: a view whose tag is "layout/activity_main_0" but which is
      // passed with this layout's resource id fails the comparison and throws, because the tag
      // names another layout.
      case  LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO: {
        if ("layout/activity_all_credentials_added_info_0".equals(tag)) {
          return new ActivityAllCredentialsAddedInfoBindingImpl(component, view);
        }
        // A mismatch throws instead of returning null, so a wrongly tagged view is never confused
        // with a layout this mapper does not know; the message echoes the received tag for
        // diagnosis.
        throw new IllegalArgumentException("The tag for activity_all_credentials_added_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTRIBUTESSETTINGS: {
        if ("layout/activity_attributes_settings_0".equals(tag)) {
          return new ActivityAttributesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attributes_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLMENTLOADER: {
        if ("layout/activity_enrollment_loader_0".equals(tag)) {
          return new ActivityEnrollmentLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLMENTSUCCESS: {
        if ("layout/activity_enrollment_success_0".equals(tag)) {
          return new ActivityEnrollmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_success is invalid. Received: " + tag);
      }
      // Two tags are accepted for this id: the default one builds
      // ActivityFullScreenDocumentBindingImpl and the "layout-land/" one builds
      // ActivityFullScreenDocumentBindingLandImpl, so the class returned depends on which resource
      // file the view came from.
      case  LAYOUT_ACTIVITYFULLSCREENDOCUMENT: {
        if ("layout/activity_full_screen_document_0".equals(tag)) {
          return new ActivityFullScreenDocumentBindingImpl(component, view);
        }
        // Checked only after the default tag fails; the two strings differ only in the directory
        // prefix, so at most one of the checks can match.
        if ("layout-land/activity_full_screen_document_0".equals(tag)) {
          return new ActivityFullScreenDocumentBindingLandImpl(component, view);
        }
        // Any tag other than the two above throws, including a landscape tag that belongs to a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_full_screen_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGSESETTINGSDISABLED: {
        if ("layout/activity_gse_settings_disabled_0".equals(tag)) {
          return new ActivityGseSettingsDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gse_settings_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINFLOWSUCCESS: {
        if ("layout/activity_pin_flow_success_0".equals(tag)) {
          return new ActivityPinFlowSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_flow_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYC: {
        if ("layout/activity_tyc_0".equals(tag)) {
          return new ActivityTycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYCCONFIRM: {
        if ("layout/activity_tyc_confirm_0".equals(tag)) {
          return new ActivityTycConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tyc_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYCINFOMESSAGE: {
        if ("layout/activity_tyc_info_message_0".equals(tag)) {
          return new ActivityTycInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tyc_info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTERESPONSEITEM: {
        if ("layout/attribute_response_item_0".equals(tag)) {
          return new AttributeResponseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_response_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTESETTINGSITEM: {
        if ("layout/attribute_settings_item_0".equals(tag)) {
          return new AttributeSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPINFRAGMENT: {
        if ("layout/create_pin_fragment_0".equals(tag)) {
          return new CreatePinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_pin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDENTIALSMANAGEITEM: {
        if ("layout/credentials_manage_item_0".equals(tag)) {
          return new CredentialsManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credentials_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDENTIALSSELECTITEM: {
        if ("layout/credentials_select_item_0".equals(tag)) {
          return new CredentialsSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credentials_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANAGECREDENTIALS: {
        if ("layout/dialog_manage_credentials_0".equals(tag)) {
          return new DialogManageCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manage_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYCONTEXT: {
        if ("layout/dialog_privacy_context_0".equals(tag)) {
          return new DialogPrivacyContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_context is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREID: {
        if ("layout/dialog_share_id_0".equals(tag)) {
          return new DialogShareIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_id is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOME: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new DialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTSHEADERVIEW: {
        if ("layout/documents_header_view_0".equals(tag)) {
          return new DocumentsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLMENTMENUITEM: {
        if ("layout/enrollment_menu_item_0".equals(tag)) {
          return new EnrollmentMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enrollment_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLMENTPROCESSINGACTIVITY: {
        if ("layout/enrollment_processing_activity_0".equals(tag)) {
          return new EnrollmentProcessingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enrollment_processing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICENROLL: {
        if ("layout/fragment_biometric_enroll_0".equals(tag)) {
          return new FragmentBiometricEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICFAILURE: {
        if ("layout/fragment_biometric_failure_0".equals(tag)) {
          return new FragmentBiometricFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICSETTINGS: {
        if ("layout/fragment_biometric_settings_0".equals(tag)) {
          return new FragmentBiometricSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEDOCUMENTTYPE: {
        if ("layout/fragment_choose_document_type_0".equals(tag)) {
          return new FragmentChooseDocumentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_document_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISABLEDAMISDOCUMENTS: {
        if ("layout/fragment_disabled_amis_documents_0".equals(tag)) {
          return new FragmentDisabledAmisDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disabled_amis_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISABLEDAMISNOTIFICATIONS: {
        if ("layout/fragment_disabled_amis_notifications_0".equals(tag)) {
          return new FragmentDisabledAmisNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disabled_amis_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTDETAILS: {
        if ("layout/fragment_document_details_0".equals(tag)) {
          return new FragmentDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTS: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTSLOADERS: {
        if ("layout/fragment_documents_loaders_0".equals(tag)) {
          return new FragmentDocumentsLoadersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents_loaders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILINFO: {
        if ("layout/fragment_email_info_0".equals(tag)) {
          return new FragmentEmailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTMENU: {
        if ("layout/fragment_enrollment_menu_0".equals(tag)) {
          return new FragmentEnrollmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISOATTRIBUTESCONSENT: {
        if ("layout/fragment_iso_attributes_consent_0".equals(tag)) {
          return new FragmentIsoAttributesConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iso_attributes_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISOENGAGEMENT: {
        if ("layout/fragment_iso_engagement_0".equals(tag)) {
          return new FragmentIsoEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iso_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISOREQUEST: {
        if ("layout/fragment_iso_request_0".equals(tag)) {
          return new FragmentIsoRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iso_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISOSUCCESS: {
        if ("layout/fragment_iso_success_0".equals(tag)) {
          return new FragmentIsoSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iso_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS: {
        if ("layout/fragment_no_render_document_details_0".equals(tag)) {
          return new FragmentNoRenderDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_render_document_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED: {
        if ("layout/fragment_non_wallet_migration_finished_0".equals(tag)) {
          return new FragmentNonWalletMigrationFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS: {
        if ("layout/fragment_non_wallet_migration_in_progress_0".equals(tag)) {
          return new FragmentNonWalletMigrationInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_in_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONINITIALIZEPROCESS: {
        if ("layout/fragment_non_wallet_migration_initialize_process_0".equals(tag)) {
          return new FragmentNonWalletMigrationInitializeProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_initialize_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONVERIFYPIN: {
        if ("layout/fragment_non_wallet_migration_verify_pin_0".equals(tag)) {
          return new FragmentNonWalletMigrationVerifyPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_verify_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUIPENROLL: {
        if ("layout/fragment_nuip_enroll_0".equals(tag)) {
          return new FragmentNuipEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nuip_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPINFO: {
        if ("layout/fragment_otp_info_0".equals(tag)) {
          return new FragmentOtpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINSUCCESSUPDATE: {
        if ("layout/fragment_pin_success_update_0".equals(tag)) {
          return new FragmentPinSuccessUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_success_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYINFORMATION: {
        if ("layout/fragment_privacy_information_0".equals(tag)) {
          return new FragmentPrivacyInformationBindingImpl(component, view);
        }
        // Id 50 is the last case in this helper; from id 51 onward the cases live in
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_privacy_information is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so this line runs only for an id outside 1 to 50.
    // getDataBinder never sends such an id here, because its block index limits this helper to
    // that range.
    return null;
  }

  /**
   * Handles local ids 51 to 62 with the same match-or-throw pattern as
   * internalGetViewDataBinding0; an id below 51 finds no case and falls through to the null
   * return.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First id of this block: 51 gives (51 - 1) / 50 = 1 in getDataBinder, which routes it here.
      case  LAYOUT_FRAGMENTREGISTRATIONWAYS: {
        if ("layout/fragment_registration_ways_0".equals(tag)) {
          return new FragmentRegistrationWaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_ways is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREIDDOCUMENTSELECTION: {
        if ("layout/fragment_share_id_document_selection_0".equals(tag)) {
          return new FragmentShareIdDocumentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_id_document_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREIDPERMISSION: {
        if ("layout/fragment_share_id_permission_0".equals(tag)) {
          return new FragmentShareIdPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_id_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNENROLL: {
        if ("layout/fragment_unenroll_0".equals(tag)) {
          return new FragmentUnenrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unenroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREWL: {
        if ("layout/item_more_wl_0".equals(tag)) {
          return new ItemMoreWlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_wl is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYSELECTIONWALLETITEM: {
        if ("layout/privacy_selection_wallet_item_0".equals(tag)) {
          return new PrivacySelectionWalletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_selection_wallet_item is invalid. Received: " + tag);
      }
      // Same two-tag rule as the full screen document case: the default tag builds
      // ViewLastUpdateDateBindingImpl, and only if that fails is the landscape tag tried.
      case  LAYOUT_VIEWLASTUPDATEDATE: {
        if ("layout/view_last_update_date_0".equals(tag)) {
          return new ViewLastUpdateDateBindingImpl(component, view);
        }
        // The "layout-land/" tag builds the landscape class ViewLastUpdateDateBindingLandImpl, so
        // the class returned follows the resource directory the view was inflated from.
        if ("layout-land/view_last_update_date_0".equals(tag)) {
          return new ViewLastUpdateDateBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_last_update_date is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETDOCUMENTMENUDIALOG: {
        if ("layout/wallet_document_menu_dialog_0".equals(tag)) {
          return new WalletDocumentMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_document_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMCERTIFICATE: {
        if ("layout/wallet_item_certificate_0".equals(tag)) {
          return new WalletItemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMDEFAULT: {
        if ("layout/wallet_item_default_0".equals(tag)) {
          return new WalletItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMFLAG: {
        if ("layout/wallet_item_flag_0".equals(tag)) {
          return new WalletItemFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_flag is invalid. Received: " + tag);
      }
      // Id 62, the highest local id and the last case of either helper.
      case  LAYOUT_WALLETITEMHORIZONTAL: {
        if ("layout/wallet_item_horizontal_0".equals(tag)) {
          return new WalletItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_horizontal is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 62, which getDataBinder never routes to this helper.
    return null;
  }

  /**
   * Index from binding-variable ids to the variable names used in this module's layouts, read only
   * by convertBrIdToString. The ids run 0 to 16 with no gaps, and the capacity 17 equals the
   * number of puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0, "_all", names no single variable; it is the data binding library's identifier for a
      // change that touches every property at once.
      sKeys.put(0, "_all");
      // After "_all" the names follow alphabetical order, so each number is the name's position in
      // that sorted list; the numbering carries no other meaning.
      sKeys.put(1, "attributesViewModel");
      sKeys.put(2, "badgeViewModel");
      sKeys.put(3, "consentViewModel");
      sKeys.put(4, "documentDetailsViewModel");
      sKeys.put(5, "documentViewModel");
      sKeys.put(6, "enrollmentMenuObject");
      sKeys.put(7, "enrollmentMenuViewModel");
      sKeys.put(8, "isoRequestViewModel");
      sKeys.put(9, "item");
      sKeys.put(10, "loaderController");
      sKeys.put(11, "lockoutTimerDurationAdapter");
      sKeys.put(12, "privacySelectionViewModel");
      sKeys.put(13, "responseViewModel");
      sKeys.put(14, "securityLockoutTimerDurationAdapter");
      sKeys.put(15, "toolbarText");
      // Last entry, id 16; an id of 17 or above, or a negative id, gets null from
      // convertBrIdToString.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Maps view tag strings to R.layout ids for getLayoutId. It holds 64 entries: one per layout
   * plus a second tag for each of the two layouts that have a landscape variant. With HashMap's
   * default load factor of 0.75 the capacity 64 gives a resize threshold of 48, so the table grows
   * once while the static block runs; lookups work the same either way.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the same string that the helper methods compare against, so any tag accepted
      // by getDataBinder also resolves here to the resource id whose lookup led to that helper.
      sKeys.put("layout/activity_all_credentials_added_info_0", com.dramevik.mobileid.R.layout.activity_all_credentials_added_info);
      sKeys.put("layout/activity_attributes_settings_0", com.dramevik.mobileid.R.layout.activity_attributes_settings);
      sKeys.put("layout/activity_enrollment_loader_0", com.dramevik.mobileid.R.layout.activity_enrollment_loader);
      sKeys.put("layout/activity_enrollment_success_0", com.dramevik.mobileid.R.layout.activity_enrollment_success);
      // Default tag for the full screen document layout; the landscape tag on the next line maps
      // to the same resource id.
      sKeys.put("layout/activity_full_screen_document_0", com.dramevik.mobileid.R.layout.activity_full_screen_document);
      // Second key for one resource id, so a landscape root view and a default root view of this
      // layout report the same layout id.
      sKeys.put("layout-land/activity_full_screen_document_0", com.dramevik.mobileid.R.layout.activity_full_screen_document);
      sKeys.put("layout/activity_gse_settings_disabled_0", com.dramevik.mobileid.R.layout.activity_gse_settings_disabled);
      sKeys.put("layout/activity_main_0", com.dramevik.mobileid.R.layout.activity_main);
      sKeys.put("layout/activity_pin_flow_success_0", com.dramevik.mobileid.R.layout.activity_pin_flow_success);
      sKeys.put("layout/activity_privacy_0", com.dramevik.mobileid.R.layout.activity_privacy);
      sKeys.put("layout/activity_tyc_0", com.dramevik.mobileid.R.layout.activity_tyc);
      sKeys.put("layout/activity_tyc_confirm_0", com.dramevik.mobileid.R.layout.activity_tyc_confirm);
      sKeys.put("layout/activity_tyc_info_message_0", com.dramevik.mobileid.R.layout.activity_tyc_info_message);
      sKeys.put("layout/attribute_response_item_0", com.dramevik.mobileid.R.layout.attribute_response_item);
      sKeys.put("layout/attribute_settings_item_0", com.dramevik.mobileid.R.layout.attribute_settings_item);
      sKeys.put("layout/create_pin_fragment_0", com.dramevik.mobileid.R.layout.create_pin_fragment);
      sKeys.put("layout/credentials_manage_item_0", com.dramevik.mobileid.R.layout.credentials_manage_item);
      sKeys.put("layout/credentials_select_item_0", com.dramevik.mobileid.R.layout.credentials_select_item);
      sKeys.put("layout/dialog_error_0", com.dramevik.mobileid.R.layout.dialog_error);
      sKeys.put("layout/dialog_manage_credentials_0", com.dramevik.mobileid.R.layout.dialog_manage_credentials);
      sKeys.put("layout/dialog_privacy_context_0", com.dramevik.mobileid.R.layout.dialog_privacy_context);
      sKeys.put("layout/dialog_share_id_0", com.dramevik.mobileid.R.layout.dialog_share_id);
      sKeys.put("layout/dialog_welcome_0", com.dramevik.mobileid.R.layout.dialog_welcome);
      sKeys.put("layout/documents_header_view_0", com.dramevik.mobileid.R.layout.documents_header_view);
      sKeys.put("layout/enrollment_menu_item_0", com.dramevik.mobileid.R.layout.enrollment_menu_item);
      sKeys.put("layout/enrollment_processing_activity_0", com.dramevik.mobileid.R.layout.enrollment_processing_activity);
      sKeys.put("layout/fragment_biometric_enroll_0", com.dramevik.mobileid.R.layout.fragment_biometric_enroll);
      sKeys.put("layout/fragment_biometric_failure_0", com.dramevik.mobileid.R.layout.fragment_biometric_failure);
      sKeys.put("layout/fragment_biometric_settings_0", com.dramevik.mobileid.R.layout.fragment_biometric_settings);
      sKeys.put("layout/fragment_choose_document_type_0", com.dramevik.mobileid.R.layout.fragment_choose_document_type);
      sKeys.put("layout/fragment_disabled_amis_documents_0", com.dramevik.mobileid.R.layout.fragment_disabled_amis_documents);
      sKeys.put("layout/fragment_disabled_amis_notifications_0", com.dramevik.mobileid.R.layout.fragment_disabled_amis_notifications);
      sKeys.put("layout/fragment_document_details_0", com.dramevik.mobileid.R.layout.fragment_document_details);
      sKeys.put("layout/fragment_documents_0", com.dramevik.mobileid.R.layout.fragment_documents);
      sKeys.put("layout/fragment_documents_loaders_0", com.dramevik.mobileid.R.layout.fragment_documents_loaders);
      sKeys.put("layout/fragment_email_info_0", com.dramevik.mobileid.R.layout.fragment_email_info);
      sKeys.put("layout/fragment_enrollment_menu_0", com.dramevik.mobileid.R.layout.fragment_enrollment_menu);
      sKeys.put("layout/fragment_iso_attributes_consent_0", com.dramevik.mobileid.R.layout.fragment_iso_attributes_consent);
      sKeys.put("layout/fragment_iso_engagement_0", com.dramevik.mobileid.R.layout.fragment_iso_engagement);
      sKeys.put("layout/fragment_iso_request_0", com.dramevik.mobileid.R.layout.fragment_iso_request);
      sKeys.put("layout/fragment_iso_success_0", com.dramevik.mobileid.R.layout.fragment_iso_success);
      sKeys.put("layout/fragment_more_0", com.dramevik.mobileid.R.layout.fragment_more);
      sKeys.put("layout/fragment_no_render_document_details_0", com.dramevik.mobileid.R.layout.fragment_no_render_document_details);
      sKeys.put("layout/fragment_non_wallet_migration_finished_0", com.dramevik.mobileid.R.layout.fragment_non_wallet_migration_finished);
      sKeys.put("layout/fragment_non_wallet_migration_in_progress_0", com.dramevik.mobileid.R.layout.fragment_non_wallet_migration_in_progress);
      sKeys.put("layout/fragment_non_wallet_migration_initialize_process_0", com.dramevik.mobileid.R.layout.fragment_non_wallet_migration_initialize_process);
      sKeys.put("layout/fragment_non_wallet_migration_verify_pin_0", com.dramevik.mobileid.R.layout.fragment_non_wallet_migration_verify_pin);
      sKeys.put("layout/fragment_nuip_enroll_0", com.dramevik.mobileid.R.layout.fragment_nuip_enroll);
      sKeys.put("layout/fragment_otp_info_0", com.dramevik.mobileid.R.layout.fragment_otp_info);
      sKeys.put("layout/fragment_pin_success_update_0", com.dramevik.mobileid.R.layout.fragment_pin_success_update);
      sKeys.put("layout/fragment_privacy_information_0", com.dramevik.mobileid.R.layout.fragment_privacy_information);
      sKeys.put("layout/fragment_registration_ways_0", com.dramevik.mobileid.R.layout.fragment_registration_ways);
      sKeys.put("layout/fragment_share_id_document_selection_0", com.dramevik.mobileid.R.layout.fragment_share_id_document_selection);
      sKeys.put("layout/fragment_share_id_permission_0", com.dramevik.mobileid.R.layout.fragment_share_id_permission);
      sKeys.put("layout/fragment_unenroll_0", com.dramevik.mobileid.R.layout.fragment_unenroll);
      sKeys.put("layout/item_more_wl_0", com.dramevik.mobileid.R.layout.item_more_wl);
      sKeys.put("layout/privacy_selection_wallet_item_0", com.dramevik.mobileid.R.layout.privacy_selection_wallet_item);
      sKeys.put("layout/view_last_update_date_0", com.dramevik.mobileid.R.layout.view_last_update_date);
      // Landscape tag for view_last_update_date, mapped to the same resource id as the default tag
      // above it.
      sKeys.put("layout-land/view_last_update_date_0", com.dramevik.mobileid.R.layout.view_last_update_date);
      sKeys.put("layout/wallet_document_menu_dialog_0", com.dramevik.mobileid.R.layout.wallet_document_menu_dialog);
      sKeys.put("layout/wallet_item_certificate_0", com.dramevik.mobileid.R.layout.wallet_item_certificate);
      sKeys.put("layout/wallet_item_default_0", com.dramevik.mobileid.R.layout.wallet_item_default);
      sKeys.put("layout/wallet_item_flag_0", com.dramevik.mobileid.R.layout.wallet_item_flag);
      // Last entry; the map now holds 64 keys, the 62 layouts plus the two landscape tags.
      sKeys.put("layout/wallet_item_horizontal_0", com.dramevik.mobileid.R.layout.wallet_item_horizontal);
    }
  }
}
