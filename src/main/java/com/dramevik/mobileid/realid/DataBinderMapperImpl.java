/*
 * Resolves a layout resource id plus the tag on that layout's root view to the matching binding
 * class for 27 layouts, and maps tag strings and small binding-variable ids back to layout ids and
 * names. Each layout resource id first passes through a sparse table that turns it into a local
 * constant from 1 to 27. A switch on that constant then checks the root view's tag against the one
 * string accepted for that layout before building the binding. Two nested tables hold the reverse
 * mappings read by getLayoutId and convertBrIdToString, and collectDependencies lists mappers from
 * other packages. All tables are filled in static initializers, so they are complete before any
 * method runs.
 */
package com.dramevik.mobileid.realid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.databinding.ActivitySettingsRealIdBindingImpl;
import com.dramevik.mobileid.realid.databinding.DialogFragmentRealIdIneligibleForSsnBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentInformationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentOtherCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdBirthCertificateCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCertificateOfNaturalizationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCongratulationsBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdGettingReadyBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdNameChangeCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPassportCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPermanentResidentCardCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRemoveDocumentBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdReviewBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSignatureBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSocialSecurityCardCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdTwoProofsCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentReviewDocumentBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentSendApplicationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentTutorialBindingImpl;
import com.dramevik.mobileid.realid.databinding.RealIdDocumentButtonBindingImpl;
import com.dramevik.mobileid.realid.databinding.RemoveDocumentBinItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.RemoveDocumentItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.RequirementsItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.ReviewsItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.SendApplicationDocumentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If any one is missing, that layout resolves to null, to 0 or to an
 * exception, depending on which table lacks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 27 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats only values above 0
   * as known layouts.
   */
  public static final int LAYOUT_ACTIVITYSETTINGSREALID = 1;

  public static final int LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN = 2;

  public static final int LAYOUT_FRAGMENTINFORMATION = 3;

  public static final int LAYOUT_FRAGMENTOTHERCOMPLETEDATA = 4;

  public static final int LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA = 5;

  public static final int LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION = 6;

  public static final int LAYOUT_FRAGMENTREALIDCONGRATULATIONS = 7;

  public static final int LAYOUT_FRAGMENTREALIDGETTINGREADY = 8;

  public static final int LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA = 9;

  public static final int LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA = 10;

  public static final int LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA = 11;

  public static final int LAYOUT_FRAGMENTREALIDPROOF = 12;

  public static final int LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT = 13;

  public static final int LAYOUT_FRAGMENTREALIDREQUIREMENTS = 14;

  public static final int LAYOUT_FRAGMENTREALIDREVIEW = 15;

  public static final int LAYOUT_FRAGMENTREALIDSIGNATURE = 16;

  public static final int LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA = 17;

  public static final int LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA = 18;

  public static final int LAYOUT_FRAGMENTREVIEWDOCUMENT = 19;

  public static final int LAYOUT_FRAGMENTSENDAPPLICATION = 20;

  public static final int LAYOUT_FRAGMENTTUTORIAL = 21;

  public static final int LAYOUT_REALIDDOCUMENTBUTTON = 22;

  public static final int LAYOUT_REMOVEDOCUMENTBINITEM = 23;

  public static final int LAYOUT_REMOVEDOCUMENTITEM = 24;

  public static final int LAYOUT_REQUIREMENTSITEM = 25;

  public static final int LAYOUT_REVIEWSITEM = 26;

  public static final int LAYOUT_SENDAPPLICATIONDOCUMENTITEM = 27;

  /**
   * Maps each R.layout resource id to its local LAYOUT_ constant. The initial capacity of 27
   * equals the number of entries put below, so the array does not grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class loads. The array is already constructed at this point because
    // static initializers run in textual order and its declaration comes before this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_real_id, LAYOUT_ACTIVITYSETTINGSREALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_real_id_ineligible_for_ssn, LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_complete_data, LAYOUT_FRAGMENTOTHERCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_birth_certificate_complete_data, LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_certificate_of_naturalization, LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_congratulations, LAYOUT_FRAGMENTREALIDCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_getting_ready, LAYOUT_FRAGMENTREALIDGETTINGREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_name_change_complete_data, LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_passport_complete_data, LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_permanent_resident_card_complete_data, LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_proof, LAYOUT_FRAGMENTREALIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_remove_document, LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_requirements, LAYOUT_FRAGMENTREALIDREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_review, LAYOUT_FRAGMENTREALIDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_signature, LAYOUT_FRAGMENTREALIDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_social_security_card_complete_data, LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_id_two_proofs_complete_data, LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_document, LAYOUT_FRAGMENTREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_application, LAYOUT_FRAGMENTSENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_id_document_button, LAYOUT_REALIDDOCUMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_document_bin_item, LAYOUT_REMOVEDOCUMENTBINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_document_item, LAYOUT_REMOVEDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requirements_item, LAYOUT_REQUIREMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_item, LAYOUT_REVIEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_application_document_item, LAYOUT_SENDAPPLICATIONDOCUMENTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. A layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP gives null. For a known id the view must carry a tag equal to the
   * one string accepted for that layout, otherwise the method throws. Example:
   * R.layout.fragment_tutorial maps to local id 21, so the tag "layout/fragment_tutorial_0" yields
   * a FragmentTutorialBindingImpl, while "layout/fragment_tutorial_1" raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not among the 27 layouts gives 0 here, which skips the whole block and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts this mapper does not
      // handle are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException below, so a caller catching only the latter sees just the
        // wrong-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the prefix "layout/" and the
      // suffix "_0". The same strings are the keys of InnerLayoutIdLookup, so renaming a tag here
      // means renaming it there too.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSREALID: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast, and a tag that is not a String simply fails the match and reaches the throw.
          if("layout/activity_settings_real_id_0".equals(tag)) {
            return new ActivitySettingsRealIdBindingImpl(component, view);
          }
          // Every case either returns or throws, so control never falls into the next case. The
          // message includes the received tag, which shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_settings_real_id is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN: {
          if("layout/dialog_fragment_real_id_ineligible_for_ssn_0".equals(tag)) {
            return new DialogFragmentRealIdIneligibleForSsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_real_id_ineligible_for_ssn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCOMPLETEDATA: {
          if("layout/fragment_other_complete_data_0".equals(tag)) {
            return new FragmentOtherCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA: {
          if("layout/fragment_real_id_birth_certificate_complete_data_0".equals(tag)) {
            return new FragmentRealIdBirthCertificateCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_birth_certificate_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION: {
          if("layout/fragment_real_id_certificate_of_naturalization_0".equals(tag)) {
            return new FragmentRealIdCertificateOfNaturalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_certificate_of_naturalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDCONGRATULATIONS: {
          if("layout/fragment_real_id_congratulations_0".equals(tag)) {
            return new FragmentRealIdCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDGETTINGREADY: {
          if("layout/fragment_real_id_getting_ready_0".equals(tag)) {
            return new FragmentRealIdGettingReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_getting_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA: {
          if("layout/fragment_real_id_name_change_complete_data_0".equals(tag)) {
            return new FragmentRealIdNameChangeCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_name_change_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA: {
          if("layout/fragment_real_id_passport_complete_data_0".equals(tag)) {
            return new FragmentRealIdPassportCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_passport_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA: {
          if("layout/fragment_real_id_permanent_resident_card_complete_data_0".equals(tag)) {
            return new FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_permanent_resident_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPROOF: {
          if("layout/fragment_real_id_proof_0".equals(tag)) {
            return new FragmentRealIdProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT: {
          if("layout/fragment_real_id_remove_document_0".equals(tag)) {
            return new FragmentRealIdRemoveDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_remove_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREQUIREMENTS: {
          if("layout/fragment_real_id_requirements_0".equals(tag)) {
            return new FragmentRealIdRequirementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_requirements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREVIEW: {
          if("layout/fragment_real_id_review_0".equals(tag)) {
            return new FragmentRealIdReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDSIGNATURE: {
          if("layout/fragment_real_id_signature_0".equals(tag)) {
            return new FragmentRealIdSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_signature is invalid. Received: " + tag);
        }
        // Like every other case, this one builds a new binding object on each successful call;
        // nothing is cached between calls.
        case  LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA: {
          if("layout/fragment_real_id_social_security_card_complete_data_0".equals(tag)) {
            return new FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_social_security_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA: {
          if("layout/fragment_real_id_two_proofs_complete_data_0".equals(tag)) {
            return new FragmentRealIdTwoProofsCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_two_proofs_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWDOCUMENT: {
          if("layout/fragment_review_document_0".equals(tag)) {
            return new FragmentReviewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDAPPLICATION: {
          if("layout/fragment_send_application_0".equals(tag)) {
            return new FragmentSendApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_REALIDDOCUMENTBUTTON: {
          if("layout/real_id_document_button_0".equals(tag)) {
            return new RealIdDocumentButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_id_document_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDOCUMENTBINITEM: {
          if("layout/remove_document_bin_item_0".equals(tag)) {
            return new RemoveDocumentBinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_bin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDOCUMENTITEM: {
          if("layout/remove_document_item_0".equals(tag)) {
            return new RemoveDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTSITEM: {
          if("layout/requirements_item_0".equals(tag)) {
            return new RequirementsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSITEM: {
          if("layout/reviews_item_0".equals(tag)) {
            return new ReviewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_item is invalid. Received: " + tag);
        }
        // Last of the 27 cases. The lookup table only yields values from 1 to 27, so every
        // positive local id has a case here.
        case  LAYOUT_SENDAPPLICATIONDOCUMENTITEM: {
          if("layout/send_application_document_item_0".equals(tag)) {
            return new SendApplicationDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_application_document_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array gives null
   * before any lookup. For a known layout id only the first view's tag is checked, and a null tag
   * throws. Every other path returns null, because no case here builds a binding, so none of the
   * 27 layouts is resolved through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 exists because the length check above has ruled out an empty array. A null element
      // at index 0 would still throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by turning a root-view tag string into its R.layout id. Both a null tag
   * and an unknown tag give 0. Example: "layout/reviews_item_0" gives R.layout.reviews_item, and
   * "layout/reviews_item" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also accept null and return null here, so this early return and the
    // unknown-key path below both end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; converting a missing entry straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for a key it lacks, so 5 gives "viewModel" and 6 or -1 give null, which is returned as is with
   * no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages, building a new instance of each on every call. The
   * capacity of 12 matches the twelve entries added. No method of this class reads the list, and
   * getDataBinder answers only for its own 27 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The data binding library's base-adapters mapper comes first; the other eleven entries are
    // mappers from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.api.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.unlock.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding-variable ids 0 to 5 and is read only by convertBrIdToString. Its
   * capacity of 6 equals the number of entries, and the ids are dense from 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys must stay unique, because a second put with the same key would replace the earlier
      // name instead of adding one.
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "genderSpinnerAdapter");
      sKeys.put(3, "statesSpinnerAdapter");
      sKeys.put(4, "toolbarText");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each accepted root-view tag to its R.layout id and is read by getLayoutId. Its 27 keys
   * are the same strings tested in the single-view getDataBinder, so every tag accepted there also
   * resolves to a layout id here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 27 up to 32 buckets with a resize threshold of 24
     * at the default load factor 0.75. Filling in all 27 entries therefore triggers one resize, to
     * 64 buckets, during class loading.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The values use the fully qualified R class of this class's own package, which names the
      // same ids as the unqualified R used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_settings_real_id_0", com.dramevik.mobileid.realid.R.layout.activity_settings_real_id);
      sKeys.put("layout/dialog_fragment_real_id_ineligible_for_ssn_0", com.dramevik.mobileid.realid.R.layout.dialog_fragment_real_id_ineligible_for_ssn);
      sKeys.put("layout/fragment_information_0", com.dramevik.mobileid.realid.R.layout.fragment_information);
      sKeys.put("layout/fragment_other_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_other_complete_data);
      sKeys.put("layout/fragment_real_id_birth_certificate_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_birth_certificate_complete_data);
      sKeys.put("layout/fragment_real_id_certificate_of_naturalization_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization);
      sKeys.put("layout/fragment_real_id_congratulations_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_congratulations);
      sKeys.put("layout/fragment_real_id_getting_ready_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_getting_ready);
      sKeys.put("layout/fragment_real_id_name_change_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_name_change_complete_data);
      sKeys.put("layout/fragment_real_id_passport_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_passport_complete_data);
      sKeys.put("layout/fragment_real_id_permanent_resident_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_permanent_resident_card_complete_data);
      sKeys.put("layout/fragment_real_id_proof_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_proof);
      sKeys.put("layout/fragment_real_id_remove_document_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_remove_document);
      sKeys.put("layout/fragment_real_id_requirements_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_requirements);
      sKeys.put("layout/fragment_real_id_review_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_review);
      sKeys.put("layout/fragment_real_id_signature_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_signature);
      sKeys.put("layout/fragment_real_id_social_security_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data);
      sKeys.put("layout/fragment_real_id_two_proofs_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_two_proofs_complete_data);
      sKeys.put("layout/fragment_review_document_0", com.dramevik.mobileid.realid.R.layout.fragment_review_document);
      sKeys.put("layout/fragment_send_application_0", com.dramevik.mobileid.realid.R.layout.fragment_send_application);
      sKeys.put("layout/fragment_tutorial_0", com.dramevik.mobileid.realid.R.layout.fragment_tutorial);
      sKeys.put("layout/real_id_document_button_0", com.dramevik.mobileid.realid.R.layout.real_id_document_button);
      sKeys.put("layout/remove_document_bin_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_bin_item);
      sKeys.put("layout/remove_document_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_item);
      sKeys.put("layout/requirements_item_0", com.dramevik.mobileid.realid.R.layout.requirements_item);
      sKeys.put("layout/reviews_item_0", com.dramevik.mobileid.realid.R.layout.reviews_item);
      // The two tables must stay in step. A tag present here but missing from the switch would
      // give getLayoutId a real id, while getDataBinder would still throw or return null for that
      // layout.
      sKeys.put("layout/send_application_document_item_0", com.dramevik.mobileid.realid.R.layout.send_application_document_item);
    }
  }
}
