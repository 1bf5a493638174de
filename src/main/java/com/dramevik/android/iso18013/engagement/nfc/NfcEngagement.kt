package com.dramevik.android.iso18013.engagement.nfc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dramevik.android.iso18013.presentment.LegacyCoreException
import com.dramevik.android.iso18013.presentment.EngagementMode
import com.dramevik.android.iso18013.presentment.SessionCallback
import com.dramevik.android.iso18013.presentment.NfcEvent
import com.dramevik.android.iso18013.presentment.EngagementLoggerHolder
import com.dramevik.android.iso18013.presentment.FeatureFlags
import com.dramevik.android.iso18013.presentment.CoroutineLauncher
import com.dramevik.android.iso18013.presentment.DeviceEngagement
import com.dramevik.android.iso18013.presentment.TransferConfig
import decoding.CharCursor
import app.codec.CharTransform
import app.codec.AppUtils
import app.codec.RandomSource
import app.codec.ClassNameDecoder
import decoding.SeedProvider
import app.codec.StringDecoder
import app.codec.SeedGenerator
import app.codec.RandomSource2
import app.codec.ActivityGate
import app.codec.ClassNameDecoder3
import app.codec.SeedRandom
import app.codec.TextUtil
import app.codec.ClassLookup
import app.codec.ClassNameDecoder4
import decoding.SeedSupplier
import decoding.SeedSource
import app.codec.KeyTable
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import kotlin.collections.reverse

class NfcEngagement(private val context: Context) : SessionCallback {

    private var engagementIntent: Intent? = null
    private var listener: SessionCallback? = null

