package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * Server-side parameters that describe how a liveness session should be
 * configured.
 *
 * These values determine the challenge count, security level,
 * liveness type, and certificate material.
 *
 * @property livenessId Liveness identifier.
 * @property correlationId Optional correlation identifier.
 * @property type Type of liveness.
 * @property securityLevel Security level expected for the session.
 * @property challengeCount Number of challenges.
 * @property seed Seed value provided by the server.
 * @property certificates Certificates provided by the server.
 * @property serverRandom Random value provided by the server.
 */
data class LivenessParameters(

    /** Liveness identifier. */
    @SerializedName("id")
    var livenessId: String,

    /** Optional correlation identifier. */
    @SerializedName("correlationId")
    var correlationId: String? = null,

    /** Type of liveness. */
    @SerializedName("type")
    var type: LivenessType,

    /** Security level expected for the session. */
    @SerializedName("securityLevel")
    var securityLevel: QualityLevel,

    /** Number of challenges. */
    @SerializedName("nbChallenge")
    var challengeCount: Int?=null,

    /** Seed value provided by the server. */
    @SerializedName("seed")
    var seed: Int = 0,

    /** Certificates provided by the server. */
    @SerializedName("certificates")
    var certificates: List<String>,

    /** Random value provided by the server. */
    @SerializedName("serverRandom")
    var serverRandom: String
)
