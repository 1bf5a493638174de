package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

internal class CoseKeyEncoder {
    fun encode(keyInfo: SessionKeyInfo?): DataItem? =
        keyInfo?.let {
            CborBuilder()
                .addArray()
                .add(1L)
                .add(
                    CborBuilder()
                        .add(
                            CborBuilder()
                                .addMap()
                                .put(1L, it.keyType)
                                .put(-1L, it.curve)
                                .put(
                                    -2L,
                                    ByteUtils.normalizeEcCoordinate(
                                        it.publicKey.w.affineX.toByteArray()
                                    )
                                )
                                .put(
                                    -3L,
                                    ByteUtils.normalizeEcCoordinate(
                                        it.publicKey.w.affineY.toByteArray()
                                    )
                                )
                                .end()
                                .build()
                                .first()
                                .let(ByteUtils::encodeToCbor)
                        )
                        .tagged(24L) // Encoded CBOR data item
                        .build()
                        .first()
                )
                .end()
                .build()
                .first()
        }
}