    @Throws(Exception::class)
    fun startEngagement(
        engagementMode: EngagementMode,
        deviceEngagement: DeviceEngagement?,
        sessionCallback: SessionCallback
    ) {
        // Methods are looked up by name; a false first check falls back to a second one
        val packageManager = invokeByName(
            Class.forName(run {
                val key = shortKey(SeedSource.seed() xor -22555)
                val offset = shortKey(SeedSource.seed() xor -13307)
                decode("") { code, index -> code - (key + index) - offset }
            }),
            emptyArray(),
            run {
                val key = shortKey(SeedRandom.seed() xor 0x405a)
                val step = shortKey(SeedRandom.seed() xor 0x1f90)
                decode("") { code, index -> code + ((index * step) xor key) }
            },
            context
        ) as PackageManager
        val feature = ClassNameDecoder4.decode("", (SeedSource.seed() xor 0xa8c3).toShort(), (SeedSource.seed() xor 0xcf58).toShort())
        val hasFeature = invokeByName(
            Class.forName(StringDecoder.decodeClassName("", (RandomSource.seed() xor 0x47a8).toShort())),
            arrayOf<Class<*>>(Class.forName(run {
                val key = shortKey(SeedProvider.seed() xor 0x2938)
                decode("") { code, index -> code - (index xor key) }
            })),
            run {
                val key = shortKey(SeedSource.seed() xor -5933)
                val step = shortKey(SeedSource.seed() xor -12754)
                decode("") { code, index -> (keyAt(index) xor (key + key + index * step)) + code }
            },
            packageManager,
            feature
        ) as Boolean
        if (!hasFeature) {
            val fallbackManager = invokeByName(
                Class.forName(run {
                    val key = shortKey(SeedRandom.seed() xor 0x4fa3)
                    decode("") { code, index -> code - (key + index) }
                }),
                emptyArray(),
                TextUtil.decodeWithKey("", (SeedProvider.seed() xor 0x2aa9).toShort()),
                context
            ) as PackageManager
            val fallbackFeature = run {
                val key = shortKey(SeedRandom.seed() xor 0x5da9)
                decode("") { code, index -> key + key + index + code }
            }
            val hasFallbackFeature = invokeByName(
                Class.forName(run {
                    val key = shortKey(SeedSupplier.seed() xor 0xf95c)
                    decode("") { code, index -> key + index + code }
                }),
                arrayOf<Class<*>>(Class.forName(run {
                    val key = shortKey(RandomSource2.seed() xor 0x439f)
                    decode("") { code, index -> (keyAt(index) xor (key + key + index)) + code }
                })),
                run {
                    val key = shortKey(SeedProvider.seed() xor 0x1155)
                    val step = shortKey(SeedProvider.seed() xor 0x2603)
                    decode("") { code, index -> code - ((index * step) xor key) }
                },
                fallbackManager,
                fallbackFeature
            ) as Boolean
            if (!hasFallbackFeature) {
                throw LegacyCoreException.CoreGenericError(
                    1120,
                    ClassNameDecoder.decodeWithKeys("", (SeedGenerator.seed() xor 0x5d68).toShort(), (SeedGenerator.seed() xor 0x287c).toShort())
                )
            }
        }

        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        if (nfcAdapter != null && nfcAdapter.isEnabled) {
            listener = sessionCallback
            FeatureFlags.nfcTapRequested = false
            NfcSessionHolder.sessionLiveData = MutableLiveData<NfcEvent>()
            CoroutineLauncher({ NfcSessionHolder.sessionLiveData.observeForever(observer) })

            val deConstructed = deviceEngagement?.encode(engagementMode)
            when (engagementMode) {
                EngagementMode.NFC_NEGOTIATED -> {
                    val staticManager = invokeByName(
                        Class.forName(ClassNameDecoder4.decode("", (RandomSource2.seed() xor 0x5606).toShort(), (RandomSource2.seed() xor 0x5cbc).toShort())),
                        emptyArray(),
                        run {
                            val key = shortKey(KeyTable.seed() xor -13179)
                            decode("") { code, index -> code - (key + key + index) }
                        },
                        context
                    ) as PackageManager
                    val hceFeature = ClassLookup.decode("", (RandomSource.seed() xor 0x1b30).toShort())
                    val hasHce = invokeByName(
                        Class.forName(run {
                            val key = shortKey(SeedProvider.seed() xor 0x4279)
                            val step = shortKey(SeedProvider.seed() xor 0x0ee6)
                            decode("") { code, index -> ((key + key + index * step) xor keyAt(index)) + code }
                        }),
                        arrayOf<Class<*>>(Class.forName(StringDecoder.decodeTypeName("", (RandomSource.seed() xor 0x75cd).toShort()))),
                        run {
                            val key = shortKey(SeedSupplier.seed() xor -17646)
                            decode("") { code, index -> key + key + key + index + code }
                        },
                        staticManager,
                        hceFeature
                    ) as Boolean
                    if (hasHce) {
                        val intent = Intent(context, HceTagService::class.java)
                        intent.putExtra(run {
                            val key = shortKey(SeedSource.seed() xor 0x8938)
                            decode("") { code, index -> key + key + index + code }
                        }, false)
                        intent.putExtra(run {
                            val key = shortKey(SeedSource.seed() xor -13590)
                            decode("") { code, index -> key + index + code }
                        }, deConstructed)

                        val config = deviceEngagement?.deviceRetrievalMethods?.firstNotNullOfOrNull { it.retrievalOptions as? TransferConfig.BleTransferConfig }
                        if (config != null) {
                            intent.putExtra(run {
                                val key = shortKey(SeedGenerator.seed() xor 0x3d39)
                                val step = shortKey(SeedGenerator.seed() xor 0x343a)
                                decode("") { code, index -> code - ((index * step) xor key) }
                            }, config.isMdlAsPeripheral)
                            intent.putExtra(run {
                                val key = shortKey(KeyTable.seed() xor 0xa144)
                                val step = shortKey(KeyTable.seed() xor 0xb41e)
                                decode("") { code, index -> code - (keyAt(index) xor (index * step + key)) }
                            }, config.isMdlAsClient)
                            val uuid = config.bleUUIDServer
                            val bytes = ByteBuffer.wrap(ByteArray(16)).also {
                                uuid?.apply {
                                    it.putLong(this.mostSignificantBits)
                                    it.putLong(this.leastSignificantBits)
                                }
                            }.array()
                            bytes.reverse()
                            intent.putExtra(
                                TextUtil.decodeWithKeys("", (RandomSource2.seed() xor 0x7748).toShort(), (RandomSource2.seed() xor 0x34c8).toShort()),
                                bytes
                            )
                        }
                        engagementIntent = intent
                        ActivityGate.check()
                        invokeByName(
                            Class.forName(CharTransform.decodeWithKey("", (SeedProvider.seed() xor 0x2f5a).toShort())),
                            arrayOf<Class<*>>(Class.forName(run {
                                val key = shortKey(SeedGenerator.seed() xor 0x2123)
                                decode("") { code, index -> (key xor index) + code }
                            })),
                            StringDecoder.decode("", (SeedProvider.seed() xor 0x2637).toShort()),
                            context,
                            intent
                        )

                    } else {
                        EngagementLoggerHolder.logger?.onLog(
                            run {
                                val key = shortKey(SeedRandom.seed() xor 0x68ca)
                                val offset = shortKey(SeedRandom.seed() xor 0x31d6)
                                decode("") { code, index -> code - (key + index) - offset }
                            },
                            run {
                                val key = shortKey(SeedRandom.seed() xor 0x21d5)
                                val step = shortKey(SeedRandom.seed() xor 0x09c9)
                                decode("") { code, index -> ((index * step) xor key) + code }
                            },
                            false,
                            ClassNameDecoder4.decode("", (SeedProvider.seed() xor 0x3f89).toShort(), (SeedProvider.seed() xor 0x6650).toShort()),
                            run {
                                val key = shortKey(SeedProvider.seed() xor 0x5ed9)
                                decode("") { code, index -> code - (key + key + index) }
                            }
                        )
                        listener?.onSession(
                            NfcEvent.NfcFailed(
                                1114,
                                run {
                                    val key = shortKey(SeedSource.seed() xor 0xdcb9)
                                    decode("") { code, index -> code - (key xor index) }
                                }
                            )
                        )
                    }
                }
                EngagementMode.QR -> {
                    EngagementLoggerHolder.logger?.let { logger ->
                        val prefix = TextUtil.decodeWithKeys("", (RandomSource.seed() xor 0x4607).toShort(), (RandomSource.seed() xor 0x535b).toShort())
                        val suffix = run {
                            val key = shortKey(RandomSource.seed() xor 0x5f2f)
                            decode("") { code, index -> code - (keyAt(index) xor (key + index)) }
                        }
                        logger.onLog(
                            ClassNameDecoder.decodeWithKey("", (SeedGenerator.seed() xor 0x5ca6).toShort()),
                            StringDecoder.decode("", (KeyTable.seed() xor -23457).toShort()),
                            false,
                            "$prefix$engagementMode$suffix",
                            run {
                                val key = shortKey(SeedRandom.seed() xor 0x3bbf)
                                val offset = shortKey(SeedRandom.seed() xor 0x6485)
                                decode("") { code, index -> code - (key + index) - offset }
                            }
                        )
                    }
                    throw LegacyCoreException.CoreStateError(1103, run {
                        val key = shortKey(SeedProvider.seed() xor 0x199e)
                        val step = shortKey(SeedProvider.seed() xor 0x0574)
                        decode("") { code, index -> ((index * step) xor key) + code }
                    })
                }
            }
        } else {
            throw LegacyCoreException.CoreGenericError(
                1121,
                run {
                    val key = shortKey(RandomSource.seed() xor 0x582c)
                    val step = shortKey(RandomSource.seed() xor 0x164a)
                    decode("") { code, index -> (keyAt(index) xor (key + key + index * step)) + code }
                }
            )
        }
    }

