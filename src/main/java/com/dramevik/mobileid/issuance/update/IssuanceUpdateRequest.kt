package com.dramevik.mobileid.issuance.update

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree

sealed interface IssuanceUpdateRequest {

  class Keys(
    @SerializedName("encrypted") val encrypted: String,
    @SerializedName("contentType") val contentType: String
  ) {
    constructor(keyBundle: String) : this(keyBundle, "application/jose+nimbus+v1")
  }

  class MsoUpdate(
    @SerializedName("issuerAuth") val issuerAuth: String,
    @SerializedName("expireDate") val expireDate: String,
    @SerializedName("isoVersion") val isoVersion: String,
    @SerializedName("keys") val keys: Keys
  ): IssuanceUpdateRequest {
    constructor(
      issuerAuth: String,
      expireDate: String,
      isoVersion: String,
      keysBundle: String
    ) : this(
      issuerAuth = issuerAuth,
      expireDate = expireDate,
      isoVersion = isoVersion,
      keys = Keys(keyBundle = keysBundle)
    )
  }

  class NoSorUpdate(
    @SerializedName("userDataTree") val userDataTree: SignedTree,
    @SerializedName("media") val media: List<Media>,
    @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
    @SerializedName("keys") val keys: Keys,
    @SerializedName("formats") val requestedDataGroups: Set<String?>
  ): IssuanceUpdateRequest {
    constructor(
      userDataTree: SignedTree,
      media: List<Media>,
      keysBundle: String,
      signedAssertion: SignedAssertion,
      requestedDataGroups: Set<String?>
    ) : this(
      userDataTree = userDataTree,
      media = media,
      keys = Keys(keyBundle = keysBundle),
      signedAssertion = signedAssertion,
      requestedDataGroups = requestedDataGroups
    )

  }

  class SorUpdate(
    @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
    @SerializedName("keys") val keys: Keys,
    @SerializedName("formats") val requestedDataGroups: Set<String?>
  ): IssuanceUpdateRequest {
    constructor(
      keysBundle: String,
      signedAssertion: SignedAssertion,
      requestedDataGroups: Set<String?>
    ) : this(
      keys = Keys(keyBundle = keysBundle),
      signedAssertion = signedAssertion,
      requestedDataGroups = requestedDataGroups
    )

  }

  class SelfUpdate(
    @SerializedName("userDataTree") val userDataTree: SignedTree,
    @SerializedName("media") val media: List<Media>,
    @SerializedName("keys") val keys: Keys,
    @SerializedName("formats") val requestedDataGroups: Set<String?>
  ): IssuanceUpdateRequest {
    constructor(
      userDataTree: SignedTree,
      media: List<Media>,
      keysBundle: String,
      requestedDataGroups: Set<String?>
    ) : this(
      userDataTree = userDataTree,
      media = media,
      keys = Keys(keyBundle = keysBundle),
      requestedDataGroups = requestedDataGroups
    )

  }
}
