/*
 * Maps this app's layout resources to their binding classes for the data binding library, and maps
 * tag strings and bindable property indexes back to IDs and names. getDataBinder turns a framework
 * layout ID into a small internal ID through INTERNAL_LAYOUT_ID_LOOKUP. It splits internal IDs
 * into blocks of fifty and hands each block to a private method, which checks the root view's tag
 * string and constructs the matching binding. getLayoutId runs the other way, from tag string to
 * layout ID, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies returns twenty further mappers for layouts and properties this class does
 * not list, and all tables are static and filled once in static initializers.
 */
package com.dortavan.eid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.databinding.ActivityAllCredentialsAddedInfoBindingImpl;
import com.dortavan.eid.databinding.ActivityAttributesSettingsBindingImpl;
import com.dortavan.eid.databinding.ActivityEnrollmentLoaderBindingImpl;
import com.dortavan.eid.databinding.ActivityEnrollmentSuccessBindingImpl;
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBindingImpl;
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBindingLandImpl;
import com.dortavan.eid.databinding.ActivityGseSettingsDisabledBindingImpl;
import com.dortavan.eid.databinding.ActivityMainBindingImpl;
import com.dortavan.eid.databinding.ActivityPinFlowSuccessBindingImpl;
import com.dortavan.eid.databinding.ActivityPrivacyBindingImpl;
import com.dortavan.eid.databinding.ActivityTycBindingImpl;
import com.dortavan.eid.databinding.ActivityTycConfirmBindingImpl;
import com.dortavan.eid.databinding.ActivityTycInfoMessageBindingImpl;
import com.dortavan.eid.databinding.AttributeResponseItemBindingImpl;
import com.dortavan.eid.databinding.AttributeSettingsItemBindingImpl;
import com.dortavan.eid.databinding.CardViewButtonItemBindingImpl;
import com.dortavan.eid.databinding.CardViewVerticalButtonItemBindingImpl;
import com.dortavan.eid.databinding.CreatePinFragmentBindingImpl;
import com.dortavan.eid.databinding.CredentialsManageItemBindingImpl;
import com.dortavan.eid.databinding.CredentialsSelectItemBindingImpl;
import com.dortavan.eid.databinding.DialogErrorBindingImpl;
import com.dortavan.eid.databinding.DialogManageCredentialsBindingImpl;
import com.dortavan.eid.databinding.DialogPrivacyContextBindingImpl;
import com.dortavan.eid.databinding.DialogShareIdBindingImpl;
import com.dortavan.eid.databinding.DialogWelcomeBindingImpl;
import com.dortavan.eid.databinding.DocumentsHeaderViewBindingImpl;
import com.dortavan.eid.databinding.EnrollmentMenuItemBindingImpl;
import com.dortavan.eid.databinding.EnrollmentProcessingActivityBindingImpl;
import com.dortavan.eid.databinding.FragmentBiometricEnrollBindingImpl;
import com.dortavan.eid.databinding.FragmentBiometricFailureBindingImpl;
import com.dortavan.eid.databinding.FragmentBiometricSettingsBindingImpl;
import com.dortavan.eid.databinding.FragmentChooseDocumentTypeBindingImpl;
import com.dortavan.eid.databinding.FragmentDisabledAmisDocumentsBindingImpl;
import com.dortavan.eid.databinding.FragmentDisabledAmisNotificationsBindingImpl;
import com.dortavan.eid.databinding.FragmentDocumentDetailsBindingImpl;
import com.dortavan.eid.databinding.FragmentDocumentsBindingImpl;
import com.dortavan.eid.databinding.FragmentDocumentsLoadersBindingImpl;
import com.dortavan.eid.databinding.FragmentEnrollmentMenuBindingImpl;
import com.dortavan.eid.databinding.FragmentInboxBindingImpl;
import com.dortavan.eid.databinding.FragmentInboxItemDetailsBindingImpl;
import com.dortavan.eid.databinding.FragmentInboxItemRequestBindingImpl;
import com.dortavan.eid.databinding.FragmentInboxItemSelectCredentialBindingImpl;
import com.dortavan.eid.databinding.FragmentInboxItemsBindingImpl;
import com.dortavan.eid.databinding.FragmentIsoAttributesConsentBindingImpl;
import com.dortavan.eid.databinding.FragmentIsoEngagementBindingImpl;
import com.dortavan.eid.databinding.FragmentIsoRequestBindingImpl;
import com.dortavan.eid.databinding.FragmentIsoSuccessBindingImpl;
import com.dortavan.eid.databinding.FragmentMoreBindingImpl;
import com.dortavan.eid.databinding.FragmentNoRenderDocumentDetailsBindingImpl;
import com.dortavan.eid.databinding.FragmentNonWalletMigrationFinishedBindingImpl;
import com.dortavan.eid.databinding.FragmentNonWalletMigrationInProgressBindingImpl;
import com.dortavan.eid.databinding.FragmentNonWalletMigrationInitializeProcessBindingImpl;
import com.dortavan.eid.databinding.FragmentNonWalletMigrationVerifyPinBindingImpl;
import com.dortavan.eid.databinding.FragmentPinSuccessUpdateBindingImpl;
import com.dortavan.eid.databinding.FragmentPrivacyBarcodeBindingImpl;
import com.dortavan.eid.databinding.FragmentPrivacyBindingImpl;
import com.dortavan.eid.databinding.FragmentPrivacyInformationBindingImpl;
import com.dortavan.eid.databinding.FragmentRegistrationWaysBindingImpl;
import com.dortavan.eid.databinding.FragmentShareIdDocumentSelectionBindingImpl;
import com.dortavan.eid.databinding.FragmentShareIdPermissionBindingImpl;
import com.dortavan.eid.databinding.FragmentUnenrollBindingImpl;
import com.dortavan.eid.databinding.InboxCredentialItemBindingImpl;
import com.dortavan.eid.databinding.InboxFilterStatusMenuDialogBindingImpl;
import com.dortavan.eid.databinding.InboxItemBindingImpl;
import com.dortavan.eid.databinding.InboxLoadStateItemBindingImpl;
import com.dortavan.eid.databinding.InboxSelectCredentialMenuDialogBindingImpl;
import com.dortavan.eid.databinding.IncludeInboxItemDetailsBindingImpl;
import com.dortavan.eid.databinding.ItemMoreWlBindingImpl;
import com.dortavan.eid.databinding.PrivacySelectionWalletItemBindingImpl;
import com.dortavan.eid.databinding.ShareCredentialItemBindingImpl;
import com.dortavan.eid.databinding.ViewBannerBindingImpl;
import com.dortavan.eid.databinding.ViewLastUpdateDateBindingImpl;
import com.dortavan.eid.databinding.ViewLastUpdateDateBindingLandImpl;
import com.dortavan.eid.databinding.WalletDocumentMenuDialogBindingImpl;
import com.dortavan.eid.databinding.WalletItemDefaultBindingImpl;
import com.dortavan.eid.databinding.WalletItemExpiryBindingImpl;
import com.dortavan.eid.databinding.WalletItemExpiryDefaultBindingImpl;
import com.dortavan.eid.databinding.WalletItemExpiryRenewBindingImpl;
import com.dortavan.eid.databinding.WalletItemFlagBindingImpl;
import com.dortavan.eid.databinding.WalletItemHorizontalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. The class holds no
 * instance fields, so every instance gives the same answers and all state lives in the static
 * tables. Internal IDs run from 1 to 93 with no gaps, and 0 is left unused because the sparse
 * lookup returns 0 for a missing key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO = 1;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYATTRIBUTESSETTINGS = 2;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYENROLLMENTLOADER = 3;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYENROLLMENTSUCCESS = 4;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYFULLSCREENDOCUMENT = 5;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYGSESETTINGSDISABLED = 6;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYMAIN = 7;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYPINFLOWSUCCESS = 8;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYPRIVACY = 9;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYTYC = 10;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYTYCCONFIRM = 11;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYTYCINFOMESSAGE = 12;

  /** Integer ID used internally. */
  public static final int LAYOUT_ATTRIBUTERESPONSEITEM = 13;

  /** Integer ID used internally. */
  public static final int LAYOUT_ATTRIBUTESETTINGSITEM = 14;

  /** Integer ID used internally. */
  public static final int LAYOUT_CARDVIEWBUTTONITEM = 15;

  /** Integer ID used internally. */
  public static final int LAYOUT_CARDVIEWVERTICALBUTTONITEM = 16;

  /** Integer ID used internally. */
  public static final int LAYOUT_CREATEPINFRAGMENT = 17;

  /** Integer ID used internally. */
  public static final int LAYOUT_CREDENTIALSMANAGEITEM = 18;

  /** Integer ID used internally. */
  public static final int LAYOUT_CREDENTIALSSELECTITEM = 19;

  /** Integer ID used internally. */
  public static final int LAYOUT_DIALOGERROR = 20;

  /** Integer ID used internally. */
  public static final int LAYOUT_DIALOGMANAGECREDENTIALS = 21;

  /** Integer ID used internally. */
  public static final int LAYOUT_DIALOGPRIVACYCONTEXT = 22;

  /** Integer ID used internally. */
  public static final int LAYOUT_DIALOGSHAREID = 23;

  /** Integer ID used internally. */
  public static final int LAYOUT_DIALOGWELCOME = 24;

  /** Integer ID used internally. */
  public static final int LAYOUT_DOCUMENTSHEADERVIEW = 25;

  /** Integer ID used internally. */
  public static final int LAYOUT_ENROLLMENTMENUITEM = 26;

  /** Integer ID used internally. */
  public static final int LAYOUT_ENROLLMENTPROCESSINGACTIVITY = 27;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTBIOMETRICENROLL = 28;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTBIOMETRICFAILURE = 29;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTBIOMETRICSETTINGS = 30;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTCHOOSEDOCUMENTTYPE = 31;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTDISABLEDAMISDOCUMENTS = 32;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTDISABLEDAMISNOTIFICATIONS = 33;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTDOCUMENTDETAILS = 34;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTDOCUMENTS = 35;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTDOCUMENTSLOADERS = 36;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTENROLLMENTMENU = 37;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTINBOX = 38;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTINBOXITEMDETAILS = 39;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTINBOXITEMREQUEST = 40;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTINBOXITEMSELECTCREDENTIAL = 41;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTINBOXITEMS = 42;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTISOATTRIBUTESCONSENT = 43;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTISOENGAGEMENT = 44;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTISOREQUEST = 45;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTISOSUCCESS = 46;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTMORE = 47;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED = 49;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONINITIALIZEPROCESS = 51;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS = 50;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNONWALLETMIGRATIONVERIFYPIN = 52;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS = 48;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTPINSUCCESSUPDATE = 53;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTPRIVACY = 54;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTPRIVACYBARCODE = 55;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTPRIVACYINFORMATION = 56;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTREGISTRATIONWAYS = 57;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTSHAREIDDOCUMENTSELECTION = 58;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTSHAREIDPERMISSION = 59;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTUNENROLL = 60;

  /** Integer ID used internally. */
  public static final int LAYOUT_INBOXCREDENTIALITEM = 61;

  /** Integer ID used internally. */
  public static final int LAYOUT_INBOXFILTERSTATUSMENUDIALOG = 62;

  /** Integer ID used internally. */
  public static final int LAYOUT_INBOXITEM = 63;

  /** Integer ID used internally. */
  public static final int LAYOUT_INBOXLOADSTATEITEM = 64;

  /** Integer ID used internally. */
  public static final int LAYOUT_INBOXSELECTCREDENTIALMENUDIALOG = 65;

  /** Integer ID used internally. */
  public static final int LAYOUT_INCLUDEINBOXITEMDETAILS = 66;

  /** Integer ID used internally. */
  public static final int LAYOUT_ITEMMOREWL = 67;

  /** Integer ID used internally. */
  public static final int LAYOUT_PRIVACYSELECTIONWALLETITEM = 68;

  /** Integer ID used internally. */
  public static final int LAYOUT_SHARECREDENTIALITEM = 69;

  /** Integer ID used internally. */
  public static final int LAYOUT_VIEWBANNER = 70;

  /** Integer ID used internally. */
  public static final int LAYOUT_VIEWLASTUPDATEDATE = 71;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETDOCUMENTMENUDIALOG = 72;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMDEFAULT = 73;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMEXPIRY = 74;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMEXPIRYDEFAULT = 75;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMEXPIRYRENEW = 76;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMFLAG = 77;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMHORIZONTAL = 78;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTEMAILINFO = 79;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTNUIPENROLL = 80;

  /** Integer ID used internally. */
  public static final int LAYOUT_FRAGMENTOTPINFO = 81;

  /** Integer ID used internally. */
  public static final int LAYOUT_WALLETITEMCERTIFICATE = 82;

  /** Integer ID used internally. */
  public static final int LAYOUT_ACTIVITYPAYMENTTRIAL = 83;
  /**
   * IDs 84 to 93 carry no doc comment but follow the same rule as those above. Each is unique and
   * is the value stored in INTERNAL_LAYOUT_ID_LOOKUP for its layout, and each selects a case in
   * internalGetViewDataBinding1 since (84 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ACTIVITYATTRIBUTESCONSENT = 84;
  /**
   * The binding built for this ID is ProfileFragmentBindingImpl, whose word order differs from the
   * layout name fragment_profile, so a search by layout name will not find the class.
   */
  public static final int LAYOUT_FRAGMENTPROFILE = 85;
  /**
   * Internal ID 86 is routed to block 1 by getDataBinder, and its tag must read
   * layout/fragment_rendered_document_0 or the block method throws.
   */
  public static final int LAYOUT_FRAGMENTRENDEREDDOCUMENT = 86;
  /**
   * Internal ID 87 has only a default-folder tag, so a view tagged from any other folder for this
   * layout fails with IllegalArgumentException.
   */
  public static final int LAYOUT_FRAGMENTREQUESTACTIVE = 87;
  /**
   * The constant mirrors the layout file activity_face_review_activity exactly, with the word
   * activity twice. The class built for it is FaceReviewBinding, which has no Impl suffix.
   */
  public static final int LAYOUT_ACTIVITYFACEREVIEWACTIVITY = 88;
  /**
   * IDs 89 and 90 belong to two separate layouts even though one name extends the other. Each has
   * its own case and its own tag string, so neither can stand in for the other.
   */
  public static final int LAYOUT_ACTIVITYFINGERCAPTURE = 89;
  public static final int LAYOUT_ACTIVITYFINGERCAPTURESUCCESS = 90;
  /**
   * The constant mirrors the layout name activity_registraion_ways as written, letter for letter.
   * The tag string and the R.layout field used with it must match the resource name, not the
   * constant name.
   */
  public static final int LAYOUT_ACTIVITYREGISTRAIONWAYS = 91;
  public static final int LAYOUT_ACTIVITYCAPTUREIDBACK = 92;
  /**
   * This is the highest internal ID. Since (93 - 1) / 50 = 1, new IDs up to 100 still land in
   * block 1, but ID 101 gives block 2, for which getDataBinder has no case and returns null.
   */
  public static final int LAYOUT_FRAGMENTOPTICALINSPECTIONENGAGEMENT = 93;

  /**
   * This table maps framework layout resource IDs to the internal IDs above. The capacity of 93
   * equals the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Keys are framework resource IDs from R.layout, and values are the internal IDs declared
    // above, so the activity_main resource maps to 7 further down. Each resource is put once, so
    // no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_all_credentials_added_info, LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_attributes_settings, LAYOUT_ACTIVITYATTRIBUTESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_enrollment_loader, LAYOUT_ACTIVITYENROLLMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_enrollment_success, LAYOUT_ACTIVITYENROLLMENTSUCCESS);
    // Only one entry exists for activity_full_screen_document, though two tag variants exist for
    // it. Both folders share one resource ID, so the tag checked later is what separates the
    // portrait and landscape bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_full_screen_document, LAYOUT_ACTIVITYFULLSCREENDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_gse_settings_disabled, LAYOUT_ACTIVITYGSESETTINGSDISABLED);
    // Worked lookup: the activity_main resource ID gives 7, and getDataBinder computes (7 - 1) /
    // 50 = 0, which sends the call to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_pin_flow_success, LAYOUT_ACTIVITYPINFLOWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_tyc, LAYOUT_ACTIVITYTYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_tyc_confirm, LAYOUT_ACTIVITYTYCCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_tyc_info_message, LAYOUT_ACTIVITYTYCINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.attribute_response_item, LAYOUT_ATTRIBUTERESPONSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.attribute_settings_item, LAYOUT_ATTRIBUTESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.card_view_button_item, LAYOUT_CARDVIEWBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.card_view_vertical_button_item, LAYOUT_CARDVIEWVERTICALBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.create_pin_fragment, LAYOUT_CREATEPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.credentials_manage_item, LAYOUT_CREDENTIALSMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.credentials_select_item, LAYOUT_CREDENTIALSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.dialog_manage_credentials, LAYOUT_DIALOGMANAGECREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.dialog_privacy_context, LAYOUT_DIALOGPRIVACYCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.dialog_share_id, LAYOUT_DIALOGSHAREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.documents_header_view, LAYOUT_DOCUMENTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.enrollment_menu_item, LAYOUT_ENROLLMENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.enrollment_processing_activity, LAYOUT_ENROLLMENTPROCESSINGACTIVITY);
    // IDs 28 to 30 sit next to each other only because their layout names sort together. Numbering
    // carries no meaning beyond picking the block and the switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_biometric_enroll, LAYOUT_FRAGMENTBIOMETRICENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_biometric_failure, LAYOUT_FRAGMENTBIOMETRICFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_biometric_settings, LAYOUT_FRAGMENTBIOMETRICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_choose_document_type, LAYOUT_FRAGMENTCHOOSEDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_disabled_amis_documents, LAYOUT_FRAGMENTDISABLEDAMISDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_disabled_amis_notifications, LAYOUT_FRAGMENTDISABLEDAMISNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_document_details, LAYOUT_FRAGMENTDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_documents_loaders, LAYOUT_FRAGMENTDOCUMENTSLOADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_enrollment_menu, LAYOUT_FRAGMENTENROLLMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_inbox_item_details, LAYOUT_FRAGMENTINBOXITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_inbox_item_request, LAYOUT_FRAGMENTINBOXITEMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_inbox_item_select_credential, LAYOUT_FRAGMENTINBOXITEMSELECTCREDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_inbox_items, LAYOUT_FRAGMENTINBOXITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_iso_attributes_consent, LAYOUT_FRAGMENTISOATTRIBUTESCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_iso_engagement, LAYOUT_FRAGMENTISOENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_iso_request, LAYOUT_FRAGMENTISOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_iso_success, LAYOUT_FRAGMENTISOSUCCESS);
    // ID 47 is the last entry stored in name order before the values 48 to 52, whose order differs
    // from the order of their constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    // This entry stores 48, although LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS is declared after the
    // constants holding 49 to 52. The stored value, not where a constant is declared, decides the
    // block and the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_no_render_document_details, LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS);
    // The stored value is 49, and (49 - 1) / 50 = 0, so this layout is built in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_non_wallet_migration_finished, LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED);
    // The stored value is 50, the top of block 0 since (50 - 1) / 50 = 0. It is the last value
    // handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_non_wallet_migration_in_progress, LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS);
    // The stored value is 51, the first internal ID in block 1 since (51 - 1) / 50 = 1. This
    // layout is built by internalGetViewDataBinding1 while the in-progress layout on the previous
    // line stays in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_non_wallet_migration_initialize_process, LAYOUT_FRAGMENTNONWALLETMIGRATIONINITIALIZEPROCESS);
    // The stored value is 52, and together with 51 it opens block 1 ahead of the remaining layouts
    // in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_non_wallet_migration_verify_pin, LAYOUT_FRAGMENTNONWALLETMIGRATIONVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_pin_success_update, LAYOUT_FRAGMENTPINSUCCESSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_privacy_barcode, LAYOUT_FRAGMENTPRIVACYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_privacy_information, LAYOUT_FRAGMENTPRIVACYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_registration_ways, LAYOUT_FRAGMENTREGISTRATIONWAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_share_id_document_selection, LAYOUT_FRAGMENTSHAREIDDOCUMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_share_id_permission, LAYOUT_FRAGMENTSHAREIDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_unenroll, LAYOUT_FRAGMENTUNENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.inbox_credential_item, LAYOUT_INBOXCREDENTIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.inbox_filter_status_menu_dialog, LAYOUT_INBOXFILTERSTATUSMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.inbox_item, LAYOUT_INBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.inbox_load_state_item, LAYOUT_INBOXLOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.inbox_select_credential_menu_dialog, LAYOUT_INBOXSELECTCREDENTIALMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.include_inbox_item_details, LAYOUT_INCLUDEINBOXITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.item_more_wl, LAYOUT_ITEMMOREWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.privacy_selection_wallet_item, LAYOUT_PRIVACYSELECTIONWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.share_credential_item, LAYOUT_SHARECREDENTIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_banner, LAYOUT_VIEWBANNER);
    // One entry covers both the default and landscape variants of view_last_update_date. The
    // landscape tag is handled only inside the case for ID 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_last_update_date, LAYOUT_VIEWLASTUPDATEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_document_menu_dialog, LAYOUT_WALLETDOCUMENTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_default, LAYOUT_WALLETITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_expiry, LAYOUT_WALLETITEMEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_expiry_default, LAYOUT_WALLETITEMEXPIRYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_expiry_renew, LAYOUT_WALLETITEMEXPIRYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_flag, LAYOUT_WALLETITEMFLAG);
    // ID 78 closes the run of IDs assigned in layout name order. The entries after it are appended
    // with IDs 79 to 93 regardless of name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_horizontal, LAYOUT_WALLETITEMHORIZONTAL);
    // From here on the resources map to IDs 79 to 93. Several of their binding classes live
    // outside the package imported at the top and are named with a full package in the block 1
    // cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_email_info, LAYOUT_FRAGMENTEMAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_nuip_enroll, LAYOUT_FRAGMENTNUIPENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_otp_info, LAYOUT_FRAGMENTOTPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.wallet_item_certificate, LAYOUT_WALLETITEMCERTIFICATE);
    // ID 83 maps to activity_payment_trial. The case for it builds PaymentTrialBindingImpl, a name
    // that drops the activity prefix of the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_payment_trial, LAYOUT_ACTIVITYPAYMENTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_attributes_consent, LAYOUT_ACTIVITYATTRIBUTESCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_rendered_document, LAYOUT_FRAGMENTRENDEREDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_request_active, LAYOUT_FRAGMENTREQUESTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_face_review_activity, LAYOUT_ACTIVITYFACEREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_finger_capture, LAYOUT_ACTIVITYFINGERCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_finger_capture_success, LAYOUT_ACTIVITYFINGERCAPTURESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_registraion_ways, LAYOUT_ACTIVITYREGISTRAIONWAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_capture_id_back, LAYOUT_ACTIVITYCAPTUREIDBACK);
    // This is the last of 93 puts, matching the capacity given above. Adding a layout takes a
    // constant, a put here, a case in the method for its block, and a tag entry in
    // InnerLayoutIdLookup. Without them getDataBinder returns null, getLayoutId returns 0, or a
    // tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_optical_inspection_engagement, LAYOUT_FRAGMENTOPTICALINSPECTIONENGAGEMENT);
  }

  /**
   * Builds bindings for internal IDs 1 to 50, chosen by getDataBinder when (localizedLayoutId - 1)
   * / 50 is 0. The tag is never null here because getDataBinder rejects a null tag first. Each
   * comparison calls equals on the string literal, so a tag of any type is compared without a cast
   * and simply fails to match if it is not that string.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case either returns a new binding or throws, and none falls through to the next. The
    // return after the switch is reached only for a value that has no case.
    switch(localizedLayoutId) {
      // For ID 1, a match constructs the binding with the same component and root view passed in.
      // Every successful call creates a new binding object, and nothing is cached.
      case  LAYOUT_ACTIVITYALLCREDENTIALSADDEDINFO: {
        // Tag strings take the form folder/name_0. Here only the default layout folder is
        // accepted, so a tag naming any other folder for this layout goes to the throw.
        if ("layout/activity_all_credentials_added_info_0".equals(tag)) {
          return new ActivityAllCredentialsAddedInfoBindingImpl(component, view);
        }
        // Reached when the tag disagrees with the layout ID the view arrived with. The message
        // appends the received tag through string concatenation, which prints the tag's toString
        // value.
        throw new IllegalArgumentException("The tag for activity_all_credentials_added_info is invalid. Received: " + tag);
      }
      // Trace for ID 2: (2 - 1) / 50 = 0 selected this method, and only the tag
      // layout/activity_attributes_settings_0 produces a binding.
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
      // Case for ID 4, directly after 3. Both enrollment layouts have separate cases and separate
      // binding classes despite the similar names.
      case  LAYOUT_ACTIVITYENROLLMENTSUCCESS: {
        if ("layout/activity_enrollment_success_0".equals(tag)) {
          return new ActivityEnrollmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_success is invalid. Received: " + tag);
      }
      // Two tags are accepted for ID 5. A view tagged from the default folder gets
      // ActivityFullScreenDocumentBindingImpl and one tagged from layout-land gets the Land class,
      // so the tag alone picks between them.
      case  LAYOUT_ACTIVITYFULLSCREENDOCUMENT: {
        if ("layout/activity_full_screen_document_0".equals(tag)) {
          return new ActivityFullScreenDocumentBindingImpl(component, view);
        }
        // Checked only after the default-folder string fails to match. Order has no effect on the
        // result because one tag cannot equal both strings.
        if ("layout-land/activity_full_screen_document_0".equals(tag)) {
          return new ActivityFullScreenDocumentBindingLandImpl(component, view);
        }
        // Reached for any tag other than the two strings above, including a tag that names a
        // different layout file.
        throw new IllegalArgumentException("The tag for activity_full_screen_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGSESETTINGSDISABLED: {
        if ("layout/activity_gse_settings_disabled_0".equals(tag)) {
          return new ActivityGseSettingsDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gse_settings_disabled is invalid. Received: " + tag);
      }
      // Traced example: the activity_main resource gives 7, (7 - 1) / 50 = 0 selects this method,
      // and the tag layout/activity_main_0 yields ActivityMainBindingImpl. A view carrying this ID
      // but another layout's tag throws instead.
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
      // IDs 10 to 12 are three related layouts. Each insists on its own full tag, so the tag for
      // activity_tyc does not match the confirm or info message cases.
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
      case  LAYOUT_CARDVIEWBUTTONITEM: {
        if ("layout/card_view_button_item_0".equals(tag)) {
          return new CardViewButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWVERTICALBUTTONITEM: {
        if ("layout/card_view_vertical_button_item_0".equals(tag)) {
          return new CardViewVerticalButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_vertical_button_item is invalid. Received: " + tag);
      }
      // For ID 17 the layout name starts with create rather than fragment, and the tag string and
      // binding class follow that name exactly.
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
      // Dialog layouts use the same single-root path as activities and fragments. getDataBinder's
      // View[] variant is not used to build them here.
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
      // Case for ID 25. The layout name documents_header_view appears unchanged in both the tag
      // string and the error message.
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
      // IDs 32 and 33 differ only in the last word of the layout name. The full tag is compared,
      // so a prefix match is not enough.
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
      case  LAYOUT_FRAGMENTENROLLMENTMENU: {
        if ("layout/fragment_enrollment_menu_0".equals(tag)) {
          return new FragmentEnrollmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_menu is invalid. Received: " + tag);
      }
      // IDs 38 to 42 are five inbox layouts with distinct tags. fragment_inbox_items and
      // fragment_inbox_item_details differ by more than a suffix, and each needs its exact string.
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXITEMDETAILS: {
        if ("layout/fragment_inbox_item_details_0".equals(tag)) {
          return new FragmentInboxItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXITEMREQUEST: {
        if ("layout/fragment_inbox_item_request_0".equals(tag)) {
          return new FragmentInboxItemRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_item_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXITEMSELECTCREDENTIAL: {
        if ("layout/fragment_inbox_item_select_credential_0".equals(tag)) {
          return new FragmentInboxItemSelectCredentialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_item_select_credential is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXITEMS: {
        if ("layout/fragment_inbox_items_0".equals(tag)) {
          return new FragmentInboxItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_items is invalid. Received: " + tag);
      }
      // IDs 43 to 46 are four consecutive cases, all in block 0 since the highest, 46, gives (46 -
      // 1) / 50 = 0.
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
      // ID 47 is the last case before the three block 0 values assigned out of name order.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      // ID 48, placed after 47 in this switch although its constant is declared after 49 to 52.
      // The switch matches by value, so the order of the cases has no effect.
      case  LAYOUT_FRAGMENTNORENDERDOCUMENTDETAILS: {
        if ("layout/fragment_no_render_document_details_0".equals(tag)) {
          return new FragmentNoRenderDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_render_document_details is invalid. Received: " + tag);
      }
      // ID 49 for the finished migration layout. Its neighbouring migration layouts with IDs 51
      // and 52 are handled in the other block method.
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONFINISHED: {
        if ("layout/fragment_non_wallet_migration_finished_0".equals(tag)) {
          return new FragmentNonWalletMigrationFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_finished is invalid. Received: " + tag);
      }
      // ID 50 is the highest value in this block. Giving it 51 would move it to
      // internalGetViewDataBinding1, which would then need its case.
      case  LAYOUT_FRAGMENTNONWALLETMIGRATIONINPROGRESS: {
        if ("layout/fragment_non_wallet_migration_in_progress_0".equals(tag)) {
          return new FragmentNonWalletMigrationInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_wallet_migration_in_progress is invalid. Received: " + tag);
      }
    }
    // Not reached for values taken from INTERNAL_LAYOUT_ID_LOOKUP, since every value from 1 to 50
    // has a case above. getDataBinder passes the null straight back to its caller.
    return null;
  }

  /**
   * Builds bindings for internal IDs 51 to 83, which is block 1 of getDataBinder. It follows the
   * same tag rules as the block 0 method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases here cover internal IDs 51 through 93. The first two, 51 and 52, are the migration
    // layouts that continue numbering from block 0.
    switch(localizedLayoutId) {
      // ID 51 is the smallest value routed here, because (51 - 1) / 50 = 1 while 50 still gives 0.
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
      // ID 53 is the first value in this block whose layout follows in plain name order after the
      // migration layouts.
      case  LAYOUT_FRAGMENTPINSUCCESSUPDATE: {
        if ("layout/fragment_pin_success_update_0".equals(tag)) {
          return new FragmentPinSuccessUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_success_update is invalid. Received: " + tag);
      }
      // IDs 54 to 56 share the prefix fragment_privacy. The bare fragment_privacy tag matches only
      // this case and not the barcode or information ones.
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYBARCODE: {
        if ("layout/fragment_privacy_barcode_0".equals(tag)) {
          return new FragmentPrivacyBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYINFORMATION: {
        if ("layout/fragment_privacy_information_0".equals(tag)) {
          return new FragmentPrivacyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_information is invalid. Received: " + tag);
      }
      // Trace for ID 57: (57 - 1) / 50 = 1 selects this method, and only
      // layout/fragment_registration_ways_0 produces a binding.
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
      // IDs 61 to 65 are inbox layouts numbered in name order. This block holds the item and
      // dialog layouts, while the inbox fragments are in block 0.
      case  LAYOUT_INBOXCREDENTIALITEM: {
        if ("layout/inbox_credential_item_0".equals(tag)) {
          return new InboxCredentialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_credential_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXFILTERSTATUSMENUDIALOG: {
        if ("layout/inbox_filter_status_menu_dialog_0".equals(tag)) {
          return new InboxFilterStatusMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_filter_status_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXITEM: {
        if ("layout/inbox_item_0".equals(tag)) {
          return new InboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXLOADSTATEITEM: {
        if ("layout/inbox_load_state_item_0".equals(tag)) {
          return new InboxLoadStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_load_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXSELECTCREDENTIALMENUDIALOG: {
        if ("layout/inbox_select_credential_menu_dialog_0".equals(tag)) {
          return new InboxSelectCredentialMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_select_credential_menu_dialog is invalid. Received: " + tag);
      }
      // For ID 66 the layout name begins with include, and the tag must carry that name in full.
      case  LAYOUT_INCLUDEINBOXITEMDETAILS: {
        if ("layout/include_inbox_item_details_0".equals(tag)) {
          return new IncludeInboxItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_inbox_item_details is invalid. Received: " + tag);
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
      case  LAYOUT_SHARECREDENTIALITEM: {
        if ("layout/share_credential_item_0".equals(tag)) {
          return new ShareCredentialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_credential_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          return new ViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      // The second layout with a landscape variant. ID 71 is reached through (71 - 1) / 50 = 1,
      // and the tag then picks ViewLastUpdateDateBindingImpl or ViewLastUpdateDateBindingLandImpl.
      case  LAYOUT_VIEWLASTUPDATEDATE: {
        if ("layout/view_last_update_date_0".equals(tag)) {
          return new ViewLastUpdateDateBindingImpl(component, view);
        }
        // Tried only after the default-folder string fails, mirroring the two-variant case for ID
        // 5 in block 0.
        if ("layout-land/view_last_update_date_0".equals(tag)) {
          return new ViewLastUpdateDateBindingLandImpl(component, view);
        }
        // Any tag other than the two accepted strings ends here, even when the view really comes
        // from this layout in some other folder.
        throw new IllegalArgumentException("The tag for view_last_update_date is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETDOCUMENTMENUDIALOG: {
        if ("layout/wallet_document_menu_dialog_0".equals(tag)) {
          return new WalletDocumentMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_document_menu_dialog is invalid. Received: " + tag);
      }
      // IDs 73 to 78 are six wallet item layouts with distinct tags. wallet_item_expiry,
      // wallet_item_expiry_default and wallet_item_expiry_renew need their exact names.
      case  LAYOUT_WALLETITEMDEFAULT: {
        if ("layout/wallet_item_default_0".equals(tag)) {
          return new WalletItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMEXPIRY: {
        if ("layout/wallet_item_expiry_0".equals(tag)) {
          return new WalletItemExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMEXPIRYDEFAULT: {
        if ("layout/wallet_item_expiry_default_0".equals(tag)) {
          return new WalletItemExpiryDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_expiry_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMEXPIRYRENEW: {
        if ("layout/wallet_item_expiry_renew_0".equals(tag)) {
          return new WalletItemExpiryRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_expiry_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMFLAG: {
        if ("layout/wallet_item_flag_0".equals(tag)) {
          return new WalletItemFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMHORIZONTAL: {
        if ("layout/wallet_item_horizontal_0".equals(tag)) {
          return new WalletItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_horizontal is invalid. Received: " + tag);
      }
      // From ID 79 onward, binding classes are written with a full package name because they are
      // not imported at the top. The tag rule is unchanged.
      case  LAYOUT_FRAGMENTEMAILINFO: {
        if ("layout/fragment_email_info_0".equals(tag)) {
          return new com.dramevik.mobileid.databinding.FragmentEmailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUIPENROLL: {
        if ("layout/fragment_nuip_enroll_0".equals(tag)) {
          return new com.dramevik.mobileid.databinding.FragmentNuipEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nuip_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPINFO: {
        if ("layout/fragment_otp_info_0".equals(tag)) {
          return new com.dramevik.mobileid.databinding.FragmentOtpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_info is invalid. Received: " + tag);
      }
      // ID 82 adds a wallet item layout outside the name-ordered run 73 to 78. Its binding class
      // also comes from another package.
      case  LAYOUT_WALLETITEMCERTIFICATE: {
        if ("layout/wallet_item_certificate_0".equals(tag)) {
          return new com.dramevik.mobileid.databinding.WalletItemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_certificate is invalid. Received: " + tag);
      }
      // The class name differs from the layout here. activity_payment_trial builds
      // PaymentTrialBindingImpl, which is written with a full package even though that package is
      // the one imported above.
      case  LAYOUT_ACTIVITYPAYMENTTRIAL: {
        if ("layout/activity_payment_trial_0".equals(tag)) {
          return new com.dortavan.eid.databinding.PaymentTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_trial is invalid. Received: " + tag);
      }
      // The binding class shares its simple name pattern with imported ones but comes from a
      // different package, so the full name is what selects it.
      case  LAYOUT_ACTIVITYATTRIBUTESCONSENT: {
        if ("layout/activity_attributes_consent_0".equals(tag)) {
          return new com.dramevik.mobileid.privacy.databinding.ActivityAttributesConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attributes_consent is invalid. Received: " + tag);
      }
      // fragment_profile builds ProfileFragmentBindingImpl, so the word order of the class name
      // does not follow the layout name.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new com.dortavan.eid.databinding.ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENDEREDDOCUMENT: {
        if ("layout/fragment_rendered_document_0".equals(tag)) {
          return new com.dortavan.eid.databinding.FragmentRenderedDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rendered_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTACTIVE: {
        if ("layout/fragment_request_active_0".equals(tag)) {
          return new com.dortavan.eid.databinding.FragmentRequestActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_active is invalid. Received: " + tag);
      }
      // IDs 88 to 90 and 92 construct classes whose names end in Binding rather than BindingImpl.
      // They are still created with the same component and view arguments.
      case  LAYOUT_ACTIVITYFACEREVIEWACTIVITY: {
        if ("layout/activity_face_review_activity_0".equals(tag)) {
          return new com.dramevik.mobileid.enrollment.FaceReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_review_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERCAPTURE: {
        if ("layout/activity_finger_capture_0".equals(tag)) {
          return new com.dramevik.mobileid.enrollment.FingerCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERCAPTURESUCCESS: {
        if ("layout/activity_finger_capture_success_0".equals(tag)) {
          return new com.dramevik.mobileid.enrollment.FingerCaptureSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_capture_success is invalid. Received: " + tag);
      }
      // ID 91 pairs the layout activity_registraion_ways with ActivityRegistraionWaysBindingImpl,
      // keeping the same spelling throughout.
      case  LAYOUT_ACTIVITYREGISTRAIONWAYS: {
        if ("layout/activity_registraion_ways_0".equals(tag)) {
          return new com.dortavan.eid.databinding.ActivityRegistraionWaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registraion_ways is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTUREIDBACK: {
        if ("layout/activity_capture_id_back_0".equals(tag)) {
          return new com.dramevik.mobileid.enrollment.CaptureIdBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_id_back is invalid. Received: " + tag);
      }
      // ID 93 is the highest case. (93 - 1) / 50 = 1, so new layouts up to ID 100 would be added
      // to this switch.
      case  LAYOUT_FRAGMENTOPTICALINSPECTIONENGAGEMENT: {
        if ("layout/fragment_optical_inspection_engagement_0".equals(tag)) {
          return new com.dortavan.eid.databinding.FragmentOpticalInspectionEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optical_inspection_engagement is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID in block 1 that has no case here. Every ID from 51 to 93 currently
    // has a case.
    return null;
  }

  /**
   * Entry point for a single root view. An unknown layout gives null, and a known layout whose
   * root has no tag throws RuntimeException. A known layout with a tag matching none of its
   * strings throws IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why internal IDs start at 1 and the
    // next test uses > 0, letting unknown layouts skip straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view for a layout missing from the table
      // is never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException thrown for a wrong
        // tag. Callers that catch only the latter will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits IDs into blocks of fifty. IDs 1 to 50 give 0 and 51 to 100 give 1,
      // so 50 gives 49 / 50 = 0 and 93 gives 92 / 50 = 1. A result of 2 or more has no case and
      // falls through to return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both an unknown layout ID and a block number with no case. A null returned from
    // inside a block method is passed through unchanged.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It shares the table lookup and tag check
   * with the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This keeps the views[0] access below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked, and the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout in the table this method returns null after the
      // tag check, and its only other effect is the RuntimeException for a missing first tag.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its framework layout ID. Both variant tags of one layout give the
   * same ID, and 0 signals a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. This path does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block. For example,
    // layout-land/view_last_update_date_0 and layout/view_last_update_date_0 both give
    // R.layout.view_last_update_date.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException. That matches the 0 SparseIntArray returns for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property index into its name, for example 27 gives viewModel and 0 gives
   * _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any index outside 0 to 27 therefore gives
    // null, which is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of twenty new mapper instances on every call. The initial capacity of 20
   * equals the number of adds, so the list does not grow while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The only entry from the androidx library package. The other nineteen are classes named
    // DataBinderMapperImpl in other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.developer.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.documentrenderer.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.miduiextension.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.realid.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.remoterenewal.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.api.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.document_rendering.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.tutorial.DataBinderMapperImpl());
    // Entries appear in the returned list in the order they are added. Nothing in this class
    // depends on that order.
    result.add(new com.dramevik.qrscanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names keyed by indexes 0 to 27, dense and sorted by name after _all. The capacity of
   * 28 matches the number of puts.
   */
  public static class InnerBrLookup {
    /**
     * Because the array belongs to a nested class, it is built when InnerBrLookup is first used,
     * not when the outer class loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Index 0 is _all, and the named properties start at 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "attributesViewModel");
      sKeys.put(3, "badgeViewModel");
      sKeys.put(4, "bannerViewModel");
      sKeys.put(5, "consentViewModel");
      sKeys.put(6, "detailsViewModel");
      sKeys.put(7, "documentDetailsViewModel");
      sKeys.put(8, "documentViewModel");
      sKeys.put(9, "email");
      sKeys.put(10, "enrollmentMenuObject");
      sKeys.put(11, "enrollmentMenuViewModel");
      sKeys.put(12, "filterStatus");
      sKeys.put(13, "filterStatusViewModel");
      sKeys.put(14, "genderSpinnerAdapter");
      sKeys.put(15, "isoRequestViewModel");
      sKeys.put(16, "item");
      sKeys.put(17, "itemsViewModel");
      sKeys.put(18, "loaderController");
      sKeys.put(19, "lockoutTimerDurationAdapter");
      sKeys.put(20, "privacySelectionViewModel");
      sKeys.put(21, "requestViewModel");
      sKeys.put(22, "responseViewModel");
      sKeys.put(23, "securityLockoutTimerDurationAdapter");
      sKeys.put(24, "selectViewModel");
      sKeys.put(25, "statesSpinnerAdapter");
      sKeys.put(26, "toolbarText");
      // Index 27 is the last. A second put with an existing index would replace its name, leaving
      // only the later one for convertBrIdToString.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Maps every tag string to its layout resource ID and is used by getLayoutId. It holds 95
   * entries, 93 layouts plus 2 landscape variants, which matches the initial capacity.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 95 equals the number of puts. HashMap rounds it up to a table of 128 with a resize
     * threshold of 96, so all 95 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Keys are view tag strings and values are R.layout IDs. getDataBinder's table then maps
      // this first value to internal ID 1.
      sKeys.put("layout/activity_all_credentials_added_info_0", com.dortavan.eid.R.layout.activity_all_credentials_added_info);
      sKeys.put("layout/activity_attributes_settings_0", com.dortavan.eid.R.layout.activity_attributes_settings);
      sKeys.put("layout/activity_enrollment_loader_0", com.dortavan.eid.R.layout.activity_enrollment_loader);
      sKeys.put("layout/activity_enrollment_success_0", com.dortavan.eid.R.layout.activity_enrollment_success);
      sKeys.put("layout/activity_full_screen_document_0", com.dortavan.eid.R.layout.activity_full_screen_document);
      // The landscape tag maps to the same resource ID as the portrait tag on the previous line.
      // getLayoutId cannot tell the two variants apart; only the tag check in getDataBinder does.
      sKeys.put("layout-land/activity_full_screen_document_0", com.dortavan.eid.R.layout.activity_full_screen_document);
      sKeys.put("layout/activity_gse_settings_disabled_0", com.dortavan.eid.R.layout.activity_gse_settings_disabled);
      sKeys.put("layout/activity_main_0", com.dortavan.eid.R.layout.activity_main);
      sKeys.put("layout/activity_pin_flow_success_0", com.dortavan.eid.R.layout.activity_pin_flow_success);
      sKeys.put("layout/activity_privacy_0", com.dortavan.eid.R.layout.activity_privacy);
      sKeys.put("layout/activity_tyc_0", com.dortavan.eid.R.layout.activity_tyc);
      sKeys.put("layout/activity_tyc_confirm_0", com.dortavan.eid.R.layout.activity_tyc_confirm);
      sKeys.put("layout/activity_tyc_info_message_0", com.dortavan.eid.R.layout.activity_tyc_info_message);
      sKeys.put("layout/attribute_response_item_0", com.dortavan.eid.R.layout.attribute_response_item);
      sKeys.put("layout/attribute_settings_item_0", com.dortavan.eid.R.layout.attribute_settings_item);
      sKeys.put("layout/card_view_button_item_0", com.dortavan.eid.R.layout.card_view_button_item);
      sKeys.put("layout/card_view_vertical_button_item_0", com.dortavan.eid.R.layout.card_view_vertical_button_item);
      sKeys.put("layout/create_pin_fragment_0", com.dortavan.eid.R.layout.create_pin_fragment);
      sKeys.put("layout/credentials_manage_item_0", com.dortavan.eid.R.layout.credentials_manage_item);
      sKeys.put("layout/credentials_select_item_0", com.dortavan.eid.R.layout.credentials_select_item);
      sKeys.put("layout/dialog_error_0", com.dortavan.eid.R.layout.dialog_error);
      sKeys.put("layout/dialog_manage_credentials_0", com.dortavan.eid.R.layout.dialog_manage_credentials);
      sKeys.put("layout/dialog_privacy_context_0", com.dortavan.eid.R.layout.dialog_privacy_context);
      sKeys.put("layout/dialog_share_id_0", com.dortavan.eid.R.layout.dialog_share_id);
      sKeys.put("layout/dialog_welcome_0", com.dortavan.eid.R.layout.dialog_welcome);
      sKeys.put("layout/documents_header_view_0", com.dortavan.eid.R.layout.documents_header_view);
      sKeys.put("layout/enrollment_menu_item_0", com.dortavan.eid.R.layout.enrollment_menu_item);
      sKeys.put("layout/enrollment_processing_activity_0", com.dortavan.eid.R.layout.enrollment_processing_activity);
      sKeys.put("layout/fragment_biometric_enroll_0", com.dortavan.eid.R.layout.fragment_biometric_enroll);
      sKeys.put("layout/fragment_biometric_failure_0", com.dortavan.eid.R.layout.fragment_biometric_failure);
      sKeys.put("layout/fragment_biometric_settings_0", com.dortavan.eid.R.layout.fragment_biometric_settings);
      sKeys.put("layout/fragment_choose_document_type_0", com.dortavan.eid.R.layout.fragment_choose_document_type);
      sKeys.put("layout/fragment_disabled_amis_documents_0", com.dortavan.eid.R.layout.fragment_disabled_amis_documents);
      sKeys.put("layout/fragment_disabled_amis_notifications_0", com.dortavan.eid.R.layout.fragment_disabled_amis_notifications);
      sKeys.put("layout/fragment_document_details_0", com.dortavan.eid.R.layout.fragment_document_details);
      sKeys.put("layout/fragment_documents_0", com.dortavan.eid.R.layout.fragment_documents);
      sKeys.put("layout/fragment_documents_loaders_0", com.dortavan.eid.R.layout.fragment_documents_loaders);
      sKeys.put("layout/fragment_enrollment_menu_0", com.dortavan.eid.R.layout.fragment_enrollment_menu);
      sKeys.put("layout/fragment_inbox_0", com.dortavan.eid.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_item_details_0", com.dortavan.eid.R.layout.fragment_inbox_item_details);
      sKeys.put("layout/fragment_inbox_item_request_0", com.dortavan.eid.R.layout.fragment_inbox_item_request);
      sKeys.put("layout/fragment_inbox_item_select_credential_0", com.dortavan.eid.R.layout.fragment_inbox_item_select_credential);
      sKeys.put("layout/fragment_inbox_items_0", com.dortavan.eid.R.layout.fragment_inbox_items);
      sKeys.put("layout/fragment_iso_attributes_consent_0", com.dortavan.eid.R.layout.fragment_iso_attributes_consent);
      sKeys.put("layout/fragment_iso_engagement_0", com.dortavan.eid.R.layout.fragment_iso_engagement);
      sKeys.put("layout/fragment_iso_request_0", com.dortavan.eid.R.layout.fragment_iso_request);
      sKeys.put("layout/fragment_iso_success_0", com.dortavan.eid.R.layout.fragment_iso_success);
      sKeys.put("layout/fragment_more_0", com.dortavan.eid.R.layout.fragment_more);
      // The entries from here to the verify pin tag follow name order. Their internal IDs 48 to 52
      // are reached through INTERNAL_LAYOUT_ID_LOOKUP, not through this map.
      sKeys.put("layout/fragment_no_render_document_details_0", com.dortavan.eid.R.layout.fragment_no_render_document_details);
      sKeys.put("layout/fragment_non_wallet_migration_finished_0", com.dortavan.eid.R.layout.fragment_non_wallet_migration_finished);
      sKeys.put("layout/fragment_non_wallet_migration_in_progress_0", com.dortavan.eid.R.layout.fragment_non_wallet_migration_in_progress);
      sKeys.put("layout/fragment_non_wallet_migration_initialize_process_0", com.dortavan.eid.R.layout.fragment_non_wallet_migration_initialize_process);
      sKeys.put("layout/fragment_non_wallet_migration_verify_pin_0", com.dortavan.eid.R.layout.fragment_non_wallet_migration_verify_pin);
      sKeys.put("layout/fragment_pin_success_update_0", com.dortavan.eid.R.layout.fragment_pin_success_update);
      sKeys.put("layout/fragment_privacy_0", com.dortavan.eid.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_barcode_0", com.dortavan.eid.R.layout.fragment_privacy_barcode);
      sKeys.put("layout/fragment_privacy_information_0", com.dortavan.eid.R.layout.fragment_privacy_information);
      sKeys.put("layout/fragment_registration_ways_0", com.dortavan.eid.R.layout.fragment_registration_ways);
      sKeys.put("layout/fragment_share_id_document_selection_0", com.dortavan.eid.R.layout.fragment_share_id_document_selection);
      sKeys.put("layout/fragment_share_id_permission_0", com.dortavan.eid.R.layout.fragment_share_id_permission);
      sKeys.put("layout/fragment_unenroll_0", com.dortavan.eid.R.layout.fragment_unenroll);
      sKeys.put("layout/inbox_credential_item_0", com.dortavan.eid.R.layout.inbox_credential_item);
      sKeys.put("layout/inbox_filter_status_menu_dialog_0", com.dortavan.eid.R.layout.inbox_filter_status_menu_dialog);
      sKeys.put("layout/inbox_item_0", com.dortavan.eid.R.layout.inbox_item);
      sKeys.put("layout/inbox_load_state_item_0", com.dortavan.eid.R.layout.inbox_load_state_item);
      sKeys.put("layout/inbox_select_credential_menu_dialog_0", com.dortavan.eid.R.layout.inbox_select_credential_menu_dialog);
      sKeys.put("layout/include_inbox_item_details_0", com.dortavan.eid.R.layout.include_inbox_item_details);
      sKeys.put("layout/item_more_wl_0", com.dortavan.eid.R.layout.item_more_wl);
      sKeys.put("layout/privacy_selection_wallet_item_0", com.dortavan.eid.R.layout.privacy_selection_wallet_item);
      sKeys.put("layout/share_credential_item_0", com.dortavan.eid.R.layout.share_credential_item);
      sKeys.put("layout/view_banner_0", com.dortavan.eid.R.layout.view_banner);
      sKeys.put("layout/view_last_update_date_0", com.dortavan.eid.R.layout.view_last_update_date);
      // The second landscape tag sharing a resource ID with its portrait tag. These two extra keys
      // are why this map holds 95 entries while the layout table holds 93.
      sKeys.put("layout-land/view_last_update_date_0", com.dortavan.eid.R.layout.view_last_update_date);
      sKeys.put("layout/wallet_document_menu_dialog_0", com.dortavan.eid.R.layout.wallet_document_menu_dialog);
      sKeys.put("layout/wallet_item_default_0", com.dortavan.eid.R.layout.wallet_item_default);
      sKeys.put("layout/wallet_item_expiry_0", com.dortavan.eid.R.layout.wallet_item_expiry);
      sKeys.put("layout/wallet_item_expiry_default_0", com.dortavan.eid.R.layout.wallet_item_expiry_default);
      sKeys.put("layout/wallet_item_expiry_renew_0", com.dortavan.eid.R.layout.wallet_item_expiry_renew);
      sKeys.put("layout/wallet_item_flag_0", com.dortavan.eid.R.layout.wallet_item_flag);
      sKeys.put("layout/wallet_item_horizontal_0", com.dortavan.eid.R.layout.wallet_item_horizontal);
      // Tags for the layouts with internal IDs 79 to 93 follow, in the same order as those
      // constants.
      sKeys.put("layout/fragment_email_info_0", com.dortavan.eid.R.layout.fragment_email_info);
      sKeys.put("layout/fragment_nuip_enroll_0", com.dortavan.eid.R.layout.fragment_nuip_enroll);
      sKeys.put("layout/fragment_otp_info_0", com.dortavan.eid.R.layout.fragment_otp_info);
      sKeys.put("layout/wallet_item_certificate_0", com.dortavan.eid.R.layout.wallet_item_certificate);
      sKeys.put("layout/activity_payment_trial_0", com.dortavan.eid.R.layout.activity_payment_trial);
      sKeys.put("layout/activity_attributes_consent_0", com.dortavan.eid.R.layout.activity_attributes_consent);
      sKeys.put("layout/fragment_profile_0", com.dortavan.eid.R.layout.fragment_profile);
      sKeys.put("layout/fragment_rendered_document_0", com.dortavan.eid.R.layout.fragment_rendered_document);
      sKeys.put("layout/fragment_request_active_0", com.dortavan.eid.R.layout.fragment_request_active);
      sKeys.put("layout/activity_face_review_activity_0", com.dortavan.eid.R.layout.activity_face_review_activity);
      sKeys.put("layout/activity_finger_capture_0", com.dortavan.eid.R.layout.activity_finger_capture);
      sKeys.put("layout/activity_finger_capture_success_0", com.dortavan.eid.R.layout.activity_finger_capture_success);
      sKeys.put("layout/activity_registraion_ways_0", com.dortavan.eid.R.layout.activity_registraion_ways);
      sKeys.put("layout/activity_capture_id_back_0", com.dortavan.eid.R.layout.activity_capture_id_back);
      // Last of the 95 entries. A new layout needs a tag here in the same folder/name_0 form that
      // its block method compares against.
      sKeys.put("layout/fragment_optical_inspection_engagement_0", com.dortavan.eid.R.layout.fragment_optical_inspection_engagement);
    }
  }
}