    internal val observer = Observer<NfcEvent> {
        onSession(it)
    }

    override fun onSession(response: NfcEvent) {
        when (response) {
            is NfcEvent.NfcStarted -> {
                FeatureFlags.nfcTapRequested = true
                EngagementLoggerHolder.logger?.onLog(
                    run {
                        val key = shortKey(SeedProvider.seed() xor 0x7e88)
                        decode("") { code, index -> key + key + key + index + code }
                    },
                    run {
                        val key = shortKey(SeedRandom.seed() xor 0x14f6)
                        decode("") { code, index -> key + key + index + code }
                    },
                    false,
                    run {
                        val key = shortKey(KeyTable.seed() xor -22861)
                        decode("") { code, index -> key + index + code }
                    },
                    run {
                        val key = shortKey(SeedSource.seed() xor -22889)
                        decode("") { code, index -> ((key + key + index) xor keyAt(index)) + code }
                    }
                )
            }
            is NfcEvent.HandoverReceived -> {
                EngagementLoggerHolder.logger?.onLog(
                    CharTransform.decodeWithKeys("", (KeyTable.seed() xor -5844).toShort(), (KeyTable.seed() xor -23025).toShort()),
                    run {
                        val key = shortKey(RandomSource2.seed() xor 0x74eb)
                        val step = shortKey(RandomSource2.seed() xor 0x445a)
                        decode("") { code, index -> code - (keyAt(index) xor (index * step + key)) }
                    },
                    false,
                    run {
                        val key = shortKey(SeedSource.seed() xor 0xcaa1)
                        val offset = shortKey(SeedSource.seed() xor -25790)
                        decode("") { code, index -> code - (key + index) + offset }
                    },
                    run {
                        val key = shortKey(SeedSupplier.seed() xor -19988)
                        val offset = shortKey(SeedSupplier.seed() xor -31475)
                        decode("") { code, index -> key + index + code + offset }
                    }
                )
            }
            is NfcEvent.NfcSucceeded -> {
                EngagementLoggerHolder.logger?.onLog(
                    ClassNameDecoder3.decode("", (SeedProvider.seed() xor 0x7a8c).toShort(), (SeedProvider.seed() xor 0x158d).toShort()),
                    run {
                        val key = shortKey(SeedRandom.seed() xor 0x7470)
                        val offset = shortKey(SeedRandom.seed() xor 0x66a5)
                        decode("") { code, index -> key + index + code - offset }
                    },
                    false,
                    run {
                        val key = shortKey(SeedSource.seed() xor -11449)
                        decode("") { code, index -> code - (key + key + index) }
                    },
                    run {
                        val key = shortKey(SeedSupplier.seed() xor -29936)
                        decode("") { code, index -> code - (key xor index) }
                    }
                )
                finishSession()
            }
            is NfcEvent.NfcFailed -> {
                EngagementLoggerHolder.logger?.let { logger ->
                    val message = response.message
                    val details = CharTransform.decodeWithKey("", (SeedProvider.seed() xor 0x1f7f).toShort()) + message
                    logger.onLog(
                        run {
                            val key = shortKey(RandomSource2.seed() xor 0x7b5e)
                            decode("") { code, index -> (key xor index) + code }
                        },
                        run {
                            val key = shortKey(SeedSupplier.seed() xor -22637)
                            decode("") { code, index -> code - (key + key + key + index) }
                        },
                        false,
                        details,
                        run {
                            val key = shortKey(SeedGenerator.seed() xor 0x5cd2)
                            val offset = shortKey(SeedGenerator.seed() xor 0x2d62)
                            decode("") { code, index -> code - (key + index) - offset }
                        }
                    )
                }
                finishSession()
            }
        }
        listener?.onSession(response)

    }

