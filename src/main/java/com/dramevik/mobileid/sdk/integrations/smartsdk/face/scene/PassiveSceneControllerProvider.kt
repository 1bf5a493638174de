package com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene

import android.graphics.Color
import codec.CharCursor
import app.codec.CharTransform
import codec.SeedProvider
import app.codec.SeedRandom
import app.codec.StringDecoder
import com.dramevik.biometricsdkuiextensions.model.common.extensions.background
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.delay
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passive.countdown
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passive.overlay
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passive.scene
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.verticalTilt
import com.dramevik.biometricsdkuiextensions.model.common.extensions.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.extensions.tapping
import com.dramevik.biometricsdkuiextensions.scene.face.passivecapture.PassiveCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.passive.passiveCaptureSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.integrations.smartsdk.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.extensions.calculatePreviewScale
import java.lang.reflect.InvocationTargetException

internal class PassiveSceneControllerProvider : SceneControllerProvider {
    override fun getSceneController(sceneView: SceneView): PassiveCaptureSceneController {
        return PassiveCaptureSceneController(
                sceneView = sceneView,
                captureSettings = passiveCaptureSettings {
                    scene {
                        background {
                            colorEnd = Color.parseColor("")
                            colorStart = Color.parseColor("")
                        }
                        previewScale {
                            scaleX = 1.0f
                            scaleY = sceneView.calculatePreviewScale()
                        }
                        delay {
                            isEnabled = false
                        }
                        overlay {
                            showOverlay = false
                        }
                        tapping {
                            enabled = false
                        }
                        verticalTilt {
                            enabled = false
                        }
                        countdown {
                            countdownSeconds = 3
                            val context = sceneView.context
                            val countdownTextId = R.string.mid_sdk_passive_scene_countdown
                            // Decodes the target class name, then invokes its int-taking method reflectively on the context
                            val classKey = (SeedRandom.next() xor 0x64dd).toShort()
                            val classOffset = (SeedRandom.next() xor 0x10a6).toShort()
                            val encodedClassName = ""
                            val classNameChars = IntArray(encodedClassName.length)
                            val classNameCursor = CharCursor(encodedClassName)
                            var index = 0
                            while (classNameCursor.hasNext()) {
                                val code = classNameCursor.next()
                                val transform = CharTransform.of(code)
                                classNameChars[index] = transform.encode(classKey + index + transform.decode(code) - classOffset)
                                index++
                            }
                            val targetClass = Class.forName(String(classNameChars, 0, index))
                            val method = targetClass.getMethod(
                                    StringDecoder.decode("", (SeedProvider.next() xor 0xffff8cb7.toInt()).toShort()),
                                    Int::class.javaPrimitiveType
                            )
                            val result = try {
                                method.isAccessible = true
                                method.invoke(context, countdownTextId)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            countdownText = result as String
                        }
                    }
                }
        )
    }
}
