package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.dramevik.mid.sdk.http.ApiKey
import com.dramevik.mid.sdk.http.CorrelationID
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.UserAgent
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings

import com.dramevik.mobileid.sdk.features.enrollment.base.AccessTokenApi as a
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentApiProvider as a7
import com.dramevik.mobileid.sdk.features.enrollment.base.TransactionApi as ib
import com.dramevik.mobileid.sdk.features.enrollment.base.TransactionIdApi as lb
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor as v7

import java.lang.reflect.InvocationTargetException

import xr.LK
import xr.Lz
import xr.OJ
import xr.PZ
import xr.Rz
import xr.SZ
import xr.VK
import xr.WJ
import xr.YK
import xr.jZ
import xr.oJ
import xr.wK
import xr.wz
import xr.zJ

// Class and accessor names are decoded at runtime and invoked reflectively.
class IpvProvider(settings: Settings, messageLevelEncryption: v7) {

    val appName: String = run {
        val first = Lz.oW()
        val base = ((first or 0xffffdea4.toInt()) and (first.inv() or (-8540).inv())).toShort().toInt()
        val second = Lz.oW()
        val step = ((second or 0xffff9907.toInt()) and (second.inv() or (-26361).inv())).toShort().toInt()
        val chars = IntArray("".length)
        val reader = SZ("")
        var index = 0
        while (reader.pv()) {
            val code = reader.Qv()
            val glyph = wK.gf(code)
            val value = glyph.XZ(code)
            val key = PZ.od[index % PZ.od.size].toInt()
            chars[index] = glyph.QZ((key xor (base + base + index * step)) + value)
            index++
        }
        val settingsClass = Class.forName(String(chars, 0, index))
        val seed = VK.ys()
        val method = settingsClass.getMethod(WJ.wd("", (((-29643).inv() and seed) or (seed.inv() and 0x73ca.inv())).toShort()))
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (info as Info).appName
    }

    val appVersion: String = run {
        val base = (wz.Xw() xor 0x71a6).toShort().toInt()
        val chars = IntArray("".length)
        val reader = SZ("")
        var index = 0
        while (reader.pv()) {
            val code = reader.Qv()
            val glyph = wK.gf(code)
            val value = glyph.XZ(code)
            val key = PZ.od[index % PZ.od.size].toInt()
            chars[index] = glyph.QZ(value - (key xor (base + index)))
            index++
        }
        val settingsClass = Class.forName(String(chars, 0, index))
        val first = wz.Xw()
        val second = wz.Xw()
        val method = settingsClass.getMethod(
            zJ.Wd(
                "",
                ((first or 0x3463) and (first.inv() or 13411.inv())).toShort(),
                ((second or 0x5637) and (second.inv() or 22071.inv())).toShort()
            )
        )
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (info as Info).appVersion.toString(false)
    }

    val sdkVersion: String = run {
        val settingsClass = run {
            val first = jZ.cy()
            val base = ((18066.inv() and first) or (first.inv() and 0x4692)).toShort().toInt()
            val second = jZ.cy()
            val shift = ((second or 0x5c00) and (second.inv() or 23552.inv())).toShort().toInt()
            val chars = IntArray("".length)
            val reader = SZ("")
            var index = 0
            while (reader.pv()) {
                val code = reader.Qv()
                val glyph = wK.gf(code)
                val value = glyph.XZ(code) - (base + index)
                chars[index] = glyph.QZ(value + shift)
                index++
            }
            Class.forName(String(chars, 0, index))
        }
        val methodName = run {
            val seed = YK.kk()
            val key = (((-19806).inv() and seed) or (seed.inv() and 0x4d5d.inv())).toShort().toInt()
            val chars = IntArray("".length)
            val reader = SZ("")
            var index = 0
            while (reader.pv()) {
                val code = reader.Qv()
                val glyph = wK.gf(code)
                val value = glyph.XZ(code)
                chars[index] = glyph.QZ(key + key + key + index + value)
                index++
            }
            String(chars, 0, index)
        }
        val method = settingsClass.getMethod(methodName)
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (info as Info).sdkVersion.toString(false)
    }

    val httpClient: HttpClient = run {
        val builder = HttpClient.Builder()

        val enrollmentUrl = run {
            val environmentClass = Class.forName(oJ.od("", (wz.Xw() xor 0x3d19).toShort()))
            val seed = VK.ys()
            val method = environmentClass.getMethod(zJ.Qd("", ((seed or 0xffffb5f0.toInt()) and (seed.inv() or (-18960).inv())).toShort()))
            val environment = try {
                method.isAccessible = true
                method.invoke(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (environment as Environment).enrollmentUrl
        }

        val withUserAgent = builder.withBaseUrl(enrollmentUrl)
            .withJson(Json())
            .withHeader(CorrelationID())
            .withHeader(UserAgent(appName, appVersion, sdkVersion))

        val apiKey = run {
            val first = Rz.Yd()
            val environmentClass = Class.forName(
                oJ.zd(
                    "",
                    ((689.inv() and first) or (first.inv() and 0x2b1)).toShort(),
                    (Rz.Yd() xor 0x51d8).toShort()
                )
            )
            val key = (LK.qA() xor 0xffffe13b.toInt()).toShort().toInt()
            val second = LK.qA()
            val step = ((second or 0xfffff484.toInt()) and (second.inv() or (-2940).inv())).toShort().toInt()
            val chars = IntArray("".length)
            val reader = SZ("")
            var index = 0
            while (reader.pv()) {
                val code = reader.Qv()
                val glyph = wK.gf(code)
                val value = glyph.XZ(code)
                chars[index] = glyph.QZ(value - ((index * step) xor key))
                index++
            }
            val method = environmentClass.getMethod(String(chars, 0, index))
            val environment = try {
                method.isAccessible = true
                method.invoke(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (environment as Environment).apiKey
        }

        val withApiKey = withUserAgent.withHeader(ApiKey(apiKey))

        val sslCertificates = run {
            val environmentClass = Class.forName(OJ.Vd("", (LK.qA() xor 0xffffe77a.toInt()).toShort()))
            val seed = VK.ys()
            val key = (((-27004).inv() and seed) or (seed.inv() and 0x697b.inv())).toShort().toInt()
            val chars = IntArray("".length)
            val reader = SZ("")
            var index = 0
            while (reader.pv()) {
                val code = reader.Qv()
                val glyph = wK.gf(code)
                val value = glyph.XZ(code)
                chars[index] = glyph.QZ(value - (key + key + key + index))
                index++
            }
            val method = environmentClass.getMethod(String(chars, 0, index))
            val environment = try {
                method.isAccessible = true
                method.invoke(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (environment as Environment).sslCertificates
        }

        withApiKey.withCertificates(
            sslCertificates.map { CertificatePin(it.domain, it.publicKeyHash) }.toSet()
        ).withRequestEncryption(
            messageLevelEncryption
        ).build()
    }

    fun getAccessTokenApi(): a = httpClient.createService(a::class.java)

    fun getTransactionApi(): ib = httpClient.createService(ib::class.java)

    fun getTransactionIdApi(): lb = httpClient.createService(lb::class.java)

    fun getSubmissionApi(): a7 = a7(httpClient)
}