    // Shared end of a finished or failed tap: resets the flag, logs, runs the observer cleanup
    // and passes the stored intent back to the context
    private fun finishSession() {
        FeatureFlags.nfcTapRequested = false
        EngagementLoggerHolder.logger?.onLog(
            run {
                val key = shortKey(SeedGenerator.seed() xor 0x6f66)
                val step = shortKey(SeedGenerator.seed() xor 0x2fac)
                decode("") { code, index -> (keyAt(index) xor (key + key + index * step)) + code }
            },
            run {
                val key = shortKey(RandomSource.seed() xor 0x63ec)
                decode("") { code, index -> code - (key + index) }
            },
            false,
            run {
                val key = shortKey(RandomSource2.seed() xor 0x0cee)
                decode("") { code, index -> key + key + key + index + code }
            },
            StringDecoder.decodeMessage("", (RandomSource2.seed() xor 0x72fb).toShort())
        )
        CoroutineLauncher({ NfcSessionHolder.sessionLiveData.removeObserver(observer) })
        engagementIntent?.let { intent ->
            invokeByName(
                Class.forName(run {
                    val key = shortKey(SeedRandom.seed() xor 0x4eab)
                    decode("") { code, index -> key + index + code }
                }),
                arrayOf<Class<*>>(Class.forName(run {
                    val key = shortKey(SeedSource.seed() xor -9253)
                    decode("") { code, index -> (keyAt(index) xor (key + key + index)) + code }
                })),
                CharTransform.decodeWithKeys("", (KeyTable.seed() xor -10618).toShort(), (KeyTable.seed() xor 0xb14b).toShort()),
                context,
                intent
            )
        }
    }
}

// Keys are 16-bit values, sign-extended before use
private fun shortKey(value: Int): Int = value.toShort().toInt()

private fun keyAt(index: Int): Int = StringDecoder.keyStream[index % StringDecoder.keyStream.size].toInt()

// Rebuilds an obfuscated string, mapping each character code through the given per-index transform
private inline fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = AppUtils(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val charCursor = CharCursor.of(ch)
        codes[index] = charCursor.fromCode(transform(charCursor.toCode(ch), index))
        index++
    }
    return String(codes, 0, index)
}

// Calls a method found by name and rethrows whatever the call itself threw
private fun invokeByName(
    owner: Class<*>,
    parameterTypes: Array<Class<*>>,
    methodName: String,
    target: Any,
    vararg args: Any?
): Any? {
    val method = owner.getMethod(methodName, *parameterTypes)
    return try {
        method.isAccessible = true
        method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}
