package com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene

import android.graphics.Color
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder2
import app.codec.RandomSource2
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passivevideo.faceOverlay
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passivevideo.scene
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.progressBar
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.verticalTilt
import com.dramevik.biometricsdkuiextensions.model.common.extensions.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.extensions.tapping
import com.dramevik.biometricsdkuiextensions.scene.face.passivevideo.PassiveVideoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.passiveVideoCaptureSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.integrations.smartsdk.extensions.calculatePreviewScale
import java.lang.reflect.InvocationTargetException

class PassiveVideoSceneControllerProvider : SceneControllerProvider {

    override fun getSceneController(sceneView: SceneView) : PassiveVideoCaptureSceneController {
       return PassiveVideoCaptureSceneController(sceneView, passiveVideoCaptureSettings {
            scene {
                previewScale {
                    scaleX = 1.0f
                    scaleY = sceneView.calculatePreviewScale()
                }
                tapping {
                    colorBackground = Color.parseColor(
                        "#FAFAFA"
                    )
                    colorImage = Color.parseColor(
                        ""
                    )
                    colorText = Color.parseColor(
                        ""
                    )
                    textResId =
                        com.dramevik.mobileid.sdk.integrations.smartsdk.R.string.no_tapping_feedback
                    enabled = true
                }
                verticalTilt {
                    enabled = false
                }
                faceOverlay {
                    progressBar {
                        val context = sceneView.context
                        val colorResId = com.dramevik.mobileid.sdk.integrations.smartsdk.R.color.mid_sdk_liveness_progress_fill
                        // The color is resolved reflectively; class and method names are decoded at runtime
                        val classKey = (SeedProvider.seed() xor 0xffffc832.toInt()).toShort()
                        val classNameCodes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val transform = CharTransform.forChar(code)
                            classNameCodes[length] = transform.fromCode(transform.toCode(code) - (classKey + length))
                            length++
                        }
                        val contextClass = Class.forName(String(classNameCodes, 0, length))
                        val colorMethod = contextClass.getMethod(
                            TextUtil.decode("", (RandomSource2.seed() xor 0x2952).toShort()),
                            Int::class.javaPrimitiveType
                        )
                        val color = try {
                            colorMethod.isAccessible = true
                            colorMethod.invoke(context, colorResId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        progressFill = color as Int
                    }
                    val context = sceneView.context
                    val colorResId = com.dramevik.mobileid.sdk.integrations.smartsdk.R.color.mid_sdk_liveness_background_top
                    val classSeed = SeedGenerator.seed()
                    val contextClass = Class.forName(
                        ClassNameDecoder2.decode("", ((classSeed or 0x14cc) and (classSeed.inv() or 5324.inv())).toShort())
                    )
                    val methodSeed = SeedProvider.seed()
                    val colorMethod = contextClass.getMethod(
                        StringDecoder.decode("", ((methodSeed or 0xffffe65a.toInt()) and (methodSeed.inv() or (-6566).inv())).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    val color = try {
                        colorMethod.isAccessible = true
                        colorMethod.invoke(context, colorResId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    backgroundColor = color as Int
                }

            }
        })
    }
}
