package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.dramevik.capturesdk.BiometricInfoComparator;
import com.dramevik.capturesdk.StringBuilders;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of templates for one modality, kept sorted by the comparator and holding at most one
 * template per BiometricLocation when they are added through addTemplate.
 */
public class BiometricSet implements IBiometricSet {

  public BiometricModality biometricModality = BiometricModality.UNKNOWN;
  public List<IMorphoTemplate> templates = null;
  @SuppressWarnings("FieldCanBeLocal") public BiometricInfoComparator comparatorBiometricInfo = null;

  /**
   * Constructor
   *
   * @param biometricModality The biometric modality.
   */
  public BiometricSet(final BiometricModality biometricModality) throws IllegalArgumentException {
    // The set must have a real modality. The field's UNKNOWN default only remains if the
    // constructor is bypassed.
    if (biometricModality == null || biometricModality == BiometricModality.UNKNOWN) {
      throw new IllegalArgumentException("biometricModality can't be null or with value: " + BiometricModality.UNKNOWN);
    }
    this.biometricModality = biometricModality;
    templates = new ArrayList<>();
    comparatorBiometricInfo = new BiometricInfoComparator();
  }

  /**
   * Return the biometric modality
   *
   * @return the biometric modality
   */
  @Override
  public BiometricModality getBiometricModality() {
    return biometricModality;
  }

  /**
   * get the templates list
   *
   * @return the templates list
   */
  @Override
  public List<IMorphoTemplate> getTemplates() {
    // This returns the live list, so a caller who changes it bypasses the sorting and the
    // duplicate-location check.
    return templates;
  }

  /**
   * Set the templates list
   *
   * @param templates the templates list
   */
  public void setTemplates(final List<IMorphoTemplate> templates) {
    // The caller's list is kept and sorted in place, not copied. A null list fails in the sort
    // after the field has already been set. Duplicate locations are not checked here.
    this.templates = templates;
    Collections.sort(templates, comparatorBiometricInfo);
  }

  /**
   * add a template
   *
   * @param template the template to add.
   */
  @Override
  public void addTemplate(final IMorphoTemplate template) throws IllegalArgumentException {
    // Adding a template that contains() already finds does nothing, with no error.
    if (!templates.contains(template)) {
      // eliminate twin templates !
      for (final IMorphoTemplate templateCur : templates) {
        // Locations are compared with ==, so two different templates for the same location are
        // rejected.
        if (templateCur.getBiometricLocation() == template.getBiometricLocation()) {
          throw new IllegalArgumentException(
              StringBuilders.createBuilder("You must not add two templates with the same BiometricLocation: ")
                  .append(templateCur.getBiometricLocation()).toString());
        }
      }
      templates.add(template);
      // The sort after every add keeps the comparator's order, which getTemplates relies on.
      Collections.sort(templates, comparatorBiometricInfo);
    }
  }

  /**
   * Add each template of the list
   *
   * @param list the templates to add
   */
  @Override
  public void addTemplates(final List<IMorphoTemplate> list) throws IllegalArgumentException {
    // Templates are added one at a time. If one throws, the earlier ones stay in the set.
    for (final IMorphoTemplate template : list) {
      this.addTemplate(template);
    }
  }
}
